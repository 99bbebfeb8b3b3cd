/*
 * Sets the three injected dependencies of a LoginActivity: the view model factory, the auth
 * interceptor and the fingerprint preferences. Each method writes one matching package-visible
 * field and leaves the others untouched.
 */
package eu.selvinia.client.ui.login;

import androidx.lifecycle.ViewModelProvider;

import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.network.AuthInterceptor;

public final class LoginActivity_MembersInjector {

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthInterceptor(LoginActivity instance, AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void injectFingerprintPrefs(LoginActivity instance,
      FingerprintPrefs fingerprintPrefs) {
    instance.fingerprintPrefs = fingerprintPrefs;
  }
}

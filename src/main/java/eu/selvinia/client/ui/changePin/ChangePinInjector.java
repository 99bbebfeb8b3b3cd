/*
 * Static setters assign each of ChangePinActivity's three injected fields from outside the class,
 * which works because those fields are package-private and this class shares the package.
 */
package eu.selvinia.client.ui.changePin;

import androidx.lifecycle.ViewModelProvider;

import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.network.AuthInterceptor;

public final class ChangePinInjector {
  public static void setAuthInterceptor(ChangePinActivity instance, AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void setFingerprintPrefs(ChangePinActivity instance,
      FingerprintPrefs fingerprintPrefs) {
    instance.fingerprintPrefs = fingerprintPrefs;
  }

  public static void setViewModelFactory(ChangePinActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Produces FingerprintPrefs from AppModule, with the Application fetched from a Provider at each
 * get(). Control runs from get() to provideFingerprintPrefs and then to
 * proxyProvideFingerprintPrefs, the single place where the module method is called and a null
 * result is rejected.
 */
package eu.selvinia.client.di.module;

import android.app.Application;

import javax.inject.Provider;

import eu.selvinia.client.model.FingerprintPrefs;

public final class FingerprintPrefsFactory implements Provider<FingerprintPrefs> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public FingerprintPrefsFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FingerprintPrefs get() {
    return provideFingerprintPrefs(module, applicationProvider);
  }

  public static FingerprintPrefsFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new FingerprintPrefsFactory(module, applicationProvider);
  }

  public static FingerprintPrefs provideFingerprintPrefs(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideFingerprintPrefs(module, applicationProvider.get());
  }

  /**
   * Callers that already hold an Application can call this directly and skip the Provider, and the
   * null check still applies.
   */
  public static FingerprintPrefs proxyProvideFingerprintPrefs(
      AppModule instance, Application application) {
    FingerprintPrefs prefs = instance.provideFingerprintPrefs(application);
    dagger.internal.Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
    return prefs;
  }
}

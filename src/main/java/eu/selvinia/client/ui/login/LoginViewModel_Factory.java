/*
 * Builds LoginViewModel instances for injection from three providers: one each for the API
 * service, the authentication storage and the resources. get and the static provideInstance both
 * ask every provider for its instance at call time and pass them to the view model constructor in
 * that order. Each call therefore yields a new view model, and create is a static shortcut for the
 * constructor.
 */
package eu.selvinia.client.ui.login;

import android.content.res.Resources;

import javax.inject.Provider;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  // Providers are held unresolved, so their instances are only fetched when a view model is built.
  private final Provider<ApiService> apiProvider;

  private final Provider<AuthenticationStorage> storageProvider;

  private final Provider<Resources> resourcesProvider;

  public LoginViewModel_Factory(Provider<ApiService> apiProvider,
      Provider<AuthenticationStorage> storageProvider, Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(apiProvider, storageProvider, resourcesProvider);
  }

  public static LoginViewModel_Factory create(Provider<ApiService> apiProvider,
      Provider<AuthenticationStorage> storageProvider, Provider<Resources> resourcesProvider) {
    return new LoginViewModel_Factory(apiProvider, storageProvider, resourcesProvider);
  }

  public static LoginViewModel provideInstance(Provider<ApiService> apiProvider,
      Provider<AuthenticationStorage> storageProvider, Provider<Resources> resourcesProvider) {
    return new LoginViewModel(apiProvider.get(), storageProvider.get(), resourcesProvider.get());
  }
}

/*
 * Builds ChangePinViewModel instances for javax.inject. Four Providers, for ApiService,
 * AuthenticationStorage, Resources and IntentResolver, are held and queried each time a view model
 * is made. get delegates to the static newInstance, and create is the static entry point that
 * wraps the providers in a factory. Because newInstance calls every provider's get on each call,
 * whether dependencies are shared or fresh depends on how those providers are scoped.
 */
package eu.selvinia.client.ui.changePin;

import android.content.res.Resources;

import javax.inject.Provider;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.IntentResolver;

public final class ChangePinViewModelFactory implements Provider<ChangePinViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthenticationStorage> authStorageProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<IntentResolver> utilProvider;

  public ChangePinViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<AuthenticationStorage> authStorageProvider,
      Provider<Resources> resourcesProvider, Provider<IntentResolver> utilProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authStorageProvider = authStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ChangePinViewModel get() {
    return newInstance(apiServiceProvider, authStorageProvider, resourcesProvider, utilProvider);
  }

  public static ChangePinViewModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<AuthenticationStorage> authStorageProvider,
      Provider<Resources> resourcesProvider, Provider<IntentResolver> utilProvider) {
    return new ChangePinViewModelFactory(apiServiceProvider, authStorageProvider, resourcesProvider, utilProvider);
  }

  public static ChangePinViewModel newInstance(Provider<ApiService> apiServiceProvider,
      Provider<AuthenticationStorage> authStorageProvider,
      Provider<Resources> resourcesProvider, Provider<IntentResolver> utilProvider) {
    // Arguments follow the constructor's order: apiService, authStorage, resources, then util.
    return new ChangePinViewModel(apiServiceProvider.get(), authStorageProvider.get(), resourcesProvider.get(), utilProvider.get());
  }
}

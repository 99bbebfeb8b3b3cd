/*
 * Builds ForgotPinViewModel instances for javax.inject from Providers of ApiService and Resources,
 * querying both on every get. create wraps the providers in a factory, newInstance makes one view
 * model directly, and get delegates to newInstance.
 */
package eu.selvinia.client.ui.forgotPin;

import android.content.res.Resources;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

public final class ForgotPinViewModelFactory implements Provider<ForgotPinViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Resources> resourcesProvider;

  public ForgotPinViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPinViewModel get() {
    return newInstance(apiServiceProvider, resourcesProvider);
  }

  public static ForgotPinViewModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new ForgotPinViewModelFactory(apiServiceProvider, resourcesProvider);
  }

  public static ForgotPinViewModel newInstance(Provider<ApiService> apiServiceProvider,
      Provider<Resources> resourcesProvider) {
    // Resources must be available at construction, since the view model reads identifierType right
    // away.
    return new ForgotPinViewModel(apiServiceProvider.get(), resourcesProvider.get());
  }
}

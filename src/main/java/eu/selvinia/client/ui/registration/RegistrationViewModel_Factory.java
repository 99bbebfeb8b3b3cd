/*
 * Supplies RegistrationViewModel instances from providers of ApiService and Android Resources
 * under the javax.inject Provider contract. get() builds a new view model on each call, and create
 * is the static way to construct this factory.
 */
package eu.selvinia.client.ui.registration;

import android.content.res.Resources;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

public final class RegistrationViewModel_Factory implements Provider<RegistrationViewModel> {
  private final Provider<ApiService> repositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public RegistrationViewModel_Factory(Provider<ApiService> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(repositoryProvider, resourcesProvider);
  }

  public static RegistrationViewModel_Factory create(Provider<ApiService> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider, resourcesProvider);
  }

  public static RegistrationViewModel newInstance(Provider<ApiService> repositoryProvider,
      Provider<Resources> resourcesProvider) {
    // Resources are pulled per instance because the view model reads strings from them both in its
    // constructor and when making requests.
    return new RegistrationViewModel(repositoryProvider.get(), resourcesProvider.get());
  }
}

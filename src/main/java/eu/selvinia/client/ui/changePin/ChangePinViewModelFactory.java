package eu.selvinia.client.ui.changePin;

import android.content.res.Resources;

import d.a.a_2;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.util.IntentResolver;

public final class ChangePinViewModelFactory implements a_2<ChangePinViewModel> {
  private final a_2<ApiService> apiServiceProvider;

  private final a_2<AuthenticationStorage> authStorageProvider;

  private final a_2<Resources> resourcesProvider;

  private final a_2<IntentResolver> utilProvider;

  public ChangePinViewModelFactory(a_2<ApiService> apiServiceProvider,
      a_2<AuthenticationStorage> authStorageProvider,
      a_2<Resources> resourcesProvider, a_2<IntentResolver> utilProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authStorageProvider = authStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ChangePinViewModel get() {
    return newInstance(apiServiceProvider, authStorageProvider, resourcesProvider, utilProvider);
  }

  public static ChangePinViewModelFactory create(a_2<ApiService> apiServiceProvider,
      a_2<AuthenticationStorage> authStorageProvider,
      a_2<Resources> resourcesProvider, a_2<IntentResolver> utilProvider) {
    return new ChangePinViewModelFactory(apiServiceProvider, authStorageProvider, resourcesProvider, utilProvider);
  }

  public static ChangePinViewModel newInstance(a_2<ApiService> apiServiceProvider,
      a_2<AuthenticationStorage> authStorageProvider,
      a_2<Resources> resourcesProvider, a_2<IntentResolver> utilProvider) {
    return new ChangePinViewModel(apiServiceProvider.get(), authStorageProvider.get(), resourcesProvider.get(), utilProvider.get());
  }
}

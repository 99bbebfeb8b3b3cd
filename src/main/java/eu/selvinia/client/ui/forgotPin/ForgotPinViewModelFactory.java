package eu.selvinia.client.ui.forgotPin;

import android.content.res.Resources;

import d.a.a_2;

import eu.selvinia.client.network.ApiService;

public final class ForgotPinViewModelFactory implements a_2<ForgotPinViewModel> {
  private final a_2<ApiService> apiServiceProvider;

  private final a_2<Resources> resourcesProvider;

  public ForgotPinViewModelFactory(a_2<ApiService> apiServiceProvider,
      a_2<Resources> resourcesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPinViewModel get() {
    return newInstance(apiServiceProvider, resourcesProvider);
  }

  public static ForgotPinViewModelFactory create(a_2<ApiService> apiServiceProvider,
      a_2<Resources> resourcesProvider) {
    return new ForgotPinViewModelFactory(apiServiceProvider, resourcesProvider);
  }

  public static ForgotPinViewModel newInstance(a_2<ApiService> apiServiceProvider,
      a_2<Resources> resourcesProvider) {
    return new ForgotPinViewModel(apiServiceProvider.get(), resourcesProvider.get());
  }
}

/*
 * Provider that builds a fresh TransferFundsViewModel on every get(), pulling the ApiService from
 * the supplied provider at that moment. create and provideViewModel are static shortcuts for the
 * same construction, and get delegates to provideViewModel.
 */
package eu.selvinia.client.ui.transferFunds;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

public final class TransferFundsViewModelFactory implements Provider<TransferFundsViewModel> {

  private final Provider<ApiService> apiServiceProvider;

  public TransferFundsViewModelFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TransferFundsViewModelFactory create(Provider<ApiService> apiServiceProvider) {
    return new TransferFundsViewModelFactory(apiServiceProvider);
  }

  /**
   * Calls apiServiceProvider.get() once for each view model built.
   */
  public static TransferFundsViewModel provideViewModel(Provider<ApiService> apiServiceProvider) {
    return new TransferFundsViewModel(apiServiceProvider
                                          .get());
  }

  @Override
  public TransferFundsViewModel get() {
    return provideViewModel(apiServiceProvider);
  }
}

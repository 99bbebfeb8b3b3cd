package eu.selvinia.client.ui.transferFunds;

import d.a.a_2;

import eu.selvinia.client.network.ApiService;

/**
 * Creates TransferFundsViewModel with the ApiService from apiServiceProvider. Each get() call
 * returns a new instance.
 */
public final class TransferFundsViewModelFactory implements a_2<TransferFundsViewModel> {

  private final a_2<ApiService> apiServiceProvider;

  public TransferFundsViewModelFactory(a_2<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static TransferFundsViewModelFactory create(a_2<ApiService> apiServiceProvider) {
    return new TransferFundsViewModelFactory(apiServiceProvider);
  }

  public static TransferFundsViewModel provideViewModel(a_2<ApiService> apiServiceProvider) {
    return new TransferFundsViewModel(apiServiceProvider
                                          .get());
  }

  @Override
  public TransferFundsViewModel get() {
    return provideViewModel(apiServiceProvider);
  }
}

package eu.selvinia.client.ui.accountDetail;

import d.a.a_2;

import eu.selvinia.client.network.ApiService;

/**
 * Each get() builds a new AccountDetailViewModel with a freshly obtained ApiService.
 */
public final class AccountDetailViewModelFactory implements a_2<AccountDetailViewModel> {
  private final a_2<ApiService> provider;

  public AccountDetailViewModelFactory(a_2<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public AccountDetailViewModel get() {
    return newInstance(provider);
  }

  public static AccountDetailViewModelFactory create(a_2<ApiService> provider) {
    return new AccountDetailViewModelFactory(provider);
  }

  public static AccountDetailViewModel newInstance(a_2<ApiService> provider) {
    return new AccountDetailViewModel(provider.get());
  }
}

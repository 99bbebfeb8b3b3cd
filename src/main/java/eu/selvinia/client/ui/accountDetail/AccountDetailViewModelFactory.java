/*
 * Creates a new AccountDetailViewModel on every get() and pulls an ApiService from the wrapped
 * provider each time; create() and newInstance are static routes to the same construction, and
 * nothing is cached here.
 */
package eu.selvinia.client.ui.accountDetail;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

public final class AccountDetailViewModelFactory implements Provider<AccountDetailViewModel> {
  private final Provider<ApiService> provider;

  public AccountDetailViewModelFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public AccountDetailViewModel get() {
    return newInstance(provider);
  }

  public static AccountDetailViewModelFactory create(Provider<ApiService> provider) {
    return new AccountDetailViewModelFactory(provider);
  }

  public static AccountDetailViewModel newInstance(Provider<ApiService> provider) {
    return new AccountDetailViewModel(provider.get());
  }
}

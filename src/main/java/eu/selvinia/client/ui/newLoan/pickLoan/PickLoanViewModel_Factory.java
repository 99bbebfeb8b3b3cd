/*
 * Supplies PickLoanViewModel instances from providers of ApiService and AuthenticationStorage
 * under the javax.inject Provider contract. get() builds a new view model on every call by pulling
 * one value from each provider. create is the static way to build the factory itself.
 */
package eu.selvinia.client.ui.newLoan.pickLoan;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.model.AuthenticationStorage;

public final class PickLoanViewModel_Factory implements Provider<PickLoanViewModel> {
  private final Provider<ApiService> clientRepositoryProvider;

  private final Provider<AuthenticationStorage> authenticationStorageProvider;

  public PickLoanViewModel_Factory(Provider<ApiService> clientRepositoryProvider,
      Provider<AuthenticationStorage> authenticationStorageProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.authenticationStorageProvider = authenticationStorageProvider;
  }

  @Override
  public PickLoanViewModel get() {
    return newInstance(clientRepositoryProvider, authenticationStorageProvider);
  }

  public static PickLoanViewModel_Factory create(Provider<ApiService> clientRepositoryProvider,
      Provider<AuthenticationStorage> authenticationStorageProvider) {
    return new PickLoanViewModel_Factory(clientRepositoryProvider, authenticationStorageProvider);
  }

  public static PickLoanViewModel newInstance(Provider<ApiService> clientRepositoryProvider,
      Provider<AuthenticationStorage> authenticationStorageProvider) {
    // Each provider is read once per new instance. Whether the two dependencies are shared between
    // view models depends on how those providers were set up.
    return new PickLoanViewModel(clientRepositoryProvider.get(), authenticationStorageProvider.get());
  }
}

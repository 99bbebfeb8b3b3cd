/*
 * Builds LoanDetailsViewModel instances for injection. Each get or provideInstance call asks the
 * ApiService provider for its instance and constructs a new view model with it; create is a static
 * shortcut for the constructor.
 */
package eu.selvinia.client.ui.loanDetails;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanDetailsViewModel_Factory implements Provider<LoanDetailsViewModel> {
  // Held unresolved, so the service is only fetched when a view model is built.
  private final Provider<ApiService> repositoryProvider;

  public LoanDetailsViewModel_Factory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoanDetailsViewModel get() {
    // Delegates to the static method so both paths build the view model the same way.
    return provideInstance(repositoryProvider);
  }

  public static LoanDetailsViewModel_Factory create(Provider<ApiService> repositoryProvider) {
    return new LoanDetailsViewModel_Factory(repositoryProvider);
  }

  public static LoanDetailsViewModel provideInstance(Provider<ApiService> repositoryProvider) {
    return new LoanDetailsViewModel(repositoryProvider.get());
  }
}

/*
 * Creates a LoanDetailViewModel from an API service provider, resolving it in get or newInstance
 * so each call builds a new view model; create just wraps the provider.
 */
package eu.selvinia.client.ui.newLoan.loanDetail;

import javax.inject.Provider;

public final class LoanDetailViewModelFactory implements Provider<eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel> {
    private final Provider<eu.selvinia.client.network.ApiService> serviceProvider;

    public LoanDetailViewModelFactory(Provider<eu.selvinia.client.network.ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel get() {
        return newInstance(serviceProvider);
    }

    public static eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModelFactory create(Provider<eu.selvinia.client.network.ApiService> serviceProvider) {
        return new eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModelFactory(serviceProvider);
    }

    public static eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel newInstance(Provider<eu.selvinia.client.network.ApiService> serviceProvider) {
        // The provider is resolved here, at creation time, not when the factory is built.
        return new eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel(serviceProvider.get());
    }
}

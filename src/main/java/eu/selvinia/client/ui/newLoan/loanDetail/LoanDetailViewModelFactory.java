package eu.selvinia.client.ui.newLoan.loanDetail;

import d.a.a_2;

/**
 * Builds a new LoanDetailViewModel on every get(), resolving the service provider at that moment.
 */
public final class LoanDetailViewModelFactory implements a_2<eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel> {
    private final a_2<eu.selvinia.client.network.ApiService> serviceProvider;

    public LoanDetailViewModelFactory(a_2<eu.selvinia.client.network.ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel get() {
        return newInstance(serviceProvider);
    }

    public static eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModelFactory create(a_2<eu.selvinia.client.network.ApiService> serviceProvider) {
        return new eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModelFactory(serviceProvider);
    }

    public static eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel newInstance(a_2<eu.selvinia.client.network.ApiService> serviceProvider) {
        return new eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel(serviceProvider.get());
    }
}

package eu.selvinia.client.ui.newLoan.loanAmount;

import d.a.a_2;

/**
 * Builds a new LoanAmountViewModel on every get(), resolving all three providers at that moment.
 */
public final class LoanAmountViewModelFactory implements a_2<eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel> {
    private final a_2<eu.selvinia.client.network.ApiService> serviceProvider;
    private final a_2<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider;
    private final a_2<android.content.res.Resources> resourcesProvider;

    public LoanAmountViewModelFactory(a_2<eu.selvinia.client.network.ApiService> serviceProvider, a_2<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, a_2<android.content.res.Resources> resourcesProvider) {
        this.serviceProvider = serviceProvider;
        this.authStorageProvider = authStorageProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel get() {
        return newInstance(serviceProvider, authStorageProvider, resourcesProvider);
    }

    /**
     * The static create and newInstance let generated wiring build the factory or the view model
     * without an instance.
     */
    public static eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModelFactory create(a_2<eu.selvinia.client.network.ApiService> serviceProvider, a_2<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, a_2<android.content.res.Resources> resourcesProvider) {
        return new eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModelFactory(serviceProvider, authStorageProvider, resourcesProvider);
    }

    /**
     * Providers are resolved in the order of the view model's constructor: service, auth storage,
     * resources. That order must stay in step with the constructor.
     */
    public static eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel newInstance(a_2<eu.selvinia.client.network.ApiService> serviceProvider, a_2<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, a_2<android.content.res.Resources> resourcesProvider) {
        return new eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel(serviceProvider.get(), authStorageProvider.get(), resourcesProvider.get());
    }
}

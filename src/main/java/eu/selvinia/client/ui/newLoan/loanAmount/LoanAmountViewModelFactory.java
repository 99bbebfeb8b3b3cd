/*
 * Creates a LoanAmountViewModel from three providers, for an API service, authentication storage
 * and resources. get and the static newInstance resolve each provider at the moment of creation,
 * so every call builds a new view model. create only wraps the providers into a factory.
 */
package eu.selvinia.client.ui.newLoan.loanAmount;

import javax.inject.Provider;

public final class LoanAmountViewModelFactory implements Provider<eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel> {
    private final Provider<eu.selvinia.client.network.ApiService> serviceProvider;
    private final Provider<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider;
    private final Provider<android.content.res.Resources> resourcesProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until get is called.
     */
    public LoanAmountViewModelFactory(Provider<eu.selvinia.client.network.ApiService> serviceProvider, Provider<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, Provider<android.content.res.Resources> resourcesProvider) {
        this.serviceProvider = serviceProvider;
        this.authStorageProvider = authStorageProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel get() {
        // Delegates to newInstance with the stored providers.
        return newInstance(serviceProvider, authStorageProvider, resourcesProvider);
    }

    public static eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModelFactory create(Provider<eu.selvinia.client.network.ApiService> serviceProvider, Provider<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, Provider<android.content.res.Resources> resourcesProvider) {
        return new eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModelFactory(serviceProvider, authStorageProvider, resourcesProvider);
    }

    /**
     * Calls get on each provider in constructor order: service, then storage, then resources.
     */
    public static eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel newInstance(Provider<eu.selvinia.client.network.ApiService> serviceProvider, Provider<eu.selvinia.client.model.AuthenticationStorage> authStorageProvider, Provider<android.content.res.Resources> resourcesProvider) {
        return new eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel(serviceProvider.get(), authStorageProvider.get(), resourcesProvider.get());
    }
}

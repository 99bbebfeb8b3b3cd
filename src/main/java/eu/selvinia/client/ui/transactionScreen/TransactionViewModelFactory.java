/*
 * Builds a new TransactionViewModel on each get call. It pulls an ApiService and a Resources from
 * the two stored providers at that moment, so each instance gets whatever those providers return
 * then.
 */
package eu.selvinia.client.ui.transactionScreen;

import android.content.res.Resources;

import javax.inject.Provider;

import eu.selvinia.client.network.ApiService;

public final class TransactionViewModelFactory implements Provider {
    private final Provider<ApiService> serviceProvider;
    private final Provider<Resources> resourcesProvider;

    public TransactionViewModelFactory(Provider<ApiService> serviceProvider, Provider<Resources> resourcesProvider) {
        this.serviceProvider = serviceProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static TransactionViewModelFactory create(Provider<ApiService> serviceProvider, Provider<Resources> resourcesProvider) {
        return new TransactionViewModelFactory(serviceProvider, resourcesProvider);
    }

    /**
     * Calls get on each provider for every instance; the activity's ViewModelProvider decides
     * whether an existing view model is reused instead.
     */
    public static TransactionViewModel newInstance(Provider<ApiService> serviceProvider, Provider<Resources> resourcesProvider) {
        return new TransactionViewModel(serviceProvider.get(), resourcesProvider.get());
    }

    @Override
    public TransactionViewModel get() {
        return newInstance(serviceProvider, resourcesProvider);
    }
}

/*
 * Supplies AccountListViewModel instances to injection code. The factory keeps two providers;
 * get() asks each for a value and passes both to the view model's constructor.
 */
package eu.selvinia.client.accounts;

import javax.inject.Provider;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.model.AuthenticationStorage;

/**
 * Builds AccountListViewModel from two Provider sources. Each get() makes a new instance.
 */
public final class AccountListViewModelFactory implements Provider<AccountListViewModel> {

    private final Provider<AccountsRepository> repositoryProvider;
    private final Provider<AuthenticationStorage> storageProvider;

    public AccountListViewModelFactory(Provider<AccountsRepository> repositoryProvider,
                                 Provider<AuthenticationStorage> storageProvider) {

        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public AccountListViewModel get() {
        return newInstance(repositoryProvider, storageProvider);
    }

    /**
     * Static shortcut that does the same as calling the constructor.
     */
    public static AccountListViewModelFactory create(Provider<AccountsRepository> repositoryProvider,
                                               Provider<AuthenticationStorage> storageProvider) {
        return new AccountListViewModelFactory(repositoryProvider, storageProvider);
    }

    /**
     * Resolves both providers at call time, not when the factory is made, so each view model gets
     * whatever the providers return at that moment; nothing is cached here.
     */
    public static AccountListViewModel newInstance(Provider<AccountsRepository> repositoryProvider,
                                             Provider<AuthenticationStorage> storageProvider) {
        return new AccountListViewModel(repositoryProvider.get(), storageProvider.get());
    }
}

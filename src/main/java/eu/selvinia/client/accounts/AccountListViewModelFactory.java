package eu.selvinia.client.accounts;

import d.a.a_2;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.model.AuthenticationStorage;

/**
 * Builds AccountListViewModel from two a_2 sources. Each get() makes a new instance.
 */
public final class AccountListViewModelFactory implements a_2<AccountListViewModel> {

    private final a_2<AccountsRepository> repositoryProvider;
    private final a_2<AuthenticationStorage> storageProvider;

    public AccountListViewModelFactory(a_2<AccountsRepository> repositoryProvider,
                                 a_2<AuthenticationStorage> storageProvider) {

        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public AccountListViewModel get() {
        return newInstance(repositoryProvider, storageProvider);
    }

    public static AccountListViewModelFactory create(a_2<AccountsRepository> repositoryProvider,
                                               a_2<AuthenticationStorage> storageProvider) {
        return new AccountListViewModelFactory(repositoryProvider, storageProvider);
    }

    public static AccountListViewModel newInstance(a_2<AccountsRepository> repositoryProvider,
                                             a_2<AuthenticationStorage> storageProvider) {
        // Calls get() on both sources for every ViewModel built, so nothing is cached here.
        return new AccountListViewModel(repositoryProvider.get(), storageProvider.get());
    }
}

/*
 * Holds the provider method that the injection factory calls to make an AccountsRepository from an
 * ApiService and Resources.
 */
package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.network.ApiService;

public class AccountsRepositoryModule {

    /**
     * Returns a new AccountsRepository on every call.
     */
    AccountsRepository provideAccountsRepository(ApiService apiService, Resources resources){
        return new AccountsRepository(apiService, resources);
    }
}

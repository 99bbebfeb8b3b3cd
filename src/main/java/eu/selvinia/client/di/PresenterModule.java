package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.network.ApiService;

public class PresenterModule {

    /**
     * Returns a new AccountsRepository on every call, despite the method name.
     */
    AccountsRepository createPresenter(ApiService apiService, Resources resources){
        return new AccountsRepository(apiService, resources);
    }
}

/*
 * Fetches one client's loan and savings accounts asynchronously and delivers them two ways: the
 * raw response through the LiveData that loadAccounts returns, and a flat list of header and
 * content rows through an AccountListCallback. loadAccounts enqueues the request and returns at
 * once. The anonymous ApiCallback then runs either onSuccess, which builds the rows, or one of
 * three failure branches. Each failure branch ends in callback.onError() with no details passed
 * on. The last successful response is kept in a field that every call to loadAccounts writes.
 */
package eu.selvinia.client.accountlist;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import eu.selvinia.client.R;
import eu.selvinia.client.accounts.AccountListCallback;
import eu.selvinia.client.accounts.ListItem;
import eu.selvinia.client.model.GetAccountsResponse;
import eu.selvinia.client.model.LoanAccount;
import eu.selvinia.client.model.SavingsAccount;
import eu.selvinia.client.model.UserAccount;
import eu.selvinia.client.network.ApiCallback;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

public class AccountsRepository {

    /**
     * Replaced by each successful response from any loadAccounts call on this repository.
     */
    private GetAccountsResponse accountsResponse;
    private ApiService service;
    private Resources resources;

    public AccountsRepository(ApiService service, Resources resources) {
        this.service = service;
        this.resources = resources;
    }

    /**
     * The returned LiveData stays empty until the request succeeds and is never set on failure, so
     * callers that need to know about errors must rely on the callback.
     */
    public LiveData<GetAccountsResponse> loadAccounts(String clientId, AccountListCallback callback) {
        final MutableLiveData<GetAccountsResponse> result = new MutableLiveData<>();
        service.getClientAccounts(clientId).enqueue(new ApiCallback<GetAccountsResponse>() {
            @Override
            public void onSuccess(GetAccountsResponse response) {
                accountsResponse = response;
                // postValue, unlike setValue, may be called from any thread. The value is posted
                // before the lists below are reversed in place.
                result.postValue(accountsResponse);

                List<ListItem> items = new ArrayList<>();

                // A section with no accounts adds neither a header nor rows. For example, two
                // loans and no savings give three items: the loan header and two loan rows.
                if (!accountsResponse.getLoanAccounts().isEmpty()) {
                    // Reverses the list in place before iterating it, so rows appear in the
                    // reverse of the order in which the list held them.
                    Collections.reverse(accountsResponse.getLoanAccounts());
                    items.add(new ListItem(resources.getString(R.string.loanAccountsHeader), "HEADER"));
                    for (LoanAccount loan : accountsResponse.getLoanAccounts()) {
                        // Loan rows are built with the label "Loan" and savings rows with
                        // "Saving"; the "HEADER" and "CONTENT" strings tag the row kind for each
                        // ListItem.
                        UserAccount account = new UserAccount(loan.toUserAccount("Loan"));
                        items.add(new ListItem(account, "CONTENT"));
                    }
                }

                if (!accountsResponse.getSavingsAccounts().isEmpty()) {
                    Collections.reverse(accountsResponse.getSavingsAccounts());
                    items.add(new ListItem(resources.getString(R.string.savingsAccountsHeader), "HEADER"));
                    for (SavingsAccount savings : accountsResponse.getSavingsAccounts()) {
                        UserAccount account = new UserAccount(savings.toUserAccount("Saving"));
                        items.add(new ListItem(account, "CONTENT"));
                    }
                }

                // Called even when both lists are empty, in which case it receives an empty list.
                callback.onSuccess(items);
            }

            @Override
            public void onNetworkFailure(Throwable throwable) {
                // The throwable is dropped; the callback only learns that the fetch failed.
                callback.onError();
            }

            @Override
            public void onServerError(ResponseBody response) {
                // The error body is parsed by APIErrorHandler only for this debug log line.
                Log.d("Accounts fetch error", new APIErrorHandler(response).getApiError().toString());
                callback.onError();
            }

            @Override
            public void onAuthError(ResponseBody response) {
                // An authorization failure reaches the callback exactly like any other error.
                Log.d("Accounts fetch error", "onUnauthorized");
                callback.onError();
            }
        });
        return result;
    }
}

/*
 * Fetches the loan product options for the signed-in client over Retrofit and publishes them
 * through the productOptions LiveData that the activity observes. The client id comes from the
 * saved app user in AuthenticationStorage. The in-flight call is kept in a field, so repeated load
 * requests collapse into one until a response or failure arrives.
 */
package eu.selvinia.client.ui.newLoan.pickLoan;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.pickLoan.PickLoanResponse;
import eu.selvinia.client.model.pickLoan.ProductOption;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickLoanViewModel extends ViewModel {
    /**
     * Non-null only while a request is outstanding. Both callbacks reset it, so a later load can
     * start a new request.
     */
    private Call<PickLoanResponse> productOptionsCall;
    private ApiService clientRepository;
    private AuthenticationStorage authenticationStorage;
    public MutableLiveData<List<ProductOption>> productOptions = new MutableLiveData<>();

    public PickLoanViewModel(ApiService clientRepository, AuthenticationStorage authenticationStorage) {
        this.clientRepository = clientRepository;
        this.authenticationStorage = authenticationStorage;
    }

    public void loadProductOptions() {
        if (productOptionsCall == null) {
            // getSavedAppUser must return a user here, and its client id selects whose options are
            // requested.
            Integer clientId = authenticationStorage.getSavedAppUser().getClientId();
            productOptionsCall = clientRepository.getPickLoanTemplate(clientId);
            productOptionsCall.enqueue(new Callback<PickLoanResponse>() {
                @Override
                public void onResponse(Call<PickLoanResponse> call, Response<PickLoanResponse> response) {
                    // Retrofit gives a null body for unsuccessful responses. An error status, like
                    // a response with no options list, leaves the last published value unchanged.
                    PickLoanResponse pickLoanResponse = response.body();
                    if (pickLoanResponse != null) {
                        if(pickLoanResponse.getProductOptions() != null) {
                            List<ProductOption> responseProductOptions = pickLoanResponse.getProductOptions();
                            // Retrofit runs its Android callbacks on the main thread, which
                            // setValue requires.
                            productOptions.setValue(responseProductOptions);
                        }
                    }
                    productOptionsCall = null;
                }

                @Override
                public void onFailure(Call<PickLoanResponse> call, Throwable t) {
                    Log.d("TAG", "onFailure: " + t.getMessage());
                    productOptionsCall = null;
                }
            });
        }
    }
}

/*
 * Holds the PIN change form state and submits the change. ObservableFields hold the current, new
 * and repeated PIN. changePassword checks them against the saved credentials, sends a request
 * through ApiService, and reports the outcome through successEvent or errorEvent, which
 * ChangePinActivity observes. A single pending Call is kept so repeated taps while a request is in
 * flight don't send a second one. onDialClicked separately emits an ACTION_DIAL intent for the
 * support number when util reports that it can be handled.
 */
package eu.selvinia.client.ui.changePin;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.ObservableField;

import eu.selvinia.client.R;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.ChangePasswordRequest;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.ui.BaseViewModel;
import eu.selvinia.client.util.IntentResolver;

import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePinViewModel extends BaseViewModel {

    public ObservableField<String> repeatPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> currentPassword = new ObservableField<>();
    public SingleLiveEvent<Intent> dialIntent = new SingleLiveEvent<>();
    public ObservableField<String> confirmError = new ObservableField<>();
    public ObservableField<String> formError = new ObservableField<>();
    private String tag = ChangePinViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
    private final StringSingleLiveEvent errorEvent = new StringSingleLiveEvent();
    private ApiService apiService;
    /**
     * Non-null only while a change request is in flight; both callbacks reset it, which lets
     * changePassword send again.
     */
    private Call<ResponseBody> pendingRequest;
    private AuthenticationStorage authStorage;
    private Resources resources;
    private IntentResolver util;


    public ChangePinViewModel(ApiService apiService, AuthenticationStorage authStorage, Resources resources, IntentResolver util) {
        this.util = util;
        this.apiService = apiService;
        this.authStorage = authStorage;
        this.resources = resources;
    }

    public void onDialClicked() {
        Intent intent = createDialIntent();
        // When canResolve reports no handler, the click is only logged, so the activity never
        // receives an intent it would fail to start.
        if (util.canResolve(intent)) {
            dialIntent.setValue(intent);
        } else {
            Log.i(tag, "System do not able to handle call intent " + intent + ". Click action will be ignored.");
        }
    }

    public SingleLiveEvent<Void> getSuccessEvent() {
        return successEvent;
    }

    public StringSingleLiveEvent getErrorEvent() {
        return errorEvent;
    }

    /**
     * Decodes the saved Base64 authentication key as UTF-8 and splits at the first colon only;
     * with limit 2 a colon inside the secret stays in the second element, e.g. "user:ab:c" gives
     * ["user", "ab:c"].
     */
    private String[] splitCredentials(AuthenticationStorage authStorage) {
        byte[] val = Base64.decode(
                authStorage.getSavedAppUser().getBase64EncodedAuthenticationKey(),
                Base64.DEFAULT);

        String credentials = new String(val, Charset.forName("UTF-8"));
        return credentials.split(":", 2);
    }

    /**
     * Change user's pin
     */
    public void changePassword() {
        // A failed check sets confirmError or formError and returns before any request is built.
        if (validateInputs()) {
            triggerEvent();

            final ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.setPassword(newPassword.get());
            changePasswordRequest.setRepeatPassword(repeatPassword.get());

            // A second call while a request is outstanding still passes validation but sends
            // nothing, and the request object built above is discarded.
            if (pendingRequest == null) {
                pendingRequest = apiService.changePassword(changePasswordRequest);

                pendingRequest.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Saved credentials are cleared on success because they still hold the
                            // old PIN; the activity then drops the auth token and navigates to
                            // login.
                            authStorage.clear();
                            successEvent.call();
                        } else {
                            APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                            Log.d("Change password error", errorHandler.getApiError().toString());
                            errorEvent.setValue(errorHandler.getApiError().getDefaultUserMessage());
                        }

                        // Reset after either outcome so the user can submit again.
                        pendingRequest = null;
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("ChangePinViewModel", "onFailure: " + t.getMessage());
                        errorEvent.setValue(t.getLocalizedMessage());
                        pendingRequest = null;
                    }
                });
            }
        }
    }

    /**
     * Validates all data
     *
     * @return if the data is valid or not
     */
    private boolean validateInputs() {
        String[] credentials;

        // Checks run in order and stop at the first failure: an empty field, a wrong current PIN,
        // a new PIN equal to the current one, then a new PIN that differs from the repeat. E.g.
        // current "1234" matching the stored secret with new "1234" fails with errorSamePin before
        // the repeat is compared.
        if (TextUtils.isEmpty(newPassword.get())
                || TextUtils.isEmpty(currentPassword.get())
                || TextUtils.isEmpty(repeatPassword.get())) {
            // An empty field sets both error fields at once, while each later check sets only one
            // of them.
            formError.set(resources.getString(R.string.errorEmptyFields));
            confirmError.set(resources.getString(R.string.errorEmptyFields));
            return false;
        }

        credentials = splitCredentials(authStorage);

        // credentials[1] is the text after the first colon of the saved key, compared as exact
        // text.
        if (!Objects.equals(currentPassword.get(), credentials[1])) {
            confirmError.set(resources.getString(R.string.errorWrongCurrentPin));
            return false;
        }

        if (Objects.equals(currentPassword.get(), newPassword.get())) {
            confirmError.set(resources.getString(R.string.errorSamePin));
            return false;
        }

        if (!TextUtils.equals(newPassword.get(), repeatPassword.get())) {
            formError.set(resources.getString(R.string.errorPinMismatch));
            return false;
        }

        return true;
    }

    /**
     * Builds a tel: URI from the tenant_support_phone resource; ACTION_DIAL opens the dialer with
     * the number filled in and does not place the call.
     */
    private Intent createDialIntent() {
        return new Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + resources.getString(R.string.tenant_support_phone)));
    }
}

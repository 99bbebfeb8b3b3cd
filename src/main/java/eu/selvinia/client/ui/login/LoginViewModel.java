/*
 * Holds the login form state and performs the login request. The activity calls onLoginClick,
 * which validates the fields first, or loginWithPin, which does not; both enqueue one authenticate
 * call at a time. Results come back as events: userLiveData for a usable user, renewPasswordEvent
 * when the password must be renewed or the user has no clients, and errorMessage for a failed or
 * rejected request. The navigation methods only emit the target activity class for the activity to
 * start.
 */
package eu.selvinia.client.ui.login;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eu.selvinia.client.R;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.User;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.network.errorprocessing.AuthErrorState;
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity;
import eu.selvinia.client.ui.registration.RegistrationActivity;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {


    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> validationError = new ObservableField<>();
    /**
     * Starts false; the activity switches it as the fingerprint state changes.
     */
    public final ObservableField<Boolean> fingerprintEnabled = new ObservableField<>(false);

    public MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Object> renewPasswordEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Class> navigationEvent = new SingleLiveEvent<>();

    private final ApiService api;
    private final AuthenticationStorage authStorage;
    private final Resources resources;
    private final StringSingleLiveEvent errorMessage = new StringSingleLiveEvent();

    /**
     * Only set from a successful response, and kept even when the renew event fires instead of the
     * user being posted.
     */
    private User loggedInUser;
    /**
     * Non-null while a login request is in flight; login ignores new attempts until a callback
     * clears it.
     */
    private Call<User> loginCall;

    public LoginViewModel(final ApiService api, final AuthenticationStorage authStorage, final Resources resources) {
        this.api = api;
        this.authStorage = authStorage;
        this.resources = resources;

    }

    private void login(final String username, final String passwordStr) {
        // A tap during a running request is dropped rather than queued, so the credentials from
        // that tap are not sent.
        if (loginCall == null) {
            loginCall = api.authenticate(username, passwordStr);
            loginCall.enqueue(new Callback<User>() {
                @Override
                public void onResponse(final Call<User> call, final Response<User> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        loggedInUser = response.body();
                        // A renew flag and an empty or missing client list both lead to the renew
                        // dialog. In these cases the user is neither saved nor posted.
                        if (response.body().getShouldRenewPassword()) {
                            renewPasswordEvent.setValue(new Object());
                        } else if (loggedInUser.getClients() == null || loggedInUser.getClients().isEmpty()) {
                            renewPasswordEvent.setValue(new Object());
                        } else {
                            authStorage.saveAppUser(loggedInUser);
                            // postValue delivers later on the main thread, unlike the setValue
                            // calls used for the other events.
                            userLiveData.postValue(loggedInUser);
                        }
                    } else {
                        final APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                        // Starts as the server's default message, or as empty when no API error
                        // could be read from the body.
                        String errorMessage = errorHandler.getApiError() == null ? "" : errorHandler.getApiError().getDefaultUserMessage();
                        if (errorHandler.isUserUnauthorised()) {
                            // For an unauthorised response the globalisation code picks the text.
                            // Wrong credentials wrap the server message in the
                            // wrong_credentials_format string. Expired, blocked or disabled users
                            // get user_blocked_message, and any other code formats with an empty
                            // string. A null code keeps the server message.
                            AuthErrorState authErrorState = errorHandler.getApiError().getUserMessageGlobalisationCode();
                            if (authErrorState != null) {
                                switch (authErrorState) {
                                    case AUTH_PARAMS_WRONG:
                                        errorMessage = String.format(resources.getString(R.string.wrong_credentials_format), errorMessage);
                                        break;
                                    case USER_EXPIRED:
                                    case USER_BLOCKED:
                                    case USER_DISABLED:
                                        errorMessage = resources.getString(R.string.user_blocked_message);
                                        break;
                                    default:
                                        errorMessage = String.format(resources.getString(R.string.wrong_credentials_format), "");
                                }
                            }

                        }
                        LoginViewModel.this.errorMessage.setValue(errorMessage);
                    }
                    // Cleared in both callbacks so the next login can start.
                    loginCall = null;
                }

                @Override
                public void onFailure(final Call<User> call, final Throwable t) {
                    LoginViewModel.this.errorMessage.setValue(t.getLocalizedMessage());
                    loginCall = null;
                }
            });
        }
    }

    private boolean validateInput() {
        // Checks in order: either field empty, then a username under three characters, so "ab"
        // fails and "abc" passes. The password length is not checked, and success clears the shown
        // error.
        if (TextUtils.isEmpty(username.get()) || TextUtils.isEmpty(password.get())) {
            validationError.set(resources.getString(R.string.empty_fields));
            return false; //empty fields
        }
        if (username.get().length() < 3) {
              validationError.set(resources.getString(R.string.username_too_short));
            return false; //username too short
        }
        validationError.set(null);
        return true;
    }

    public void onLoginClick() {
        if (validateInput()) {
            login(username.get(), password.get());
        }
    }

    /**
     * Skips validateInput, so the username is sent as stored even if it is empty.
     */
    public void loginWithPin(String pin) {
        login(username.get(), pin);
    }


    public SingleLiveEvent<Object> getRenewPasswordEvent() {
        return renewPasswordEvent;
    }

    public StringSingleLiveEvent getErrorMessage() {
        return errorMessage;
    }

    /**
     * Delegates to the storage's clear; the form fields are not touched.
     */
    public void clearAuthentication() {
        authStorage.clear();
    }

    /**
     * These only emit the activity class; LoginActivity's navigation observer starts it.
     */
    public void openForgotPin() {
        navigationEvent.setValue(ForgotPinActivity.class);
    }

    public void openRegistration() {
        navigationEvent.setValue(RegistrationActivity.class);
    }
}

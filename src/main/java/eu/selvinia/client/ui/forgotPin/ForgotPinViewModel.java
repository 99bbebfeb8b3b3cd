/*
 * Drives the forgot-PIN flow in two network steps. fetchSecretQuestion looks up the user's secret
 * question by phone number and keeps its id. submitReset later validates the form and sends the
 * phone number, answer, question id and identifier as a reset request. Both calls pass the tenant
 * string and an AesEncryptor result to ApiService, and report back through SingleLiveEvents and
 * ObservableFields that ForgotPinActivity observes. A reset submitted before any successful lookup
 * carries a null questionId.
 */
package eu.selvinia.client.ui.forgotPin;

import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.ObservableField;

import br.com.ilhasoft.support.validation.Validator;

import eu.selvinia.client.R;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.ResetPasswordRequest;
import eu.selvinia.client.model.SecretQuestion;
import eu.selvinia.client.model.Status;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.ui.registration.RegistrationErrorMapper;
import eu.selvinia.client.util.AesEncryptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPinViewModel extends RegistrationErrorMapper {

    public final ObservableField<String> identifierValue = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> secretAnswer = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> secretQuestion = new ObservableField<>();
    public final SingleLiveEvent<Boolean> showDatePickerEvent = new SingleLiveEvent<>();
    /**
     * Read from the identifierType resource in the constructor, the same value the activity uses
     * to pick the identifier layout.
     */
    public String identifierType = "";
    private final ApiService apiService;
    private final SingleLiveEvent<Boolean> resetSucceeded = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> submitEnabled = new SingleLiveEvent<>();
    private final StringSingleLiveEvent messageEvent = new StringSingleLiveEvent();
    private ResetPasswordRequest resetRequest;
    /**
     * Overwritten by each lookup and each reset, so it holds only the payload of the latest
     * request built.
     */
    private String encryptedPayload;
    private Validator validator;

    /**
     * Boxed so it stays null until a lookup returns a question; set by fetchSecretQuestion and
     * read by submitReset.
     */
    private Long questionId;
    /**
     * Non-null while a reset is in flight; a submit during that time builds a request but sends
     * nothing.
     */
    private Call<Status> pendingReset;
    private Call<SecretQuestion> pendingQuestion;

    public ForgotPinViewModel(ApiService apiService, Resources resources) {
        super(resources);
        this.apiService = apiService;
        this.identifierType = resources.getString(R.string.identifierType);
    }

    public void submitReset() {
        if (validator.validate()) {
            // Disabled before sending and re-enabled by either callback, while an invalid form
            // re-enables it at once.
            getSubmitEnabled().setValue(false);
            resetRequest = new ResetPasswordRequest();

            resetRequest.setPhoneNumber(phoneNumber.get());
            resetRequest.setAnswer(secretAnswer.get());
            resetRequest.setQuestionId(questionId);
            resetRequest.setIdentifierValue(identifierValue.get());
            resetRequest.setIdentifierType(identifierType);
            // Encrypts the text of resetRequest.toString(), so the payload depends on how
            // ResetPasswordRequest renders itself; the request object is passed to resetPin as
            // well.
            encryptedPayload = AesEncryptor.encrypt("YOUR_ENCRYPTION_KEY", "fedcba9876543210", resetRequest.toString());


            if (pendingReset == null) {
                pendingReset = apiService.resetPin(getResources().getString(R.string.tenant), encryptedPayload, resetRequest);

                pendingReset.enqueue(new Callback<Status>() {
                    @Override
                    public void onResponse(Call<Status> call, Response<Status> response) {
                        if (response.isSuccessful()) {
                            resetSucceeded.setValue(true);
                        } else {
                            APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                            Log.d("Reset pin", errorHandler.getApiError().toString());
                            // User-facing text comes from buildErrorMessage with the HTTP status
                            // code, while the parsed API error goes only to the debug log.
                            String errorMessage = buildErrorMessage(response.code(), errorHandler);
                            messageEvent.setValue(errorMessage);
                            // false is emitted too, though the activity acts only on true.
                            resetSucceeded.setValue(false);
                        }

                        pendingReset = null;
                        getSubmitEnabled().setValue(true);
                    }

                    @Override
                    public void onFailure(Call<Status> call, Throwable t) {
                        messageEvent.setValue(t.getLocalizedMessage());
                        resetSucceeded.setValue(false);
                        pendingReset = null;
                        getSubmitEnabled().setValue(true);
                    }
                });
            }
        } else {
            getSubmitEnabled().setValue(true);
        }
    }

    public void setSecretQuestion(String value) {
        secretQuestion.set(value);
    }

    public void setIdentifierValue(String value) {
        identifierValue.set(value);
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public void showDatePicker() {
        showDatePickerEvent.setValue(true);
    }

    public void fetchSecretQuestion() {
        // A null or empty number returns without a request, leaving any earlier question and
        // questionId in place.
        if (phoneNumber.get() != null && !phoneNumber.get().isEmpty()) {
            encryptedPayload = AesEncryptor.encrypt("YOUR_ENCRYPTION_KEY","fedcba9876543210",phoneNumber.get());
            if (pendingQuestion != null) {
                // Cancelling the older lookup makes its onFailure return early, so its result
                // can't overwrite the newer lookup's state.
                pendingQuestion.cancel();
            }
            loading.setValue(true);
            pendingQuestion = apiService.getSecretQuestionByPhone(getResources().getString(R.string.tenant), encryptedPayload,phoneNumber.get());
            pendingQuestion.enqueue(new Callback<SecretQuestion>() {
                @Override
                public void onResponse(Call<SecretQuestion> call, Response<SecretQuestion> response) {
                    if (response.isSuccessful()) {
                        // Any earlier lookup error is cleared; if the body is null, the previous
                        // question and questionId stay.
                        errorMessage.set(null);
                        SecretQuestion question = response.body();
                        if (question != null) {
                            questionId = question.getId();
                            secretQuestion.set(question.getQuestion());
                        }
                    } else {
                        APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                        Log.d("Reset pin", errorHandler.getApiError().toString());
                        errorMessage.set(errorHandler.getApiError().getDefaultUserMessage());
                    }

                    pendingQuestion = null;
                    loading.setValue(false);
                }

                @Override
                public void onFailure(Call<SecretQuestion> call, Throwable t) {
                    // A lookup cancelled for a newer one leaves the newer one's state alone.
                    if (call.isCanceled()) {
                        return;
                    }
                    // Transport failures set the fixed text "error" rather than the exception
                    // message that submitReset shows.
                    errorMessage.set("error");
                    pendingQuestion = null;
                    loading.setValue(false);
                }
            });
        }
    }

    public SingleLiveEvent<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public SingleLiveEvent<Boolean> getResetSucceeded() {
        return resetSucceeded;
    }

    public SingleLiveEvent<Boolean> getLoading() {
        return loading;
    }

    public StringSingleLiveEvent getMessageEvent() {
        return messageEvent;
    }
}

/*
 * Holds the registration form state and talks to the registration API. ObservableFields filled
 * from the layouts carry the user's input, while LiveData and event objects carry results back to
 * RegistrationActivity: secretQuestions for the spinner, showDatePickerEvent for the date dialog,
 * errorMessage for server errors and registrationCompleted for the outcome. The expected order is
 * setValidator, then loadSecretQuestions, then user input including a question selection and an
 * identifier value, then register. Server error bodies are parsed by APIErrorHandler and turned
 * into text by the inherited buildErrorMessage.
 */
package eu.selvinia.client.ui.registration;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import br.com.ilhasoft.support.validation.Validator;

import eu.selvinia.client.R;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.lifecycle.SingleLiveEvent;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.RegisterRequest;
import eu.selvinia.client.model.SecretQuestion;
import eu.selvinia.client.model.Status;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.util.AesEncryptor;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationViewModel extends RegistrationErrorMapper {
    private final ApiService apiService;
    public final ObservableField<String> identifierValue = new ObservableField<>();
    public final ObservableField<String> phoneNumber = new ObservableField<>();
    public final ObservableField<String> answer = new ObservableField<>();
    public final ObservableField<String> pinCode = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> error = new ObservableField<>();
    public final SingleLiveEvent<Boolean> showDatePickerEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> registrationCompleted = new SingleLiveEvent<>();
    private MutableLiveData<List<SecretQuestion>> secretQuestions = new MutableLiveData<>();
    /**
     * Sent as the identifier type of each request. It is read from the same resource the activity
     * uses to pick the identifier layout.
     */
    private String identifierTypeLabel = "";
    public String identifierLabel = "";
    private RegisterRequest request;
    private String encryptedRequest;
    /**
     * Stays null until the spinner reports a selection; in that case the request goes out without
     * a question id.
     */
    private Long questionId;
    private Validator validator;
    private final StringSingleLiveEvent errorMessage = new StringSingleLiveEvent();
    /**
     * Each call field is non-null only while its request is in flight, which keeps a second
     * request of the same kind from starting. The callbacks clear it.
     */
    private Call<Status> registerCall;
    private Call<List<SecretQuestion>> secretQuestionsCall;

    public RegistrationViewModel(ApiService apiService, Resources resources) {
        super(resources);
        this.apiService = apiService;
        identifierTypeLabel = resources.getString(R.string.identifierType);
        identifierLabel = resources.getString(R.string.identifierType);

    }

    public void triggerDatePicker() {
        // Emits true, and the activity opens a date picker in response.
        showDatePickerEvent.setValue(true);
    }

    public SingleLiveEvent<Boolean> getRegistrationCompleted() {
        return registrationCompleted;
    }

    public MutableLiveData<List<SecretQuestion>> getSecretQuestions() {
        return secretQuestions;
    }

    public void loadSecretQuestions() {
        if (secretQuestionsCall == null) {
            // The tenant string resource is passed with the request.
            secretQuestionsCall = apiService.getSecretQuestions(getResources().getString(R.string.tenant));
            secretQuestionsCall.enqueue(new Callback<List<SecretQuestion>>() {
                @Override
                public void onResponse(Call<List<SecretQuestion>> call, Response<List<SecretQuestion>> response) {
                    // A non-2xx status is parsed into an API error and published as text. A
                    // success with a null body changes nothing.
                    if (response.isSuccessful()) {
                        List<SecretQuestion> secretQuestionList = response.body();
                        if (secretQuestionList != null) {
                            secretQuestions.setValue(secretQuestionList);
                        }
                    } else {
                        APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                        Log.d("Register", errorHandler.getApiError().toString());
                        String message = buildErrorMessage(response.code(), errorHandler);
                        errorMessage.setValue(message);
                    }
                    secretQuestionsCall = null;
                }

                @Override
                public void onFailure(Call<List<SecretQuestion>> call, Throwable t) {
                    // Network-level failures are only logged, so the spinner stays empty and no
                    // error message is published.
                    Log.d("Register", t.getLocalizedMessage());
                    secretQuestionsCall = null;
                }
            });
    }
    }

    public StringSingleLiveEvent getErrorMessage() {
        return errorMessage;
    }

    public void onSecretQuestionSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current selection instead of using position. The cast holds because
        // the activity's adapter holds SecretQuestion items.
        SecretQuestion secretQuestion = (SecretQuestion) parent.getSelectedItem();
        Log.d("TAG", "onSelectItem: " + secretQuestion.getId());
        this.questionId = secretQuestion.getId();
    }

    public void setIdentifierValue(String date) {
        identifierValue.set(date);
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public void register() {
        // setValidator must have been called first. When any field fails validation, nothing is
        // built or sent.
        if (validator.validate()) {
            request = new RegisterRequest();
            request.setPhoneNumber(phoneNumber.get());
            request.setAnswer(answer.get());
            request.setQuestionId(questionId);
            request.setIdentifierValue(identifierValue.get());
            request.setIdentifierType(identifierTypeLabel);
            // The request is encrypted and sent together with the plain request.
            String key = "YOUR_16_CHAR_KEY";
            String iv = "fedcba9876543210";
            String value = request.toString();
            // The plain request's toString() text is what gets encrypted, so any change to
            // RegisterRequest.toString changes the encrypted payload.
            encryptedRequest = AesEncryptor.encrypt(key, iv, value);
            // The request is rebuilt on every valid tap, but a new call is enqueued only when none
            // is pending.
            if (registerCall == null) {
                registerCall = apiService.registerUser(getResources().getString(R.string.tenant), encryptedRequest, request);

                registerCall.enqueue(new Callback<Status>() {
                    @Override
                    public void onResponse(Call<Status> call, Response<Status> response) {
                        if (response.isSuccessful()) {
                            // On this true value the activity shows the success dialog and then
                            // the login screen.
                            registrationCompleted.setValue(true);
                        } else {
                            APIErrorHandler errorHandler = new APIErrorHandler(response.errorBody());
                            Log.d("Register", errorHandler.getApiError().toString());
                            String message = buildErrorMessage(response.code(), errorHandler);
                            errorMessage.setValue(message);
                            // false shows nothing in the activity, so the errorMessage set just
                            // before carries the user feedback.
                            registrationCompleted.setValue(false);
                        }
                        registerCall = null;
                    }

                    @Override
                    public void onFailure(Call<Status> call, Throwable t) {
                        // Network failures publish false without any error message.
                        registrationCompleted.setValue(false);
                        registerCall = null;
                    }
                });
            }

        }
    }
}

/*
 * Hosts the registration form: it binds RegistrationViewModel to the layout, attaches a form
 * Validator that the view model uses before registering, and reacts to the view model's events.
 * Depending on the identifierType string resource, either a date-of-birth field or a national-id
 * field is inflated into the identifier container. Secret questions load into a spinner, and a
 * date-picker request opens a dialog whose result is written back as the identifier value. Errors
 * appear as a Snackbar plus a dialog, and a successful registration shows a dialog whose OK button
 * returns to the login screen.
 */
package eu.selvinia.client.ui.registration;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.ilhasoft.support.validation.Validator;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.RegistrationNationalIdBinding;
import eu.selvinia.client.databinding.RegistrationDobBinding;
import eu.selvinia.client.databinding.RegistrationFormBinding;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.SecretQuestion;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.util.DateUtils;

import java.util.Calendar;
import java.util.List;

public class RegistrationActivity extends BaseActivity {
    private RegistrationViewModel viewModel;
    private RegistrationFormBinding binding;
    private Validator validator;
    /**
     * Created once with the activity, so the date picker always opens on the date this activity
     * was created, not on a previously chosen date.
     */
    private Calendar calendar = Calendar.getInstance();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private void observeDatePicker() {
        viewModel.showDatePickerEvent.observe(this, new Observer<Boolean>() {
            // DatePickerDialog reports months from zero, so March arrives as month 2, and that
            // value is passed unchanged to DateUtils.formatDate.
            private void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String formattedDate = DateUtils.formatDate(day, month, year);
                viewModel.setIdentifierValue(formattedDate);
            }

            @Override
            public void onChanged(Boolean show) {
                // Only a true event opens the dialog; false is ignored.
                if (show) {
                    new DatePickerDialog(
                            RegistrationActivity.this,
                                (view, year, month, day) -> onDateSet(view, year, month, day),
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH))
                            .show();
                }
            }
        });
    }

    private void inflateIdentifierField() {
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout layout = binding.identifierContainer;
        String identifierTypeLabel = getString(R.string.identifierType);
        // The choice depends on exact, case-sensitive equality with this literal. Any other
        // resource text gets the national-id field.
        if (identifierTypeLabel.equals("Date of birth")) {
            // Inflated without attaching so it can be added at index 0, ahead of any views the
            // container already holds. Both variants receive the view model so their bindings
            // reach it.
            RegistrationDobBinding dateBinder = DataBindingUtil.inflate(inflater, R.layout.client_identification_dob, layout, false);
            dateBinder.setViewModel(viewModel);
            layout.addView(dateBinder.getRoot(), 0);
        } else {
            RegistrationNationalIdBinding nationalIdBinding = DataBindingUtil.inflate(inflater, R.layout.client_identification_national_id, layout, false);
            nationalIdBinding.setViewModel(viewModel);
            layout.addView(nationalIdBinding.getRoot(), 0);
        }
    }

    private void observeSecretQuestions() {
        // The observer is registered before the load starts, so the LiveData result reaches it. A
        // null list is skipped by showSecretQuestions.
        viewModel.getSecretQuestions().observe(this, questions -> {
            showSecretQuestions(questions);
        });
        viewModel.loadSecretQuestions();
    }

    private void showSecretQuestions(List<SecretQuestion> questions) {
        if (questions != null) {
            setSecretQuestionsAdapter(questions);
        }
    }

    private void onDialogConfirmed(DialogInterface dialog, int which) {
        navigateToLogin();
    }

    private void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing LoginActivity. finish also
        // drops this screen, so Back does not return to the form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void setSecretQuestionsAdapter(List<SecretQuestion> questions) {
        // The spinner shows each SecretQuestion's toString() text, and selecting index 0
        // preselects the first question.
        ArrayAdapter<SecretQuestion> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, questions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.secretQuestionSpinner.setAdapter(arrayAdapter);
        binding.secretQuestionSpinner.setSelection(0);
    }

    private void observeErrorMessage() {
        viewModel.getErrorMessage().observeNonNull(this, new StringSingleLiveEvent.ValueListener() {
            @Override
            public void onValue(String message) {
                // Each message is shown twice: once as a Snackbar on the form and once as a modal
                // dialog.
                Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
                showErrorDialog(message);
            }
        });
    }

    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(R.string.errorDialogTitle);
        // An empty handler is enough, because AlertDialog dismisses itself when a button is
        // pressed.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {

        });
        builder.setIcon(R.drawable.ic_error);
        builder.create().show();
    }

    private void showRegistrationSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.REGISTRATION_SUCCESS_MESSAGE);
        builder.setTitle(R.string.REGISTRATION_SUCCESS_TITLE);
        // Confirming success leaves for the login screen, and the dialog has no other button.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onDialogConfirmed(dialog, which));
        builder.setIcon(R.drawable.ic_success);
        builder.create().show();
    }


    private void observeRegistrationCompleted() {
        viewModel.getRegistrationCompleted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true shows the success dialog. The false value sent on failures shows
                // nothing here.
                if (aBoolean) {
                    showRegistrationSuccessDialog();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClientApp) getApplication()).getAppComponent().inject(this);
        // The injection on the line above must come before this lookup, which uses the injected
        // factory.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationViewModel.class);
        binding.setViewModel(viewModel);
        // Built from the binding after setViewModel, then handed to the view model before any
        // register call can happen, since register depends on it.
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        viewModel.setValidator(validator);
        // Needs viewModel to be set already, since the inflated identifier layout is bound to it.
        inflateIdentifierField();
        observeSecretQuestions();
        observeDatePicker();
        observeErrorMessage();
        observeRegistrationCompleted();
    }

}

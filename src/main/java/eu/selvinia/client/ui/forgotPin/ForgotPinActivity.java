/*
 * Runs the forgot-PIN screen. It binds ForgotPinViewModel to the layout and attaches a form
 * validator. It also inserts an identifier section chosen by the identifierType string resource,
 * then observes the view model's events. Leaving the phone number field triggers a secret question
 * lookup, and a requested date picker writes the chosen date into the identifier field. Loading
 * and submit-enabled events drive the progress bar and the submit button. Error messages appear
 * both in a Snackbar and in an alert dialog, and a successful reset shows a dialog whose OK button
 * returns to login. The validator must be set on the view model before any submit, since
 * submitReset calls validate on it.
 */
package eu.selvinia.client.ui.forgotPin;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import eu.selvinia.client.databinding.ForgotPinDobBinding;
import eu.selvinia.client.databinding.ForgotPinLayoutBinding;
import eu.selvinia.client.databinding.ForgotPinNationalIdBinding;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.util.DateUtils;

import java.util.Calendar;

public class ForgotPinActivity extends BaseActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ForgotPinViewModel viewModel;
    private ForgotPinLayoutBinding binding;
    /**
     * Created once with the current date and never updated, so the date picker always opens at the
     * date the activity was created, not at a previously picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    private Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ClientApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ForgotPinViewModel.class);

        binding.setViewModel(viewModel);
        // Placeholder text held until fetchSecretQuestion replaces it with the server's question.
        viewModel.setSecretQuestion(getString(R.string.secretQuestionPlaceholder));
        // The validator is built on the whole bound layout and handed to the view model, whose
        // submitReset calls validate before building a request.
        validator = new Validator(binding);
        validator.enableFormValidationMode();
        viewModel.setValidator(validator);
        addFormLayout();
        observeMessages();
        observeResetSuccess();
        observeDatePicker();
        setupFocusListener();
        observeLoading();
        observeSubmitEnabled();
    }

    /**
     * Adds a different layout
     */
    private void addFormLayout() {
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout container = binding.identifierContainer;
        // Exact, case-sensitive comparison with the resource text: only "Date of birth" selects
        // the date layout, and any other value gets the national ID layout.
        if (getString(R.string.identifierType)
                .equals("Date of birth")) {
            // This local binding shadows the activity's field; both section layouts get the same
            // view model, and index 0 places the section before any children already in the
            // container.
            ForgotPinDobBinding binding = DataBindingUtil.inflate(inflater, R.layout.client_identification_dob_forgot, container, false);
            binding.setViewModel(viewModel);
            container.addView(binding.getRoot(), 0);
        } else {
            ForgotPinNationalIdBinding binding = DataBindingUtil.inflate(inflater, R.layout.client_identification_national_id_forgot, container, false);
            binding.setViewModel(viewModel);
            container.addView(binding.getRoot(), 0);
        }

    }

    /**
     * Handles user push on login button when password has been successfully reset
     *
     * @param dialogInterface is ignored
     * @param i               is ignored
     */
    private void onLoginRedirect(DialogInterface dialogInterface, int i) {
        navigateToLogin();
    }

    /**
     * Navigates to the login page
     */
    private void navigateToLogin() {
        // Unlike the PIN change flow, only this activity is finished; CLEAR_TOP removes activities
        // above an existing LoginActivity in the task.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Register listener for focus changed event
     */
    private void setupFocusListener() {
        binding.phoneNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs when focus leaves the phone field; fetchSecretQuestion ignores an empty or
                // null number and cancels an earlier lookup that is still running.
                if (!hasFocus) {
                    viewModel.fetchSecretQuestion();
                }
            }
        });
    }

    /**
     * Shows a message to the user in a Snackbar
     */
    private void observeMessages() {
        viewModel.getMessageEvent()
                .observeNonNull(this, new StringSingleLiveEvent.ValueListener() {
                    @Override
                    public void onValue(String message) {
                        Snackbar
                                .make(binding.getRoot(), message, Snackbar.LENGTH_LONG)
                                .show();

                        // Each message is shown twice, in the Snackbar and in a dialog.
                        showErrorDialog(message);
                    }
                });
    }

    /**
     * Shows a dialog with the given error message
     */
    private void showErrorDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setTitle(R.string.errorDialogTitle);
        // The OK action adds nothing beyond the dialog's own dismissal.
        alertDialog.setPositiveButton(R.string.ok,
                (dialog, which) -> {
                }
        );
        alertDialog.setIcon(R.drawable.ic_error);
        alertDialog.create()
                .show();
    }

    /**
     * Shows alert dialog when the password has been successfully changed
     */
    private void showSuccessDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.resetSuccessTitle);
        alertDialog.setMessage(R.string.resetSuccessMessage);
        // Only the OK button leads to login; the dialog stays cancelable by default, so back
        // dismisses it and the user remains on this screen.
        alertDialog.setPositiveButton(R.string.ok,
                (dialog, which) -> onLoginRedirect(dialog, which)
        );
        alertDialog.setIcon(R.drawable.ic_success);
        alertDialog.create()
                .show();
    }

    /**
     * Listens for events to open the date picker dialog
     */
    private void observeDatePicker() {
        viewModel.showDatePickerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // showDatePicker only ever emits true, so this branch runs on each request.
                if (result) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            ForgotPinActivity.this,
                            (datePicker, year, month, day) -> onDateSelected(datePicker, year, month, day),
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    datePickerDialog.show();
                }
            }

            private void onDateSelected(DatePicker datePicker, int year, int month, int day) {
                // DatePickerDialog reports the month zero-based (January is 0), and it is passed
                // unchanged to DateUtils.formatDate with day, month and year in that order.
                String date = DateUtils.formatDate(day, month, year);
                viewModel.setIdentifierValue(date);
            }
        });
    }

    private void observeSubmitEnabled() {
        viewModel.getSubmitEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // A null value counts as disabled.
                binding.submitButton.setEnabled(enabled != null && enabled);
            }
        });
    }

    private void observeResetSuccess() {
        viewModel.getResetSucceeded().observe(this,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean successful) {
                        // Only true shows the success dialog; on failure, false is emitted and
                        // feedback comes from the message event.
                        if (successful) {
                            showSuccessDialog();
                        }
                    }
                });
    }

    private void observeLoading() {
        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Null counts as not loading; GONE removes the bar from the layout rather than
                // only hiding it.
                int visibility = (loading != null && loading.booleanValue())
                        ? View.VISIBLE
                        : View.GONE;

                binding.progressBar.setVisibility(visibility);
            }
        });
    }
}

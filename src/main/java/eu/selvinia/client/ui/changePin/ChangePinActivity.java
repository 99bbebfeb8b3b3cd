/*
 * Hosts the PIN change screen: after dependency injection it binds ChangePinViewModel to the
 * layout, subscribes to the view model's dial, success and error events, and wires an optional
 * fingerprint switch. The view model validates and submits the change, and this activity reacts to
 * the results. Error text appears in a Snackbar, and a received dial intent is started. On success
 * the activity clears the auth token and the fingerprint PIN, then sends the user back to login
 * with the task cleared. Injection must run before the view model is requested, because
 * viewModelFactory is an injected field.
 */
package eu.selvinia.client.ui.changePin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.ChangePinBinding;
import eu.selvinia.client.fingerprint.FingerprintUtils;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.network.AuthInterceptor;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.login.LoginActivity;

public class ChangePinActivity extends BaseActivity {

    @Inject
    AuthInterceptor authInterceptor;
    @Inject
    FingerprintPrefs fingerprintPrefs;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ChangePinBinding binding;
    private ChangePinViewModel viewModel;

    private CompoundButton.OnCheckedChangeListener fingerprintCheckListener = (compoundButton, isChecked) -> onFingerprintToggled(compoundButton, isChecked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ClientApp) getApplication()).getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ChangePinViewModel.class);

        binding.setViewModel(viewModel);
        setupFingerprintToggle();
        observeNavigation();
        observePinChanged(viewModel);
        observeSnackbarMessages();
        observeBaseViewModel(viewModel);
    }

    /**
     * Shows the fingerprint switch when fingerprint is available
     */
    private void setupFingerprintToggle() {
        // Below API level 23 (M), or when FingerprintUtils reports no fingerprint support, the
        // switch keeps its layout visibility and gets no listener, so the preference can't be
        // changed from this screen.
        if (
                Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.M
                        && FingerprintUtils.isFingerprintAvailable(this)
                ) {
            binding.fingerprintSwitch.setVisibility(View.VISIBLE);
            // Seeds the switch from the stored preference before the listener is attached, so this
            // programmatic setChecked does not run onFingerprintToggled and rewrite the prefs.
            binding.fingerprintSwitch.setChecked(fingerprintPrefs.isUseFingerprint());
            binding.fingerprintSwitch.setOnCheckedChangeListener(fingerprintCheckListener);
        }
    }

    /**
     * Sets up event listeners
     */
    private void observeNavigation() {
        // The view model emits an intent only after checking that it can be resolved, so it is
        // started as is.
        viewModel.dialIntent.observe(this, intent -> launchIntent(intent));
    }

    private void launchIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Triggered when the value of the fingerprint switch is changed
     */
    private void onFingerprintToggled(CompoundButton compoundButton, boolean isEnabled) {
        // Remove stored pin
        if (!isEnabled) {
            fingerprintPrefs.removePin();
        }

        // The flag is written for both states, but the PIN is removed only on disable, so enabling
        // just sets the flag.
        fingerprintPrefs.setUseFingerprint(isEnabled);
    }

    /**
     * Subscribes to change pin event
     */
    private void observePinChanged(ChangePinViewModel viewModel) {
        viewModel.getSuccessEvent().observe(this, result -> onPinChanged(result));
    }

    /**
     * Triggered when the user changes their pin
     */
    private void onPinChanged(Void v) {
        // Invalidate user session token
        authInterceptor.setAuthToken(null);

        // Remove user's pin
        fingerprintPrefs.removePin();

        // Navigate to the login page
        navigateToLogin();
    }

    /**
     * Redirect to the login page
     */
    private void navigateToLogin() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back navigation can't return to screens opened under the old session;
        // CLEAR_TOP also drops activities above an existing LoginActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finishAffinity();
        startActivity(intent);
    }

    /**
     * Shows messages to the user using a Snackbar
     */
    private void observeSnackbarMessages() {
        // Each message, whether from a server error response or a network failure, is shown for
        // Snackbar.LENGTH_LONG on the root view.
        viewModel.getErrorEvent().observeNonNull(this,
                new StringSingleLiveEvent.ValueListener() {
                    @Override
                    public void onValue(String message) {
                        Snackbar
                                .make(binding.getRoot(), message, Snackbar.LENGTH_LONG)
                                .show();
                    }
                });
    }

    /**
     * Starts change pin activity
     */
    public static void start(Context context) {
        // No extras are added; the screen needs nothing from the caller.
        Intent intent = new Intent(context, ChangePinActivity.class);
        context.startActivity(intent);
    }
}

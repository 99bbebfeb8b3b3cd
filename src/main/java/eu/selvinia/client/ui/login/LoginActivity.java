/*
 * Runs the login screen for a PIN or a fingerprint. onCreate injects the dependencies, binds the
 * form to a LoginViewModel and subscribes to its user, error, renew-password and navigation
 * events, and onResume starts fingerprint login once it has been set up. Either path ends in the
 * view model's login call. A returned user sets the auth token and leads to the main screen,
 * possibly after an offer to store the PIN for fingerprint use. The PIN is kept encrypted in
 * FingerprintPrefs and is removed when startFingerprintAuth finds the sensor or key unusable, and
 * when the user resets it.
 */
package eu.selvinia.client.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import javax.crypto.Cipher;

import eu.selvinia.client.ClientApp;
import eu.selvinia.client.R;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.databinding.LoginBinding;
import eu.selvinia.client.fingerprint.FingerprintCipher;
import eu.selvinia.client.fingerprint.FingerprintDialogFragment;
import eu.selvinia.client.fingerprint.FingerprintUtils;
import eu.selvinia.client.lifecycle.StringSingleLiveEvent;
import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.network.AuthInterceptor;
import eu.selvinia.client.ui.BaseActivity;
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity;

public class LoginActivity extends BaseActivity implements FingerprintLoginListener {

	/**
	 * Package-visible so the injector can set these three fields; they are null until the inject
	 * call in onCreate.
	 */
	ViewModelProvider.Factory viewModelFactory;
	AuthInterceptor authInterceptor;
	FingerprintPrefs fingerprintPrefs;


	private LoginViewModel viewModel;
	private LoginBinding binding;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ClientApp) getApplication()).getAppComponent().inject(this);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
		binding.loginForm.setLoginViewModel(viewModel);

		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.login_title);
		// The up arrow enabled here is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		binding.loginForm.loginButton.setOnClickListener(this::onLoginClick);
		binding.loginForm.pinInput.setOnEditorActionListener(this::onEditorAction);
		observeUser();
		observeErrors();
		observeRenewPassword();
		observeNavigation();

		// A username saved at an earlier login is put back into the form. Fingerprint login only
		// supplies the PIN, so it needs this username to send.
		if (fingerprintPrefs.contains("fingerprint_username")) {
			restoreUsername(fingerprintPrefs.getUsername());
		}
	}


	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up navigates to the parent activity declared for this one.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Fingerprint login is only considered on API 23 or later; below that nothing here runs
		// and fingerprintEnabled keeps its value.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			if (fingerprintPrefs.isUseFingerprint()) {

				// Needs both a stored key entry and a usable sensor. If the user opted in but
				// either is missing, fingerprintEnabled is left unchanged.
				if (fingerprintPrefs.contains("fingerprint_key") && FingerprintUtils.isSensorAvailable(this)) {
					viewModel.fingerprintEnabled.set(true);
					binding.loginForm.fingerprintButton.setOnClickListener(this::onFingerprintClick);
					// Runs on every resume, so returning to this screen prompts for a fingerprint
					// again.
					startFingerprintAuth();
					// From here on, a tap on the PIN field opens the reset dialog instead of the
					// keyboard.
					enableFingerprintReset();
				}
			} else {
				viewModel.fingerprintEnabled.set(false);
			}
		}
	}

	private void hideKeyboard(View view) {
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}


	private void observeUser() {
		viewModel.userLiveData.observe(this, user -> {
			if (user != null) {
				// The token goes to the interceptor before any of the navigation below.
				authInterceptor.setAuthToken(user.getBase64EncodedAuthenticationKey());

				if (FingerprintUtils.isSensorAvailable(getApplicationContext())) {
					// The enable offer appears only when no key entry is stored yet, fingerprint
					// use was requested and the sensor is READY. In every other case the main
					// screen opens directly.
					if (!fingerprintPrefs.contains("fingerprint_key")
							&& fingerprintPrefs.isUseFingerprint()
							&& FingerprintUtils.checkSensorState(FingerprintUtils.FingerprintStatus.READY, getApplicationContext())) {
						showFingerprintEnableDialog();
					} else {
						openMainScreen();
					}
				} else {
					openMainScreen();
				}
			}
		});
	}

	private void observeErrors() {
		viewModel.getErrorMessage().observeNonNull(this, new StringSingleLiveEvent.ValueListener() {
			@Override
			public void onValue(final String message) {
				// Each message is shown twice: as a long snackbar and as a dialog with an OK
				// button.
				Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
				showErrorDialog(message);
			}
		});
	}

	private void observeRenewPassword() {
		viewModel.getRenewPasswordEvent().observe(this, event -> onRenewPasswordEvent(event));
	}

	private void observeNavigation() {
		viewModel.navigationEvent.observe(this, aClass -> {
			// The login screen stays in the back stack here, unlike with openMainScreen and
			// openForgotPin.
			Intent intent = new Intent(LoginActivity.this, aClass);
			startActivity(intent);
		});
	}

	private void onRenewPasswordEvent(final Object event) {
		showRenewPasswordDialog();
	}

	private void showErrorDialog(final String message) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.ok, (dialog, which) -> {});
		builder.setIcon(R.drawable.ic_error);
		builder.create().show();
	}

	private void showFingerprintEnableDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.fingerprint_title);
		builder.setMessage(R.string.enable_fingerprint_message);
		builder.setPositiveButton(R.string.ok, this::onEnableFingerprint);
		builder.setNegativeButton(R.string.cancel, this::onFingerprintSkipped);
		builder.setIcon(R.drawable.ic_fingerprint);
		builder.setCancelable(false);
		builder.create().show();
	}

	private void showRenewPasswordDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.renew_password_title);
		builder.setMessage(R.string.renew_password_message);
		builder.setPositiveButton(R.string.confirm, this::onRenewPasswordConfirm);
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
		builder.setCancelable(false);
		builder.create().show();
	}

	private void showResetPinDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.fingerprint_title);
		builder.setMessage(R.string.reset_pin_message);
		builder.setPositiveButton(R.string.confirm, this::onResetPinConfirm);
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
		builder.setCancelable(false);
		builder.create().show();
	}

	private void openMainScreen() {
		startActivity(new Intent(this, MainScreenActivity.class));
		// finishAffinity closes this activity and those below it in the task, so Back does not
		// return to login.
		finishAffinity();
	}

	private void openForgotPin() {
		startActivity(new Intent(this, ForgotPinActivity.class));
		finishAffinity();
	}

	private void enableFingerprintReset() {
		// Turning off touch focus keeps the keyboard from opening on a tap, so the click listener
		// gets the tap and offers a reset; resetPin undoes both steps.
		binding.loginForm.pinInput.setFocusableInTouchMode(false);
		binding.loginForm.pinInput.setOnClickListener(v -> onResetClick(v));
	}

	private void restoreUsername(final String username) {
		viewModel.username.set(username);
	}


	private void onLoginClick(final View view) {
		// Clears the stored authentication and the token before the new attempt. It also saves the
		// typed username even if validation then rejects the input.
		viewModel.clearAuthentication();
		authInterceptor.setAuthToken(null);
		fingerprintPrefs.saveUsername(viewModel.username.get());
		viewModel.onLoginClick();
	}

	private boolean onEditorAction(TextView textView, int id, KeyEvent event) {
		// Keyboard Done submits like the button, and clears the stored authentication and the
		// token first as well.
		if (id == EditorInfo.IME_ACTION_DONE) {
			hideKeyboard(textView);
			viewModel.clearAuthentication();
			authInterceptor.setAuthToken(null);
			fingerprintPrefs.saveUsername(viewModel.username.get());
			viewModel.onLoginClick();
			return true;
		}
		return false;
	}

	private void onFingerprintClick(final View view) {
		startFingerprintAuth();
	}

	private void onResetClick(final View view) {
		showResetPinDialog();
	}

	private void onFingerprintSkipped(final DialogInterface dialogInterface, final int i) {
		openMainScreen();
	}

	private void onEnableFingerprint(final DialogInterface dialogInterface, final int i) {
		// The PIN saved is whatever is in the password field, the one just used for this
		// successful login.
		String pinStr = viewModel.password.get();
		// storeEncryptedPin stores nothing if the sensor is not READY, yet the main screen opens
		// either way.
		storeEncryptedPin(pinStr);
		openMainScreen();
	}

	private void onRenewPasswordConfirm(final DialogInterface dialogInterface, final int i) {
		openForgotPin();
	}

	private void onResetPinConfirm(final DialogInterface dialogInterface, final int i) {
		resetPin();
	}


	@Override
	public void onFingerprintAuthenticated(final FingerprintManagerCompat.CryptoObject cryptoObject) {
		// Does nothing if the crypto object, its cipher or the decrypted PIN is null. Otherwise it
		// logs in with the stored username and the decrypted PIN, skipping input validation.
		if (cryptoObject != null) {
			Cipher cipher = cryptoObject.getCipher();
			String pinEncrypted = fingerprintPrefs.getPin();
			String pinDecrypted = null;

			if (cipher != null) {
				pinDecrypted = FingerprintCipher.decrypt(pinEncrypted, cipher);
			}
			if (pinDecrypted != null) {
				viewModel.loginWithPin(pinDecrypted);
			}
		}
	}

	private void startFingerprintAuth() {
		// Three outcomes. A READY sensor with a crypto object shows the fingerprint prompt. A
		// READY sensor without one drops the stored PIN, disables fingerprint, shows the dialog in
		// NEW_FINGERPRINT_ENROLLED mode and deletes the key. A sensor that is not READY drops the
		// PIN, disables fingerprint and shows a toast.
		if (FingerprintUtils.checkSensorState(FingerprintUtils.FingerprintStatus.READY, this)) {
			final FingerprintManagerCompat.CryptoObject cryptoObject = FingerprintCipher.getCryptoObject();
			if (cryptoObject != null) {
				FingerprintDialogFragment fragment = new FingerprintDialogFragment();
				fragment.setCryptoObject(cryptoObject);
				fragment.setMode(FingerprintDialogFragment.FingerprintMode.FINGERPRINT);
				fragment.show(getFragmentManager(), "FingerprintDialogTag");
			} else {
				fingerprintPrefs.removePin();
				viewModel.fingerprintEnabled.set(false);
				FingerprintDialogFragment fragment = new FingerprintDialogFragment();
				fragment.setMode(FingerprintDialogFragment.FingerprintMode.NEW_FINGERPRINT_ENROLLED);
				fragment.show(getFragmentManager(), "FingerprintDialogTag");
				FingerprintCipher.deleteKey();
			}
		} else {
			fingerprintPrefs.removePin();
			viewModel.fingerprintEnabled.set(false);
			Toast.makeText(this, R.string.fingerprint_not_available, Toast.LENGTH_LONG).show();
		}
	}

	private void resetPin() {
		// Undoes enableFingerprintReset and drops the stored PIN and authentication, so the user
		// must type a PIN again.
		fingerprintPrefs.removePin();
		viewModel.fingerprintEnabled.set(false);
		viewModel.clearAuthentication();
		binding.loginForm.pinInput.setFocusableInTouchMode(true);
		binding.loginForm.pinInput.setText("");
		binding.loginForm.pinInput.setOnClickListener(null);
	}

	private void storeEncryptedPin(final String pin) {
		// The PIN is encrypted before it reaches FingerprintPrefs; with the sensor not READY
		// nothing is saved.
		if (FingerprintUtils.checkSensorState(FingerprintUtils.FingerprintStatus.READY, this)) {
			String pinEncrypted = FingerprintCipher.encrypt(pin);
			fingerprintPrefs.savePin(pinEncrypted);
		}
	}

}

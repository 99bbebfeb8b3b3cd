/*
 * Shows a dialog that either listens for a fingerprint through FingerprintUiController or shows a
 * password panel, depending on the mode set before display. The host activity is the login
 * listener; on success the dialog hands it the crypto object it was given, whose cipher the scan
 * has authorised, then closes. Listening starts in onResume only in fingerprint mode and stops in
 * onPause or after a sensor error reported by the controller.
 */
package eu.selvinia.client.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import eu.selvinia.client.R;
import eu.selvinia.client.ui.login.FingerprintLoginListener;

public class FingerprintDialogFragment extends DialogFragment
        implements FingerprintUiController.FingerprintCallback {

    /** Modes of operation. */
    public enum FingerprintMode {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    private Button cancelButton;

    private TextView enrolledHint;

    private View fingerprintPanel;

    private View passwordPanel;

    private FingerprintUiController uiController;

    private FingerprintLoginListener loginListener;

    private FingerprintManagerCompat.CryptoObject cryptoObject;

    private FingerprintMode mode = FingerprintMode.FINGERPRINT;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity has to implement FingerprintLoginListener; any other activity makes
        // this cast throw.
        loginListener = (FingerprintLoginListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps the crypto object and mode across configuration changes
        // instead of losing them with a recreated fragment.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    /** The system calls this to get the DialogFragment's layout, regardless
     * of whether it's being displayed as a dialog or an embedded fragment.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set the dialog title
        getDialog().setTitle(getString(R.string.fingerprintDialogTitle));

        // do the inflation
        View v = inflater.inflate(R.layout.fingerprint_dialog, container, false);

        // Set up the view
        cancelButton = v.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        fingerprintPanel = v.findViewById(R.id.fingerprintContainer);
        passwordPanel = v.findViewById(R.id.passwordContainer);

        enrolledHint = v.findViewById(R.id.newFingerprintEnrolledHint);

        uiController = new FingerprintUiController
                (FingerprintManagerCompat.from(getContext()),
                        v.findViewById(R.id.fingerprintIcon),
            v.findViewById(R.id.fingerprintStatus),
        this);

        // Runs once per view creation, so setMode must be called before the dialog is shown for
        // the panels to match the mode.
        updateView();

        if (!uiController.isAvailable()) {
            stopListening();
        }

        // finish building the view
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();

        uiController.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mode == FingerprintMode.FINGERPRINT) {
            // A new scan starts on every resume in fingerprint mode, pairing with the stop in
            // onPause so the sensor is released while the dialog is hidden.
            uiController.startListening(cryptoObject);
        }
    }


    /**
     * Must be set before onResume starts listening; onSuccess hands this same object back to the
     * listener.
     */
    public void setCryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setMode(FingerprintMode mode) {
        this.mode = mode;
    }

    private void stopListening() {
        uiController.stopListening();
    }

    private void onCancelClick(View view) {
        FingerprintDialogFragment.this.dismiss();
    }

    private void updateView() {
        switch (mode) {
            case FINGERPRINT:
                cancelButton.setText(R.string.fingerprintButtonText);
                fingerprintPanel.setVisibility(View.VISIBLE);
                passwordPanel.setVisibility(View.GONE);
                break;
            // Falls through to PASSWORD: both show the password panel, and only the enrolled case
            // also shows the hint.
            case NEW_FINGERPRINT_ENROLLED:
            case PASSWORD:
                cancelButton.setText(R.string.passwordButtonText);
                fingerprintPanel.setVisibility(View.GONE);
                passwordPanel.setVisibility(View.VISIBLE);
                if (mode == FingerprintMode.NEW_FINGERPRINT_ENROLLED) {
                    enrolledHint.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailure() {
        // After an error the dialog stays open without listening, until the user cancels or it is
        // resumed again.
        stopListening();
    }

    @Override
    public void onSuccess() {
        // The crypto object now holds a cipher the scan has authorised, ready for
        // FingerprintCipher.decrypt.
        loginListener.onFingerprintAuthenticated(cryptoObject);

        dismiss();
    }
}

/*
 * Drives one fingerprint authentication session and reflects its progress in an icon and a status
 * text. startListening begins a session with a fresh cancellation signal and stopListening ends
 * it; rejections, help and error messages show briefly before resetRunnable restores the idle
 * hint, while success and errors reach the callback after a short delay so the user sees the
 * status first.
 */
package eu.selvinia.client.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.widget.ImageView;
import android.widget.TextView;

import eu.selvinia.client.R;

public class FingerprintUiController extends FingerprintManagerCompat.AuthenticationCallback {

    private final FingerprintManagerCompat fingerprintManager;

    private final ImageView iconView;

    private final TextView statusView;

    private final FingerprintCallback callback;

    private androidx.core.os.CancellationSignal cancellationSignal;

    /**
     * True from stopListening until the next startListening, marking errors that come from our own
     * cancellation.
     */
    private boolean selfCancelled;

    /** Restores the idle hint and icon after a status message. */
    private Runnable resetRunnable = new Runnable() {

        @Override
        public void run() {
            statusView.setTextColor(statusView.getResources().getColor(R.color.colorAccent));
            statusView.setText(statusView.getResources().getString(R.string.fingerprintHint));

            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    FingerprintUiController(
            FingerprintManagerCompat fingerprintManager,
            ImageView iconView,
            TextView errorTextView,
            FingerprintCallback callback) {

        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusView = errorTextView;
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling through stopListening also makes the framework report an error; the flag
        // keeps that from showing or failing the dialog.
        if (!selfCancelled) {
            showError(errString);
            // The 1600 ms delay matches the status reset, so the message stays visible before
            // onFailure stops listening.
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger does not end the session, so the sensor keeps listening and the user
        // can try again.
        showError(iconView.getResources().getString(R.string.fingerprintNotRecognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Removing a pending reset keeps the success text from being replaced by the idle hint
        // before onSuccess runs 1300 ms later.
        statusView.removeCallbacks(resetRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusView.setTextColor(statusView.getResources().getColor(R.color.colorAccent));
        statusView.setText(statusView.getResources().getString(R.string.fingerprintSuccess));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 1300);
    }

    public boolean isAvailable() {
        return fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        if (!isAvailable()) {
            return;
        }

        // Each session needs a new signal, since one that has been cancelled stays cancelled.
        cancellationSignal = new androidx.core.os.CancellationSignal();

        selfCancelled = false;

        // Flags 0 and a null handler are the defaults; results come back to this object's
        // callbacks.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);

        iconView.setImageResource(R.drawable.ic_fingerprint);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            // It is set before cancelling, so any onAuthenticationError(...) call from here on is ignored.
            selfCancelled = true;

            cancellationSignal.cancel();

            // Clearing it makes a second stopListening do nothing.
            cancellationSignal = null;
        }
    }

    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);

        statusView.setText(error);
        statusView.setTextColor(statusView.getResources().getColor(R.color.colorAccent));

        // Cancels any pending reset so each new message gets its full 1600 ms; errors at 0 ms and
        // 1000 ms reset the view at 2600 ms, not 1600 ms.
        statusView.removeCallbacks(resetRunnable);
        statusView.postDelayed(resetRunnable, 1600);
    }

    /** Receives the outcome of a fingerprint authentication. */
    public interface FingerprintCallback {

        void onFailure();

        void onSuccess();
    }

}

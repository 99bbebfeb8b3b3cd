/*
 * Robolectric tests for fingerprint login. After a PIN login on a fingerprint-capable phone, the
 * app offers to store the PIN. Once the user accepts, the next start of the login screen shows the
 * fingerprint dialog, and a successful scan opens the account list. The second test checks three
 * ways the stored PIN is dropped: a new enrolment invalidates the key, the user resets from the
 * locked PIN field, or the phone has no enrolled fingerprints. sensor() reaches the Robolectric
 * fingerprint shadow, and prefs() reads the stored fingerprint settings afresh on each call.
 */
package eu.selvinia.client.login;

import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.LoginFormBinding;
import eu.selvinia.client.databinding.LoginBinding;
import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.ui.login.LoginActivity;
import stubs.device.AndroidKeyStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FingerprintLoginTest extends AppTestBase {

    private static ShadowFingerprintManager sensor() {
        // The shadow of the application's fingerprint service lets the test decide the enrolment
        // state and scan results.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private static FingerprintPrefs prefs() {
        return new FingerprintPrefs(RuntimeEnvironment.getApplication());
    }

    /** Logs in with the PIN and accepts the offer to log in with the fingerprint next time. */
    private static void enableFingerprintLogin() {
        // Taken before logging in, so the offer can be told apart from any older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        LoginActivity login = logIn("ana", "1234");
        Dialog offer = awaitDialog(before);
        assertEquals("Do you want to log in with your fingerprint next time?", messageOf(offer));
        // button1 is the dialog's positive button; accepting stores the PIN for fingerprint login.
        offer.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        follow(login, MainScreenActivity.class);
    }

    /** The fingerprint dialog the login screen shows on start, once it is up. */
    private static View fingerprintDialog(LoginActivity login) {
        // Looked up by tag on the framework fragment manager, because the dialog appears only
        // after the login screen starts.
        waitFor(() -> login.getFragmentManager().findFragmentByTag("FingerprintDialogTag") != null);
        return login.getFragmentManager().findFragmentByTag("FingerprintDialogTag").getView();
    }

    @Test
    public void offerAfterLoginStoresPinAndNextStartLogsInWithFingerprint() {
        fingerprintPhone();
        enableFingerprintLogin();
        // The stored value must be neither empty nor contain the plain PIN.
        String stored = prefs().getPin();
        assertNotEquals("", stored);
        assertFalse(stored.contains("1234"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View dialog = fingerprintDialog(login);
        LoginFormBinding form = ((LoginBinding) bindingOf(login)).loginForm;
        assertEquals(View.VISIBLE, form.fingerprintButton.getVisibility());
        // While fingerprint login is on, the PIN field cannot take focus by touch.
        assertFalse(form.pinInput.isFocusableInTouchMode());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fingerprintContainer).getVisibility());

        // Reports a successful scan to the app's listener.
        sensor().authenticationSucceeds();
        // Advances the main looper by 1.3 seconds of clock time, so work delayed after the scan
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainScreenActivity.class);
    }

    @Test
    public void newEnrolmentResetOrLostFingerprintsDropStoredPin() {
        fingerprintPhone();
        enableFingerprintLogin();
        // A new finger is enrolled: the phone's key store drops the key bound to the old ones.
        sensor().setDefaultFingerprints(2);
        AndroidKeyStoreProvider.onNewFingerprintEnrolled();
        View dialog = fingerprintDialog(Robolectric.buildActivity(LoginActivity.class).setup().get());
        // Starting the login screen finds the key gone and removes the stored auth key.
        assertFalse(prefs().contains(FingerprintPrefs.KEY_AUTHKEY));
        // The dialog shows the new-enrolment hint in place of the scan prompt.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.newFingerprintEnrolledHint).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.fingerprintContainer).getVisibility());

        // Reset: tapping the locked PIN field and confirming forgets the PIN and frees the field.
        enableFingerprintLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Cancelling the fingerprint dialog leaves the locked PIN field on screen.
        fingerprintDialog(login).findViewById(R.id.cancelButton).performClick();
        LoginFormBinding form = ((LoginBinding) bindingOf(login)).loginForm;
        Dialog before = ShadowDialog.getLatestDialog();
        // A click on the locked field is what asks whether to reset.
        form.pinInput.performClick();
        Dialog reset = awaitDialog(before);
        assertEquals("Do you want to stop fingerprint login and enter your PIN?", messageOf(reset));
        reset.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().contains(FingerprintPrefs.KEY_AUTHKEY));
        assertTrue(form.pinInput.isFocusableInTouchMode());
        // The field is also emptied.
        assertEquals("", form.pinInput.getText().toString());

        // The fingerprints are gone from the phone: the PIN is dropped and the user is told.
        enableFingerprintLogin();
        // With no enrolled fingerprints, building the login screen is enough to drop the stored
        // PIN.
        sensor().setHasEnrolledFingerprints(false);
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(prefs().contains(FingerprintPrefs.KEY_AUTHKEY));
        assertEquals("Fingerprint login is not available", ShadowToast.getTextOfLatestToast());
    }
}

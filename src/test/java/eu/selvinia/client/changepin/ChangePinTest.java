/*
 * Robolectric tests for the change PIN screen reached from the main menu. A successful change logs
 * the user out, and the new PIN then logs in. Each form rule shows its own field error. The
 * fingerprint switch appears once the phone is set up with fingerprints, and its unchecked state
 * is kept for the next screen. A network failure shows as a snackbar. openFromMenu() goes through
 * a real login, and submit() runs the main looper after the click so that errors set by the click
 * can be read at once.
 */
package eu.selvinia.client.changepin;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.ChangePinBinding;
import eu.selvinia.client.ui.changePin.ChangePinActivity;
import eu.selvinia.client.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangePinTest extends AppTestBase {

    /** Logs in as ana/1234 and opens change PIN from the main menu. */
    private static ChangePinActivity openFromMenu() {
        MainScreenActivity main = openAccountList();
        // clickMenuItem hands the item to the activity's menu handler, which should start the
        // change PIN screen.
        shadowOf(main).clickMenuItem(R.id.menuChangePin);
        return follow(main, ChangePinActivity.class);
    }

    /** Types current, new and repeated PIN in the fields that show them, and submits. */
    private static void submit(ChangePinBinding form, String current, String pin, String repeat) {
        form.oldPinField.setText(current);
        form.newPinField.setText(pin);
        form.repeatPinField.setText(repeat);
        form.submitButton.performClick();
        // Runs posted main-thread work so errors set by the click can be read; server replies may
        // still be pending.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void changeLogsOutAndTheNewPinWorks() {
        ChangePinActivity screen = openFromMenu();
        submit(bindingOf(screen), "1234", "5678", "5678");
        // The logout after a change happens asynchronously, so the test waits until some activity
        // has been started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        follow(screen, LoginActivity.class);
        // The change screen closes itself as it sends the user to login.
        assertTrue(screen.isFinishing());

        // The server must now accept 5678 for ana.
        LoginActivity login = logIn("ana", "5678");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainScreenActivity.class);
    }

    @Test
    public void pinRulesShowTheirErrors() {
        ChangePinActivity screen = openFromMenu();
        ChangePinBinding form = bindingOf(screen);
        // With every field empty, both the first and the last field carry the fill-in error.
        submit(form, "", "", "");
        assertEquals("Please fill in all fields", String.valueOf(form.oldPinField.getError()));
        assertEquals("Please fill in all fields", String.valueOf(form.repeatPinField.getError()));
        // The current PIN 9999 does not match the stored 1234.
        submit(form, "9999", "5678", "5678");
        assertEquals("The current PIN is wrong", String.valueOf(form.oldPinField.getError()));
        // The new PIN equals the current one.
        submit(form, "1234", "1234", "1234");
        assertEquals("The new PIN must differ from the current PIN", String.valueOf(form.newPinField.getError()));
        // The repeated 8765 differs from the new 5678.
        submit(form, "1234", "5678", "8765");
        assertEquals("The new PINs do not match", String.valueOf(form.repeatPinField.getError()));
        // An empty repeat, with the other fields filled, falls back to the fill-in error on the
        // repeat field.
        submit(form, "1234", "5678", "");
        assertEquals("Please fill in all fields", String.valueOf(form.repeatPinField.getError()));
        // None of the five attempts started another screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void fingerprintSwitchShowsWhereFingerprintIsAvailable() {
        // Built directly, without login; before fingerprintPhone() is called, the switch is
        // hidden.
        ChangePinBinding plain = bindingOf(Robolectric.buildActivity(ChangePinActivity.class).setup().get());
        assertEquals(View.GONE, plain.fingerprintSwitch.getVisibility());

        fingerprintPhone();
        ChangePinBinding ready = bindingOf(Robolectric.buildActivity(ChangePinActivity.class).setup().get());
        assertEquals(View.VISIBLE, ready.fingerprintSwitch.getVisibility());
        // The switch starts checked once fingerprints are available.
        assertTrue(ready.fingerprintSwitch.isChecked());

        // Turning the switch off must persist: a screen built afterwards reads it back unchecked.
        ready.fingerprintSwitch.performClick();
        ChangePinBinding again = bindingOf(Robolectric.buildActivity(ChangePinActivity.class).setup().get());
        assertFalse(again.fingerprintSwitch.isChecked());
    }

    @Test
    public void aFailedRequestSaysWhy() {
        ChangePinActivity screen = openFromMenu();
        // Stopping the test server after login makes the change request fail to connect.
        server.stop();
        submit(bindingOf(screen), "1234", "5678", "5678");
        waitFor(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView shown = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        // The full snackbar text is the failure message, so a mismatch shows what was displayed.
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("Failed to connect"));
    }
}

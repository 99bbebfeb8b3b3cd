/*
 * Robolectric tests for the forgot PIN flow. Entering a phone number looks up the client's secret
 * question. The date of birth, picked in a date dialog, and the answer are then submitted to reset
 * the PIN. A successful reset shows a confirmation dialog and returns to login, where the PIN the
 * server sent to that phone logs in. The error test covers an unknown phone, an empty answer and a
 * wrong answer. A fresh screen and its binding are built before each test and shared by the
 * helpers.
 */
package eu.selvinia.client.forgotpin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.databinding.ForgotPinDobBinding;
import eu.selvinia.client.databinding.ForgotPinLayoutBinding;
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity;
import eu.selvinia.client.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotPinTest extends AppTestBase {
    /**
     * Rebuilt before every test, so no form state carries from one test to the next.
     */
    private ForgotPinActivity screen;
    private ForgotPinLayoutBinding form;

    @Before
    public void openForm() {
        screen = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        form = bindingOf(screen);
    }

    /** Types the phone and leaves the field, as a user does; waits for the question lookup to end. */
    private void enterPhone(String phone) {
        form.phoneNumberEditText.requestFocus();
        form.phoneNumberEditText.setText(phone);
        // Focusing the answer field is what takes focus off the phone field.
        form.secretAnswerEditText.requestFocus();
        // The progress bar hiding marks the end of the lookup, whether or not a question was
        // found.
        waitFor(() -> form.progressBar.getVisibility() == android.view.View.GONE);
    }

    /** Picks the date of birth, types the answer and submits. */
    private void submit(int year, int month, int day, String answer) {
        // The date of birth field is the first child of the identifier container, with its binding
        // in the view tag.
        ForgotPinDobBinding date = (ForgotPinDobBinding) form.identifierContainer.getChildAt(0).getTag();
        date.pickDateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePicker, so (1985, 3, 15) means 15 April 1985.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's listener write the date back before the answer is typed.
        ShadowLooper.idleMainLooper();
        form.secretAnswerEditText.setText(answer);
        form.submitButton.performClick();
    }

    @Test
    public void resetsThePinAndTheSmsPinLogsIn() {
        // Before any lookup, the answer field carries the generic hint.
        assertEquals("Secret question", form.secretAnswerLayout.getHint().toString());
        enterPhone("0701234567");
        waitFor(() -> "What was the name of your first pet?".equals(String.valueOf(form.secretAnswerLayout.getHint())));
        // Passed to awaitDialog as the dialog that was latest before submitting.
        Dialog before = ShadowDialog.getLatestDialog();
        submit(1985, 3, 15, "rex");
        AlertDialog done = (AlertDialog) awaitDialog(before);
        assertEquals("Your PIN was reset. You can now log in with the new PIN.", messageOf(done));
        // Submit is enabled again once the reply has come.
        assertTrue(form.submitButton.isEnabled());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        follow(screen, LoginActivity.class);

        // The PIN the server recorded as texted to this phone is the new PIN.
        LoginActivity login = logIn("ana", server.lastPinSentTo("0701234567"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainScreenActivity.class);
    }

    @Test
    public void errorsShow() {
        enterPhone("0709999999");
        // An unknown phone shows its error on the answer field.
        assertEquals("Client not found.", String.valueOf(form.secretAnswerLayout.getError()));

        enterPhone("0701234567");
        // An empty answer shows the required-field error on the answer layout.
        submit(1985, 3, 15, "");
        assertEquals("This field is required", String.valueOf(form.secretAnswerLayout.getError()));
        Dialog before = ShadowDialog.getLatestDialog();
        submit(1985, 3, 15, "Fido");
        assertEquals("Wrong answer to the secret question.", messageOf(awaitDialog(before)));
        // Submit is enabled again after a failed reset as well.
        assertTrue(form.submitButton.isEnabled());
    }
}

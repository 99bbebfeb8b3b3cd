/*
 * Exercises registration through its form against the test server. Before each test, openForm
 * opens the screen and waits for the four secret questions. submit fills the fields the way a user
 * would, including the date picker. The tests cover a successful registration followed by a login
 * with the PIN the server recorded, the field validator's errors, the messages the server sends
 * back, and RegistrationErrorMapper's choice between fixed texts and the API's own text.
 */
package eu.selvinia.client.registration;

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
import eu.selvinia.client.databinding.RegistrationDobBinding;
import eu.selvinia.client.databinding.RegistrationFormBinding;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.network.errorprocessing.APIErrorHandler;
import eu.selvinia.client.ui.registration.RegistrationActivity;
import eu.selvinia.client.ui.registration.RegistrationErrorMapper;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationTest extends AppTestBase {
    private RegistrationActivity screen;
    private RegistrationFormBinding form;

    @Before
    public void openForm() {
        screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        form = bindingOf(screen);
        // The questions come from the server. Waiting for all four ensures submit's
        // setSelection(1) hits a loaded item.
        waitFor(() -> form.secretQuestionSpinner.getCount() == 4);
    }

    /** Fills the form as a user does: date of birth through the picker, phone, second question, answer; then submits. */
    private void submit(int year, int month, int day, String phone, String answer) {
        // The date-of-birth row keeps its binding as the tag of the first child of
        // identifierContainer.
        RegistrationDobBinding date = (RegistrationDobBinding) form.identifierContainer.getChildAt(0).getTag();
        date.pickDateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 10 is the eleventh month.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's date callback run before the other fields are filled.
        ShadowLooper.idleMainLooper();
        form.phoneNumberEditText.setText(phone);
        form.secretQuestionSpinner.setSelection(1);
        form.answerEditText.setText(answer);
        form.submitButton.performClick();
    }

    @Test
    public void registersAndTheSmsPinLogsIn() {
        assertEquals("What was the name of your first pet?", form.secretQuestionSpinner.getItemAtPosition(0).toString());
        Dialog before = ShadowDialog.getLatestDialog();
        submit(1990, 10, 2, "0707654321", "Zagreb");
        AlertDialog done = (AlertDialog) awaitDialog(before);
        assertEquals("You are registered. You can now log in.", messageOf(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        follow(screen, LoginActivity.class);

        // lastPinSentTo gives the PIN the test server recorded as sent by SMS to that number, so
        // the login uses what the user would receive.
        LoginActivity login = logIn("0707654321", server.lastPinSentTo("0707654321"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainScreenActivity.class);
    }

    @Test
    public void validatorRefusesEmptyAnswerAndBadPhone() {
        // "070" has 3 characters and fails the minimum of 4. An answer of a single space counts as
        // empty.
        submit(1990, 10, 2, "070", " ");
        assertEquals("This field is required", form.answerLayout.getError().toString());
        assertEquals("Enter at least 4 characters", form.phoneNumberLayout.getError().toString());
        // 14 digits fail the maximum of 13.
        form.phoneNumberEditText.setText("07076543210123");
        form.submitButton.performClick();
        assertEquals("Enter at most 13 characters", form.phoneNumberLayout.getError().toString());
        Dialog picker = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        // The latest dialog is still the one that was there before the looper ran, so validation
        // failures bring up no new dialog and start nothing.
        assertSame(picker, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void serverRefusalsShowTheirMessages() {
        Dialog before = ShadowDialog.getLatestDialog();
        // The seeded server answers these two phone numbers differently: the first is already
        // registered, the second is not a known client.
        submit(1985, 3, 15, "0701234567", "Rex");
        before = awaitDialog(before);
        assertEquals("You are already registered. For help, call support at +15555550100.", messageOf(before));
        submit(1985, 3, 15, "0709999999", "Rex");
        assertEquals("You were not found as a client of Selvinia. Please call support at +15555550100.",
                messageOf(awaitDialog(ShadowDialog.getLatestDialog())));
    }

    /** Known texts win on 400 and 500, any other 500 is the generic text, other codes pass the API text unchanged. */
    @Test
    public void errorMapperRules() {
        // An anonymous subclass adds map. map wraps the text as defaultUserMessage in a JSON body,
        // then passes the APIErrorHandler and the code to buildErrorMessage. The text is pasted
        // into the JSON unescaped, so it must contain no quotes or backslashes.
        var mapper = new RegistrationErrorMapper(screen.getResources()) {
            String map(int code, String text) {
                return buildErrorMessage(code, new APIErrorHandler(ResponseBody.create(
                        MediaType.parse("application/json"), "{\"defaultUserMessage\":\"" + text + "\"}")));
            }
        };
        assertEquals("You were not found as a client of Selvinia. Please call support at +15555550100.",
                mapper.map(500, "Client not found."));
        assertEquals("Registration failed. Please try again later or call support at +15555550100.", mapper.map(500, "Boom"));
        assertEquals("Secret question not found.", mapper.map(400, "Secret question not found."));
        // The same "Client not found." that maps to a fixed text on 500 passes through unchanged
        // on 404.
        assertEquals("Client not found.", mapper.map(404, "Client not found."));
    }
}

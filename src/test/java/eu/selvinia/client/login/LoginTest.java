/*
 * Robolectric tests for PIN login. Good credentials save the user and open the account list, and
 * the keyboard's done action also submits. Empty fields and a short username are refused before
 * any screen starts. Server refusals show a message for each case. storedUser() reads the saved
 * user back through AuthenticationStorage, so the tests can check that no username was saved after
 * each refused login. ana, lena and petra are test-server users in different states.
 */
package eu.selvinia.client.login;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.LoginFormBinding;
import eu.selvinia.client.databinding.LoginBinding;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.User;
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity;
import eu.selvinia.client.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private static User storedUser() {
        return new AuthenticationStorage(RuntimeEnvironment.getApplication()).getSavedAppUser();
    }

    @Test
    public void goodCredentialsStoreUserAndOpenAccountList() {
        // openAccountList logs in as ana.
        MainScreenActivity main = openAccountList();
        assertEquals("ana", storedUser().getUsername());
        assertNotNull(storedUser().getBase64EncodedAuthenticationKey());
        // The accounts call needs the key the login set on the session.
        RecyclerView list = main.findViewById(R.id.accountsList);
        // Any loaded row shows that the accounts request was accepted.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void doneOnThePinFieldLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFormBinding form = ((LoginBinding) bindingOf(login)).loginForm;
        form.usernameInput.setText("ana");
        form.pinInput.setText("1234");
        // Fires the editor action directly, as the keyboard's done key would.
        form.pinInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainScreenActivity.class);
    }

    @Test
    public void emptyFieldsAndShortUsernameAreRefused() {
        LoginActivity login = logIn("", "");
        // Runs posted UI work so the field errors are set before they are read.
        ShadowLooper.idleMainLooper();
        LoginFormBinding form = ((LoginBinding) bindingOf(login)).loginForm;
        assertEquals("Please fill in all fields", form.pinLayout.getError().toString());
        assertEquals("Please fill in all fields", form.usernameLayout.getError().toString());

        form.usernameInput.setText("ab");
        form.pinInput.setText("1234");
        form.loginButton.performClick();
        ShadowLooper.idleMainLooper();
        // The short-username error is shown on the PIN layout, not on the username layout.
        assertEquals("The username must have at least 3 characters", form.pinLayout.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongCredentialsAndLockedUserShowMappedMessages() {
        LoginActivity login = logIn("ana", "9999");
        // This is the test's first dialog, so there is no earlier one to pass.
        Dialog wrong = awaitDialog(null);
        // The server's unauthenticated reply is appended to the app's own wording.
        assertEquals("Wrong username or PIN. Unauthenticated. Please login.", messageOf(wrong));

        LoginFormBinding form = ((LoginBinding) bindingOf(login)).loginForm;
        // lena is a blocked user on the test server.
        form.usernameInput.setText("lena");
        form.pinInput.setText("2222");
        form.loginButton.performClick();
        // The previous dialog is passed, so this waits for the second one.
        assertEquals("Your user is blocked. Please contact support.", messageOf(awaitDialog(wrong)));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves no saved username.
        assertNull(storedUser().getUsername());
    }

    @Test
    public void userWhoMustRenewPinIsSentToForgotPin() {
        // petra must renew her PIN, so her login ends in an offer to reset it.
        LoginActivity login = logIn("petra", "4321");
        Dialog renew = awaitDialog(null);
        assertEquals("Your PIN must be renewed. Do you want to reset it now?", messageOf(renew));
        // Accepting the offer leads to the forgot PIN screen.
        renew.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        follow(login, ForgotPinActivity.class);
        // Nothing is saved for a user who is sent to reset.
        assertNull(storedUser().getUsername());
    }
}

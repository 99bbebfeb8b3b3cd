/*
 * Robolectric tests for logging out of the account list, either from the menu or by pressing back
 * and confirming. Each test checks through storedUsername() that the saved user is still there
 * before logout and gone once the main screen finishes and login starts.
 */
package eu.selvinia.client.login;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AppTestBase {

    private static String storedUsername() {
        return new AuthenticationStorage(RuntimeEnvironment.getApplication()).getSavedAppUser().getUsername();
    }

    @Test
    public void menuLogoutClearsSessionAndReturnsToLogin() {
        MainScreenActivity main = openAccountList();
        assertEquals("ana", storedUsername());
        // Logging out from the menu asks nothing and finishes the screen at once.
        shadowOf(main).clickMenuItem(R.id.menuLogout);
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
        assertNull(storedUsername());
    }

    @Test
    public void backAsksFirstThenLogsOut() {
        MainScreenActivity main = openAccountList();
        main.onBackPressed();
        Dialog ask = awaitDialog(null);
        assertEquals("Do you want to log out?", messageOf(ask));
        // button2 is the negative answer, so the user stays logged in.
        ask.findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertEquals("ana", storedUsername());

        main.onBackPressed();
        // A second back press; button1 confirms the logout.
        awaitDialog(ask).findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
        assertNull(storedUsername());
    }
}

package eu.selvinia.client;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import eu.selvinia.client.databinding.ToolbarBinding;
import eu.selvinia.client.ui.login.LoginActivity;
import stubs.device.Device;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in on the port the settings name, and runs screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        Device.install();
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper while OkHttp's threads answer, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity of the intent that the given activity started last. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The binding that the stand-in's setRootTag left on the activity's content view. */
    @SuppressWarnings("unchecked")
    protected static <T> T bindingOf(Activity activity) {
        return (T) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Types the username and PIN on the login screen and taps login, as a user does. */
    protected static LoginActivity logIn(String username, String pin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ToolbarBinding binding = bindingOf(login);
        // The fields are named crosswise: passwordInput holds the username, pinInput the PIN.
        binding.toolbarView.passwordInput.setText(username);
        binding.toolbarView.pinInput.setText(pin);
        binding.toolbarView.loginButton.performClick();
        return login;
    }

    /** Logs in as the seed user with loans and savings and opens the account list it leads to. */
    protected static eu.selvinia.client.MainScreenActivity openAccountList() {
        LoginActivity login = logIn("ana", "1234");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, eu.selvinia.client.MainScreenActivity.class);
    }
}

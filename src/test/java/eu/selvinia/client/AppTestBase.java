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

    /** Taps the row at the given position of the account list (9 rows) and opens the detail screen it starts. */
    protected static eu.selvinia.client.ui.accountDetail.AccountDetailActivity openRow(MainScreenActivity main, int position) {
        waitFor(() -> rows(main.findViewById(R.id.accountsList)).size() == 9);
        rows(main.findViewById(R.id.accountsList)).get(position).performClick();
        return follow(main, eu.selvinia.client.ui.accountDetail.AccountDetailActivity.class);
    }

    /** Waits until a dialog other than the given one shows, and returns it. */
    protected static android.app.Dialog awaitDialog(android.app.Dialog before) {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The message text of a dialog. */
    protected static String messageOf(android.app.Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays a list out tall enough for every row and returns the row views, top to bottom. */
    protected static java.util.List<android.view.View> rows(androidx.recyclerview.widget.RecyclerView list) {
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(20000, exactly));
        list.layout(0, 0, 1080, 20000);
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Calls the server stand-in's self-service API as ana (e.g. to change its data between screens); gives its JSON answer. */
    protected static com.google.gson.JsonObject api(String method, String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/api/v1/self/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("ana:1234".getBytes()));
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone with a fingerprint sensor, a screen lock and one enrolled finger (Robolectric's sensor shadow). */
    protected static void fingerprintPhone() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /** Every text of a view tree, in order, each followed by "|" (e.g. "Loan amount|5,000.00|"). */
    protected static String screenText(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(screenText(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}

package eu.selvinia.client;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import eu.selvinia.client.databinding.LoginBinding;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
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
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Types the username and PIN on the login screen and taps login, as a user does. */
    protected static LoginActivity logIn(String username, String pin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding binding = bindingOf(login);
        binding.loginForm.usernameInput.setText(username);
        binding.loginForm.pinInput.setText(pin);
        binding.loginForm.loginButton.performClick();
        return login;
    }

    /** Logs in as the seed user with loans and savings and opens the account list it leads to. */
    protected static MainScreenActivity openAccountList() {
        LoginActivity login = logIn("ana", "1234");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainScreenActivity.class);
    }

    /** Taps the row at the given position of the account list (9 rows) and opens the detail screen it starts. */
    protected static AccountDetailActivity openRow(MainScreenActivity main, int position) {
        waitFor(() -> rows(main.findViewById(R.id.accountsList)).size() == 9);
        rows(main.findViewById(R.id.accountsList)).get(position).performClick();
        return follow(main, AccountDetailActivity.class);
    }

    /** Waits until a dialog other than the given one shows, and returns it. */
    protected static Dialog awaitDialog(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The message text of a dialog. */
    protected static String messageOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays a list out tall enough for every row and returns the row views, top to bottom. */
    protected static List<View> rows(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(20000, exactly));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** Calls the server stand-in's self-service API as ana (e.g. to change its data between screens); gives its JSON answer. */
    protected static JsonObject api(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/api/v1/self/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ana:1234".getBytes()));
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone with a fingerprint sensor, a screen lock and one enrolled finger (Robolectric's sensor shadow). */
    protected static void fingerprintPhone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(
                app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /** Every text of a view tree, in order, each followed by "|" (e.g. "Loan amount|5,000.00|"). */
    protected static String screenText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(screenText(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}

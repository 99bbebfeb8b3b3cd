/*
 * Robolectric tests of the welcome screen. The first checks that the package's launch intent names
 * WelcomeActivity and that its login and register buttons lead to LoginActivity and
 * RegistrationActivity. The second checks that tapping the support number, on the welcome screen
 * and on the change-PIN screen reached from the account list's menu, starts a dial intent, but
 * only after an activity answering ACTION_DIAL for tel: data is registered with Robolectric's
 * package manager.
 */
package eu.selvinia.client.welcome;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import eu.selvinia.client.AppTestBase;
import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.R;
import eu.selvinia.client.databinding.ChangePinBinding;
import eu.selvinia.client.databinding.WelcomeBinding;
import eu.selvinia.client.ui.changePin.ChangePinActivity;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.ui.registration.RegistrationActivity;
import eu.selvinia.client.ui.welcome.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeTest extends AppTestBase {

    @Test
    public void launcherShowsWelcomeAndButtonsOpenLoginAndRegistration() {
        // The launch intent comes from the manifest's launcher entry, so the assertion below fails
        // if a different activity is made the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        WelcomeBinding binding = bindingOf(welcome);

        binding.loginButton.performClick();
        follow(welcome, LoginActivity.class);
        binding.registerButton.performClick();
        follow(welcome, RegistrationActivity.class);
    }

    @Test
    public void supportNumberOpensDialerOnWelcomeAndChangePin() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeBinding binding = bindingOf(welcome);
        assertEquals(View.VISIBLE, binding.supportGroup.getVisibility());

        // Without a dialer on the phone the tap is ignored.
        binding.supportText.performClick();
        // getNextStartedActivity takes the started intent off Robolectric's queue, so each later
        // check sees only intents started after the previous one.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        installDialer();
        binding.supportText.performClick();
        assertDialed(welcome);

        // The dialer registered above stays in the package manager for the rest of this test,
        // which the change-PIN check relies on.
        MainScreenActivity main = openAccountList();
        shadowOf(main).clickMenuItem(R.id.menuChangePin);
        ChangePinActivity changePin = follow(main, ChangePinActivity.class);
        ChangePinBinding pinBinding = bindingOf(changePin);
        assertEquals(View.VISIBLE, pinBinding.supportGroup.getVisibility());
        pinBinding.supportText.performClick();
        assertDialed(changePin);
    }

    private static void installDialer() throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.DialActivity");
        pm.addActivityIfNotPresent(dialer);
        // Implicit activity intents only match filters that carry CATEGORY_DEFAULT, so without
        // that category the dial tap would still find no handler.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, filter);
    }

    private static void assertDialed(Activity from) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        // A null dial here means no activity was started, and the test ends with a
        // NullPointerException instead of a failed assertion.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());
    }
}

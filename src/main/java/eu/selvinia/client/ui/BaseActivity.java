package eu.selvinia.client.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of every screen. Wraps the context with ViewPump so the Calligraphy font that ClientApp
 * installs applies, and gives a common reaction to BaseViewModel events.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Each event of the view model hides the soft keyboard, e.g. once input has been submitted.
     */
    protected void observeBaseViewModel(BaseViewModel viewModel) {
        viewModel.getEvents().observe(this, event -> hideKeyboard());
    }

    private void hideKeyboard() {
        final View view = getCurrentFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

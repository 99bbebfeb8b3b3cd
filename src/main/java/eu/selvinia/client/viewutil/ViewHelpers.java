/*
 * Static one-line helpers that set an EditText error, enable or disable an AccountHolder, and
 * switch a view between VISIBLE and GONE.
 */
package eu.selvinia.client.viewutil;

import android.view.View;
import android.widget.EditText;

import eu.selvinia.client.util.view.AccountHolder;

public class ViewHelpers {
    public static void showError(EditText editText, String message) {
        editText.setError(message);
    }

    public static void setHolderEnabled(AccountHolder holder, boolean isEnabled) {
        holder.setEnabled(isEnabled);
    }

    public static void setVisible(View view, boolean visibility) {
        // false gives GONE rather than INVISIBLE, so the hidden view also takes no layout space.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}

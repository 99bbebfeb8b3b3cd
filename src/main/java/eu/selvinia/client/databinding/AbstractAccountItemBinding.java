/*
 * Base binding for an account list row. It exposes the four text views that show an account's
 * balance, number, name and status, and it holds the UserAccount being shown. Subclasses implement
 * setAccount to store the account and schedule a rebind. getAccount only returns the stored value,
 * which is null until an account is set.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.model.UserAccount;

/**
 * Abstract binding to hold any variables
 */
public abstract class AbstractAccountItemBinding extends ViewDataBinding {
    public final TextView accountBalanceText;
    public final TextView accountNumberText;
    public final TextView accountNameText;
    public final TextView accountStatusText;
    /**
     * Written by the subclass's setAccount and read on its binding pass to fill the four text
     * views.
     */
    protected UserAccount account;

    protected AbstractAccountItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView accountBalanceText, TextView accountNumberText,
                                         TextView accountNameText, ImageView iconView,
                                         LinearLayout container, TextView accountStatusText,
                                         View divider) {
        super(bindingComponent, root, localFieldCount);
        this.accountBalanceText = accountBalanceText;
        this.accountNumberText = accountNumberText;
        this.accountNameText = accountNameText;
        this.accountStatusText = accountStatusText;
    }

    public UserAccount getAccount() {
        return account;
    }

    public abstract void setAccount(UserAccount account);


}

/*
 * Base binding for a transfer account row. It exposes the balance, account number and product name
 * text views and holds the TransferAccount they show. Subclasses set that account through
 * setTransferAccount, and getTransferAccount returns it, or null until it is set.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.model.transferFunds.TransferAccount;

/**
 * Abstract binding to hold any variables
 */
public abstract class TransferAccountBinding extends ViewDataBinding {
    public final TextView balanceText;
    public final TextView accountNumberText;
    public final TextView productNameText;
    /**
     * Assigned by subclasses in setTransferAccount and read on their binding pass.
     */
    protected TransferAccount transferAccount;

    protected TransferAccountBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView balanceText, TextView accountNumberText,
                                           TextView productNameText, ImageView iconView,
                                           View divider) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = balanceText;
        this.accountNumberText = accountNumberText;
        this.productNameText = productNameText;
    }

    public TransferAccount getTransferAccount() {
        return transferAccount;
    }

    public abstract void setTransferAccount(TransferAccount transferAccount);


}

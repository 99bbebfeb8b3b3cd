/*
 * Abstract binding for the transactions screen. It exposes the transaction list and four text
 * views as fields and requires a setter for the transaction view model.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.ui.transactionScreen.TransactionViewModel;

public abstract class TransactionsBinding extends ViewDataBinding {

    public final RecyclerView transactionsList;
    public final TextView accountBalanceText;
    public final TextView emptyText;
    public final TextView accountNumberText;
    public final TextView accountNameText;

    /**
     * Subclasses must pass the views in this parameter order. Each TextView parameter is stored in
     * the field of the same name, so a swapped argument would put the wrong view in a field
     * without any cast failing.
     */
    protected TransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView actionMenuView
            , RecyclerView transactionsList
            , TextView accountBalanceText
            , TextView emptyText
            , TextView accountNumberText
            , TextView accountNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionsList = transactionsList;
        this.accountBalanceText = accountBalanceText;
        this.emptyText = emptyText;
        this.accountNumberText = accountNumberText;
        this.accountNameText = accountNameText;
    }
    public abstract void setViewModel(TransactionViewModel vm);
}

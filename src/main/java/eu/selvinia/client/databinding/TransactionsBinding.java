package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.ui.transactionScreen.TransactionViewModel;

/**
 * Holds the views of the transactions layout for callers, and leaves the view model setter to the
 * subclass.
 */
public abstract class TransactionsBinding extends ViewDataBinding {

    public final RecyclerView transactionsList;
    public final TextView titleView;
    public final TextView amountView;
    public final TextView balanceView;
    public final TextView referenceView;

    protected TransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView actionMenuView
            , RecyclerView transactionsList
            , TextView titleView
            , TextView amountView
            , TextView balanceView
            , TextView referenceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionsList = transactionsList;
        this.titleView = titleView;
        this.amountView = amountView;
        this.balanceView = balanceView;
        this.referenceView = referenceView;
    }
    /**
     * Each implementation decides whether the view model drives any view.
     */
    public abstract void setViewModel(TransactionViewModel vm);
}

/*
 * Base binding for the pull-to-refresh account list. It exposes the new loan button and the swipe
 * refresh layout, and it holds the AccountListViewModel that drives both. Subclasses bind the
 * model through setViewModel.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.accounts.AccountListViewModel;
import eu.selvinia.client.util.ScrollChildSwipeRefreshLayout;

/**
 * Abstract binding to hold any variables
 */
public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final Button newLoanButton;
    public final ScrollChildSwipeRefreshLayout refreshLayout;
    /**
     * Null until setViewModel is called; a subclass reads it on each binding pass.
     */
    protected AccountListViewModel viewModel;

    protected AbstractRefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                         RecyclerView accountsList, Button newLoanButton,
                                         ScrollChildSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.newLoanButton = newLoanButton;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(AccountListViewModel viewModel);
}

/*
 * Abstract binding for a screen with a root constraint layout and a loan RecyclerView. It exposes
 * both views as fields and requires a setter for the pick-loan view model.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanViewModel;

public abstract class LoanPickerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView loanList;

    protected LoanPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , RecyclerView loanList
            , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loanList = loanList;
    }
    /**
     * Implementations decide what, if anything, the view model drives in the layout;
     * LoanPickerBindingImpl ignores it.
     */
    public abstract void setViewModel(PickLoanViewModel vm);
}

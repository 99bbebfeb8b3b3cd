/*
 * Base binding for the loan amount screen. It exposes the submit button, the money input and the
 * max and min amount text views, and it holds the LoanAmountViewModel these views are bound to.
 * Subclasses implement setViewModel to store that model and refresh the views from it.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.shuhart.moneyedittext.MoneyEditText;

import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel;

/**
 * Abstract binding to hold any variables
 */
public abstract class AbstractLoanAmountBinding extends ViewDataBinding {
    public final Button submitButton;
    public final MoneyEditText amountInput;
    public final TextView maxAmountText;
    public final TextView minAmountText;
    /**
     * Assigned only through a subclass's setViewModel, so it stays null until that call.
     */
    protected LoanAmountViewModel viewModel;

    /**
     * guideline, maxAmountLabel, minAmountLabel and headerText are accepted but not stored.
     */
    protected AbstractLoanAmountBinding(Object bindingComponent, View root, int localFieldCount,
                                        Button submitButton, MoneyEditText amountInput,
                                        Guideline guideline, TextView maxAmountText,
                                        TextView maxAmountLabel, TextView minAmountText,
                                        TextView minAmountLabel, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.maxAmountText = maxAmountText;
        this.minAmountText = minAmountText;
    }

    /**
     * The implementation must store the model in viewModel and mark the binding dirty, so the next
     * pass redraws the views from the new model.
     */
    public abstract void setViewModel(LoanAmountViewModel viewModel);
}

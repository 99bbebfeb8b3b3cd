/*
 * Gives screen code typed access to the loan detail layout: the apply button, the rows container
 * and one InfoPairBinding per loan figure, from product name to monthly interest rate. A subclass
 * passes the views and child bindings to the constructor, which assigns each to its final field
 * once. Only viewModel is left to be set later, through setViewModel.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel;

/**
 * Abstract base for the loan detail layout binding. It holds the apply button, the rows layout and
 * ten InfoPairBinding child bindings as final fields, and leaves viewModel for setViewModel.
 */
public abstract class LoanDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ConstraintLayout rowsLayout;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding loanProductNameView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding annualInterestRateView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding totalCostView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding principalView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding totalRepaymentView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding firstDueDateView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding numberOfRepaymentsView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding lastDueDateView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding totalInterestAndFeesView;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding monthlyInterestRateView;

    /**
     * Left null by the constructor; setViewModel is the declared way to fill it.
     */
    @Nullable
    protected LoanDetailViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * tracks. Arguments are assigned by position, so a subclass must pass the row bindings in this
     * declared order for each field to get its matching row.
     */
    protected LoanDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView headerView, Button applyButton, ConstraintLayout rowsLayout,
            ScrollView scrollView, InfoPairBinding loanProductNameView, InfoPairBinding annualInterestRateView,
            InfoPairBinding totalCostView, InfoPairBinding principalView, InfoPairBinding totalRepaymentView,
            InfoPairBinding firstDueDateView, InfoPairBinding numberOfRepaymentsView, InfoPairBinding lastDueDateView,
            InfoPairBinding totalInterestAndFeesView, InfoPairBinding monthlyInterestRateView) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.rowsLayout = rowsLayout;
        this.loanProductNameView = loanProductNameView;
        this.annualInterestRateView = annualInterestRateView;
        this.totalCostView = totalCostView;
        this.principalView = principalView;
        this.totalRepaymentView = totalRepaymentView;
        this.firstDueDateView = firstDueDateView;
        this.numberOfRepaymentsView = numberOfRepaymentsView;
        this.lastDueDateView = lastDueDateView;
        this.totalInterestAndFeesView = totalInterestAndFeesView;
        this.monthlyInterestRateView = monthlyInterestRateView;
    }

    /**
     * The parameter is nullable, so a caller may clear the model by passing null.
     */
    public abstract void setViewModel(@Nullable LoanDetailViewModel model);

}

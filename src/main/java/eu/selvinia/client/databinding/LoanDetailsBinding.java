/*
 * Holds the views of a loan details layout: fifteen public final references, twelve of them
 * InfoPairBinding rows and three TextViews, each assigned once in the constructor. It also keeps a
 * nullable view model reference for subclasses to fill.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel;

public abstract class LoanDetailsBinding extends ViewDataBinding {

    public final InfoPairBinding activatedOnDateView;
    public final InfoPairBinding disbursementDateView;
    public final InfoPairBinding expectedRepaymentDateView;
    public final InfoPairBinding interestPostedView;
    public final TextView accountNoText;
    public final InfoPairBinding maturityDateView;
    public final InfoPairBinding feeOutstandingView;
    public final InfoPairBinding interestOutstandingView;
    public final InfoPairBinding principalOutstandingView;
    public final TextView productNameText;
    public final TextView totalDueText;
    public final InfoPairBinding totalDepositsView;
    public final InfoPairBinding totalRepaymentView;
    public final InfoPairBinding totalWithdrawalsView;
    public final InfoPairBinding statusView;
    /**
     * Starts null; only a subclass can assign it, so code reading it must allow for null.
     */
    @Nullable
    protected LoanDetailsViewModel mViewModel;

    protected LoanDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , InfoPairBinding activatedOnDateView
        , InfoPairBinding disbursementDateView
        , InfoPairBinding expectedRepaymentDateView
        , InfoPairBinding interestPostedView
        , TextView accountNoText
        , InfoPairBinding maturityDateView
        , InfoPairBinding feeOutstandingView
        , InfoPairBinding interestOutstandingView
        , InfoPairBinding principalOutstandingView
        , TextView productNameText
        , TextView totalDueText
        , InfoPairBinding totalDepositsView
        , InfoPairBinding totalRepaymentView
        , InfoPairBinding totalWithdrawalsView
        , InfoPairBinding statusView
    ) {
        // localFieldCount tells ViewDataBinding how many observables a subclass may register
        // listeners for.
        super(bindingComponent, root, localFieldCount);
        this.activatedOnDateView = activatedOnDateView;
        this.disbursementDateView = disbursementDateView;
        this.expectedRepaymentDateView = expectedRepaymentDateView;
        this.interestPostedView = interestPostedView;
        this.accountNoText = accountNoText;
        this.maturityDateView = maturityDateView;
        this.feeOutstandingView = feeOutstandingView;
        this.interestOutstandingView = interestOutstandingView;
        this.principalOutstandingView = principalOutstandingView;
        this.productNameText = productNameText;
        this.totalDueText = totalDueText;
        this.totalDepositsView = totalDepositsView;
        this.totalRepaymentView = totalRepaymentView;
        this.totalWithdrawalsView = totalWithdrawalsView;
        this.statusView = statusView;
    }

    /**
     * Subclasses decide how the view model is stored and bound; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable LoanDetailsViewModel viewModel);

}

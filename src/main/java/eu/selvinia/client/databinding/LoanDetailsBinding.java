package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel;

/**
 * Abstract base for a layout with fifteen exposed views: twelve included InfoPairBinding rows and
 * three TextViews. The subclass maps the views and passes them in, and each field is assigned once
 * and is final.
 */
public abstract class LoanDetailsBinding extends ViewDataBinding {

    public final InfoPairBinding loanAmountView;
    public final InfoPairBinding loanTermView;
    public final InfoPairBinding loanRateView;
    public final InfoPairBinding loanFeeView;
    public final TextView loanTitleText;
    public final InfoPairBinding loanDateView;
    public final InfoPairBinding loanStatusView;
    public final InfoPairBinding loanPurposeView;
    public final InfoPairBinding loanOfficerView;
    public final TextView loanSubtitleText;
    public final TextView loanNoteText;
    public final InfoPairBinding loanGroupView;
    public final InfoPairBinding loanClientView;
    public final InfoPairBinding loanPenaltyView;
    public final InfoPairBinding loanBalanceView;
    /**
     * May be null. This class never assigns it, so it stays null until a subclass sets it.
     */
    @Nullable
    protected LoanDetailsViewModel mViewModel;

    protected LoanDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , InfoPairBinding loanAmountView
        , InfoPairBinding loanTermView
        , InfoPairBinding loanRateView
        , InfoPairBinding loanFeeView
        , TextView loanTitleText
        , InfoPairBinding loanDateView
        , InfoPairBinding loanStatusView
        , InfoPairBinding loanPurposeView
        , InfoPairBinding loanOfficerView
        , TextView loanSubtitleText
        , TextView loanNoteText
        , InfoPairBinding loanGroupView
        , InfoPairBinding loanClientView
        , InfoPairBinding loanPenaltyView
        , InfoPairBinding loanBalanceView
    ) {
        // localFieldCount is the number of observable ids the subclass may register. Ids passed to
        // updateRegistration must stay below it.
        super(bindingComponent, root, localFieldCount);
        this.loanAmountView = loanAmountView;
        this.loanTermView = loanTermView;
        this.loanRateView = loanRateView;
        this.loanFeeView = loanFeeView;
        this.loanTitleText = loanTitleText;
        this.loanDateView = loanDateView;
        this.loanStatusView = loanStatusView;
        this.loanPurposeView = loanPurposeView;
        this.loanOfficerView = loanOfficerView;
        this.loanSubtitleText = loanSubtitleText;
        this.loanNoteText = loanNoteText;
        this.loanGroupView = loanGroupView;
        this.loanClientView = loanClientView;
        this.loanPenaltyView = loanPenaltyView;
        this.loanBalanceView = loanBalanceView;
    }

    public abstract void setViewModel(@Nullable LoanDetailsViewModel viewModel);

}

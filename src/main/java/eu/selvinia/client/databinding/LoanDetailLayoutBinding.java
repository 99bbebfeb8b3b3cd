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
 * Abstract base for the loan detail layout binding. It holds the apply button, the root layout and
 * ten InfoPairBinding child bindings as final fields, and leaves viewModel for setViewModel.
 */
public abstract class LoanDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding firstItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding secondItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding thirdItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding fourthItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding fifthItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding sixthItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding seventhItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding eighthItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding ninthItem;
    @NonNull
    public final eu.selvinia.client.databinding.InfoPairBinding tenthItem;

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected LoanDetailViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    protected LoanDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView headerView, Button applyButton, ConstraintLayout rootLayout,
            ScrollView scrollView, InfoPairBinding firstItem, InfoPairBinding secondItem,
            InfoPairBinding thirdItem, InfoPairBinding fourthItem, InfoPairBinding fifthItem,
            InfoPairBinding sixthItem, InfoPairBinding seventhItem, InfoPairBinding eighthItem,
            InfoPairBinding ninthItem, InfoPairBinding tenthItem) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.tenthItem = tenthItem;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable LoanDetailViewModel model);

}

/*
 * Fills a loan or savings details screen from LoanDetailsViewModel: three TextViews get plain
 * text, and twelve included rows get a title, a subtitle and a visibility. Each of the view
 * model's fifteen observable string fields has a local field id n and the dirty bit 1<<n. Bit 27
 * marks a new view model and bit 28 a full invalidate, and every read mask contains both. Change
 * handlers only set bits under the lock. executeBindings later takes a snapshot of the bits,
 * rereads only the flagged fields, applies the results and then runs each row's own bindings, with
 * isSavings deciding which rows show.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel;

public class LoanDetailsBindingImpl extends LoanDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve entries are all the same row layout, so the three arrays must stay the same
        // length and in the same order.
        String[] includedLayouts = new String[]{"layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view"};
        // Binding slots 4 to 15 receive the twelve includes. Slot 0 is the root and slots 1 to 3
        // hold the tagged TextViews, so no views are looked up by id.
        int[] includedLayoutIds = new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        int[] includedIds = new int[]{R.layout.layout_loan_view,  R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view};
        // 16 is the total slot count and has to agree with the 16 passed to mapBindings. The
        // setIncludes index 0 places the includes under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, includedLayouts, includedLayoutIds, includedIds);
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0 to 26 mirror local field ids, bit 27 is a new view model and bit 28 a full
     * invalidate. The all-ones start value lasts only until the constructor's invalidateAll
     * assigns bit 28.
     */
    private long dirtyFlags = -1L;

    public LoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 16-slot array that the private constructor casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 local field ids, 0 to 26, cover the fifteen view model strings and the twelve rows.
        // The casts follow the parameter order of the LoanDetailsBinding constructor, so the slot
        // indices appear out of sequence.
        super(bindingComponent, root, 27
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[12]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[5]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[6]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[15]
            , (TextView) bindings[2]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[7]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[10]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[9]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[13]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[11]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[14]
            , (eu.selvinia.client.databinding.InfoPairBinding) bindings[4]
            );
        // Slot 0 is always the root view, whose binding tag is cleared after mapping like those of
        // the three TextViews below.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the parent of each row, so a rebind request from
        // a row is routed up to this binding.
        setContainedBinding(this.activatedOnDateView);
        setContainedBinding(this.disbursementDateView);
        setContainedBinding(this.expectedRepaymentDateView);
        setContainedBinding(this.interestPostedView);
        this.accountNoText.setTag(null);
        setContainedBinding(this.maturityDateView);
        setContainedBinding(this.feeOutstandingView);
        setContainedBinding(this.interestOutstandingView);
        setContainedBinding(this.principalOutstandingView);
        this.productNameText.setTag(null);
        this.totalDueText.setTag(null);
        setContainedBinding(this.totalDepositsView);
        setContainedBinding(this.totalRepaymentView);
        setContainedBinding(this.totalWithdrawalsView);
        setContainedBinding(this.statusView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass, which sets every title, visibility and subtitle from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 28 alone and drops any pending bits. Nothing is lost, because bit 28 is
            // in every mask in executeBindings, so every read and write is redone.
            dirtyFlags = 0x10000000l;
        }
        // The includes are invalidated after the lock is released, so their code never runs while
        // this object's monitor is held. statusView is invalidated here too, although it has
        // no visibility rule.
        statusView.invalidateAll();
        disbursementDateView.invalidateAll();
        expectedRepaymentDateView.invalidateAll();
        maturityDateView.invalidateAll();
        principalOutstandingView.invalidateAll();
        interestOutstandingView.invalidateAll();
        feeOutstandingView.invalidateAll();
        totalRepaymentView.invalidateAll();
        activatedOnDateView.invalidateAll();
        totalDepositsView.invalidateAll();
        totalWithdrawalsView.invalidateAll();
        interestPostedView.invalidateAll();
        // One rebind covers this binding and the twelve rows, because executeBindings ends by
        // running each row's bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the rows are asked only after it is released.
        // The first row with pending work ends the scan.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (disbursementDateView.hasPendingBindings()) {
            return true;
        }
        if (expectedRepaymentDateView.hasPendingBindings()) {
            return true;
        }
        if (maturityDateView.hasPendingBindings()) {
            return true;
        }
        if (principalOutstandingView.hasPendingBindings()) {
            return true;
        }
        if (interestOutstandingView.hasPendingBindings()) {
            return true;
        }
        if (feeOutstandingView.hasPendingBindings()) {
            return true;
        }
        if (totalRepaymentView.hasPendingBindings()) {
            return true;
        }
        if (activatedOnDateView.hasPendingBindings()) {
            return true;
        }
        if (totalDepositsView.hasPendingBindings()) {
            return true;
        }
        if (totalWithdrawalsView.hasPendingBindings()) {
            return true;
        }
        if (interestPostedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the handler that sets its bit. Ids 0, 3, 7, 8, 9, 10, 13, 14,
        // 16, 18, 23 and 26 are InfoPairBinding rows. The rest are ObservableField<String> values
        // registered in executeBindings under the same id. Each text handler is named after its field:
        // id 1 is ViewModel.status and goes to onChangeViewModelStatus. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoanRowEightChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelMaturityDate((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onLoanRowNineChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 4 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelInterestPosted((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelPrincipalOutstanding((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onLoanRowTwelveChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 8 :
                return onLoanRowSevenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 9 :
                return onLoanRowThreeChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 10 :
                return onLoanRowOneChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 11 :
                return onChangeViewModelExpectedRepaymentDate((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeViewModelTotalRepayment((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onLoanRowTwoChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 14 :
                return onLoanRowTenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 15 :
                return onChangeViewModelTotalWithdrawals((androidx.databinding.ObservableField) object, fieldId);
            case 16 :
                return onLoanRowFourChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 17 :
                return onChangeViewModelTotalDue((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onLoanRowFiveChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 19 :
                return onChangeViewModelTotalDeposits((androidx.databinding.ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelActivatedOnDate((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelInterestOutstanding((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeViewModelFeeOutstanding((androidx.databinding.ObservableField) object, fieldId);
            case 23 :
                return onLoanRowElevenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 24 :
                return onChangeViewModelAccountNo((androidx.databinding.ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelDisbursementDate((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onLoanRowSixChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule. Only a BR._all notification sets the
     * field's bit (here id 10, bit 1024) and returns true to request a rebind; any other property
     * id is ignored. Row bits lie outside the mask 0x1b7a9876, so a row change reads nothing from
     * the view model and only marks this binding pending.
     */
    private boolean onLoanRowOneChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1024l;
            }
            return true;
        }
        return false;
    }
    /**
     * Row two is local field 13, so its bit is 8192, 1<<13.
     */
    private boolean onLoanRowTwoChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8192l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowThreeChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 512l;
            }
            return true;
        }
        return false;
    }
    /**
     * Row four is local field 16, and 65536 is 1<<16.
     */
    private boolean onLoanRowFourChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 65536l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowFiveChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 262144l;
            }
            return true;
        }
        return false;
    }
    /**
     * Row six is local field 26, the highest id; 67108864 is 1<<26, one bit below the
     * new-view-model bit 27.
     */
    private boolean onLoanRowSixChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 67108864l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowSevenChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 256l;
            }
            return true;
        }
        return false;
    }
    /**
     * Row eight is local field 0, so its bit is 0x1; it is not in the read mask, so it only marks
     * this binding pending.
     */
    private boolean onLoanRowEightChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowNineChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowNine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowTenChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowTen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16384l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowElevenChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowEleven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8388608l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanRowTwelveChanged(eu.selvinia.client.databinding.InfoPairBinding LoanRowTwelve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 128l;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: totalDue is id 17, so a set() on it ORs in 131072 (1<<17). In executeBindings only
     * the 0x18020000 read and apply masks then match, so totalDueText alone is rewritten.
     */
    private boolean onChangeViewModelTotalDue(androidx.databinding.ObservableField<String> ViewModelTotalDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 131072l;
            }
            return true;
        }
        return false;
    }
    /**
     * accountNo is id 24, so its bit 16777216 (0x1000000) merges with bits 27 and 28 into the mask
     * 0x19000000.
     */
    private boolean onChangeViewModelAccountNo(androidx.databinding.ObservableField<String> ViewModelAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16777216l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivatedOnDate(androidx.databinding.ObservableField<String> ViewModelActivatedOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1048576l;
            }
            return true;
        }
        return false;
    }
    /**
     * disbursementDate is id 25 (0x2000000), which gives the mask 0x1a000000 instead of the
     * 0x180xxxxx form the lower ids use.
     */
    private boolean onChangeViewModelDisbursementDate(androidx.databinding.ObservableField<String> ViewModelDisbursementDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 33554432l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeOutstanding(androidx.databinding.ObservableField<String> ViewModelFeeOutstanding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4194304l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpectedRepaymentDate(androidx.databinding.ObservableField<String> ViewModelExpectedRepaymentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2048l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestPosted(androidx.databinding.ObservableField<String> ViewModelInterestPosted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 32l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestOutstanding(androidx.databinding.ObservableField<String> ViewModelInterestOutstanding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2097152l;
            }
            return true;
        }
        return false;
    }
    /**
     * maturityDate is id 2, so its bit is 0x4 and its mask is 0x18000004.
     */
    private boolean onChangeViewModelMaturityDate(androidx.databinding.ObservableField<String> ViewModelMaturityDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrincipalOutstanding(androidx.databinding.ObservableField<String> ViewModelPrincipalOutstanding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 64l;
            }
            return true;
        }
        return false;
    }
    /**
     * status is id 1, so its bit is 0x2 and its mask is 0x18000002.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<String> ViewModelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDeposits(androidx.databinding.ObservableField<String> ViewModelTotalDeposits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 524288l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalRepayment(androidx.databinding.ObservableField<String> ViewModelTotalRepayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4096l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalWithdrawals(androidx.databinding.ObservableField<String> ViewModelTotalWithdrawals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 32768l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoanDetailsViewModel ViewModel) {
        // Stores the model before setting bit 27. Every read mask contains that bit, so the next
        // pass rereads all fifteen fields and isSavings and moves each observer onto the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000000l;
        }
        // Notifies listeners of this binding's own viewModel property. The rebind that follows is
        // what actually refreshes the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a field change that arrives during the pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelStatusString = null;
        java.lang.String ViewModelProductNameString = null;
        int ViewModelIsSavingsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterestPosted = null;
        java.lang.String ViewModelAccountNoString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPrincipalOutstanding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelExpectedRepaymentDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMaturityDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterestOutstanding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStatus = null;
        java.lang.String ViewModelPrincipalOutstandingString = null;
        java.lang.String ViewModelTotalWithdrawalsString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNo = null;
        java.lang.String ViewModelExpectedRepaymentDateString = null;
        java.lang.String ViewModelTotalRepaymentString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalDeposits = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDisbursementDate = null;
        java.lang.String ViewModelTotalDueString = null;
        java.lang.String ViewModelDisbursementDateString = null;
        java.lang.String ViewModelTotalDepositsString = null;
        java.lang.String ViewModelInterestPostedString = null;
        java.lang.String ViewModelInterestOutstandingString = null;
        LoanDetailsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFeeOutstanding = null;
        java.lang.String ViewModelMaturityDateString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalDue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalWithdrawals = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalRepayment = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelActivatedOnDate = null;
        java.lang.String ViewModelFeeOutstandingString = null;
        java.lang.String ViewModelActivatedOnDateString = null;
        boolean ViewModelIsSavings = false;
        int ViewModelIsSavingsViewGONEViewVISIBLE = 0;

        // 0x1b7a9876 is the union of the fifteen field bits with bits 27 and 28. When none of them
        // is set, every read is skipped. The null and 0 defaults of the locals are never applied
        // either, because each apply mask below lies inside this union.
        if ((dirtyFlags & 0x1b7a9876l) != 0) {
            // Example: a set() on status marks 0x2. 0x2 & 0x18000002 is nonzero, so status is
            // reread and registered again, while every other field block is skipped.
            if ((dirtyFlags & 0x18000002l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.status
                        ViewModelStatus = ViewModel.status;
                    }
                    // The id given here must equal this field's case in onFieldChange and the bit
                    // its handler sets. A null view model leaves the field null, which drops the
                    // old listener.
                    updateRegistration(1, ViewModelStatus);


                    if (ViewModelStatus != null) {
                        // read ViewModel.status.get()
                        ViewModelStatusString = ViewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000004l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.maturityDate
                        ViewModelMaturityDate = ViewModel.maturityDate;
                    }
                    // Registers maturityDate under id 2, the case that routes to the handler
                    // setting 0x4.
                    updateRegistration(2, ViewModelMaturityDate);


                    if (ViewModelMaturityDate != null) {
                        // read ViewModel.maturityDate.get()
                        ViewModelMaturityDateString = ViewModelMaturityDate.get();
                    }
            }
            if ((dirtyFlags & 0x18000010l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.productName
                        ViewModelProductName = ViewModel.productName;
                    }
                    updateRegistration(4, ViewModelProductName);


                    if (ViewModelProductName != null) {
                        // read ViewModel.productName.get()
                        ViewModelProductNameString = ViewModelProductName.get();
                    }
            }
            if ((dirtyFlags & 0x18000020l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.interestPosted
                        ViewModelInterestPosted = ViewModel.interestPosted;
                    }
                    updateRegistration(5, ViewModelInterestPosted);


                    if (ViewModelInterestPosted != null) {
                        // read ViewModel.interestPosted.get()
                        ViewModelInterestPostedString = ViewModelInterestPosted.get();
                    }
            }
            // isSavings is a plain boolean with no observer, so this block runs only on a new view
            // model or a full invalidate; changing it in place shows nothing until one of those
            // happens. A null view model leaves it false, which shows the loan rows and hides the
            // savings rows.
            if ((dirtyFlags & 0x18000000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.isSavings
                        ViewModelIsSavings = ViewModel.isSavings;
                    }
                if((dirtyFlags & 0x18000000l) != 0) {
                    if(ViewModelIsSavings) {
                            dirtyFlags |= 0x40000000l;
                            dirtyFlags |= 0x100000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000l;
                            dirtyFlags |= 0x80000000l;
                    }
                }


                    // read ViewModel.isSavings ? View.GONE : View.VISIBLE
                    ViewModelIsSavingsViewGONEViewVISIBLE = ViewModelIsSavings ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ViewModel.isSavings ? View.VISIBLE : View.GONE
                    ViewModelIsSavingsViewVISIBLEViewGONE = ViewModelIsSavings ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18000040l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.principalOutstanding
                        ViewModelPrincipalOutstanding = ViewModel.principalOutstanding;
                    }
                    // Registers principalOutstanding under id 6, which matches the 0x40 bit in
                    // this block's mask.
                    updateRegistration(6, ViewModelPrincipalOutstanding);


                    if (ViewModelPrincipalOutstanding != null) {
                        // read ViewModel.principalOutstanding.get()
                        ViewModelPrincipalOutstandingString = ViewModelPrincipalOutstanding.get();
                    }
            }
            if ((dirtyFlags & 0x18000800l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.expectedRepaymentDate
                        ViewModelExpectedRepaymentDate = ViewModel.expectedRepaymentDate;
                    }
                    // Id 11 pairs with bit 2048 (0x800).
                    updateRegistration(11, ViewModelExpectedRepaymentDate);


                    if (ViewModelExpectedRepaymentDate != null) {
                        // read ViewModel.expectedRepaymentDate.get()
                        ViewModelExpectedRepaymentDateString = ViewModelExpectedRepaymentDate.get();
                    }
            }
            if ((dirtyFlags & 0x18001000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.totalRepayment
                        ViewModelTotalRepayment = ViewModel.totalRepayment;
                    }
                    updateRegistration(12, ViewModelTotalRepayment);


                    if (ViewModelTotalRepayment != null) {
                        // read ViewModel.totalRepayment.get()
                        ViewModelTotalRepaymentString = ViewModelTotalRepayment.get();
                    }
            }
            if ((dirtyFlags & 0x18008000l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.totalWithdrawals
                        ViewModelTotalWithdrawals = ViewModel.totalWithdrawals;
                    }
                    updateRegistration(15, ViewModelTotalWithdrawals);


                    if (ViewModelTotalWithdrawals != null) {
                        // read ViewModel.totalWithdrawals.get()
                        ViewModelTotalWithdrawalsString = ViewModelTotalWithdrawals.get();
                    }
            }
            if ((dirtyFlags & 0x18020000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.totalDue
                        ViewModelTotalDue = ViewModel.totalDue;
                    }
                    // Id 17 pairs with bit 131072 (0x20000), the same bit
                    // onChangeViewModelTotalDue sets.
                    updateRegistration(17, ViewModelTotalDue);


                    if (ViewModelTotalDue != null) {
                        // read ViewModel.totalDue.get()
                        ViewModelTotalDueString = ViewModelTotalDue.get();
                    }
            }
            if ((dirtyFlags & 0x18080000l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.totalDeposits
                        ViewModelTotalDeposits = ViewModel.totalDeposits;
                    }
                    updateRegistration(19, ViewModelTotalDeposits);


                    if (ViewModelTotalDeposits != null) {
                        // read ViewModel.totalDeposits.get()
                        ViewModelTotalDepositsString = ViewModelTotalDeposits.get();
                    }
            }
            if ((dirtyFlags & 0x18100000l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.activatedOnDate
                        ViewModelActivatedOnDate = ViewModel.activatedOnDate;
                    }
                    updateRegistration(20, ViewModelActivatedOnDate);


                    if (ViewModelActivatedOnDate != null) {
                        // read ViewModel.activatedOnDate.get()
                        ViewModelActivatedOnDateString = ViewModelActivatedOnDate.get();
                    }
            }
            if ((dirtyFlags & 0x18200000l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.interestOutstanding
                        ViewModelInterestOutstanding = ViewModel.interestOutstanding;
                    }
                    updateRegistration(21, ViewModelInterestOutstanding);


                    if (ViewModelInterestOutstanding != null) {
                        // read ViewModel.interestOutstanding.get()
                        ViewModelInterestOutstandingString = ViewModelInterestOutstanding.get();
                    }
            }
            if ((dirtyFlags & 0x18400000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.feeOutstanding
                        ViewModelFeeOutstanding = ViewModel.feeOutstanding;
                    }
                    updateRegistration(22, ViewModelFeeOutstanding);


                    if (ViewModelFeeOutstanding != null) {
                        // read ViewModel.feeOutstanding.get()
                        ViewModelFeeOutstandingString = ViewModelFeeOutstanding.get();
                    }
            }
            if ((dirtyFlags & 0x19000000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountNo
                        ViewModelAccountNo = ViewModel.accountNo;
                    }
                    // Id 24 pairs with bit 0x1000000.
                    updateRegistration(24, ViewModelAccountNo);


                    if (ViewModelAccountNo != null) {
                        // read ViewModel.accountNo.get()
                        ViewModelAccountNoString = ViewModelAccountNo.get();
                    }
            }
            if ((dirtyFlags & 0x1a000000l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.disbursementDate
                        ViewModelDisbursementDate = ViewModel.disbursementDate;
                    }
                    // Id 25 pairs with bit 0x2000000, the highest field bit below the view model
                    // bit.
                    updateRegistration(25, ViewModelDisbursementDate);


                    // A null field leaves the string null, and the row's subtitle is then set to
                    // null.
                    if (ViewModelDisbursementDate != null) {
                        // read ViewModel.disbursementDate.get()
                        ViewModelDisbursementDateString = ViewModelDisbursementDate.get();
                    }
            }
        }
        // The two values are complementary. When isSavings is true, the activation date, interest
        // posted, deposits and withdrawals rows are VISIBLE, and the disbursement, first repayment,
        // maturity, outstanding and repaid rows are GONE; when false it is the reverse. The status
        // row and the three TextViews are never hidden here.
        if ((dirtyFlags & 0x18000000l) != 0) {

            this.activatedOnDateView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.disbursementDateView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.expectedRepaymentDateView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.interestPostedView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.maturityDateView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.feeOutstandingView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.interestOutstandingView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.principalOutstandingView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.totalDepositsView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.totalRepaymentView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.totalWithdrawalsView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
        }
        // The titles come from fixed string resources and not from the view model, so they are set
        // only on a full invalidate.
        if ((dirtyFlags & 0x10000000l) != 0) {

            this.activatedOnDateView.setTitle(getRoot().getResources().getString(R.string.loanAmountTitle));
            this.disbursementDateView.setTitle(getRoot().getResources().getString(R.string.loanTermTitle));
            this.expectedRepaymentDateView.setTitle(getRoot().getResources().getString(R.string.loanRateTitle));
            this.interestPostedView.setTitle(getRoot().getResources().getString(R.string.loanFeeTitle));
            this.maturityDateView.setTitle(getRoot().getResources().getString(R.string.loanDateTitle));
            this.feeOutstandingView.setTitle(getRoot().getResources().getString(R.string.loanStatusTitle));
            this.interestOutstandingView.setTitle(getRoot().getResources().getString(R.string.loanPurposeTitle));
            this.principalOutstandingView.setTitle(getRoot().getResources().getString(R.string.loanOfficerTitle));
            this.totalDepositsView.setTitle(getRoot().getResources().getString(R.string.loanGroupTitle));
            this.totalRepaymentView.setTitle(getRoot().getResources().getString(R.string.loanClientTitle));
            this.totalWithdrawalsView.setTitle(getRoot().getResources().getString(R.string.loanPenaltyTitle));
            this.statusView.setTitle(getRoot().getResources().getString(R.string.loanBalanceTitle));
        }
        // Each apply block uses exactly the mask of the read that produced its string. If the two
        // masks drift apart, a block could run with the string still null and blank the view.
        if ((dirtyFlags & 0x18100000l) != 0) {

            // Row subtitles are passed as read, null included, with no default text.
            this.activatedOnDateView.setSubtitle(ViewModelActivatedOnDateString);
        }
        if ((dirtyFlags & 0x1a000000l) != 0) {

            this.disbursementDateView.setSubtitle(ViewModelDisbursementDateString);
        }
        if ((dirtyFlags & 0x18000800l) != 0) {

            this.expectedRepaymentDateView.setSubtitle(ViewModelExpectedRepaymentDateString);
        }
        if ((dirtyFlags & 0x18000020l) != 0) {

            this.interestPostedView.setSubtitle(ViewModelInterestPostedString);
        }
        if ((dirtyFlags & 0x19000000l) != 0) {

            // The three TextViews go through TextViewBindingAdapter.setText, which leaves a view
            // alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNoText, ViewModelAccountNoString);
        }
        if ((dirtyFlags & 0x18000004l) != 0) {

            this.maturityDateView.setSubtitle(ViewModelMaturityDateString);
        }
        if ((dirtyFlags & 0x18400000l) != 0) {

            this.feeOutstandingView.setSubtitle(ViewModelFeeOutstandingString);
        }
        if ((dirtyFlags & 0x18200000l) != 0) {

            this.interestOutstandingView.setSubtitle(ViewModelInterestOutstandingString);
        }
        if ((dirtyFlags & 0x18000040l) != 0) {

            this.principalOutstandingView.setSubtitle(ViewModelPrincipalOutstandingString);
        }
        if ((dirtyFlags & 0x18000010l) != 0) {

            // productName is id 4, so bit 0x10 drives both its read and this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, ViewModelProductNameString);
        }
        if ((dirtyFlags & 0x18020000l) != 0) {

            // totalDue is id 17, so bit 0x20000 drives both its read and this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDueText, ViewModelTotalDueString);
        }
        if ((dirtyFlags & 0x18080000l) != 0) {

            this.totalDepositsView.setSubtitle(ViewModelTotalDepositsString);
        }
        if ((dirtyFlags & 0x18001000l) != 0) {

            this.totalRepaymentView.setSubtitle(ViewModelTotalRepaymentString);
        }
        if ((dirtyFlags & 0x18008000l) != 0) {

            this.totalWithdrawalsView.setSubtitle(ViewModelTotalWithdrawalsString);
        }
        // The status row gets only a subtitle here; its visibility is never changed by this
        // binding.
        if ((dirtyFlags & 0x18000002l) != 0) {

            this.statusView.setSubtitle(ViewModelStatusString);
        }
        // These calls run on every pass, whatever the flags, after the titles, subtitles and
        // visibility have been pushed into the rows, so each row applies them in this same pass.
        executeBindingsOn(this.statusView);
        executeBindingsOn(this.disbursementDateView);
        executeBindingsOn(this.expectedRepaymentDateView);
        executeBindingsOn(this.maturityDateView);
        executeBindingsOn(this.principalOutstandingView);
        executeBindingsOn(this.interestOutstandingView);
        executeBindingsOn(this.feeOutstandingView);
        executeBindingsOn(this.totalRepaymentView);
        executeBindingsOn(this.activatedOnDateView);
        executeBindingsOn(this.totalDepositsView);
        executeBindingsOn(this.totalWithdrawalsView);
        executeBindingsOn(this.interestPostedView);
    }

}

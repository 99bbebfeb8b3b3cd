package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel;

/**
 * Binds LoanDetailsViewModel to a ConstraintLayout root that holds three TextViews and twelve
 * included InfoPairBinding rows. All change tracking lives in one long bitmask, dirtyFlags. Bits
 * 0–26 match the local field ids in onFieldChange. Bit 27 (0x8000000) marks a new view model and
 * bit 28 (0x10000000) a full invalidate. Together bits 27 and 28 form 0x18000000, which every
 * view-model read also tests.
 */
public class LoanDetailsBindingImpl extends LoanDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays are parallel and must stay the same length. The k-th entry of
        // includedLayoutIds (4..15) is the slot in the bindings array that receives the k-th
        // included binding.
        String[] includedLayouts = new String[]{"layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view"};
        int[] includedLayoutIds = new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        int[] includedIds = new int[]{R.layout.layout_loan_view,  R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view};
        // 16 is the size of the bindings array and must equal the count passed to mapBindings.
        // Slot 0 is the root, 1–3 are the TextViews and 4–15 are the includes. setIncludes(0, ...)
        // places every include under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, includedLayouts, includedLayoutIds, includedIds);
        // Null means no view is looked up by id; every bound view is found through its tag.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x10000000.
     */
    private long dirtyFlags = -1L;

    public LoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable local fields, ids 0..26, matching the cases in
        // onFieldChange. The bindings indexes are not in field order. Each one must match the slot
        // that mapBindings filled for that view.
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags. The tags are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        // Each include is marked as contained so it is bound from this binding's pass, through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.loanAmountView);
        setContainedBinding(this.loanTermView);
        setContainedBinding(this.loanRateView);
        setContainedBinding(this.loanFeeView);
        this.loanTitleText.setTag(null);
        setContainedBinding(this.loanDateView);
        setContainedBinding(this.loanStatusView);
        setContainedBinding(this.loanPurposeView);
        setContainedBinding(this.loanOfficerView);
        this.loanSubtitleText.setTag(null);
        this.loanNoteText.setTag(null);
        setContainedBinding(this.loanGroupView);
        setContainedBinding(this.loanClientView);
        setContainedBinding(this.loanPenaltyView);
        setContainedBinding(this.loanBalanceView);
        setRootTag(root);
        // Schedules the first pass. Bit 28 makes that pass set the titles and read every
        // view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Bit 28 is part of every mask in
        // executeBindings, so a full invalidate already covers any bits that were pending.
        synchronized(this) {
            dirtyFlags = 0x10000000l;
        }
        // The includes are invalidated after the lock is released, so their code never runs while
        // this object's monitor is held. loanBalanceView is invalidated here too, although it has
        // no visibility rule.
        loanBalanceView.invalidateAll();
        loanTermView.invalidateAll();
        loanRateView.invalidateAll();
        loanDateView.invalidateAll();
        loanOfficerView.invalidateAll();
        loanPurposeView.invalidateAll();
        loanStatusView.invalidateAll();
        loanClientView.invalidateAll();
        loanAmountView.invalidateAll();
        loanGroupView.invalidateAll();
        loanPenaltyView.invalidateAll();
        loanFeeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include. Any pending include makes the whole
        // binding pending, and the order of the checks does not change the result.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loanBalanceView.hasPendingBindings()) {
            return true;
        }
        if (loanTermView.hasPendingBindings()) {
            return true;
        }
        if (loanRateView.hasPendingBindings()) {
            return true;
        }
        if (loanDateView.hasPendingBindings()) {
            return true;
        }
        if (loanOfficerView.hasPendingBindings()) {
            return true;
        }
        if (loanPurposeView.hasPendingBindings()) {
            return true;
        }
        if (loanStatusView.hasPendingBindings()) {
            return true;
        }
        if (loanClientView.hasPendingBindings()) {
            return true;
        }
        if (loanAmountView.hasPendingBindings()) {
            return true;
        }
        if (loanGroupView.hasPendingBindings()) {
            return true;
        }
        if (loanPenaltyView.hasPendingBindings()) {
            return true;
        }
        if (loanFeeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the handler that sets its bit. Ids 0, 3, 7, 8, 9, 10, 13, 14,
        // 16, 18, 23 and 26 are InfoPairBinding rows. The rest are ObservableField<String> values
        // registered in executeBindings under the same id. Handler names do not follow id order:
        // id 1 is ViewModel.status yet goes to onLoanTextElevenChanged. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoanRowEightChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 1 :
                return onLoanTextElevenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onLoanTextNineChanged((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onLoanRowNineChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 4 :
                return onLoanTextTwelveChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onLoanTextSevenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onLoanTextTenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onLoanRowTwelveChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 8 :
                return onLoanRowSevenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 9 :
                return onLoanRowThreeChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 10 :
                return onLoanRowOneChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 11 :
                return onLoanTextSixChanged((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onLoanTextFourteenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onLoanRowTwoChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 14 :
                return onLoanRowTenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 15 :
                return onLoanTextFifteenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 16 :
                return onLoanRowFourChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 17 :
                return onLoanTextOneChanged((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onLoanRowFiveChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 19 :
                return onLoanTextThirteenChanged((androidx.databinding.ObservableField) object, fieldId);
            case 20 :
                return onLoanTextThreeChanged((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onLoanTextEightChanged((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onLoanTextFiveChanged((androidx.databinding.ObservableField) object, fieldId);
            case 23 :
                return onLoanRowElevenChanged((eu.selvinia.client.databinding.InfoPairBinding) object, fieldId);
            case 24 :
                return onLoanTextTwoChanged((androidx.databinding.ObservableField) object, fieldId);
            case 25 :
                return onLoanTextFourChanged((androidx.databinding.ObservableField) object, fieldId);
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
     * Text handlers follow the same rule. Id 17 is registered for ViewModel.totalDue, and its bit
     * 131072 (0x20000) is the field part of the mask 0x18020000 used in executeBindings.
     */
    private boolean onLoanTextOneChanged(androidx.databinding.ObservableField<String> LoanTextOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 131072l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextTwoChanged(androidx.databinding.ObservableField<String> LoanTextTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16777216l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextThreeChanged(androidx.databinding.ObservableField<String> LoanTextThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1048576l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextFourChanged(androidx.databinding.ObservableField<String> LoanTextFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 33554432l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextFiveChanged(androidx.databinding.ObservableField<String> LoanTextFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4194304l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextSixChanged(androidx.databinding.ObservableField<String> LoanTextSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2048l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextSevenChanged(androidx.databinding.ObservableField<String> LoanTextSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 32l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextEightChanged(androidx.databinding.ObservableField<String> LoanTextEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2097152l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextNineChanged(androidx.databinding.ObservableField<String> LoanTextNine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextTenChanged(androidx.databinding.ObservableField<String> LoanTextTen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 64l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextElevenChanged(androidx.databinding.ObservableField<String> LoanTextEleven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextTwelveChanged(androidx.databinding.ObservableField<String> LoanTextTwelve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextThirteenChanged(androidx.databinding.ObservableField<String> LoanTextThirteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 524288l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextFourteenChanged(androidx.databinding.ObservableField<String> LoanTextFourteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4096l;
            }
            return true;
        }
        return false;
    }
    private boolean onLoanTextFifteenChanged(androidx.databinding.ObservableField<String> LoanTextFifteen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 32768l;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model is stored before bit 27 is set, so the pass scheduled by requestRebind sees
     * the new instance. Bit 27 matches every 0x18xxxxxx mask, so all fields are re-read and every
     * registration moves to the new observables. Titles are not re-set, because bit 28 stays
     * clear.
     */
    @Override
    public void setViewModel(LoanDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000000l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits on the field and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts as null, 0 or false. When the view model or one of its fields is null,
        // the string stays null and null is what the setters below receive.
        java.lang.String ViewModelStatusString = null;
        java.lang.String ViewModelClientNameString = null;
        int ViewModelIsSavingsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterestPosted = null;
        java.lang.String ViewModelAccountNoString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInitPrincipalGuarantee = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelClientName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNumRepaymentsViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLoanDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInterestOutstanding = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStatus = null;
        java.lang.String ViewModelInitPrincipalGuaranteeString = null;
        java.lang.String ViewModelTotalWithdrawalsString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNo = null;
        java.lang.String ViewModelNumRepaymentsViewModelString = null;
        java.lang.String ViewModelTotalRepaymentsViewModelString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalDeposits = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDisbursementDate = null;
        java.lang.String ViewModelTotalDueString = null;
        java.lang.String ViewModelDisbursementDateString = null;
        java.lang.String ViewModelTotalDepositsString = null;
        java.lang.String ViewModelInterestPostedString = null;
        java.lang.String ViewModelInterestOutstandingString = null;
        LoanDetailsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFeesOutstanding = null;
        java.lang.String ViewModelLoanDateString = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalDue = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalWithdrawals = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalRepayments = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelExpectedDate = null;
        java.lang.String ViewModelFeesOutstandingString = null;
        java.lang.String ViewModelExpectedDateString = null;
        boolean ViewModelIsSavings = false;
        int ViewModelIsSavingsViewGONEViewVISIBLE = 0;

        // 0x1b7a9876 is the union of the ObservableField bits 1, 2, 4, 5, 6, 11, 12, 15, 17, 19,
        // 20, 21, 22, 24 and 25 with bits 27 and 28. A change limited to rows skips every read
        // below.
        if ((dirtyFlags & 0x1b7a9876l) != 0) {
            // Each block tests 0x18000000 plus one field bit, here bit 1 (0x2) for
            // ViewModel.status.
            if ((dirtyFlags & 0x18000002l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.status
                        ViewModelStatus = ViewModel.status;
                    }
                    // Registers local field 1 on the current observable so later set() calls reach
                    // onFieldChange. It runs even with a null value, which drops the listener left
                    // on an earlier view model. The id here, the case number in onFieldChange and
                    // the bit in this mask must agree.
                    updateRegistration(1, ViewModelStatus);


                    if (ViewModelStatus != null) {
                        // read ViewModel.status.get()
                        ViewModelStatusString = ViewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18000004l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loanDate
                        ViewModelLoanDate = ViewModel.maturityDate;
                    }
                    updateRegistration(2, ViewModelLoanDate);


                    if (ViewModelLoanDate != null) {
                        // read ViewModel.loanDate.get()
                        ViewModelLoanDateString = ViewModelLoanDate.get();
                    }
            }
            if ((dirtyFlags & 0x18000010l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.clientName
                        ViewModelClientName = ViewModel.productName;
                    }
                    updateRegistration(4, ViewModelClientName);


                    if (ViewModelClientName != null) {
                        // read ViewModel.clientName.get()
                        ViewModelClientNameString = ViewModelClientName.get();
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
            // isSavings is read as a plain boolean and nothing is registered for it. Its effect is
            // recomputed only when bit 27 or 28 is set, that is after setViewModel or
            // invalidateAll. A null view model leaves it false.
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
                        // read ViewModel.initPrincipal
                        ViewModelInitPrincipalGuarantee = ViewModel.principalOutstanding;
                    }
                    updateRegistration(6, ViewModelInitPrincipalGuarantee);


                    if (ViewModelInitPrincipalGuarantee != null) {
                        // read ViewModel.initPrincipal.get()
                        ViewModelInitPrincipalGuaranteeString = ViewModelInitPrincipalGuarantee.get();
                    }
            }
            if ((dirtyFlags & 0x18000800l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.numRepayments
                        ViewModelNumRepaymentsViewModel = ViewModel.expectedRepaymentDate;
                    }
                    updateRegistration(11, ViewModelNumRepaymentsViewModel);


                    if (ViewModelNumRepaymentsViewModel != null) {
                        // read ViewModel.numRepayments.get()
                        ViewModelNumRepaymentsViewModelString = ViewModelNumRepaymentsViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x18001000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.totalRepayments
                        ViewModelTotalRepayments = ViewModel.totalRepayment;
                    }
                    updateRegistration(12, ViewModelTotalRepayments);


                    if (ViewModelTotalRepayments != null) {
                        // read ViewModel.totalRepayments.get()
                        ViewModelTotalRepaymentsViewModelString = ViewModelTotalRepayments.get();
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
                        // read ViewModel.expectedDate
                        ViewModelExpectedDate = ViewModel.activatedOnDate;
                    }
                    updateRegistration(20, ViewModelExpectedDate);


                    if (ViewModelExpectedDate != null) {
                        // read ViewModel.expectedDate.get()
                        ViewModelExpectedDateString = ViewModelExpectedDate.get();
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
                        // read ViewModel.feesOutstanding
                        ViewModelFeesOutstanding = ViewModel.feeOutstanding;
                    }
                    updateRegistration(22, ViewModelFeesOutstanding);


                    if (ViewModelFeesOutstanding != null) {
                        // read ViewModel.feesOutstanding.get()
                        ViewModelFeesOutstandingString = ViewModelFeesOutstanding.get();
                    }
            }
            if ((dirtyFlags & 0x19000000l) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountNo
                        ViewModelAccountNo = ViewModel.accountNo;
                    }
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
                    updateRegistration(25, ViewModelDisbursementDate);


                    if (ViewModelDisbursementDate != null) {
                        // read ViewModel.disbursementDate.get()
                        ViewModelDisbursementDateString = ViewModelDisbursementDate.get();
                    }
            }
        }
        // The two values are complementary. When isSavings is true, the amount, fee, group and
        // penalty rows are VISIBLE, and the term, rate, date, status, purpose, officer and client
        // rows are GONE; when false it is the reverse. The balance row and the three TextViews are
        // never hidden here.
        if ((dirtyFlags & 0x18000000l) != 0) {

            this.loanAmountView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.loanTermView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanRateView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanFeeView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.loanDateView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanStatusView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanPurposeView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanOfficerView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanGroupView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
            this.loanClientView.getRoot().setVisibility(ViewModelIsSavingsViewGONEViewVISIBLE);
            this.loanPenaltyView.getRoot().setVisibility(ViewModelIsSavingsViewVISIBLEViewGONE);
        }
        // Titles come from resources and do not depend on the view model. Only a full invalidate
        // (bit 28) sets them.
        if ((dirtyFlags & 0x10000000l) != 0) {

            this.loanAmountView.setTitle(getRoot().getResources().getString(R.string.loanAmountTitle));
            this.loanTermView.setTitle(getRoot().getResources().getString(R.string.loanTermTitle));
            this.loanRateView.setTitle(getRoot().getResources().getString(R.string.loanRateTitle));
            this.loanFeeView.setTitle(getRoot().getResources().getString(R.string.loanFeeTitle));
            this.loanDateView.setTitle(getRoot().getResources().getString(R.string.loanDateTitle));
            this.loanStatusView.setTitle(getRoot().getResources().getString(R.string.loanStatusTitle));
            this.loanPurposeView.setTitle(getRoot().getResources().getString(R.string.loanPurposeTitle));
            this.loanOfficerView.setTitle(getRoot().getResources().getString(R.string.loanOfficerTitle));
            this.loanGroupView.setTitle(getRoot().getResources().getString(R.string.loanGroupTitle));
            this.loanClientView.setTitle(getRoot().getResources().getString(R.string.loanClientTitle));
            this.loanPenaltyView.setTitle(getRoot().getResources().getString(R.string.loanPenaltyTitle));
            this.loanBalanceView.setTitle(getRoot().getResources().getString(R.string.loanBalanceTitle));
        }
        // Each apply block uses exactly the mask of the read that produced its string. If the two
        // masks drift apart, a block could run with the string still null and blank the view. The
        // pairings do not follow the view names; for example, loanAmountView shows expectedDate.
        if ((dirtyFlags & 0x18100000l) != 0) {

            this.loanAmountView.setSubtitle(ViewModelExpectedDateString);
        }
        if ((dirtyFlags & 0x1a000000l) != 0) {

            this.loanTermView.setSubtitle(ViewModelDisbursementDateString);
        }
        if ((dirtyFlags & 0x18000800l) != 0) {

            this.loanRateView.setSubtitle(ViewModelNumRepaymentsViewModelString);
        }
        if ((dirtyFlags & 0x18000020l) != 0) {

            this.loanFeeView.setSubtitle(ViewModelInterestPostedString);
        }
        if ((dirtyFlags & 0x19000000l) != 0) {

            // The plain TextViews get their text through TextViewBindingAdapter, while the
            // included rows take setSubtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanTitleText, ViewModelAccountNoString);
        }
        if ((dirtyFlags & 0x18000004l) != 0) {

            this.loanDateView.setSubtitle(ViewModelLoanDateString);
        }
        if ((dirtyFlags & 0x18400000l) != 0) {

            this.loanStatusView.setSubtitle(ViewModelFeesOutstandingString);
        }
        if ((dirtyFlags & 0x18200000l) != 0) {

            this.loanPurposeView.setSubtitle(ViewModelInterestOutstandingString);
        }
        if ((dirtyFlags & 0x18000040l) != 0) {

            this.loanOfficerView.setSubtitle(ViewModelInitPrincipalGuaranteeString);
        }
        if ((dirtyFlags & 0x18000010l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanSubtitleText, ViewModelClientNameString);
        }
        if ((dirtyFlags & 0x18020000l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanNoteText, ViewModelTotalDueString);
        }
        if ((dirtyFlags & 0x18080000l) != 0) {

            this.loanGroupView.setSubtitle(ViewModelTotalDepositsString);
        }
        if ((dirtyFlags & 0x18001000l) != 0) {

            this.loanClientView.setSubtitle(ViewModelTotalRepaymentsViewModelString);
        }
        if ((dirtyFlags & 0x18008000l) != 0) {

            this.loanPenaltyView.setSubtitle(ViewModelTotalWithdrawalsString);
        }
        if ((dirtyFlags & 0x18000002l) != 0) {

            this.loanBalanceView.setSubtitle(ViewModelStatusString);
        }
        // The includes are bound last in the same pass, so the titles, subtitles and visibility
        // just set on them are applied now.
        executeBindingsOn(this.loanBalanceView);
        executeBindingsOn(this.loanTermView);
        executeBindingsOn(this.loanRateView);
        executeBindingsOn(this.loanDateView);
        executeBindingsOn(this.loanOfficerView);
        executeBindingsOn(this.loanPurposeView);
        executeBindingsOn(this.loanStatusView);
        executeBindingsOn(this.loanClientView);
        executeBindingsOn(this.loanAmountView);
        executeBindingsOn(this.loanGroupView);
        executeBindingsOn(this.loanPenaltyView);
        executeBindingsOn(this.loanFeeView);
    }

}

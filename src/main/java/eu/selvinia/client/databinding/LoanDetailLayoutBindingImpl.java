/*
 * Binds a loan detail view model to ten included info-pair rows. Each row gets a fixed title and a
 * subtitle read from one of the view model's ObservableField<String> values. Observable changes
 * and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, reads only the fields whose bits are set, pushes titles and subtitles
 * into the included bindings and runs their bindings at once. updateRegistration keeps one
 * listener per observable under local ids, and onFieldChange maps each id back to its bit. The
 * included rows are invalidated and polled together with this binding.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel;

public class LoanDetailLayoutBindingImpl extends LoanDetailLayoutBinding {

    /**
     * Describes the ten layout_loan_view includes nested under the view in slot 1, so that
     * mapBindings fills slots 2 to 11 with InfoPairBinding instances instead of plain views.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // Fifteen slots: 0 is the root, 1 the rows container, 2 to 11 the included rows and 12 to
        // 14 the views found by id. The same count of 15 is passed to mapBindings.
        INCLUDES = new IncludedLayouts(15);
        // The three arrays line up position by position: the first include lands in slot 2 and the
        // tenth in slot 11, each inflated from R.layout.layout_loan_view.
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view", "layout_loan_view"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view, R.layout.layout_loan_view});
        // Slots 12, 13 and 14 are filled by id lookup. The constructor casts them to the
        // ScrollView, TextView and Button it hands to the base class.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.loanTitleText, 12);
        VIEWS_BY_ID.put(R.id.loanSubtitleText, 13);
        VIEWS_BY_ID.put(R.id.loanNoteText, 14);
    }

    /**
     * Root RelativeLayout taken from slot 0; after construction only its tag is touched.
     */
    private final RelativeLayout rootLayout;
    /**
     * Dirty bits: 0x1 to 0x80000 belong to local fields 0 to 19 in onFieldChange, 0x100000 marks a
     * new view model and 0x200000 a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x200000.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and returns the fifteen-slot array that the private
     * constructor unpacks.
     */
    public LoanDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_BY_ID));
    }

    private LoanDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty local fields, matching the cases 0 to 19 handled by onFieldChange and the
        // listener ids used with updateRegistration.
        super(bindingComponent, root, 20
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ScrollView) bindings[12]
                , (InfoPairBinding) bindings[8]
                , (InfoPairBinding) bindings[5]
                , (InfoPairBinding) bindings[10]
                , (InfoPairBinding) bindings[3]
                , (InfoPairBinding) bindings[9]
                , (InfoPairBinding) bindings[2]
                , (InfoPairBinding) bindings[4]
                , (InfoPairBinding) bindings[11]
                , (InfoPairBinding) bindings[6]
                , (InfoPairBinding) bindings[7]
        );
        // Clears the tag that mapBindings used to locate this view, so the tag is free again.
        this.rowsLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of each included row, so a rebind requested by a row
        // is scheduled through this binding.
        setContainedBinding(this.loanProductNameView);
        setContainedBinding(this.annualInterestRateView);
        setContainedBinding(this.totalCostView);
        setContainedBinding(this.principalView);
        setContainedBinding(this.totalRepaymentView);
        setContainedBinding(this.firstDueDateView);
        setContainedBinding(this.numberOfRepaymentsView);
        setContainedBinding(this.lastDueDateView);
        setContainedBinding(this.totalInterestAndFeesView);
        setContainedBinding(this.monthlyInterestRateView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it no title or subtitle would be set until some
        // field changed.
        invalidateAll();
    }

    /**
     * Replaces this binding's flags with only the full-rebind bit, which every subtitle mask and
     * the title block test. It then invalidates each included row before requesting the rebind, so
     * the rows redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        this.firstDueDateView.invalidateAll();
        this.principalView.invalidateAll();
        this.numberOfRepaymentsView.invalidateAll();
        this.annualInterestRateView.invalidateAll();
        this.totalInterestAndFeesView.invalidateAll();
        this.monthlyInterestRateView.invalidateAll();
        this.loanProductNameView.invalidateAll();
        this.totalRepaymentView.invalidateAll();
        this.totalCostView.invalidateAll();
        this.lastDueDateView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included row does, stopping at
     * the first row that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstDueDateView.hasPendingBindings()) {
            return true;
        }
        if (this.principalView.hasPendingBindings()) {
            return true;
        }
        if (this.numberOfRepaymentsView.hasPendingBindings()) {
            return true;
        }
        if (this.annualInterestRateView.hasPendingBindings()) {
            return true;
        }
        if (this.totalInterestAndFeesView.hasPendingBindings()) {
            return true;
        }
        if (this.monthlyInterestRateView.hasPendingBindings()) {
            return true;
        }
        if (this.loanProductNameView.hasPendingBindings()) {
            return true;
        }
        if (this.totalRepaymentView.hasPendingBindings()) {
            return true;
        }
        if (this.totalCostView.hasPendingBindings()) {
            return true;
        }
        if (this.lastDueDateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a registered observable fires; localFieldId is the id given to
     * updateRegistration, which is 1, 4, 5, 7, 8, 11, 13, 15, 17 or 19 for the view model's
     * fields. An id outside 0 to 19 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases that cast to InfoPairBinding receive an included binding rather than a view
            // model field, and they only set their own bit.
            case 0:
                return onChangeIncludedLayoutLoanOfficer((InfoPairBinding) object, fieldId);
            case 1:
                return onChangeViewModelAnnualInterestRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeIncludedLayoutLoanStatus((InfoPairBinding) object, fieldId);
            case 3:
                return onChangeIncludedLayoutLoanAmount((InfoPairBinding) object, fieldId);
            case 4:
                return onChangeViewModelPrincipal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelNumberOfRepayments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeIncludedLayoutLoanTerm((InfoPairBinding) object, fieldId);
            case 7:
                return onChangeViewModelTotalRepayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelLastDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeIncludedLayoutLoanGroup((InfoPairBinding) object, fieldId);
            case 10:
                return onChangeIncludedLayoutLoanDate((InfoPairBinding) object, fieldId);
            case 11:
                return onChangeViewModelFirstDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeIncludedLayoutLoanPurpose((InfoPairBinding) object, fieldId);
            case 13:
                return onChangeViewModelTotalCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeIncludedLayoutLoanRate((InfoPairBinding) object, fieldId);
            case 15:
                return onChangeViewModelTotalInterestAndFees((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeIncludedLayoutLoanClient((InfoPairBinding) object, fieldId);
            case 17:
                return onChangeViewModelMonthlyInterestRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeIncludedLayoutLoanFee((InfoPairBinding) object, fieldId);
            case 19:
                return onChangeViewModelLoanProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler accepts only BR._all, which ObservableField.set reports for a new value; any
     * other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeIncludedLayoutLoanOfficer(InfoPairBinding IncludedLayoutLoanOfficer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, the bit that the 0x300002 mask in executeBindings tests, so only the annual
     * interest rate subtitle is re-read.
     */
    private boolean onChangeViewModelAnnualInterestRate(androidx.databinding.ObservableField<java.lang.String> ViewModelAnnualInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanStatus(InfoPairBinding IncludedLayoutLoanStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanAmount(InfoPairBinding IncludedLayoutLoanAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrincipal(androidx.databinding.ObservableField<java.lang.String> ViewModelPrincipal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumberOfRepayments(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfRepayments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanTerm(InfoPairBinding IncludedLayoutLoanTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalRepayment(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalRepayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelLastDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanGroup(InfoPairBinding IncludedLayoutLoanGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanDate(InfoPairBinding IncludedLayoutLoanDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstDueDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanPurpose(InfoPairBinding IncludedLayoutLoanPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalCost(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanRate(InfoPairBinding IncludedLayoutLoanRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19 maps to 0x80000, that is 1 << 19. The same bit-equals-id rule holds for every
     * handler; for example, 13 maps to 0x2000.
     */
    private boolean onChangeViewModelLoanProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelLoanProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanFee(InfoPairBinding IncludedLayoutLoanFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalInterestAndFees(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalInterestAndFees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthlyInterestRate(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthlyInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayoutLoanClient(InfoPairBinding IncludedLayoutLoanClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the view model and marks 0x100000, which every subtitle mask includes. All ten
     * subtitles are then re-read and each observable is re-registered against the new model.
     * Passing null sets the subtitles to null and drops the old registrations.
     */
    @Override
    public void setViewModel(@Nullable eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies anything observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs on the rebind pass. Subtitle values start as null and are assigned only inside blocks
     * whose masks match. The setSubtitle calls test the same masks, so a null local is never
     * pushed into a row that was not dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelLoanProductNameGet = null;
        java.lang.String viewModelAnnualInterestRateGet = null;
        java.lang.String viewModelTotalCostGet = null;
        java.lang.String viewModelPrincipalGet = null;
        java.lang.String viewModelTotalRepaymentGet = null;
        java.lang.String viewModelFirstDueDateGet = null;
        java.lang.String viewModelNumberOfRepaymentsGet = null;
        java.lang.String viewModelLastDueDateGet = null;
        java.lang.String viewModelTotalInterestAndFeesGet = null;
        java.lang.String viewModelMonthlyInterestRateGet = null;
        // Read once, so every block in this pass works on the same view model even if setViewModel
        // runs meanwhile.
        LoanDetailViewModel viewModel = this.viewModel;

        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3aa9b2 is the ten field bits (0x2, 0x10, 0x20, 0x80, 0x100, 0x800, 0x2000, 0x8000,
        // 0x20000, 0x80000) together with 0x100000 and 0x200000. If none of them is set, no
        // observable needs reading.
        if ((dirtyFlags & 0x3aa9b2L) != 0) {
            // Each inner mask is one field bit plus 0x300000. For example, when only principal
            // changes the flags are 0x10: 0x300010 matches, but 0x300002 does not, so this block
            // is skipped.
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> viewModelAnnualInterestRate = null;
                if (viewModel != null) {
                    viewModelAnnualInterestRate = viewModel.annualInterestRate;
                }
                // Moves listener id 1 onto the current field, or removes it when the view model or
                // field is null, so changes to a replaced model's field stop arriving.
                updateRegistration(1, viewModelAnnualInterestRate);
                // A null field leaves the subtitle value null, the same result as a null view
                // model.
                if (viewModelAnnualInterestRate != null) {
                    viewModelAnnualInterestRateGet = viewModelAnnualInterestRate.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> viewModelPrincipal = null;
                if (viewModel != null) {
                    viewModelPrincipal = viewModel.principal;
                }
                updateRegistration(4, viewModelPrincipal);
                if (viewModelPrincipal != null) {
                    viewModelPrincipalGet = viewModelPrincipal.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<String> viewModelNumberOfRepayments = null;
                if (viewModel != null) {
                    viewModelNumberOfRepayments = viewModel.numberOfRepayments;
                }
                updateRegistration(5, viewModelNumberOfRepayments);
                if (viewModelNumberOfRepayments != null) {
                    viewModelNumberOfRepaymentsGet = viewModelNumberOfRepayments.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableField<String> viewModelTotalRepayment = null;
                if (viewModel != null) {
                    viewModelTotalRepayment = viewModel.totalRepayment;
                }
                updateRegistration(7, viewModelTotalRepayment);
                if (viewModelTotalRepayment != null) {
                    viewModelTotalRepaymentGet = viewModelTotalRepayment.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableField<String> viewModelLastDueDate = null;
                if (viewModel != null) {
                    viewModelLastDueDate = viewModel.lastDueDate;
                }
                updateRegistration(8, viewModelLastDueDate);
                if (viewModelLastDueDate != null) {
                    viewModelLastDueDateGet = viewModelLastDueDate.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<String> viewModelFirstDueDate = null;
                if (viewModel != null) {
                    viewModelFirstDueDate = viewModel.firstDueDate;
                }
                updateRegistration(11, viewModelFirstDueDate);
                if (viewModelFirstDueDate != null) {
                    viewModelFirstDueDateGet = viewModelFirstDueDate.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> viewModelTotalCost = null;
                if (viewModel != null) {
                    viewModelTotalCost = viewModel.totalCost;
                }
                updateRegistration(13, viewModelTotalCost);
                if (viewModelTotalCost != null) {
                    viewModelTotalCostGet = viewModelTotalCost.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableField<String> viewModelTotalInterestAndFees = null;
                if (viewModel != null) {
                    viewModelTotalInterestAndFees = viewModel.totalInterestAndFees;
                }
                updateRegistration(15, viewModelTotalInterestAndFees);
                if (viewModelTotalInterestAndFees != null) {
                    viewModelTotalInterestAndFeesGet = viewModelTotalInterestAndFees.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<String> viewModelMonthlyInterestRate = null;
                if (viewModel != null) {
                    viewModelMonthlyInterestRate = viewModel.monthlyInterestRate;
                }
                updateRegistration(17, viewModelMonthlyInterestRate);
                if (viewModelMonthlyInterestRate != null) {
                    viewModelMonthlyInterestRateGet = viewModelMonthlyInterestRate.get();
                }
            }
            // After setViewModel the flags hold 0x100000, so this block and every other inner
            // block runs and all ten subtitles are fetched.
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableField<String> viewModelLoanProductName = null;
                if (viewModel != null) {
                    viewModelLoanProductName = viewModel.loanProductName;
                }
                updateRegistration(19, viewModelLoanProductName);
                if (viewModelLoanProductName != null) {
                    viewModelLoanProductNameGet = viewModelLoanProductName.get();
                }
            }
        }

        // Titles are static resources, set only on a full rebind
        if ((dirtyFlags & 0x200000L) != 0) {
            // Titles are read from string resources through the root view's Resources at bind
            // time.
            this.loanProductNameView.setTitle(getRoot().getResources().getString(R.string.label_loan_Loan_product));
            this.annualInterestRateView.setTitle(getRoot().getResources().getString(R.string.label_loan_Loan_rate));
            this.totalCostView.setTitle(getRoot().getResources().getString(R.string.label_loan_Total_cost));
            this.principalView.setTitle(getRoot().getResources().getString(R.string.label_loan_Loan_amount));
            this.totalRepaymentView.setTitle(getRoot().getResources().getString(R.string.label_loan_Total_repayment));
            this.firstDueDateView.setTitle(getRoot().getResources().getString(R.string.label_loan_First_due_date));
            this.numberOfRepaymentsView.setTitle(getRoot().getResources().getString(R.string.label_loan_Loan_Number_of_repayments));
            this.lastDueDateView.setTitle(getRoot().getResources().getString(R.string.label_loan_Last_due_date));
            this.totalInterestAndFeesView.setTitle(getRoot().getResources().getString(R.string.label_loan_Interest_and_fees_totals));
            this.monthlyInterestRateView.setTitle(getRoot().getResources().getString(R.string.label_loan_Monthly_interest_rate));
        }
        // Each subtitle uses the same mask as the block that read its value, so a row updates only
        // when its field, the view model or the whole binding is dirty.
        if ((dirtyFlags & 0x380000L) != 0) {
            this.loanProductNameView.setSubtitle(viewModelLoanProductNameGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.annualInterestRateView.setSubtitle(viewModelAnnualInterestRateGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.totalCostView.setSubtitle(viewModelTotalCostGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.principalView.setSubtitle(viewModelPrincipalGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.totalRepaymentView.setSubtitle(viewModelTotalRepaymentGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            this.firstDueDateView.setSubtitle(viewModelFirstDueDateGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.numberOfRepaymentsView.setSubtitle(viewModelNumberOfRepaymentsGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.lastDueDateView.setSubtitle(viewModelLastDueDateGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.totalInterestAndFeesView.setSubtitle(viewModelTotalInterestAndFeesGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.monthlyInterestRateView.setSubtitle(viewModelMonthlyInterestRateGet);
        }
        // Runs each included row's pending bindings now, so the titles and subtitles set above
        // reach their views in this pass. These calls run on every pass, whatever the flags.
        executeBindingsOn(firstDueDateView);
        executeBindingsOn(principalView);
        executeBindingsOn(numberOfRepaymentsView);
        executeBindingsOn(annualInterestRateView);
        executeBindingsOn(totalInterestAndFeesView);
        executeBindingsOn(monthlyInterestRateView);
        executeBindingsOn(loanProductNameView);
        executeBindingsOn(totalRepaymentView);
        executeBindingsOn(totalCostView);
        executeBindingsOn(lastDueDateView);
    }

}

/*
 * Keeps the loan amount screen and a LoanAmountViewModel in step. A change to an observed field
 * arrives through onFieldChange, which sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under a lock and refreshes only the views whose
 * bits were set. Typing in the three text views runs the InverseBindingListeners, which write the
 * text back into the matching ObservableField and so start the same cycle. The submit button
 * reaches validateAmount() through onItemClick, which reads the view model at click time and so
 * uses whichever model was set last.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel;
import eu.selvinia.client.viewutil.ViewHelpers;

/**
 * Binds the loan amount screen to LoanAmountViewModel. The amount, minAmount and maxAmount fields
 * flow both ways between the model and amountInput, minAmountText and maxAmountText. errorMessage flows
 * one way onto amountInput, and the submit button calls validateAmount(). Pending work is kept as
 * bits in dirtyFlags, listed in the flag mapping at the end of the class.
 */
public class LoanAmountBindingImpl extends AbstractLoanAmountBinding implements PositionClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 5 to 8 of the bindings
     * array; the root and the four bound views fill slots 0 to 4 from their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.minAmountLabel, 7);
        sViewsWithIds.put(R.id.maxAmountLabel, 8);
    }
    /**
     * Runs on each text change of amountInput once executeBindings has installed it through
     * setTextWatcher, and copies the text into viewModel.amount. The view model is read into a
     * local once, so both null checks test the same object. With no view model or a null amount
     * field the typed text is dropped.
     */
    private InverseBindingListener amountInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            String text = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel.amount.set((java.lang.String) value)
            LoanAmountViewModel viewModelLocal = viewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelAmountGetErrorTextandroidTextJava = false;
            viewModelAmountGetErrorTextandroidTextJava = (viewModelLocal) != (null);
            if (viewModelAmountGetErrorTextandroidTextJava) {
                // viewModel.amount
                ObservableField<String> viewModelAmount = viewModelLocal.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelAmount and schedules a rebind.
                    // TextViewBindingAdapter.setText does not re-apply unchanged text, which keeps
                    // this round trip from looping.
                    viewModelAmount.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from maxAmountText into viewModel.maxAmount, with the same null checks.
     */
    private InverseBindingListener maxAmountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.maxAmount.get()
            String text = TextViewBindingAdapter.getTextString(maxAmountText);
            // viewModel.maxAmount.set((java.lang.String) value)
            LoanAmountViewModel viewModelLocal = viewModel;
            // viewModel.maxAmount != null
            boolean viewModelMaxAmountJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelMaxAmountGetErrorTextandroidTextJava = false;
            viewModelMaxAmountGetErrorTextandroidTextJava = (viewModelLocal) != (null);
            if (viewModelMaxAmountGetErrorTextandroidTextJava) {
                // viewModel.maxAmount
                ObservableField<String> viewModelMaxAmount = viewModelLocal.maxAmount;

                viewModelMaxAmountJavaLangObjectNull = (viewModelMaxAmount) != (null);
                if (viewModelMaxAmountJavaLangObjectNull) {




                    viewModelMaxAmount.set(text);
                }
            }
        }
    };
    /**
     * Same write-back, from minAmountText into viewModel.minAmount, with the same null checks.
     */
    private InverseBindingListener minAmountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minAmount.get()
            String text = TextViewBindingAdapter.getTextString(minAmountText);
            // viewModel.minAmount.set((java.lang.String) value)
            LoanAmountViewModel viewModelLocal = viewModel;
            // viewModel.minAmount != null
            boolean viewModelMinAmountJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelMinAmountGetErrorTextandroidTextJava = false;
            viewModelMinAmountGetErrorTextandroidTextJava = (viewModelLocal) != (null);
            if (viewModelMinAmountGetErrorTextandroidTextJava) {
                // viewModel.minAmount
                ObservableField<String> viewModelMinAmount = viewModelLocal.minAmount;

                viewModelMinAmountJavaLangObjectNull = (viewModelMinAmount) != (null);
                if (viewModelMinAmountJavaLangObjectNull) {




                    viewModelMinAmount.set(text);
                }
            }
        }
    };
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with this binding as handler and the id 1. It is attached to
     * submitButton only during a full-invalidation pass.
     */
    private final android.view.View.OnClickListener submitClickListener;

    /**
     * Pending-update bits as laid out in the flag mapping at the end. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x20, which still selects every
     * branch of executeBindings. Every write, and the read-and-clear, happen under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public LoanAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: the root, the four bound views and the four id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoanAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[4]
                , (com.shuhart.moneyedittext.MoneyEditText) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // views
        this.submitButton.setTag(null);
        // The binding tags that mapBindings read are cleared from the views here, once the views
        // have been mapped.
        this.amountInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxAmountText.setTag(null);
        this.minAmountText.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        submitClickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind, which attaches the listeners and reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits instead of adding to them. 0x20 alone is enough because every
        // mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example 0x4 after amount changed and before
        // executeBindings has run.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks flag 2 (0x4) when viewModel.amount changes. Only BR._all, the id that
     * ObservableField.set reports, counts; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Same rule as onChangeViewModelAmount, for errorMessage and flag 0 (0x1).
     */
    private boolean onChangeViewModelErrorMessage(ObservableField<String> errorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule, for maxAmount and flag 3 (0x8).
     */
    private boolean onChangeViewModelMaxAmount(ObservableField<String> maxAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same rule, for minAmount and flag 1 (0x2).
     */
    private boolean onChangeViewModelMinAmount(ObservableField<String> minAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that each field was registered under in executeBindings: 0
        // errorMessage, 1 minAmount, 2 amount, 3 maxAmount. A true result makes the base class
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }



    @Override
    public void setViewModel(LoanAmountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every field mask, so the next bind re-reads all four fields
            // from the new model and moves the registrations to them. notifyPropertyChanged tells
            // observers of this binding that the variable changed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View sender) {
        // Called by submitClickListener; the position argument is not used. A click with no view
        // model set does nothing.
        LoanAmountViewModel viewModelHandler = viewModel;
        // Checks if the reference to the object exists.
        if (viewModelHandler != null) {
            viewModelHandler.validateAmount();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and gets its own rebind instead of being lost. For example, typing
        // sets only 0x4, which enters just the 0x34 block and ends in a single setText on
        // amountInput.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMinAmountGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel viewModel = this.viewModel;
        java.lang.String viewModelMaxAmountGet = null;

        // 0x3f covers all six flags, so this block runs when any work is pending.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x31 combines invalidateAll (0x20), viewModel (0x10) and errorMessage (0x1).
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.errorMessage
                    viewModelErrorMessageGet = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    // viewModel.errorMessage != null
                    boolean viewModelJavaLangObjectNullErrorMessageNull = false;

                    // viewModel.errorMessage
                    ObservableField<String> viewModelErrorMessage = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullErrorMessageNull = (viewModel.errorMessage) != (null);
                        if (viewModelJavaLangObjectNullErrorMessageNull) {

                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                    }


                    // Registering under id 0 routes later changes of this field to onFieldChange
                    // case 0. Passing null, when there is no model or no field, drops the old
                    // registration, so a replaced model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelErrorMessage);


                    // With no field the value stays null, and showError below receives null.
                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
                }
                // 0x32 combines invalidateAll, viewModel and minAmount (0x2).
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.minAmount
                    viewModelMinAmountGet = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    // viewModel.minAmount != null
                    boolean viewModelJavaLangObjectNullMinAmountNull = false;

                    // viewModel.minAmount
                    ObservableField<String> viewModelMinAmount = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullMinAmountNull = (viewModel.minAmount) != (null);
                        if (viewModelJavaLangObjectNullMinAmountNull) {

                            viewModelMinAmount = viewModel.minAmount;
                        }
                    }


                    // Id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelMinAmount);


                    if (viewModelMinAmount != null) {
                        // read viewModel.minAmount.get()
                        viewModelMinAmountGet = viewModelMinAmount.get();
                    }
                }
                // 0x34 combines invalidateAll, viewModel and amount (0x4).
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.amount
                    viewModelAmountGet = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    // viewModel.amount != null
                    boolean viewModelJavaLangObjectNullAmountNull = false;

                    // viewModel.amount
                    ObservableField<String> viewModelAmount = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullAmountNull = (viewModel.amount) != (null);
                        if (viewModelJavaLangObjectNullAmountNull) {

                            viewModelAmount = viewModel.amount;
                        }
                    }


                    // Id 2, matching case 2 in onFieldChange.
                    updateRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
                }
                // 0x38 combines invalidateAll, viewModel and maxAmount (0x8).
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.maxAmount
                    viewModelMaxAmountGet = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    // viewModel.maxAmount != null
                    boolean viewModelJavaLangObjectNullMaxAmountNull = false;

                    // viewModel.maxAmount
                    ObservableField<String> viewModelMaxAmount = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelJavaLangObjectNullMaxAmountNull = (viewModel.maxAmount) != (null);
                        if (viewModelJavaLangObjectNullMaxAmountNull) {

                            viewModelMaxAmount = viewModel.maxAmount;
                        }
                    }


                    // Id 3, matching case 3 in onFieldChange.
                    updateRegistration(3, viewModelMaxAmount);


                    if (viewModelMaxAmount != null) {
                        // read viewModel.maxAmount.get()
                        viewModelMaxAmountGet = viewModelMaxAmount.get();
                    }
                }
        }
        // The listeners are set only on full invalidation and not when the view model changes.
        // They read the viewModel field when they fire instead of holding a model, so they need no
        // reinstalling.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            // The three watchers call the InverseBindingListeners above, which form the
            // view-to-model half of each two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxAmountText, null, null, null, maxAmountTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minAmountText, null, null, null, minAmountTextChanged);
        }
        // Uses the same mask as the read block for amount, so viewModelAmountGet was read in this
        // pass whenever it is written.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The error text goes through ViewHelpers.showError rather than setText, and it is
            // null when there is no model or no field.
            ViewHelpers.showError(this.amountInput, viewModelErrorMessageGet);
        }
        // Same mask as the maxAmount read block.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxAmountText, viewModelMaxAmountGet);
        }
        // Same mask as the minAmount read block.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minAmountText, viewModelMinAmountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.minAmount
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.maxAmount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

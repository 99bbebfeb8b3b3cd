/*
 * Two-way binds the view model's identifierValue string to a date text field. Clicks on either the
 * field or the pick-date view call showDatePicker. Typed text flows back into identifierValue
 * through dateTextWatcher. A set on identifierValue returns through onFieldChange, which marks bit
 * 0x1, and the next executeBindings writes the value into the field. A full rebind also attaches
 * the click listeners, the text watcher and a dd/MM/yyyy date rule.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * mDirtyFlags bits: 0x1 identifierValue changed, 0x2 a new viewModel was set, 0x4 full rebind from
 * invalidateAll(). 0x7 covers all three.
 */
public class ForgotPinDobBindingImpl extends ForgotPinDobBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // Writes the text of the date field back into viewModel.identifierValue
    private androidx.databinding.InverseBindingListener dateTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identifierValue.get()
            String identifierValueGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifierValue != null
            boolean viewModelIdentifierValueJavaLangObjectNull = false;
            // viewModel.identifierValue
            androidx.databinding.ObservableField<String> viewModelIdentifierValue = null;
            // viewModel
            ForgotPinViewModel viewModel = ForgotPinDobBindingImpl.this.viewModel;

            // When either the view model or its identifierValue is null, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentifierValue = viewModel.identifierValue;

                viewModelIdentifierValueJavaLangObjectNull = (viewModelIdentifierValue) != (null);
                if (viewModelIdentifierValueJavaLangObjectNull) {

                    // The set raises a change on slot 0 and schedules a rebind. That rebind's
                    // setText finds the same text already in the field and leaves it alone.
                    viewModelIdentifierValue.set(identifierValueGet);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Built with ids 1 and 2, which come back as sourceId in onItemClick.
     */
    private final View.OnClickListener pickDateClickListener;
    private final View.OnClickListener dateFieldClickListener;

    public ForgotPinDobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three binding slots: root at 0, pickDateView at 1, dateField at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ForgotPinDobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickDateView.setTag(null);
        setRootTag(root);
        // listeners
        pickDateClickListener = new PositionClickListener(this, 1);
        dateFieldClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4 and replaces any pending bits; 0x4 lies within the 0x7 mask, so the
                // value is still re-read.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIdentifierValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentifierValue(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifierValue, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other fieldId
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(eu.selvinia.client.ui.forgotPin.ForgotPinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings() re-read identifierValue from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ForgotPinViewModel viewModel = this.viewModel;

        // Both sources open the same picker, so tapping the text field or the separate view
        // behaves identically.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.showDatePicker();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.showDatePicker();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelIdentifierValueGet
        java.lang.String currentViewModelIdentifierValueGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ForgotPinViewModel viewModel = this.viewModel;
        // viewModel.identifierValue
        androidx.databinding.ObservableField<String> viewModelIdentifierValue = null;

        // Example: typing sets 0x1, so this block and the setText below run. The 0x4 block does
        // not run, so listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelIdentifierValue = viewModel.identifierValue;
                }
            // Slot 0 is the localFieldId that onFieldChange() routes to onChangeViewModelIdentifierValue.
            updateRegistration(0, viewModelIdentifierValue);

            if (viewModelIdentifierValue != null) {
                // read viewModel.identifierValue.get()
                currentViewModelIdentifierValueGet = viewModelIdentifierValue.get();
            }
        }
        // Runs only on a full rebind; setViewModel (0x2) does not repeat this setup.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dateField.setOnClickListener(dateFieldClickListener);
            // Only the InverseBindingListener is supplied, so the watcher installed here calls
            // dateTextWatcher after each text change and does nothing before or during it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateField, null, null, null, dateTextWatcher);
            // Attaches a date rule to the field with dd/MM/yyyy as the expected text format.
            br.com.ilhasoft.support.validation.binding.DateBindings.bindingDate(this.dateField, "dd/MM/yyyy", null, false);
            this.pickDateView.setOnClickListener(pickDateClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the value is null and the field shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateField, currentViewModelIdentifierValueGet);
        }
    }
}

/*
 * Keeps the identifier edit text and ForgotPinViewModel.identifierValue in step in both
 * directions. A change on either side sets bits in dirtyFlags under the object's lock, and
 * requestRebind later runs executeBindings. That pass snapshots and clears the flags, moves the
 * observer to the current field and writes its value into the view. User typing travels the other
 * way through identifierTextWatcher. The watcher and the length rules are attached only in a
 * full-invalidate pass, the first of which the constructor queues.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Binds ForgotPinViewModel.identifierValue both ways to identifierEditText. Bit 0 is local field 0
 * (identifierValue), bit 1 (0x2) a new view model and bit 2 (0x4) is a full invalidate.
 */
public class ForgotPinNrcCardBindingImpl extends ForgotPinNrcCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // identifierLayout is found by its id, not a tag, and lands in slot 2 of the three-slot
        // bindings array.
        sViewsWithIds.put(R.id.pinInputLayout, 2);
    }

    // views
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener identifierTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on user edits and copies the text into viewModel.identifierValue. With a null view
        // model or a null field the edit is dropped. The set() fires onChangeViewModelIdentifierValue and a rebind,
        // which writes the same string back.
        @Override
        public void onChange() {
            // Inverse of ViewModel.identifierValue.get()
            //         is ViewModel.identifierValue.set(callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identifierEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifierValue
            androidx.databinding.ObservableField<java.lang.String> viewModelIdentifierValue = null;
            // viewModel
            ForgotPinViewModel viewModel = mViewModel;
            // viewModel.identifierValue != null
            boolean viewModelIdentifierValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentifierValue = viewModel.identifierValue;

                viewModelIdentifierValueJavaLangObjectNull = (viewModelIdentifierValue) != (null);
                if (viewModelIdentifierValueJavaLangObjectNull) {




                    viewModelIdentifierValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public ForgotPinNrcCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the edit text and 2 is the input layout found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ForgotPinNrcCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only id 0, identifierValue, is ever
        // registered.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        this.identifierEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ForgotPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // This bit alone is enough: it falls inside the 0x7 mask, so the next pass rereads
            // identifierValue from the new model and moves the registration to it.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so earlier bits are dropped; nothing is lost, because 0x4
            // is inside the 0x7 mask and also triggers the one-time setup step.
            dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentifierValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentifierValue(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifierValue, int fieldId) {
        // ObservableField.set notifies with BR._all, so each value change lands here and sets bit
        // 0; any other property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change that arrives mid-pass sets a fresh
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIdentifierValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifierValue = null;
        ForgotPinViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7l) != 0) {



                if (viewModel != null) {
                    // read ViewModel.identifierValue
                    viewModelIdentifierValue = viewModel.identifierValue;
                }
                // With a null view model the field stays null, so the listener on the previous
                // field is dropped and that field stops driving the view.
                updateRegistration(0, viewModelIdentifierValue);


                if (viewModelIdentifierValue != null) {
                    // read ViewModel.identifierValue.get()
                    viewModelIdentifierValueGet = viewModelIdentifierValue.get();
                }
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // A null view model or null field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierEditText, viewModelIdentifierValueGet);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The watcher and the length rules with limits 10 and 4 do not depend on the view
            // model, so bit 0x2 alone does not attach them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identifierEditText, null, null, null, identifierTextWatcher);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(identifierEditText, true, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(identifierEditText, 10, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(identifierEditText, 4, null, false);
        }
    }
}

/*
 * Keeps the national-ID input and ForgotPinViewModel in step using a single observable slot.
 * identifierValue is registered in slot 0, so its changes set bit 0x1 and schedule a pass that
 * rereads it and rewrites identifierEditText, while identifierTextWatcher copies user edits back.
 * identifierType is read as a plain String and is not observed, so a new hint appears only after
 * setViewModel or a full rebind. The full-rebind pass requested by the constructor attaches the
 * watcher and the length checks.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Binds the national-ID input to ForgotPinViewModel. identifierValue is two-way with identifierEditText, and
 * identifierType is the hint of identifierLayout. Bit 0x1 is slot 0, 0x2 is the view model and 0x4 is a
 * full rebind.
 */
public class ForgotPinNationalIdBindingImpl extends ForgotPinNationalIdBinding {

    /**
     * Root from binding index 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ForgotPinNationalIdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root (0), identifierLayout (1) and identifierEditText (2). All are found by layout tags
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 1 observable slot, used for identifierValue. The edit text comes from binding index 2 and
     * its layout from index 1.
     */
    private ForgotPinNationalIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );

        this.identifierEditText.setTag(null);

        this.identifierLayout.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        // Requests the first pass, which sets the text and hint and attaches the watcher and
        // validators.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 4 drops nothing, because 0x4 is part of every mask executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIdentifierValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, the id an ObservableField sends when set. Bit 0x1 refreshes the text
     * of identifierEditText.
     */
    private boolean onChangeViewModelIdentifierValue(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass reread identifierType and re-register identifierValue from the
     * new model.
     */
    @Override
    public void setViewModel(@Nullable ForgotPinViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes arriving during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierType = null;

        String androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierValueGet = null;
        ForgotPinViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelIdentifierValue = null;


        if ((dirtyFlags & 0x7L) != 0) {


            // identifierType is read only for bit 0x2 or 0x4. Example: a set on identifierValue
            // gives flags 0x1, and 0x1 & 0x6 is zero, so the hint is neither read nor written.
            if ((dirtyFlags & 0x6L) != 0) {


                androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierType = ((viewModel) != (null)) ? (viewModel.identifierType) : (null);


            }

            // Unlike identifierType, identifierValue is reread and re-registered on any of the
            // three bits.
            viewModelIdentifierValue = (viewModel) != (null) ? (viewModel.identifierValue) : (null);
            updateRegistration(0, viewModelIdentifierValue);


            if(viewModelIdentifierValue != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierValueGet = (((viewModelIdentifierValue) != (null)) ? (viewModelIdentifierValue.get()) : (null));
            }

        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.identifierEditText, androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierValueGet);
        }
        // Full rebind only: attaches the watcher and the length rules, which are non-empty, at
        // most 15 and at least 4. setViewModel does not reach here, but the watcher reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.identifierEditText, null, null, null, identifierTextWatcher);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.identifierEditText, true, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.identifierEditText, 15, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.identifierEditText, 4, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.identifierLayout.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelIdentifierType);
        }
    }

    /**
     * Although declared last, this field is assigned with the other instance initializers right
     * after the super constructor returns, so it exists before the first pass attaches it. Edits
     * go into identifierValue and are dropped while the model is null. The set echoes back through
     * slot 0 to setText, which skips text that already matches.
     */
    private InverseBindingListener identifierTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String identifierText = TextViewBindingAdapter.getTextString(identifierEditText);
            ForgotPinViewModel viewModel = ForgotPinNationalIdBindingImpl.this.viewModel;


            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.identifierValue
            final ObservableField<String> viewModelIdentifierValue = (viewModelJavaLangObjectNull) ? (viewModel.identifierValue) : (null);



            if (((viewModelJavaLangObjectNull) && (viewModelIdentifierValue != null))) {
                viewModelIdentifierValue.set(identifierText);
            }
        }
    };
}

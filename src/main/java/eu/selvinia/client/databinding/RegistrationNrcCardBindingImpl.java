/*
 * Binds a registration NRC card both ways. The identifier edit text shows
 * viewModel.identifierValue and writes user edits back to it, while viewModel.pinCode supplies the
 * error text of the surrounding TextInputLayout. Field changes set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-reads and applies the dirty fields, and on a
 * full invalidation also installs the text watcher and the length rules.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.BR;
import eu.selvinia.client.ui.registration.RegistrationViewModel;

public class RegistrationNrcCardBindingImpl extends RegistrationNrcCardBinding  {

    /**
     * Both static tables are null: the layout has no includes, and every mapped view is found
     * through binding tags rather than ids.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Installed on the edit text only when executeBindings sees the full-rebind bit. It reads
     * this.viewModel on each call, so an edit made while no view model or field is set is dropped.
     */
    private InverseBindingListener identifierTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.identifierValue
            String identifierText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identifierEditText);
            RegistrationViewModel viewModel = RegistrationNrcCardBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdentifierValue = viewModel.identifierValue;
                if (viewModelIdentifierValue != null) {
                    viewModelIdentifierValue.set(identifierText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 for identifierValue, 0x2 for pinCode and 0x8 for a full rebind; the masks also
     * test 0x4. The initial -1 marks everything dirty until the constructor's invalidateAll sets
     * 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
        sIncludes = null;
    }

    public RegistrationNrcCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the identifierLayout and 2 the
        // identifierEditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RegistrationNrcCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.identifierEditText.setTag(null);
        this.identifierLayout.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is kept. Because 0xd and 0xe both contain 8, a full rebind re-reads both
            // fields and also reinstalls the watcher and the rules.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 is identifierValue and 1 is pinCode, matching the updateRegistration calls; any
     * other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIdentifierValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPinCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIdentifierValue(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifierValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPinCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPinCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelIdentifierValueGet = null;
        java.lang.String viewModelPinCodeGet = null;
        RegistrationViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8, so a pinCode change (0x2) skips this read and leaves the
            // edit text alone.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelIdentifierValue = null;
                if (viewModel != null) {
                    viewModelIdentifierValue = viewModel.identifierValue;
                }
                updateRegistration(0, viewModelIdentifierValue);
                if (viewModelIdentifierValue != null) {
                    viewModelIdentifierValueGet = viewModelIdentifierValue.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelPinCode = null;
                if (viewModel != null) {
                    viewModelPinCode = viewModel.pinCode;
                }
                updateRegistration(1, viewModelPinCode);
                if (viewModelPinCode != null) {
                    viewModelPinCodeGet = viewModelPinCode.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter skips text equal to what is already shown, so a value the watcher just
            // wrote back does not set the text again and start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierEditText, viewModelIdentifierValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs once per full rebind. It attaches the inverse-binding watcher and the
            // validation library's empty check and length rules of at least 4 and at most 10
            // characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identifierEditText, null, null, null, identifierTextWatcher);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.identifierEditText, true, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.identifierEditText, 10, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.identifierEditText, 4, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The pinCode string becomes the layout's error message, and a null value clears the
            // shown error.
            this.identifierLayout.setError(viewModelPinCodeGet);
        }
    }
}

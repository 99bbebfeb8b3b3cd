package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.ui.registration.RegistrationViewModel;

/**
 * mDirtyFlags bits: 0x1 identifierValue, 0x2 error, 0x4 new viewModel, 0x8 full rebind from invalidateAll().
 * Masks include 0xc, e.g. 0xd for identifierValue and 0xe for error. identifierLabel is not
 * observed, so it is re-read only under 0xc.
 */
public class RegistrationNationalIdBindingImpl extends RegistrationNationalIdBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // Writes the text of the national-ID field back into viewModel.identifierValue
    private androidx.databinding.InverseBindingListener identifierTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.identifierValue.get()
            String identifierValueGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(identifierEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifierValue != null
            boolean viewModelIdentifierValueJavaLangObjectNull = false;
            // viewModel.identifierValue
            androidx.databinding.ObservableField<String> viewModelIdentifierValue = null;
            // viewModel
            RegistrationViewModel viewModel = RegistrationNationalIdBindingImpl.this.viewModel;

            // With no viewModel or no identifierValue, the typed text is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentifierValue = viewModel.identifierValue;

                viewModelIdentifierValueJavaLangObjectNull = (viewModelIdentifierValue) != (null);
                if (viewModelIdentifierValueJavaLangObjectNull) {

                    viewModelIdentifierValue.set(identifierValueGet);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces
     * it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public RegistrationNationalIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three binding slots: root at 0, identifierLayout at 1, identifierEditText at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private RegistrationNationalIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange().
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.identifierEditText.setTag(null);
        this.identifierLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings(): 0 identifierValue, 1 error. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIdentifierValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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

    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(eu.selvinia.client.ui.registration.RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // field currentViewModelIdentifierLabel
        java.lang.String currentViewModelIdentifierLabel = null;
        // viewModelIdentifierValueGet
        java.lang.String viewModelIdentifierValueGet = null;
        // field currentViewModelIdentifierValueGet
        java.lang.String currentViewModelIdentifierValueGet = null;
        // viewModelIdentifierLabel
        java.lang.String viewModelIdentifierLabel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelErrorGet
        java.lang.String viewModelErrorGet = null;
        // viewModel
        RegistrationViewModel viewModel = this.viewModel;
        // viewModel.identifierValue
        androidx.databinding.ObservableField<String> viewModelIdentifierValue = null;
        // viewModel.error
        androidx.databinding.ObservableField<String> viewModelError = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // A changed label in an unchanged view model is not picked up until setViewModel or
            // invalidateAll() runs again.
            if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.identifierLabel
                    viewModelIdentifierLabel = viewModel.identifierLabel;
                    // read currentViewModelIdentifierLabel = viewModelIdentifierLabel
                    currentViewModelIdentifierLabel = viewModelIdentifierLabel;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.identifierValue
                    viewModelIdentifierValue = viewModel.identifierValue;
                }
                // Slot 0 is the localFieldId that onFieldChange() routes to onChangeViewModelIdentifierValue.
                updateRegistration(0, viewModelIdentifierValue);

                if (viewModelIdentifierValue != null) {
                    // read viewModel.identifierValue.get()
                    viewModelIdentifierValueGet = viewModelIdentifierValue.get();
                    // read viewModelIdentifierValue.get()
                    currentViewModelIdentifierValueGet = viewModelIdentifierValueGet;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.error;
                }
                // Slot 1 is the localFieldId that onFieldChange() routes to onChangeViewModelError.
                updateRegistration(1, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGet = viewModelError.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identifierEditText, currentViewModelIdentifierValueGet);
        }
        // The text-change hook and the identifierEditText calls below run only on a full rebind (0x8); a
        // later setViewModel does not repeat them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identifierEditText, null, null, null, identifierTextWatcher);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.identifierEditText, true, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.identifierEditText, 20, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.identifierEditText, 4, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no viewModel the hint is set to null.
            this.identifierLayout.setHint(currentViewModelIdentifierLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passing null, as happens when viewModel or error is null, clears any error shown on
            // identifierLayout.
            this.identifierLayout.setError(viewModelErrorGet);
        }
    }
}

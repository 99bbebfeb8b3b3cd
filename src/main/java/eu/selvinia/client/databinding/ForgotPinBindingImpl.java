package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BindingVariables;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * mDirtyFlags bits: 0x1 identifierValue changed, 0x2 a new viewModel was set, 0x4 full rebind from
 * y(). 0x7 covers all three.
 */
public class ForgotPinBindingImpl extends ForgotPinBinding implements PositionClickListener.PositionClickHandler {

    private static final ViewDataBinding.f_2 INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // Writes the text of the date field back into viewModel.identifierValue
    private androidx.databinding.g dateFieldandroidTextAttrChanged = new androidx.databinding.g() {
        @Override
        public void a() {
            // Inverse of viewModel.identifierValue.get()
            String identifierValueGet = androidx.databinding.k.c_2.a(dateField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifierValue != null
            boolean viewModelIdentifierValueJavaLangObjectNull = false;
            // viewModel.identifierValue
            androidx.databinding.i<String> viewModelIdentifierValue = null;
            // viewModel
            ForgotPinViewModel viewModel = ForgotPinBindingImpl.this.viewModel;

            // With no viewModel or no identifierValue, the typed text is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdentifierValue = viewModel.identifierValue;

                viewModelIdentifierValueJavaLangObjectNull = (viewModelIdentifierValue) != (null);
                if (viewModelIdentifierValueJavaLangObjectNull) {

                    viewModelIdentifierValue.h(((java.lang.String) (identifierValueGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so x() reports pending work until the constructor's y() replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public ForgotPinBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Three binding slots: root at 0, submitButton at 1, dateField at 2.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private ForgotPinBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        K(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        y();
    }

    @Override
    public boolean x() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void y() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        G();
    }

    @Override
    protected boolean C(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIdentifierValue((androidx.databinding.i<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentifierValue(androidx.databinding.i<java.lang.String> ViewModelIdentifierValue, int fieldId) {
        // Only a change reported as BindingVariables.all marks the field dirty; any other fieldId
        // is ignored and returns false.
        if (fieldId == BindingVariables.all) {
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
            // Bit 0x2 makes the next o() re-read identifierValue from the new view model.
            mDirtyFlags |= 0x2L;
        }
        f(BindingVariables.viewModel);
        super.G();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ForgotPinViewModel viewModel = this.viewModel;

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
    protected void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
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
        androidx.databinding.i<String> viewModelIdentifierValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelIdentifierValue = viewModel.identifierValue;
                }
            // Slot 0 is the localFieldId that C() routes to onChangeViewModelIdentifierValue.
            M(0, viewModelIdentifierValue);

            if (viewModelIdentifierValue != null) {
                // read viewModel.identifierValue.get()
                currentViewModelIdentifierValueGet = viewModelIdentifierValue.g();
            }
        }
        // The listeners, the text-change hook and the "dd/MM/yyyy" call are set only on a full
        // rebind (0x4), not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dateField.setOnClickListener(mCallback3);
            androidx.databinding.k.c_2.d(this.dateField, (androidx.databinding.g)null, (androidx.databinding.g)null, (androidx.databinding.g)null, dateFieldandroidTextAttrChanged);
            br.com.ilhasoft.support.validation.d.a_2.a(this.dateField, "dd/MM/yyyy", (java.lang.String)null, false);
            this.submitButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; a null viewModel or identifierValue passes null as
            // the text.
            androidx.databinding.k.c_2.c(this.dateField, currentViewModelIdentifierValueGet);
        }
    }
}

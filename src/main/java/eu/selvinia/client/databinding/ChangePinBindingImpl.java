/*
 * Connects the change-PIN screen to ChangePinViewModel. Three PIN fields are two-way with
 * currentPassword, newPassword and repeatPassword, two error fields drive the field errors, and
 * two clicks call into the model. Each observable sits in a numbered slot, and a change there
 * reaches onFieldChange, which sets one bit in mDirtyFlags so the base class schedules
 * executeBindings. That pass takes and clears the bits, rereads only the fields whose masks match,
 * and writes only the views they feed. Listeners and watchers are attached only on the full-rebind
 * bit that invalidateAll sets.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.changePin.ChangePinViewModel;
import eu.selvinia.client.ui.welcome.WelcomeViewModel;
import eu.selvinia.client.viewutil.ViewHelpers;

/**
 * Implements ItemClickHandler so the two PositionClickListener instances built in the constructor
 * hand their clicks back here, tagged with the id each was created with.
 */
public class ChangePinBindingImpl extends ChangePinBinding implements PositionClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings binds only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indices 7 to 13, so mapBindings places views found by id rather
     * than by binding tag into the same array as the tagged ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_pin_button, 7);
        sViewsWithIds.put(R.id.change_pin_title, 8);
        sViewsWithIds.put(R.id.change_pin_subtitle, 9);
        sViewsWithIds.put(R.id.change_pin_description, 10);
        sViewsWithIds.put(R.id.change_pin_caption, 11);
        sViewsWithIds.put(R.id.change_pin_note, 12);
        sViewsWithIds.put(R.id.change_pin_switch, 13);
    }

    @Nullable
    private final View.OnClickListener dialClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    /**
     * Copies oldPinField text into viewModel.currentPassword. The model is read when the edit
     * happens, so edits follow a model set later; with a null model or property the text is
     * dropped. The set fires slot 4, and the next pass writes the same text back, which
     * TextViewBindingAdapter.setText skips because the text already matches.
     */
    private InverseBindingListener oldPinTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(oldPinField);
            ChangePinViewModel viewModel = ChangePinBindingImpl.this.viewModel;
            // viewModel != null {viewModel.currentPassword}
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.currentPassword
            final ObservableField<String> viewModelCurrentPassword = (viewModelJavaLangObjectNull) ? (viewModel.currentPassword) : (null);



            if (((viewModelJavaLangObjectNull) && (viewModelCurrentPassword != null))) {
                viewModelCurrentPassword.set(value);
            }
        }
    };
    /**
     * Copies text typed into repeatPinField into viewModel.repeatPassword. executeBindings fills
     * repeatPinField from the same property, so the pair stays two-way.
     */
    private InverseBindingListener repeatPinTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(repeatPinField);
            ChangePinViewModel viewModel = ChangePinBindingImpl.this.viewModel;
            // viewModel != null {viewModel.repeatPassword}
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.repeatPassword
            final ObservableField<String> viewModelRepeatPassword = (viewModelJavaLangObjectNull) ? (viewModel.repeatPassword) : (null);



            if (((viewModelJavaLangObjectNull) && (viewModelRepeatPassword != null))) {
                viewModelRepeatPassword.set(value);
            }
        }
    };

    /**
     * Copies text typed into newPinField into viewModel.newPassword, the property
     * executeBindings shows in that field.
     */
    private InverseBindingListener newPinTextWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = TextViewBindingAdapter.getTextString(newPinField);
                    ChangePinViewModel viewModel = ChangePinBindingImpl.this.viewModel;
                    // viewModel != null {viewModel.newPassword}
                    final boolean vmNewPasswordJavaLangObjectNull = (viewModel) != (null);
                    // viewModel.newPassword
                    final ObservableField<String> vmNewPassword =
                            (vmNewPasswordJavaLangObjectNull) ? (viewModel.newPassword) : (null);



                    if (((vmNewPasswordJavaLangObjectNull) && (vmNewPassword != null))) {
                        vmNewPassword.set(value);
                    }
                }
            };
    /**
     * Pending work by bit: 0x1 confirmError, 0x2 formError, 0x4 newPassword, 0x8 repeatPassword,
     * 0x10 currentPassword, 0x20 a new view model, 0x40 a full rebind. Apart from its initializer,
     * every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    {
        // Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
        mDirtyFlags = -1L;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 14 is the size of the bindings array: index 0 is the root, 1 to 6 come from layout tags and
     * 7 to 13 from sViewsWithIds.
     */
    public ChangePinBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of observable slots, matching cases 0 to 4 of onFieldChange
     * and the slots given to updateRegistration.
     */
    private ChangePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                5,
                (Button) bindings[7],
                (Button) bindings[4],
                (EditText) bindings[1],
                (EditText) bindings[3],
                (EditText) bindings[2],
                (Group) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[6],
                (Switch) bindings[13]
        );
        // The tags used to locate these views are cleared once the views are held in fields.
        this.submitButton.setTag(null);
        this.oldPinField.setTag(null);
        this.repeatPinField.setTag(null);
        this.newPinField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supportGroup.setTag(null);
        this.supportText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        dialClickListener = new PositionClickListener(this, 2);
        confirmClickListener = new PositionClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    /**
     * True from construction until a pass clears the flags, and again after any change or
     * setViewModel.
     */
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
     * Assigns rather than ORs; no pending work is lost, because 0x40 is part of every mask
     * executeBindings tests, so the next pass rereads all five fields and reattaches listeners and
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot the observable was registered in. A true result makes the base
     * class request a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onConfirmErrorChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFormErrorChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onNewPasswordChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onRepeatPasswordChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onCurrentPasswordChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds what executeBindings registers there, viewModel.confirmError. Its bit 0x1
     * refreshes the error on oldPinField and newPinField.
     */
    private boolean onConfirmErrorChanged(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.formError. Bit 0x2 refreshes the error on repeatPinField.
     */
    private boolean onFormErrorChanged(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.newPassword. Bit 0x4 refreshes the text of newPinField.
     */
    private boolean onNewPasswordChanged(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.repeatPassword. Bit 0x8 refreshes the text of repeatPinField.
     */
    private boolean onRepeatPasswordChanged(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.currentPassword, and bit 0x10 refreshes the text of oldPinField. Like
     * the other handlers it reacts only to BR._all, the id an ObservableField sends when set; any
     * other id returns false.
     */
    private boolean onCurrentPasswordChanged(ObservableField<String> IField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in all five field masks, so the next pass rereads and re-registers every
     * observable from the new model. With null, each updateRegistration gets null, which drops the
     * old observables, and every field and error receives null.
     */
    @Override
    public void setViewModel(@Nullable ChangePinViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * id comes from the PositionClickListener that fired. With no model, or with an id other than
     * 1 or 2, the click does nothing.
     */
    @Override
    public final void onItemClick(final int id, View view) {
        switch (id) {
            case 1: {
                ChangePinViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changePassword();
                }
                break;
            }
            case 2: {

                ChangePinViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {
                    viewModel.onDialClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets a
        // fresh bit and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so one pass uses a single model even if setViewModel runs meanwhile.
        ChangePinViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCurrentPassword = null;
        ObservableField<String> viewModelConfirmError = null;
        String viewModelCurrentPasswordGet = null;

        boolean viewModelConfirmErrorJavaLangObjectNull = false;
        ObservableField<String> viewModelRepeatPassword = null;
        String viewModelRepeatPasswordGet = null;
        String viewModelConfirmErrorGet = null;
        ObservableField<String> viewModelFormError = null;
        ObservableField<String> viewModelNewPassword = null;
        boolean viewModelFormErrorJavaLangObjectNull = false;
        String viewModelNewPasswordGet = null;
        String viewModelFormErrorGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after confirmError.set the flags are 0x1. 0x1 & 0x61 is nonzero, so
            // confirmError is reread, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so the
            // other four fields are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                viewModelConfirmError = (viewModel != null) ? viewModel.confirmError : null;
                // Registers confirmError in slot 0 so its changes reach onConfirmErrorChanged;
                // null, when there is no model, unregisters the previous one.
                updateRegistration(0, viewModelConfirmError);

                viewModelConfirmErrorJavaLangObjectNull = viewModelConfirmError != null;
                if (viewModelConfirmErrorJavaLangObjectNull) {
                    viewModelConfirmErrorGet = viewModelConfirmError.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                viewModelFormError = (viewModel != null) ? viewModel.formError : null;
                updateRegistration(1, viewModelFormError);

                viewModelFormErrorJavaLangObjectNull = viewModelFormError != null;
                if (viewModelFormErrorJavaLangObjectNull) {
                    viewModelFormErrorGet = viewModelFormError.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                viewModelNewPassword = (viewModel != null) ? viewModel.newPassword : null;
                updateRegistration(2, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                viewModelRepeatPassword = (viewModel != null) ? viewModel.repeatPassword : null;
                updateRegistration(3, viewModelRepeatPassword);


                if (viewModelRepeatPassword != null) {
                    viewModelRepeatPasswordGet = viewModelRepeatPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                viewModelCurrentPassword = (viewModel != null) ? viewModel.currentPassword : null;
                updateRegistration(4, viewModelCurrentPassword);


                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                }
            }
        }
        // Full rebind only. setViewModel does not reach this block, but the watchers and click
        // handlers still follow a new model because they read this.viewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPinField, null, null, null,
                    this.oldPinTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.repeatPinField, null, null, null,
                    this.repeatPinTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPinField, null, null, null,
                    this.newPinTextWatcher);
            // The visibility of supportGroup comes from a string resource, not from view model state.
            // It is applied once per full rebind.
            WelcomeViewModel.bindPhoneVisibility(supportGroup, supportGroup.getResources()
                    .getString(R.string.tenant_support_phone));
            this.supportText.setOnClickListener(dialClickListener);
        }
        // Mask 0x70: a currentPassword change, a new model or a full rebind. Edits echoed back
        // from oldPinTextWatcher also arrive here.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.oldPinField,
                    viewModelCurrentPasswordGet);
        }
        // Mask 0x61: slot 0, a new model or a full rebind. A null confirmError value is handed to
        // showError as is.
        if ((dirtyFlags & 0x61L) != 0) {

            // The same confirmError value goes to both oldPinField and newPinField.
            ViewHelpers.showError(this.oldPinField, viewModelConfirmErrorGet);
            ViewHelpers.showError(this.newPinField, viewModelConfirmErrorGet);
        }
        // Mask 0x68: repeatPassword, a new model or a full rebind.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.repeatPinField,
                    viewModelRepeatPasswordGet);
        }
        // Mask 0x62. formError feeds only repeatPinField.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewHelpers.showError(this.repeatPinField, viewModelFormErrorGet);
        }
        // Mask 0x64: newPassword, a new model or a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.newPinField,
                    viewModelNewPasswordGet);
        }
    }


}

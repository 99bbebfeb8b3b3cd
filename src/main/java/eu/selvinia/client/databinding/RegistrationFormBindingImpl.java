/*
 * Keeps the registration form and a RegistrationViewModel in step. Changes to four observed fields
 * arrive through onFieldChange as bits in dirtyFlags: 0x1 answer, 0x2 password, 0x4 pinCode and
 * 0x8 phoneNumber, with 0x10 for a new view model and 0x20 for full invalidation. executeBindings
 * takes and clears the bits and updates only the matching views. The text watchers send typed text
 * back into the model, and the button and spinner callbacks reach the view model that is set when
 * they fire.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.ItemSelectedListener;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.registration.RegistrationViewModel;

/**
 * Binds the registration form to RegistrationViewModel. answer and phoneNumber flow both ways
 * through answerEditText and phoneNumberEditText. password and pinCode are shown as errors on answerLayout and
 * phoneNumberLayout. A secretQuestionSpinner selection calls onSecretQuestionSelected, and the submit button calls
 * register().
 */
public class RegistrationFormBindingImpl extends RegistrationFormBinding implements PositionClickListener.ItemClickHandler, ItemSelectedListener.SelectionHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 for views that have an id but no expression. Slot 8 is the FrameLayout passed
     * to the base as identifierContainer.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.questionLabel, 9);
        sViewsWithIds.put(R.id.noteText, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Copies the answerEditText text into viewModel.answer. Nothing is stored while no view model or
     * no answer field is set.
     */
    private InverseBindingListener answerTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            String answerText = TextViewBindingAdapter.getTextString(answerEditText);
            // viewModel.answer.set((java.lang.String) value)
            RegistrationViewModel viewModelLocal = viewModel;
            // viewModel.answer != null
            boolean viewModelAnswerJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.answer
                ObservableField<String> viewModelAnswer = viewModelLocal.answer;

                viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
                if (viewModelAnswerJavaLangObjectNull) {


                    // Setting the field fires onChangeViewModelAnswer and a rebind. setText skips
                    // unchanged text, so the round trip ends there.
                    viewModelAnswer.set(answerText);
                }
            }
        }
    };
    /**
     * Copies the phoneNumberEditText text into viewModel.phoneNumber, with the same null checks.
     */
    private InverseBindingListener phoneNumberTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            String phoneNumberText = TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // viewModel.phoneNumber.set((java.lang.String) value)
            RegistrationViewModel viewModelLocal = viewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelLocal) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumber = viewModelLocal.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {


                    viewModelPhoneNumber.set(phoneNumberText);
                }
            }
        }
    };
    // views
    private final android.widget.ScrollView scrollView;
    /**
     * Created in the constructor and attached to submitButton only during a full-invalidation
     * pass.
     */
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * The ids given to both callbacks (2 and 1) are ignored by their handlers. Each handler has
     * exactly one source: the submit button and the secretQuestionSpinner.
     */
    private final AdapterViewBindingAdapter.OnItemSelected secretQuestionSelectedListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. It is
     * read and written only under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root in slot 0, six bound views in slots 1 to 6 and five id-only views
        // in slots 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }


    private RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, matching local ids 0 to 3 in onFieldChange. The views follow the
        // order of the base constructor's parameters; for example, slot 6 is the submit button and
        // slot 1 the phone number layout.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.Spinner) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
        );
        // views
        this.submitButton.setTag(null);
        // The binding tags that mapBindings read are cleared once the views have been mapped.
        this.answerEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secretQuestionSpinner.setTag(null);
        this.answerLayout.setTag(null);
        this.phoneNumberLayout.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        submitClickListener = new PositionClickListener(this, 2);
        secretQuestionSelectedListener = new ItemSelectedListener(this, 1);
        // Schedules the first full bind, which attaches both listeners, installs the validation
        // rules and reads all four fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 0x8 after phoneNumber changed and before the
            // next bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Each field mask used in executeBindings (0x31, 0x32, 0x34,
            // 0x38) contains 0x20, so no other bit is needed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelPassword(ObservableField<String> field1, int fieldId) {
        // Flag 1 (0x2) for password. Only BR._all, the id that ObservableField.set reports,
        // counts; any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAnswer(ObservableField<String> field0, int fieldId) {
        // Flag 0 (0x1) for answer, with the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> field3, int fieldId) {
        // Flag 3 (0x8) for phoneNumber, with the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPinCode(ObservableField<String> field2, int fieldId) {
        // Flag 2 (0x4) for pinCode, with the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateRegistration: 0 answer, 1 password, 2 pinCode, 3
        // phoneNumber. A true result makes the base class schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswer((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPinCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every field mask, so the next bind re-reads all four fields of the
            // new model and moves the registrations to them.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onSelection(int position, AdapterView parent, View sender, int action, long event) {
        // Called by secretQuestionSelectedListener. The position is not forwarded, and the other
        // four arguments go to onSecretQuestionSelected unchanged. Nothing happens when no view
        // model is set.
        RegistrationViewModel viewModelHandler = viewModel;
        // Checks if the reference to the object exists.
        if (viewModelHandler != null) {
            viewModelHandler.onSecretQuestionSelected(parent, sender, action, event);
        }
    }

    @Override
    public final void onItemClick(int position, View sender) {
        // Submit handler: register() runs only when a view model is set.
        RegistrationViewModel viewModelHandler = viewModel;
        // Checks if the reference to the object exists.
        if (viewModelHandler != null) {
            viewModelHandler.register();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a field change during this pass sets
        // fresh bits and triggers another bind. For example, typing a phone number sets 0x8, so
        // only the 0x38 block reads phoneNumber and only phoneNumberEditText receives setText.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelAnswerGet = null;
        java.lang.String viewModelPinCodeGet = null;
        eu.selvinia.client.ui.registration.RegistrationViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneNumberGet = null;

        // 0x3f covers all six bits, so this block runs when any work is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.answer
                viewModelAnswerGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.answer != null
                boolean viewModelJavaLangObjectNullAnswerNull = false;

                // viewModel.answer
                ObservableField<String> viewModelAnswer = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNullAnswerNull = (viewModel.answer) != (null);
                    if (viewModelJavaLangObjectNullAnswerNull) {

                        viewModelAnswer = viewModel.answer;
                    }
                }


                // Registers answer under id 0, or drops the old registration when the field is
                // null, so a replaced model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelAnswer);


                if (viewModelAnswer != null) {
                    // read viewModel.answer.get()
                    viewModelAnswerGet = viewModelAnswer.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.password
                viewModelPasswordGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.password != null
                boolean viewModelJavaLangObjectNullPasswordNull = false;

                // viewModel.password
                ObservableField<String> viewModelPassword = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNullPasswordNull = (viewModel.password) != (null);
                    if (viewModelJavaLangObjectNullPasswordNull) {

                        viewModelPassword = viewModel.password;
                    }
                }


                // Password under id 1; its value becomes the answerLayout error below.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.pinCode
                viewModelPinCodeGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.pinCode != null
                boolean viewModelJavaLangObjectNullPinCodeNull = false;

                // viewModel.pinCode
                ObservableField<String> viewModelPinCode = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNullPinCodeNull = (viewModel.pinCode) != (null);
                    if (viewModelJavaLangObjectNullPinCodeNull) {

                        viewModelPinCode = viewModel.pinCode;
                    }
                }


                // PinCode under id 2; its value becomes the phoneNumberLayout error below.
                updateRegistration(2, viewModelPinCode);


                if (viewModelPinCode != null) {
                    // read viewModel.pinCode.get()
                    viewModelPinCodeGet = viewModelPinCode.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.phoneNumber
                viewModelPhoneNumberGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel.phoneNumber != null
                boolean viewModelJavaLangObjectNullPhoneNumberNull = false;

                // viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumber = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelJavaLangObjectNullPhoneNumberNull = (viewModel.phoneNumber) != (null);
                    if (viewModelJavaLangObjectNullPhoneNumberNull) {

                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                }


                // PhoneNumber under id 3, matching case 3 in onFieldChange.
                updateRegistration(3, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
        }
        // Listeners and validation rules are installed only on full invalidation. The listeners
        // read viewModel when they fire, so a new model does not need them reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEditText, null, null, null, answerTextWatcher);
            // An emptiness rule on answerEditText.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.answerEditText, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, null, null, null, phoneNumberTextWatcher);
            // Length rules on phoneNumberEditText: 13 as the maximum and 4 as the minimum.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMaxLength(this.phoneNumberEditText, 13, null, false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.phoneNumberEditText, 4, null, false);
            // The two nulls mean no nothing-selected callback and no attribute-change listener are
            // attached to the spinner.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(
                    this.secretQuestionSpinner, secretQuestionSelectedListener, null, null);
        }
        // Each write uses the same mask as its read block, so the value it writes was read in this
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null password, from a missing model or field, is passed to setError, which clears
            // the error on answerLayout.
            this.answerLayout.setError(viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same applies to pinCode, which clears or sets the error on phoneNumberLayout.
            this.phoneNumberLayout.setError(viewModelPinCodeGet);
        }
    }
}

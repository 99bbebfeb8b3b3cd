/*
 * Concrete login form binding that keeps the form views in two-way sync with the LoginViewModel's
 * observable fields and routes the forgot PIN and register taps to the model. When a model field
 * changes, onFieldChange sets a bit in mDirtyFlags. executeBindings reads and clears that mask,
 * re-registers the observed fields, reads their values and applies only the view updates whose
 * bits are set. Text typed into the username and PIN inputs flows back to the model through two
 * InverseBindingListeners. The two clickable texts share one PositionClickListener handler, and it
 * tells them apart by position.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.login.LoginViewModel;
import eu.selvinia.client.viewutil.ViewHelpers;

/**
 * Binding for the login form (content_main). Dirty bits: 0x1 validationError, 0x2 username, 0x4
 * fingerprintEnabled, 0x8 password, 0x10 view model replaced, 0x20 full invalidate.
 */
public class LoginFormBindingImpl extends LoginFormBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id, with their slots in the bindings array.
        sViewsWithIds.put(R.id.leftIcon, 8);
        sViewsWithIds.put(R.id.topGuideline, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.loginDescriptionText, 11);
        sViewsWithIds.put(R.id.infoText, 12);
        sViewsWithIds.put(R.id.loginButton, 13);
    }

    private final ScrollView scrollView;
    /**
     * Both click listeners call back onItemClick on this binding, with position 1 for forgot PIN
     * and position 2 for register.
     */
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener forgotPinClickListener;
    /**
     * Runs when the PIN input's text changes and copies that text into viewModel.password, doing
     * nothing if the model or the field is null. When the field's value changes, the registered
     * observer sets bit 0x8, and the next pass sets the input to the text it already holds.
     */
    private InverseBindingListener pinTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            LoginViewModel viewModel = loginViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModel.password.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the PIN watcher, but for the username input and viewModel.username.
     */
    private InverseBindingListener usernameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            LoginViewModel viewModel = loginViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelUsernameJavaLangObjectNull = (viewModel.username) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModel.username.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the scroll view root, 1 to 7 are the tagged views (1 username
        // layout, 2 username input, 3 PIN layout, 4 PIN input, 5 fingerprint button, 6 forgot PIN,
        // 7 register) and 8 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4: the validation error, username, fingerprint flag and password fields
        // are observed as local fields 0 to 3, which matches both the onFieldChange cases and the
        // updateRegistration calls.
        super(bindingComponent, root, 4, (Guideline) bindings[10]
                , (ImageButton) bindings[5]
                , (Guideline) bindings[8]
                , (Button) bindings[13]
                , (TextView) bindings[11]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (Guideline) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextInputLayout) bindings[1]
        );
        this.fingerprintButton.setTag(null);
        this.pinInput.setTag(null);
        this.usernameInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.pinLayout.setTag(null);
        this.forgotPinText.setTag(null);
        this.registerText.setTag(null);
        this.usernameLayout.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first pass, which carries bit 0x20,
        // can attach them.
        registerClickListener = new PositionClickListener(this, 2);
        forgotPinClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own runs every branch of executeBindings, because every mask tested
            // there (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20) includes it.
            mDirtyFlags = 0x20L;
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

    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized (this) {
            // 0x10 is part of every field mask, so a new model makes the next pass re-read and
            // re-register all four fields. The watchers are not reattached; they read
            // loginViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration for that field, and returning
        // true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelError((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelFingerprintEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, meaning the whole field changed, marks the error bit; any other property id is
     * ignored.
     */
    private boolean onChangeViewModelError(ObservableField<String> ViewModelError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFingerprintEnabled(ObservableField<Boolean> ViewModelFingerprintEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorGet = null;
        String viewModelUsernameGet = null;
        ObservableField<String> viewModelUsername = null;
        LoginViewModel viewModel = loginViewModel;
        boolean fingerprintEnabled = false;
        ObservableField<String> viewModelError = null;
        Boolean viewModelFingerprintEnabledGet = null;
        String viewModelPasswordGet = null;
        ObservableField<Boolean> viewModelFingerprintEnabled = null;
        ObservableField<String> viewModelPassword = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new error value sets 0x1. 0x1 & 0x31 is nonzero, so this block and the
            // setError calls run, while 0x1 & 0x32 is zero, so the username text is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    viewModelError = (viewModel != null) ? viewModel.validationError : null;

                    // Each pass moves the observer to the current model's field, or removes it
                    // when the field is null.
                    updateRegistration(0, viewModelError);


                    if (viewModelError != null) {
                        viewModelErrorGet = viewModelError.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    viewModelUsername = (viewModel != null) ? viewModel.username : null;

                    updateRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    viewModelFingerprintEnabled = (viewModel != null) ? viewModel.fingerprintEnabled : null;

                    updateRegistration(2, viewModelFingerprintEnabled);


                    if (viewModelFingerprintEnabled != null) {
                        viewModelFingerprintEnabledGet = viewModelFingerprintEnabled.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or flag passes
                    // false to setVisible.
                    fingerprintEnabled = ViewDataBinding.safeUnbox(viewModelFingerprintEnabledGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    viewModelPassword = (viewModel != null) ? viewModel.password : null;

                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewHelpers.setVisible(this.fingerprintButton, fingerprintEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.pinInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers and click listeners are attached only on a full invalidate; they read
            // loginViewModel when called, so a model change does not need to reattach them.
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, pinTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameTextWatcher);
            this.forgotPinText.setOnClickListener(forgotPinClickListener);
            this.registerText.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both input layouts show the same validation message, and a null value clears it.
            this.pinLayout.setError(viewModelErrorGet);
            this.usernameLayout.setError(viewModelErrorGet);
        }
    }

    /**
     * Shared click callback: position 1 opens forgot PIN and position 2 opens registration, while
     * any other position or a null model does nothing.
     */
    @Override
    public final void onItemClick(int position, View __internal_view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        LoginViewModel viewModel = loginViewModel;
        switch (position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openForgotPin();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRegistration();
                }
                break;
            }
        }
    }
}

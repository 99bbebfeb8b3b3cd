package eu.selvinia.client.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Abstract base exposing the PIN edit text as pinInputView. This class never assigns mViewModel,
 * so it stays null until a subclass sets it.
 */
public abstract class ForgotPinNrcCardBinding extends ViewDataBinding {

    public final TextInputEditText pinInputView;
    @Nullable
    protected ForgotPinViewModel mViewModel;

    protected ForgotPinNrcCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText pinInputView
        , com.google.android.material.textfield.TextInputLayout pinInputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pinInputView = pinInputView;
    }

}

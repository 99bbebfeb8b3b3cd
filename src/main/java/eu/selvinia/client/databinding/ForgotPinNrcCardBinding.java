package eu.selvinia.client.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Abstract base exposing the NRC card number edit text as identifierEditText. This class never
 * assigns mViewModel, so it stays null until a subclass sets it.
 */
public abstract class ForgotPinNrcCardBinding extends ViewDataBinding {

    public final TextInputEditText identifierEditText;
    @Nullable
    protected ForgotPinViewModel mViewModel;

    protected ForgotPinNrcCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText identifierEditText
        , com.google.android.material.textfield.TextInputLayout identifierLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.identifierEditText = identifierEditText;
    }

}

package eu.selvinia.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * Abstract base for the forgot-PIN national-ID field binding. It exposes the edit text and its
 * layout and holds the nullable ForgotPinViewModel that subclasses bind.
 */
public abstract class ForgotPinNationalIdBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText identifierEditText;
    @NonNull
    public final TextInputLayout identifierLayout;

    @Nullable
    protected ForgotPinViewModel viewModel;

    protected ForgotPinNationalIdBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText identifierEditText, TextInputLayout identifierLayout) {
        super(bindingComponent, root, localFieldCount);
        this.identifierEditText = identifierEditText;
        this.identifierLayout = identifierLayout;
    }

    /**
     * Accepts null. ForgotPinNationalIdBindingImpl then sets null text and hint on its next pass.
     */
    public abstract void setViewModel(@Nullable ForgotPinViewModel model);

}

/*
 * Holds the identifier edit text and its layout as final fields, plus a nullable
 * RegistrationViewModel for subclasses. It has the same shape that ForgotPinNationalIdBinding has
 * for ForgotPinViewModel.
 */
package eu.selvinia.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.registration.RegistrationViewModel;

public abstract class RegistrationNrcCardBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText identifierEditText;
    @NonNull
    public final TextInputLayout identifierLayout;

    @Nullable
    protected RegistrationViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass tracks;
     * viewModel stays null here.
     */
    protected RegistrationNrcCardBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText identifierEditText, TextInputLayout identifierLayout) {
        super(bindingComponent, root, localFieldCount);
        this.identifierEditText = identifierEditText;
        this.identifierLayout = identifierLayout;
    }

}

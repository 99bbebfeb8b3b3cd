/*
 * Declares the typed view fields and the nullable view model that forgot-PIN screen code works
 * with. ForgotPinLayoutBindingImpl supplies the views from its bindings array and implements
 * setViewModel. The six view fields are final and set once in the constructor, and only viewModel
 * changes afterwards.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

public abstract class ForgotPinLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText secretAnswerEditText;
    @NonNull
    public final TextInputEditText phoneNumberEditText;
    @NonNull
    public final FrameLayout identifierContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout secretAnswerLayout;

    /**
     * Null until setViewModel is called. ForgotPinLayoutBindingImpl checks it before every use.
     */
    @Nullable
    protected ForgotPinViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots, and
     * ForgotPinLayoutBindingImpl passes 4. The views arrive in the order the Impl casts them from
     * its bindings array, for example submitButton from index 4.
     */
    protected ForgotPinLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, TextInputEditText secretAnswerEditText, TextInputEditText phoneNumberEditText,
            FrameLayout identifierContainer, ProgressBar progressBar,
            TextInputLayout secretAnswerLayout, TextInputLayout phoneNumberLayout, TextView titleView,
            TextView secretQuestionLabel, TextView introView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.secretAnswerEditText = secretAnswerEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.identifierContainer = identifierContainer;
        this.progressBar = progressBar;
        this.secretAnswerLayout = secretAnswerLayout;
    }

    /**
     * Accepts null. ForgotPinLayoutBindingImpl stores the model, marks bit 0x10 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ForgotPinViewModel model);

}

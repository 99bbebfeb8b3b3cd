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

/**
 * Abstract base for the forgot-PIN layout binding. It exposes six views as final fields and leaves
 * viewModel to be set through setViewModel.
 */
public abstract class ForgotPinLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText pinEditText;
    @NonNull
    public final TextInputEditText confirmPinEditText;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout pinLayout;

    /**
     * Null until setViewModel is called. ForgotPinLayoutBindingImpl checks it before every use.
     */
    @Nullable
    protected ForgotPinViewModel viewModel;

    protected ForgotPinLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton, TextInputEditText pinEditText, TextInputEditText confirmPinEditText,
            FrameLayout progressContainer, ProgressBar progressBar,
            TextInputLayout pinLayout, TextInputLayout confirmLayout, TextView statusTextView,
            TextView confirmedLabel, TextView databaseErrorView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.pinEditText = pinEditText;
        this.confirmPinEditText = confirmPinEditText;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.pinLayout = pinLayout;
    }

    /**
     * Accepts null. ForgotPinLayoutBindingImpl stores the model, marks bit 0x10 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ForgotPinViewModel model);

}

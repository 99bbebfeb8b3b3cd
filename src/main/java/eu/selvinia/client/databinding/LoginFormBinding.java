package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.login.LoginViewModel;

/**
 * Base binding for the login layout. Subclasses fill the view fields from the inflated layout and
 * bind them to loginViewModel.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    public final ImageButton fingerprintButton;
    public final Button loginButton;
    public final TextInputEditText pinInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout usernameLayout;
    public final TextView submitButton;
    public final TextView forgotPasswordText;
    public final TextInputLayout passwordLayout;
    protected LoginViewModel loginViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The guidelines,
     * leftIcon and the description and info texts are accepted here but not stored.
     */
    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
                                   Guideline guideline, ImageButton fingerprintButton, Guideline leftIcon,
                                   Button clearPasswordButton, TextView loginDescriptionText,
                                   TextInputEditText pinInput, TextInputEditText passwordInput,
                                   Guideline topGUideline, TextInputLayout usernameLayout,
                                   TextView submitButton, TextView infoText,
                                   TextView forgotPasswordText, TextInputLayout passwordLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fingerprintButton = fingerprintButton;
        this.loginButton = clearPasswordButton;
        this.pinInput = pinInput;
        this.passwordInput = passwordInput;
        this.usernameLayout = usernameLayout;
        this.submitButton = submitButton;
        this.forgotPasswordText = forgotPasswordText;
        this.passwordLayout = passwordLayout;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setLoginViewModel(LoginViewModel viewModel);
}

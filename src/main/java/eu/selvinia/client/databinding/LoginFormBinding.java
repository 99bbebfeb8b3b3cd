/*
 * Base binding for the login form. It exposes the fingerprint and login buttons, the username and
 * PIN inputs with their layouts, and the forgot PIN and register text views. It also holds the
 * LoginViewModel these views are bound to. Subclasses implement setLoginViewModel to store the
 * model and request a rebind, then read loginViewModel during their binding pass and in their
 * click and text callbacks.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {
    public final ImageButton fingerprintButton;
    public final Button loginButton;
    public final TextInputEditText pinInput;
    public final TextInputEditText usernameInput;
    public final TextInputLayout pinLayout;
    public final TextView forgotPinText;
    public final TextView registerText;
    public final TextInputLayout usernameLayout;
    /**
     * Null until setLoginViewModel runs; the subclass callbacks check it for null before using it.
     */
    protected LoginViewModel loginViewModel;

    protected LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
                                   Guideline guideline, ImageButton fingerprintButton, Guideline leftIcon,
                                   Button loginButton, TextView loginDescriptionText,
                                   TextInputEditText pinInput, TextInputEditText usernameInput,
                                   Guideline topGuideline, TextInputLayout pinLayout,
                                   TextView forgotPinText, TextView infoText,
                                   TextView registerText, TextInputLayout usernameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fingerprintButton = fingerprintButton;
        this.loginButton = loginButton;
        this.pinInput = pinInput;
        this.usernameInput = usernameInput;
        this.pinLayout = pinLayout;
        this.forgotPinText = forgotPinText;
        this.registerText = registerText;
        this.usernameLayout = usernameLayout;
    }

    /**
     * The implementation stores the model in loginViewModel and marks the binding dirty.
     */
    public abstract void setLoginViewModel(LoginViewModel viewModel);
}

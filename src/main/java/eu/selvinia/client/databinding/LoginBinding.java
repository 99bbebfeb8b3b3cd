package eu.selvinia.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the root, the number of observable local fields and the included binding
 * exposed as loginForm.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final LoginFormBinding loginForm;

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, LoginFormBinding loginForm, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.loginForm = loginForm;
    }
}

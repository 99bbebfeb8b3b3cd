/*
 * Abstract base for the welcome screen binding. A subclass supplies the ten views in constructor
 * order and implements setViewModel, with mViewModel kept here for its use.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.welcome.WelcomeViewModel;

/**
 * Welcome screen layout. It keeps fields for the two buttons, the support group and the support
 * text, and the other views are constructor arguments only.
 */
public abstract class WelcomeBinding extends ViewDataBinding {

    public final Button loginButton;
    public final Button registerButton;
    public final Group supportGroup;
    public final TextView supportText;

    /**
     * Protected and unset here; nothing in this class reads or writes it, so its value depends on
     * the subclass's setViewModel.
     */
    protected WelcomeViewModel mViewModel;

    /**
     * Parameters are positional and several share a type: three Guidelines, two Buttons and three
     * TextViews. Swapping two of the same type compiles but stores the wrong view, for example
     * welcomeText passed where supportText belongs.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline topGuideline
            , Button loginButton
            , Button registerButton
            , ImageView logoImage
            , Guideline startGuideline
            , Guideline endGuideline
            , Group supportGroup
            , TextView welcomeText
            , TextView supportText
            , TextView welcomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.supportGroup = supportGroup;
        this.supportText = supportText;
    }
    public abstract void setViewModel(WelcomeViewModel vm);
}

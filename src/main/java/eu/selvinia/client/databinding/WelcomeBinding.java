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
 * Welcome screen layout. It keeps fields for the two buttons, the content group and the title, and
 * the other views are constructor arguments only.
 */
public abstract class WelcomeBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Group contentGroup;
    public final TextView titleView;

    /**
     * Holds the view model for subclasses that bind to it. It stays null until a subclass assigns
     * it.
     */
    protected WelcomeViewModel mViewModel;

    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline bottomSpace
            , Button primaryButton
            , Button secondaryButton
            , ImageView imageView
            , Guideline middleSpace
            , Guideline topSpace
            , Group contentGroup
            , TextView logoLabel
            , TextView titleView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.titleView = titleView;
    }
    public abstract void setViewModel(WelcomeViewModel vm);
}

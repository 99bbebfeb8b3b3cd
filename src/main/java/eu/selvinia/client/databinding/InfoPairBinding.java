/*
 * Abstract base for a binding that holds a title text view and a subtitle text view, plus the two
 * string properties a subclass pushes into them.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPairBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Latest values handed to setTitle and setSubtitle; InfoPairBindingImpl reads them each time
     * it rebinds.
     */
    protected String mTitle;
    protected String mSubtitle;

    protected InfoPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView subtitleView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}

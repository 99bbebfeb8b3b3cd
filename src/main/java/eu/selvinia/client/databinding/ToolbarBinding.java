package eu.selvinia.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the root, the number of observable local fields and the included binding
 * exposed as toolbarView.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final AbstractLoginBinding toolbarView;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AbstractLoginBinding toolbarView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarView = toolbarView;
    }
}

/*
 * Binding for the login screen's outer layout, which includes the login form layout as the child
 * binding loginForm. It keeps its own dirty mask and forwards invalidateAll to the child. It
 * reports pending work when either it or the child has any, and it runs the child's bindings
 * during its own pass. Changes in the child reach it as local field 0.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;

/**
 * Binding for the login activity layout. It binds the included content_main layout as a child
 * binding.
 */
public class LoginBindingImpl extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one include at the root: content_main goes into slot 1 of the bindings array as
        // a child binding, and the toolbar is id-only in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"content_main"},
                new int[] {1},
                new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    private final CoordinatorLayout coordinatorLayout;

    private long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for observing the child binding.
        super(bindingComponent, root, 1
            , (LoginFormBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Registers loginForm as a contained binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.loginForm);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loginForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginForm((LoginFormBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in the child (BR._all) sets bit 0x1 and returns true, so a rebind is requested.
     */
    private boolean onChangeLoginForm(LoginFormBinding LoginForm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read because this layout binds nothing directly; all
        // the work happens in the child's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginForm);
    }
}

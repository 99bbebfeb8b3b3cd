package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.welcome.WelcomeViewModel;

/**
 * Binds the welcome screen; button and support text clicks go through PositionClickListener and
 * come back to onItemClick by position.
 */
public class WelcomeBindingImpl extends WelcomeBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views without a binding tag are found by id; the numbers are their slots in the mapBindings
     * array, after slots 0 to 4 for tagged views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.startGuideline, 5);
        viewsWithIds.put(R.id.endGuideline, 6);
        viewsWithIds.put(R.id.topGuideline, 7);
        viewsWithIds.put(R.id.logoImage, 8);
        viewsWithIds.put(R.id.welcomeTitle, 9);
        viewsWithIds.put(R.id.welcomeText, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener callClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnClickListener registerClickListener;
    // property field dirtyFlags
    private long dirtyFlags = -1L;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View connectorView) {
        // 11 slots cover array indices 0 to 10, with index 0 the root layout.
        this(bindingComponent, connectorView, mapBindings(bindingComponent, connectorView, 11, includedLayouts, viewsWithIds));
    }
    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View connectorView, Object[] arrayOfObject) {
        // Argument order must match the superclass constructor; each cast must match the view type
        // at that array index.
        super(bindingComponent, connectorView, 0, (Guideline) arrayOfObject[7], (Button) arrayOfObject[1], (Button) arrayOfObject[2], (ImageView) arrayOfObject[8], (Guideline) arrayOfObject[5], (Guideline) arrayOfObject[6], (Group) arrayOfObject[3], (TextView) arrayOfObject[10], (TextView) arrayOfObject[4], (TextView) arrayOfObject[9]);

        // initialize views
        loginButton.setTag(null);
        registerButton.setTag(null);
        rootLayout = (ConstraintLayout) arrayOfObject[0];
        rootLayout.setTag(null);
        supportGroup.setTag(null);
        supportText.setTag(null);

        // bind and assign click listeners
        setRootTag(connectorView);
        // Positions are 1 login, 2 register, 3 call; onItemClick switches on them.
        callClickListener = new PositionClickListener(this, 3);
        loginClickListener = new PositionClickListener(this, 1);
        registerClickListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and phone
        // visibility.
        invalidateAll();
    }

    // sets the view model
    @Override
    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        // bind the view model
        mViewModel = viewModel;
        // Bit 0x1 marks a new view model, but executeBindings only acts on 0x2. Clicks read
        // mViewModel at click time, so no view needs rebinding.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyViewModelChanged();
    }

    /**
     * Tells observers the viewModel variable changed, then schedules a binding pass.
     */
    private void notifyViewModelChanged() {
        notifyPropertyChanged(BR.viewModel);
        // schedule rebinding
        super.requestRebind();
    }

    // handle clicks based on position
    @Override
    public final void onItemClick(int position, View view) {
        // login click
        if (position == 1) {
            // get view model
            WelcomeViewModel viewModel = mViewModel;
            // if we have a view model
            boolean hasViewModel = viewModel != null;
            // trigger login click if we have a view model
            if (hasViewModel) {
                // A click while no view model is set is ignored rather than throwing.
                viewModel.onLoginClicked();
            }
        }
        // register click
        else if (position == 2) {
            // get view model
            WelcomeViewModel viewModel = mViewModel;
            // if we have a view model
            boolean hasViewModel = viewModel != null;
            // if we have one handle click
            if (hasViewModel) {
                viewModel.onRegisterClicked();
            }
        }
        // support text click
        else {
            // if this is the call click
            if (position == 3) {
                // get view model
                WelcomeViewModel viewModel = this.mViewModel;
                // check if view model is not empty
                boolean hasViewModel = viewModel != null;
                // if it's not empty, handle click
                if (hasViewModel) {
                    viewModel.onCallClicked();
                }
            }
        }
    }

    // bind views
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change made during binding then sets
        // fresh bits and gets its own pass.
        long flags;
        // get property field dirtyFlags
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        // initialize views and their listeners
        if ((flags & 0x2) != 0) {
            // Runs only after invalidateAll (bit 0x2), so listeners are attached once per full
            // rebind.
            loginButton.setOnClickListener(loginClickListener);
            registerButton.setOnClickListener(registerClickListener);
            // Visibility is worked out from a string resource, not from view model state.
            String phone = supportGroup.getResources().getString(R.string.tenant_support_phone);
            WelcomeViewModel.bindPhoneVisibility(supportGroup, phone);
            supportText.setOnClickListener(callClickListener);
        }
    }

    /**
     * Starts as true because dirtyFlags begins at -1 and stays so until the first executeBindings
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with the full-rebind bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so nothing here triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

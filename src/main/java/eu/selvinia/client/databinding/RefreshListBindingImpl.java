/*
 * Binds the account list screen to its AccountListViewModel. The new loan button is shown or
 * removed according to canCreateLoan, SwipeRefreshBinder wires the swipe refresh layout to the
 * model, and the refresh spinner follows the model's loading flag. The dirty bits are 0x1 when
 * loading changes, 0x2 when the model is replaced and 0x4 on a full invalidate. executeBindings
 * copies and clears them, then applies only the affected updates.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.accounts.AccountListViewModel;
import eu.selvinia.client.util.ScrollChildSwipeRefreshLayout;
import eu.selvinia.client.util.SwipeRefreshBinder;

public class RefreshListBindingImpl extends AbstractRefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding, so it is mapped to slot 3; the refresh layout
        // and the button take slots 1 and 2.
        sViewsWithIds.put(R.id.accountsList, 3);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the observed loading flag, which is registered as local field
        // 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (Button) bindings[2]
            , (ScrollChildSwipeRefreshLayout) bindings[1]
            );
        this.newLoanButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks checked in executeBindings (0x6 and 0x7), so a full
                // invalidate runs every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AccountListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A loading change sets only 0x1, which matches 0x7 but not 0x6, so only setRefreshing runs.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        AccountListViewModel viewModel = this.viewModel;
        int newLoanButtonVisibility = 0;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // canCreateLoan is evaluated only when the model is new or everything is invalidated,
            // not when only loading changes; a null model counts as false and the button is set to
            // GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                    boolean canCreateLoan = false;
                    if (viewModel != null) {
                        canCreateLoan = viewModel.canCreateLoan();
                    }
                    if (canCreateLoan) {

                        dirtyFlags |= 0x10L;
                    }
                    else {

                        dirtyFlags |= 0x8L;
                    }


                    // the new loan button is only shown while a loan can be created
                    newLoanButtonVisibility = canCreateLoan ? View.VISIBLE : View.GONE;
            }

                // Loading is read and re-registered for any dirty bit. A replaced model therefore
                // moves the observer to the new model's flag, and a null model or flag leaves the
                // spinner off.
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }

                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // Rewiring happens only for 0x2 or 0x4, so a loading change alone does not re-run
        // bindRefresh.
        if ((dirtyFlags & 0x6L) != 0) {
            this.newLoanButton.setVisibility(newLoanButtonVisibility);
            SwipeRefreshBinder.bindRefresh(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a model whose loading is true gives setRefreshing(true); once the flag
            // becomes false, bit 0x1 triggers a pass that calls setRefreshing(false).
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}

/*
 * Concrete transactions binding with no bound expressions: it finds the views by id, hands them to
 * the superclass and keeps the dirty flag ViewDataBinding needs. Bit 0x2 marks a full refresh;
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import eu.selvinia.client.R;
import eu.selvinia.client.ui.transactionScreen.TransactionViewModel;

public class TransactionsBindingImpl extends TransactionsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's index is the slot of the bindings array the constructor reads. For example,
        // R.id.transactionsList at 5 becomes the transactionsList field, and R.id.actionMenuView
        // at 6 is the first superclass argument.
        sViewsWithIds.put(R.id.amountView, 1);
        sViewsWithIds.put(R.id.referenceView, 2);
        sViewsWithIds.put(R.id.balanceView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.transactionsList, 5);
        sViewsWithIds.put(R.id.actionMenuView, 6);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TransactionsBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // Seven slots: the root layout at 0 plus the six id-mapped views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four text arguments are cast to TextView, so the order of indices here is the only
        // thing tying an id to a field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        // Nothing in this layout is bound to the view model.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

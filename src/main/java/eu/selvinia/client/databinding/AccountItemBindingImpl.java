/*
 * Concrete binding for an account row. It finds the views in the inflated layout, and when an
 * account is set or the binding is invalidated it copies the account's balance, number, name and
 * status strings into the four text views. A bit mask records pending work: 0x1 means the account
 * changed and 0x2 means everything must be redrawn. executeBindings reads and clears the mask
 * under the lock and then applies the texts, so with no account set all four views receive null.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.model.UserAccount;

public class AccountItemBindingImpl extends AbstractAccountItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array; the bound views use slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.iconView, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root, 1 to 4 are the bound text views
        // (1 name, 2 status, 3 number, 4 balance) and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; each cast follows the
        // slot layout, for example slot 4 is the balance view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        this.accountBalanceText.setTag(null);
        this.accountNumberText.setTag(null);
        this.accountNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the full-redraw bit replaces the all-ones
                // starting value and any earlier bits.
                mDirtyFlags = 0x2L;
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
    public void setAccount(UserAccount Account) {
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String accountAccountBalance = null;
        String accountAccountNo = null;
        UserAccount account = this.account;
        String accountAccountStatus = null;
        String accountAccountName = null;

        // 0x3 covers both the account bit and the full-redraw bit, so either one triggers reading
        // the getters and setting the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (account != null) {
                    accountAccountBalance = account.getAccountBalance();
                    accountAccountNo = account.getAccountNo();
                    accountAccountName = account.getAccountName();
                    accountAccountStatus = account.getAccountStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.accountBalanceText, accountAccountBalance);
            TextViewBindingAdapter.setText(this.accountNumberText, accountAccountNo);
            TextViewBindingAdapter.setText(this.accountNameText, accountAccountName);
            TextViewBindingAdapter.setText(this.accountStatusText, accountAccountStatus);
        }
    }
}

/*
 * Shows one TransferAccount as three text rows: the product name, the account number and a balance
 * line built from the currency and a formatted amount. The account is the only variable and no
 * fields are observed, so updates come only from setTransferAccount or invalidateAll. Each of
 * those sets a bit and asks for a rebind, and executeBindings rebuilds all three texts whenever
 * either bit is set.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.model.transferFunds.TransferAccount;
import eu.selvinia.client.util.CurrencyFormatter;

public class TransferAccountBindingImpl extends TransferAccountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views in slots 4 and 5; slots 1 to 3 are the bound text views and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountIcon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Flag 0 (0x1) is the account and flag 1 (0x2) is full invalidation. It starts with every bit
     * set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TransferAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
        );
        // views
        this.balanceText.setTag(null);
        this.accountNumberText.setTag(null);
        this.productNameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void setTransferAccount(TransferAccount TransferAccount) {
        this.transferAccount = TransferAccount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transferAccount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountBalance = null;
        eu.selvinia.client.model.transferFunds.TransferAccount transferAccount = this.transferAccount;
        java.lang.String balanceWithCurrency = null;
        java.lang.String accountCurrency = null;
        java.lang.String productName = null;
        java.lang.Double transferAccountAccountBalanceJavaLangObjectNullTransferAccountAccountBalance = null;
        java.lang.String transferAccountAccountNumberJavaLangObjectNullTransferAccountAccountNoJavaLangStringNull = null;
        boolean transferAccountJavaLangObjectNull = false;

        // 0x3 means either bit is set, and both lead to recomputing every text.
        if ((dirtyFlags & 0x3L) != 0) {




                // read transferAccount
                // read (transferAccount != null)
                transferAccountJavaLangObjectNull = (transferAccount) != (null);
            // With a null account all four values stay null.
            if (transferAccountJavaLangObjectNull) {




                // read transferAccount.getAccountBalance()
                transferAccountAccountBalanceJavaLangObjectNullTransferAccountAccountBalance = transferAccount.getAccountBalance();
                // read transferAccount.getAccountNo()
                transferAccountAccountNumberJavaLangObjectNullTransferAccountAccountNoJavaLangStringNull = transferAccount.getAccountNo();
                // read transferAccount.getAccountCurrency()
                accountCurrency = transferAccount.getAccountCurrency();
                // read transferAccount.getProductName()
                productName = transferAccount.getProductName();
            }


            // safeUnbox turns a null balance, whether from a missing account or from
            // getAccountBalance, into 0.0, so formatCurrency always receives a number. For
            // example, an account with no balance is shown as formatCurrency(0.0).
            accountBalance = CurrencyFormatter.formatCurrency(androidx.databinding.ViewDataBinding.safeUnbox(transferAccountAccountBalanceJavaLangObjectNullTransferAccountAccountBalance));


            // Fills the balanceWithCurrency string resource with the currency as its first
            // argument and the formatted amount as its second; a null currency is passed in as it
            // is.
            balanceWithCurrency = balanceText.getResources().getString(R.string.balanceWithCurrency, accountCurrency, accountBalance);
        }
        // Same mask as the computation above, so the three values written here were computed in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceWithCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, transferAccountAccountNumberJavaLangObjectNullTransferAccountAccountNoJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): transferAccount
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

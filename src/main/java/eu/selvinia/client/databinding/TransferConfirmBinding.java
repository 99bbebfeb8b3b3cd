/*
 * Keeps the transfer confirmation views in step with a TransferFundsViewModel through three dirty
 * bits in mDirtyFlags: 0x1 when the observed transferAmount field changes, 0x2 when setViewModel
 * runs and 0x4 for a full refresh. setViewModel and the field-change callback only set bits and
 * request a rebind; executeBindings then takes the bits, rereads what they cover and pushes the
 * values into the widgets. The from and to accounts are read through plain getters and are not
 * observed, so they refresh only on setViewModel or invalidateAll. The amount also follows its
 * ObservableField.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.model.transferFunds.TransferAccount;
import eu.selvinia.client.ui.transferFunds.TransferFundsViewModel;
import eu.selvinia.client.util.view.TransferInfoSingleWidget;
import eu.selvinia.client.util.view.TransferInfoWidget;

/**
 * Binds the transfer confirmation screen. The amount widget shows viewModel.transferAmount, and
 * the two info widgets show the from and to accounts.
 */
public class TransferConfirmBinding extends AbstractTransferConfirmBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have ids but no bound values; the three widgets at slots 1 to 3 are the
        // views the bindings write to.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.firstButton, 6);
        sViewsWithIds.put(R.id.secondButton, 7);
    }

    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TransferConfirmBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TransferConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which executeBindings and
        // onFieldChange use for viewModel.transferAmount.
        super(bindingComponent, root, 1
                , (TransferInfoSingleWidget) bindings[3]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (TransferInfoWidget) bindings[1]
                , (ScrollView) bindings[5]
                , (TransferInfoWidget) bindings[2]
                , (Toolbar) bindings[4]
        );
        this.amountWidget.setTag(null);
        this.fromAccountWidget.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toAccountWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setViewModel(TransferFundsViewModel viewModel) {
        // Stores into the field held by the superclass. Bit 0x2 then makes the next pass reread
        // both accounts and the amount.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransferAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTransferAmount(ObservableField<String> viewModelTransferAmountValue, int fieldId) {
        // Only a whole-object notification, which ObservableField.set sends as BR._all, marks the
        // amount dirty; any other field id is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransferAmountValue = null;
        java.lang.String toAccountProductName = null;
        java.lang.String toAccountAccountNo = null;
        java.lang.String fromAccountProductName = null;
        java.lang.String fromAccountAccountNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransferAmount = null;
        eu.selvinia.client.ui.transferFunds.TransferFundsViewModel viewModel = this.mViewModel;

        // 0x7 matches any of the three bits, so the amount is reread whenever anything is dirty.
        // For example, flags of 0x1 from a typed amount skip the account block below but still
        // refresh amountWidget.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                TransferAccount toAccount = null;
                TransferAccount fromAccount = null;
                if (viewModel != null) {
                    // read viewModel.getToAccount()
                    toAccount = viewModel.getToAccount();
                    // read viewModel.getFromAccount()
                    fromAccount = viewModel.getFromAccount();
                }

                if (toAccount != null) {
                    // read viewModel.getToAccount().getProductName()
                    toAccountProductName = toAccount.getProductName();
                    // read viewModel.getToAccount().getAccountNo()
                    toAccountAccountNo = toAccount.getAccountNo();
                }
                if (fromAccount != null) {
                    // read viewModel.getFromAccount().getProductName()
                    fromAccountProductName = fromAccount.getProductName();
                    // read viewModel.getFromAccount().getAccountNo()
                    fromAccountAccountNo = fromAccount.getAccountNo();
                }
            }

            if (viewModel != null) {
                // read viewModel.transferAmount
                viewModelTransferAmount = viewModel.transferAmount;
            }
            // Moves observation slot 0 to the current transferAmount, so a replaced view model
            // stops feeding this binding; a null field unregisters the slot.
            updateRegistration(0, viewModelTransferAmount);

            if (viewModelTransferAmount != null) {
                // read viewModel.transferAmount.get()
                viewModelTransferAmountValue = viewModelTransferAmount.get();
            }
        }
        // With no view model or no amount field, the widget gets null as its title.
        if ((dirtyFlags & 0x7L) != 0) {
            this.amountWidget.setInfoTitle(viewModelTransferAmountValue);
        }
        // Runs only for 0x2 or 0x4, matching the block that read the accounts. So these values are
        // the null defaults only when the view model or an account is null, never from a skipped
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fromAccountWidget.setInfoSubTitle(fromAccountAccountNo);
            this.fromAccountWidget.setInfoTitle(fromAccountProductName);
            this.toAccountWidget.setInfoSubTitle(toAccountAccountNo);
            this.toAccountWidget.setInfoTitle(toAccountProductName);
        }
    }
}

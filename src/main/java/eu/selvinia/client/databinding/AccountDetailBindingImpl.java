/*
 * Binds an AccountDetailViewModel to the account detail views: four observable strings fill the
 * name, number, status and balance texts, and the actionHidden flag shows or hides the transfer
 * views. It also routes clicks on the details and transactions links to the view model. Changes
 * arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags under the object's
 * lock. executeBindings takes those bits and clears them in one step, then re-reads and writes
 * only the values whose masks match. Within executeBindings, updateRegistration re-subscribes each
 * observable, so later sets come back through onFieldChange under the same slot number.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.binding.listeners.PositionClickListener;
import eu.selvinia.client.ui.accountDetail.AccountDetailViewModel;

/**
 * mDirtyFlags bits: 0x1 balanceText, 0x2 accountStatus, 0x4 accountName, 0x8 accountNo, 0x10 new
 * viewModel, 0x20 full rebind from invalidateAll(). Each observable's mask also includes 0x30, e.g. 0x31 for
 * balanceText, so a new view model or a full rebind re-reads every one.
 */
public class AccountDetailBindingImpl extends AccountDetailBinding implements PositionClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout at slot 0; it is kept here only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Each PositionClickListener is built with an id, 2 for details and 1 for transactions, and
     * that id comes back as sourceId in onItemClick.
     */
    private final View.OnClickListener detailsClickListener;
    private final View.OnClickListener transactionsClickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.secondIcon, 10);
        VIEWS_WITH_IDS.put(R.id.secondSeparator, 11);
        VIEWS_WITH_IDS.put(R.id.firstIcon, 12);
        VIEWS_WITH_IDS.put(R.id.firstSeparator, 13);
    }

    public AccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into an Object array indexed by slot and passes it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts slot entries to the base class arguments in order. For example, bindings[12]
     * (firstIcon) goes in as transactionsIcon and bindings[10] (secondIcon) as detailsIcon.
     * Likewise bindings[13] (firstSeparator) becomes transactionsDivider and bindings[11]
     * (secondSeparator) becomes detailsDivider.
     */
    private AccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four cases in onFieldChange().
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[11]
        );
        // Clears the tags that mapBindings used to locate the tagged views; the four views found
        // by id at slots 10 to 13 are left as they are.
        this.transferIcon.setTag(null);
        this.accountNameText.setTag(null);
        this.transactionsLink.setTag(null);
        this.accountNumberText.setTag(null);
        this.accountStatusText.setTag(null);
        this.transferLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsLink.setTag(null);
        this.accountBalanceText.setTag(null);
        this.transferDivider.setTag(null);
        // Links the root view to this binding so that the data binding library can look the
        // binding up from the view later.
        setRootTag(root);
        // listeners
        detailsClickListener = new PositionClickListener(this, 2);
        transactionsClickListener = new PositionClickListener(this, 1);
        // Sets 0x20 and requests a rebind, so the first executeBindings writes every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as every write to mDirtyFlags, so a change arriving on another
            // thread is never half-seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20 and replaces rather than adds to pending bits. Nothing is lost, because
            // every mask tested in executeBindings includes 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings(): 0 balanceText, 1 accountStatus, 2
        // accountName, 3 accountNo. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAccountStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelAccountNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        // ObservableField.set reports its change as BR._all, so every set of balanceText lands
        // here. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountNo(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(eu.selvinia.client.ui.accountDetail.AccountDetailViewModel ViewModel) {
        // Assigned before the dirty bit is set, so the rebind that follows reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads viewModel once into a local, so a click that races with setViewModel uses one
     * consistent model. A click before any model is set does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        AccountDetailViewModel viewModel = this.viewModel;

        // sourceId 1 is the transactions link and 2 is the details link, which calls
        // showLoanDetails whatever the account type.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.showTransactions();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.showLoanDetails();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while this
        // method runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelBalanceTextGet
        java.lang.String currentViewModelBalanceTextGet = null;
        // viewModelActionShown
        boolean viewModelActionShown = false;
        // field currentViewModelAccountStatusGet
        java.lang.String currentViewModelAccountStatusGet = null;
        // viewModel.balanceText
        androidx.databinding.ObservableField<String> viewModelBalanceText = null;
        // viewModel.accountName.get()
        java.lang.String viewModelAccountNameGet = null;
        // viewModel
        AccountDetailViewModel viewModel = this.viewModel;
        // viewModel.accountStatus
        androidx.databinding.ObservableField<String> viewModelAccountStatus = null;
        // viewModel.accountName
        androidx.databinding.ObservableField<String> viewModelAccountName = null;
        // field currentViewModelAccountNameGet
        java.lang.String currentViewModelAccountNameGet = null;
        // field currentViewModelAccountNoGet
        java.lang.String currentViewModelAccountNoGet = null;
        // viewModel.accountNo
        androidx.databinding.ObservableField<String> viewModelAccountNo = null;
        // !viewModel.actionHidden ? View.VISIBLE : View.GONE
        int actionVisibility = android.view.View.VISIBLE;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                // Called even when the field is null. Passing null drops the old subscription in
                // slot 0, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelBalanceText);

                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    currentViewModelBalanceTextGet = viewModelBalanceText.get();
                }
            }
            // actionHidden is a plain field, not an observable, so it is read only when a new view
            // model is set or a full rebind runs; changing it on the same model leaves the views
            // as they were.
            if ((dirtyFlags & 0x30L) != 0) {

                // read !viewModel.actionHidden
                if (viewModel != null) {
                    // With no viewModel, viewModelActionShown stays false, so the views below get GONE.
                    viewModelActionShown = !viewModel.actionHidden;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // These two bits are set only in the local copy of the flags and are not
                    // written back to mDirtyFlags.
                    if (viewModelActionShown) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read !viewModel.actionHidden ? View.VISIBLE : View.GONE
                actionVisibility = ((viewModelActionShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountStatus
                    viewModelAccountStatus = viewModel.accountStatus;
                }
                updateRegistration(1, viewModelAccountStatus);

                if (viewModelAccountStatus != null) {
                    // read viewModel.accountStatus.get()
                    currentViewModelAccountStatusGet = viewModelAccountStatus.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(2, viewModelAccountName);

                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                    // read viewModel.accountName.get()
                    currentViewModelAccountNameGet = viewModelAccountNameGet;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNo
                    viewModelAccountNo = viewModel.accountNo;
                }
                updateRegistration(3, viewModelAccountNo);

                if (viewModelAccountNo != null) {
                    // read viewModel.accountNo.get()
                    currentViewModelAccountNoGet = viewModelAccountNo.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind (0x20). A later setViewModel does not need to
            // re-attach them, because onItemClick reads this.viewModel at click time.
            this.detailsLink.setOnClickListener(detailsClickListener);
            this.transactionsLink.setOnClickListener(transactionsClickListener);
        }
        // The three transfer views always share one visibility. For example, actionHidden true
        // gives GONE for all three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.transferLink.setVisibility(actionVisibility);
            this.transferIcon.setVisibility(actionVisibility);
            this.transferDivider.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model the value stays null and the text view shows empty text. The
            // adapter skips the write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameText, currentViewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, currentViewModelAccountNoGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountStatusText, currentViewModelAccountStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: setting balanceText alone sets 0x1. Of the write blocks, only this one
            // (0x31) runs, while the 0x30, 0x32, 0x34 and 0x38 blocks are skipped and the other
            // views keep their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalanceText, currentViewModelBalanceTextGet);
        }
    }
}

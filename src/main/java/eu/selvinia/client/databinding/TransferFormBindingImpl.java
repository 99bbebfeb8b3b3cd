/*
 * Two-way binding between the transfer form and a TransferFundsViewModel. Ten ObservableFields of
 * the view model are watched in registration slots 0 to 9, each owning one dirty bit from 0x1 to
 * 0x200; setViewModel sets 0x400 and invalidateAll sets 0x800. onFieldChange and setViewModel only
 * set bits and request a rebind; executeBindings then rereads just the fields whose own bit, or
 * either of the two top bits, is set and pushes them into the account holders and the amount
 * input. In the other direction, mMoneyTextWatcher copies typed text back into
 * viewModel.transferAmount, which in turn marks bit 0x8.
 */
package eu.selvinia.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.shuhart.moneyedittext.MoneyEditText;

import eu.selvinia.client.BR;
import eu.selvinia.client.R;
import eu.selvinia.client.ui.transferFunds.TransferFundsViewModel;
import eu.selvinia.client.util.view.AccountHolder;
import eu.selvinia.client.viewutil.ViewHelpers;

public class TransferFormBindingImpl extends TransferFormBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map the unbound views to slots 4 to 8; the bound views at 1 to 3 and the root
        // at 0 are not in this table.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        // R.id.transferButton at 8 is the slot the constructor casts to Button for the
        // transferButton field.
        sViewsWithIds.put(R.id.transferButton, 8);
    }

    // views
    private final CoordinatorLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener mMoneyTextWatcher = new InverseBindingListener() {
        // Runs when the money input's text changes, once setTextWatcher in executeBindings has
        // attached this listener; it reads the current text as a String.
        @Override
        public void onChange() {
            // Writes the edited amount back to viewModel.transferAmount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            boolean viewModelJavaLangObjectNull = false;
            eu.selvinia.client.ui.transferFunds.TransferFundsViewModel viewModel = mViewModel;
            boolean viewModelTransferAmountJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelTransferAmount = null;

            // With no view model, or a view model whose transferAmount is null, the typed text is
            // dropped and nothing is marked dirty.
            if ((viewModel) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                viewModelTransferAmount = viewModel.transferAmount;

                viewModelTransferAmountJavaLangObjectNull = (viewModelTransferAmount) != (null);
                if (viewModelTransferAmountJavaLangObjectNull) {
                    // set notifies the slot 3 registration, so onChangeViewModelTransferAmount
                    // marks 0x8 and the next pass writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the contents
                    // match, which keeps this from looping.
                    viewModelTransferAmount.set(callbackArg_0);
                }
            }
       }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x800 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public TransferFormBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // Nine slots: the root at 0, the two account holders and the money input at 1 to 3, and
        // the id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransferFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 10 gives the registration slots 0 to 9 that executeBindings fills with
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 10
                , (Button) bindings[8]
                , (RelativeLayout) bindings[5]
                , (NestedScrollView) bindings[6]
                , (Toolbar) bindings[4]
                , (AccountHolder) bindings[1]
                , (AccountHolder) bindings[2]
                , (TextView) bindings[7]
                , (MoneyEditText) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the three views the bindings write to, not on the
        // id-mapped views.
        this.fromAccountHolder.setTag(null);
        this.toAccountHolder.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is inside every rebind mask, so the next pass rereads all ten fields; it is
            // also the only case that attaches the text watcher.
            mDirtyFlags = 0x800L;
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
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every per-field mask but not in the text-watcher check, so a new view
            // model rereads all ten fields without attaching the watcher again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings. For example,
        // slot 3 is viewModel.transferAmount and maps to bit 0x8; an unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelToBalance((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelToEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTransferAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFromEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelToAccountNo((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFromProductName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelToProductName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFromAccountNo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelFromBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: a BR._all notification from its field sets the bit
     * equal to 1 shifted left by its slot number and returns true, and any other field id is
     * ignored.
     */
    private boolean onChangeViewModelErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToBalance(ObservableField<String> viewModelToBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToEnabled(ObservableField<Boolean> viewModelToEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferAmount(ObservableField<String> viewModelTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromEnabled(ObservableField<Boolean> viewModelFromEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAccountNo(ObservableField<String> viewModelToAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromProductName(ObservableField<String> viewModelFromProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToProductName(ObservableField<String> viewModelToProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromAccountNo(ObservableField<String> viewModelFromAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromBalance(ObservableField<String> viewModelFromBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a field that changes during this pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null or false and are filled only when their mask matches. The writes
        // further down use the same masks, so a default reaches a view only when the view model or
        // its field is null.
        java.lang.String viewModelErrorMessageValue = null;
        java.lang.String viewModelToBalanceValue = null;
        boolean viewModelToEnabledValue = false;
        java.lang.String viewModelTransferAmountValue = null;
        boolean viewModelFromEnabledValue = false;
        java.lang.String viewModelToAccountNoValue = null;
        java.lang.String viewModelFromProductNameValue = null;
        java.lang.String viewModelToProductNameValue = null;
        java.lang.String viewModelFromAccountNoValue = null;
        java.lang.String viewModelFromBalanceValue = null;
        eu.selvinia.client.ui.transferFunds.TransferFundsViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits, so the read section is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit plus 0x400 and 0x800, for example 0xc01 for
            // errorMessage; flags of 0x1 alone reread only this field.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Moves slot 0 to the current errorMessage field, dropping the listener on any
                // earlier one; null unregisters the slot.
                updateRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageValue = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelToBalance = null;
                if (viewModel != null) {
                    // read viewModel.toBalance
                    viewModelToBalance = viewModel.toBalance;
                }
                updateRegistration(1, viewModelToBalance);

                if (viewModelToBalance != null) {
                    // read viewModel.toBalance.get()
                    viewModelToBalanceValue = viewModelToBalance.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Boolean> viewModelToEnabled = null;
                if (viewModel != null) {
                    // read viewModel.toEnabled
                    viewModelToEnabled = viewModel.toEnabled;
                }
                // Slot 2 is registered even when the field is null, which clears any listener left
                // from a previous view model.
                updateRegistration(2, viewModelToEnabled);

                // read viewModel.toEnabled.get()
                viewModelToEnabledValue = ViewDataBinding.safeUnbox(viewModelToEnabled != null ? viewModelToEnabled.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelTransferAmount = null;
                if (viewModel != null) {
                    // read viewModel.transferAmount
                    viewModelTransferAmount = viewModel.transferAmount;
                }
                // Slot 3 is the same field mMoneyTextWatcher writes to, which is how typed text
                // comes back into this pass.
                updateRegistration(3, viewModelTransferAmount);

                if (viewModelTransferAmount != null) {
                    // read viewModel.transferAmount.get()
                    viewModelTransferAmountValue = viewModelTransferAmount.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelFromEnabled = null;
                if (viewModel != null) {
                    // read viewModel.fromEnabled
                    viewModelFromEnabled = viewModel.fromEnabled;
                }
                updateRegistration(4, viewModelFromEnabled);

                // read viewModel.fromEnabled.get()
                viewModelFromEnabledValue = ViewDataBinding.safeUnbox(viewModelFromEnabled != null ? viewModelFromEnabled.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelToAccountNo = null;
                if (viewModel != null) {
                    // read viewModel.toAccountNo
                    viewModelToAccountNo = viewModel.toAccountNo;
                }
                updateRegistration(5, viewModelToAccountNo);

                if (viewModelToAccountNo != null) {
                    // read viewModel.toAccountNo.get()
                    viewModelToAccountNoValue = viewModelToAccountNo.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelFromProductName = null;
                if (viewModel != null) {
                    // read viewModel.fromProductName
                    viewModelFromProductName = viewModel.fromProductName;
                }
                updateRegistration(6, viewModelFromProductName);

                if (viewModelFromProductName != null) {
                    // read viewModel.fromProductName.get()
                    viewModelFromProductNameValue = viewModelFromProductName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelToProductName = null;
                if (viewModel != null) {
                    // read viewModel.toProductName
                    viewModelToProductName = viewModel.toProductName;
                }
                updateRegistration(7, viewModelToProductName);

                if (viewModelToProductName != null) {
                    // read viewModel.toProductName.get()
                    viewModelToProductNameValue = viewModelToProductName.get();
                }
            }
            // 0xd00 is 0x100 for fromAccountNo plus the two shared bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelFromAccountNo = null;
                if (viewModel != null) {
                    // read viewModel.fromAccountNo
                    viewModelFromAccountNo = viewModel.fromAccountNo;
                }
                updateRegistration(8, viewModelFromAccountNo);

                if (viewModelFromAccountNo != null) {
                    // read viewModel.fromAccountNo.get()
                    viewModelFromAccountNoValue = viewModelFromAccountNo.get();
                }
            }
            // 0xe00 is 0x200 for fromBalance plus the two shared bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelFromBalance = null;
                if (viewModel != null) {
                    // read viewModel.fromBalance
                    viewModelFromBalance = viewModel.fromBalance;
                }
                updateRegistration(9, viewModelFromBalance);

                if (viewModelFromBalance != null) {
                    // read viewModel.fromBalance.get()
                    viewModelFromBalanceValue = viewModelFromBalance.get();
                }
            }
        }
        // The write section uses the same masks as the reads, in view order rather than slot
        // order. For example, flags of 0x10 from fromEnabled re-run only setHolderEnabled.
        if ((dirtyFlags & 0xc10L) != 0) {
            // setHolderEnabled gets false when fromEnabled is missing or null.
            ViewHelpers.setHolderEnabled(this.fromAccountHolder, viewModelFromEnabledValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.fromAccountHolder.setAccountBalance(viewModelFromBalanceValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.fromAccountHolder.setAccountNumber(viewModelFromAccountNoValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.fromAccountHolder.setAccountTitle(viewModelFromProductNameValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.toAccountHolder.setAccountBalance(viewModelToBalanceValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.toAccountHolder.setAccountNumber(viewModelToAccountNoValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.toAccountHolder.setAccountTitle(viewModelToProductNameValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The input is enabled from toEnabled, so with no view model or no toEnabled field it
            // is disabled.
            this.amountInput.setEnabled(viewModelToEnabledValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Null from a missing view model or field is passed straight to setText.
            TextViewBindingAdapter.setText(this.amountInput, viewModelTransferAmountValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Runs after setText, so the error is applied to the input after any new amount text.
            ViewHelpers.showError(this.amountInput, viewModelErrorMessageValue);
        }
        // Attached only on a full refresh. Passing null for the before, on and after callbacks
        // leaves mMoneyTextWatcher as the only callback in the watcher.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mMoneyTextWatcher);
        }
    }
}

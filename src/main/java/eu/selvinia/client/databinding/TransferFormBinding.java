/*
 * Abstract binding for the transfer form. It exposes the transfer button, the two account holders
 * and the money input as fields, and holds the TransferFundsViewModel its subclass binds.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.shuhart.moneyedittext.MoneyEditText;

import eu.selvinia.client.ui.transferFunds.TransferFundsViewModel;
import eu.selvinia.client.util.view.AccountHolder;

public abstract class TransferFormBinding extends ViewDataBinding {

    public final Button transferButton;
    public final AccountHolder fromAccountHolder;
    public final AccountHolder toAccountHolder;
    public final MoneyEditText amountInput;

    /**
     * Set through setViewModel and read both when rebinding and by the input's write-back listener
     * in TransferFormBindingImpl, so it may be null until a view model is supplied.
     */
    protected TransferFundsViewModel mViewModel;

    /**
     * Arguments are positional. The two AccountHolder parameters share a type, so swapping them
     * compiles but exchanges the from and to fields.
     */
    protected TransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button transferButton
            , RelativeLayout layout
            , NestedScrollView nestedScrollView
            , Toolbar toolbar
            , AccountHolder fromAccountHolder
            , AccountHolder toAccountHolder
            , TextView introText
            , MoneyEditText amountInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferButton = transferButton;
        this.fromAccountHolder = fromAccountHolder;
        this.toAccountHolder = toAccountHolder;
        this.amountInput = amountInput;
    }
    public abstract void setViewModel(TransferFundsViewModel vm);
}

package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.model.ShortTransaction;

/**
 * Abstract base for a transaction row: dividers, connector lines, status icon and four text views.
 */
public abstract class TransactionBinding extends ViewDataBinding {
  public final View firstDivider;
  public final ImageView statusIcon;
  public final View topLine;
  public final TextView amountView;
  public final TextView receiptView;
  public final TextView dateView;
  public final TextView accountView;
  public final View bottomLine;
  public final View bottomDivider;
  protected ShortTransaction transaction;
  /**
   * Parameter order fixes which view lands in which field. The subclass passes array slots in this
   * exact order.
   */
  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, View lineTop, TextView amount, TextView reference, TextView date,
      TextView account, View lineBottom, View divBottom) {
    super( _bindingComponent, _root, _localFieldCount);
    this.firstDivider = divider;
    this.statusIcon = icon;
    this.topLine = lineTop;
    this.amountView = amount;
    this.receiptView = reference;
    this.dateView = date;
    this.accountView = account;
    this.bottomLine = lineBottom;
    this.bottomDivider = divBottom;
  }
  public abstract void setTransaction(@Nullable ShortTransaction transaction);

}

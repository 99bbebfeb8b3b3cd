/*
 * Abstract data-binding base for one transaction row, holding its separators, connector lines,
 * status icon, and amount, receipt, date and type texts, plus the ShortTransaction a subclass
 * renders after setTransaction.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.model.ShortTransaction;

/**
 * Abstract base for a transaction row: dividers, connector lines, status statusIcon and four text views.
 */
public abstract class TransactionBinding extends ViewDataBinding {
  public final View topDivider;
  public final ImageView statusIcon;
  public final View topLine;
  public final TextView amountView;
  public final TextView receiptView;
  public final TextView dateView;
  public final TextView transactionTypeView;
  public final View bottomLine;
  public final View bottomDivider;
  /**
   * Read by the subclass's binding pass; null there leaves texts empty and every row view visible
   * except the date.
   */
  protected ShortTransaction transaction;
  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, ImageView statusIcon, View topLine, TextView amountView, TextView receiptView,
      TextView dateView, TextView transactionTypeView, View bottomLine, View bottomDivider) {
    // The views come already looked up by the subclass and are kept as given.
    super( _bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.statusIcon = statusIcon;
    this.topLine = topLine;
    this.amountView = amountView;
    this.receiptView = receiptView;
    this.dateView = dateView;
    this.transactionTypeView = transactionTypeView;
    this.bottomLine = bottomLine;
    this.bottomDivider = bottomDivider;
  }
  public abstract void setTransaction(@Nullable ShortTransaction transaction);

}

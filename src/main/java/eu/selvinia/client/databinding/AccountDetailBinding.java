/*
 * Abstract binding base for the account detail layout. It exposes the link, icon, text and divider
 * views that a generated subclass passes to the constructor, and holds the protected viewModel
 * that the subclass's setViewModel assigns.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.accountDetail.AccountDetailViewModel;

public abstract class AccountDetailBinding extends ViewDataBinding {
  public final TextView detailsLink;

  public final TextView transactionsLink;

  public final TextView transferLink;

  public final ImageView transferIcon;

  public final TextView accountNameText;

  public final TextView accountNumberText;

  public final TextView accountStatusText;

  public final TextView accountBalanceText;

  public final View transferDivider;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  protected AccountDetailViewModel viewModel;

  /**
   * Of the thirteen view arguments, nine are stored; transactionsIcon, detailsIcon,
   * transactionsDivider and detailsDivider are not kept. Several arguments share a type, so a
   * swapped argument in the caller still compiles but binds the wrong view.
   */
  protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsLink, TextView transactionsLink, TextView transferLink, ImageView transactionsIcon,
      ImageView detailsIcon, ImageView transferIcon, TextView accountNameText, TextView accountNumberText,
      TextView accountStatusText, TextView accountBalanceText, View transactionsDivider, View transferDivider, View detailsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsLink = detailsLink;
    this.transactionsLink = transactionsLink;
    this.transferLink = transferLink;
    this.transferIcon = transferIcon;
    this.accountNameText = accountNameText;
    this.accountNumberText = accountNumberText;
    this.accountStatusText = accountStatusText;
    this.accountBalanceText = accountBalanceText;
    this.transferDivider = transferDivider;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next
   * executeBindings pass rather than at once.
   */
  public abstract void setViewModel(AccountDetailViewModel viewModel);
}

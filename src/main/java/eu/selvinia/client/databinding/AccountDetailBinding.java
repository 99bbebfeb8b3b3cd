package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.accountDetail.AccountDetailViewModel;

public abstract class AccountDetailBinding extends ViewDataBinding {
  public final TextView nameView;

  public final TextView accountNumberView;

  public final TextView typeView;

  public final ImageView avatarView;

  public final TextView balanceView;

  public final TextView availableView;

  public final TextView dueView;

  public final TextView overdueView;

  public final View divider;

  protected AccountDetailViewModel viewModel;

  /**
   * Argument order must match the bindings slots AccountDetailBindingImpl passes; swapping two
   * TextView arguments still compiles but binds the wrong views.
   */
  protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView accountNumberView, TextView typeView, ImageView view1,
      ImageView view2, ImageView avatarView, TextView balanceView, TextView availableView,
      TextView dueView, TextView overdueView, View view3, View divider, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.accountNumberView = accountNumberView;
    this.typeView = typeView;
    this.avatarView = avatarView;
    this.balanceView = balanceView;
    this.availableView = availableView;
    this.dueView = dueView;
    this.overdueView = overdueView;
    this.divider = divider;
  }

  public abstract void setViewModel(AccountDetailViewModel viewModel);
}

/*
 * Holds the transfer confirmation screen's widgets as public final fields and the
 * TransferFundsViewModel they show in mViewModel. A concrete subclass supplies setViewModel and
 * the binding methods that ViewDataBinding leaves abstract: executeBindings, onFieldChange,
 * hasPendingBindings and invalidateAll.
 */
package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the transfer confirmation's widgets and its view model, mViewModel.
 */
public abstract class AbstractTransferConfirmBinding extends ViewDataBinding {
  // views
  public final eu.selvinia.client.util.view.TransferInfoSingleWidget amountWidget;
  public final android.widget.Button confirmButton;
  public final android.widget.Button cancelButton;
  public final eu.selvinia.client.util.view.TransferInfoWidget fromAccountWidget;
  public final eu.selvinia.client.util.view.TransferInfoWidget toAccountWidget;
  // variables
  protected eu.selvinia.client.ui.transferFunds.TransferFundsViewModel mViewModel;

  protected AbstractTransferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , eu.selvinia.client.util.view.TransferInfoSingleWidget amountWidget
      , android.widget.Button confirmButton
      , android.widget.Button cancelButton
      , eu.selvinia.client.util.view.TransferInfoWidget fromAccountWidget
      , android.widget.ScrollView scrollView
      , eu.selvinia.client.util.view.TransferInfoWidget toAccountWidget
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    // ViewDataBinding makes one observable listener slot for each of _localFieldCount, so every
    // slot number a subclass passes to updateRegistration must be below that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWidget = amountWidget;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.fromAccountWidget = fromAccountWidget;
    this.toAccountWidget = toAccountWidget;
  }

  public abstract void setViewModel(eu.selvinia.client.ui.transferFunds.TransferFundsViewModel ViewModel);

}

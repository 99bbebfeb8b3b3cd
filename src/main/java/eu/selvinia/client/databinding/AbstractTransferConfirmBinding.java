package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the transfer confirmation's widgets and its view model, mViewModel.
 */
public abstract class AbstractTransferConfirmBinding extends ViewDataBinding {
  // views
  public final eu.selvinia.client.util.view.TransferInfoSingleWidget summaryWidget;
  public final android.widget.Button firstButton;
  public final android.widget.Button secondButton;
  public final eu.selvinia.client.util.view.TransferInfoWidget firstInfoWidget;
  public final eu.selvinia.client.util.view.TransferInfoWidget secondInfoWidget;
  // variables
  protected eu.selvinia.client.ui.transferFunds.TransferFundsViewModel mViewModel;

  /**
   * The views are assigned once from the caller's arguments and stay final. _localFieldCount sets
   * the number of observable slots.
   */
  protected AbstractTransferConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , eu.selvinia.client.util.view.TransferInfoSingleWidget summaryWidget
      , android.widget.Button firstButton
      , android.widget.Button secondButton
      , eu.selvinia.client.util.view.TransferInfoWidget firstInfoWidget
      , android.widget.ScrollView scrollView
      , eu.selvinia.client.util.view.TransferInfoWidget secondInfoWidget
      , androidx.appcompat.widget.Toolbar toolbar3
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryWidget = summaryWidget;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInfoWidget = firstInfoWidget;
    this.secondInfoWidget = secondInfoWidget;
  }

  /**
   * Takes the view model for this screen.
   */
  public abstract void setViewModel(eu.selvinia.client.ui.transferFunds.TransferFundsViewModel ViewModel);

}

/*
 * Abstract base for the date-of-birth binding: it holds the date field, the pick-date view and the
 * view model, which the subclass stores in setViewModel and reads on each rebind.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;

/**
 * ForgotPinDobBindingImpl passes a local field count of 1, matching the single observable it watches,
 * viewModel.identifierValue.
 */
public abstract class ForgotPinDobBinding extends ViewDataBinding {
  public final TextView dateField;

  public final TextView pickDateView;

  /**
   * Null until setViewModel runs, and while it is null the subclass drops typed dates and clicks.
   */
  protected ForgotPinViewModel viewModel;

  protected ForgotPinDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateField, TextView pickDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateField = dateField;
    this.pickDateView = pickDateView;
  }

  public abstract void setViewModel(ForgotPinViewModel viewModel);
}

/*
 * Abstract data-binding base for the date-of-birth form: holds the date, email and pick-date views
 * plus the RegistrationViewModel a subclass binds through setViewModel.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.registration.RegistrationViewModel;

/**
 * Abstract base for the registration date-of-birth binding holding the date input, text input and action view.
 */
public abstract class RegistrationDobBinding extends ViewDataBinding {
  public final TextView dateInput;
  public final TextView emailInput;
  public final TextView pickDateView;
  protected RegistrationViewModel viewModel;
  /**
   * _localFieldCount is passed straight to the base; it is the number of observable slots the
   * subclass may register.
   */
  protected RegistrationDobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateInput, TextView emailInput, TextView pickDateView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.dateInput = dateInput;
    this.emailInput = emailInput;
    this.pickDateView = pickDateView;
  }
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

}

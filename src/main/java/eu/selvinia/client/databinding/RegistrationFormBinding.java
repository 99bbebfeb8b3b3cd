package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class holding the registration form's views and its view model. The implementing class
 * passes the views from its bindings array, in this constructor's parameter order.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
  // views
  public final android.widget.Button submitButton;
  public final com.google.android.material.textfield.TextInputEditText firstField;
  public final com.google.android.material.textfield.TextInputEditText secondField;
  public final android.widget.FrameLayout frameLayout;
  public final android.widget.Spinner spinner;
  public final com.google.android.material.textfield.TextInputLayout firstLayout;
  public final com.google.android.material.textfield.TextInputLayout secondLayout;
  // variables
  protected eu.selvinia.client.ui.registration.RegistrationViewModel viewModel;

  /**
   * The views are assigned once here and stay final. _localFieldCount sets how many observable
   * slots the binding keeps.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button submitButton
    , com.google.android.material.textfield.TextInputEditText firstField
    , com.google.android.material.textfield.TextInputEditText secondField
    , android.widget.FrameLayout frameLayout
    , android.widget.Spinner spinner
    , com.google.android.material.textfield.TextInputLayout firstLayout
    , com.google.android.material.textfield.TextInputLayout secondLayout
    , android.widget.TextView textView
    , android.widget.TextView textView2
    , android.widget.TextView textView3
    , android.view.View transferAccount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstField = firstField;
    this.secondField = secondField;
    this.frameLayout = frameLayout;
    this.spinner = spinner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  /**
   * The model stored here is read both by executeBindings and by the click and selection handlers.
   */
  public abstract void setViewModel(eu.selvinia.client.ui.registration.RegistrationViewModel ViewModel);

}

package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.registration.RegistrationViewModel;

public abstract class RegistrationNationalIdBinding extends ViewDataBinding {
  public final TextInputEditText pinField;

  public final TextInputLayout pinLayout;

  protected RegistrationViewModel viewModel;

  protected RegistrationNationalIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText pinField, TextInputLayout pinLayout) {
    // RegistrationNationalIdBindingImpl passes pinField from slot 2, pinLayout from slot 1, and a local
    // field count of 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.pinField = pinField;
    this.pinLayout = pinLayout;
  }

  public abstract void setViewModel(RegistrationViewModel viewModel);
}

/*
 * Abstract binding base for the national-ID registration layout. It holds the identifier input and
 * its layout as public fields, plus the view model that a subclass reads when it binds. The
 * constructor only passes the binding setup up and stores both views.
 */
package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.selvinia.client.ui.registration.RegistrationViewModel;

public abstract class RegistrationNationalIdBinding extends ViewDataBinding {
  public final TextInputEditText identifierEditText;

  public final TextInputLayout identifierLayout;

  protected RegistrationViewModel viewModel;

  protected RegistrationNationalIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText identifierEditText, TextInputLayout identifierLayout) {
    // RegistrationNationalIdBindingImpl passes identifierEditText from slot 2, identifierLayout from slot 1, and a local
    // field count of 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.identifierEditText = identifierEditText;
    this.identifierLayout = identifierLayout;
  }

  /**
   * Implementations store the model, set their view-model dirty bit and request a rebind. A null
   * model binds null text, hint and error.
   */
  public abstract void setViewModel(RegistrationViewModel viewModel);
}

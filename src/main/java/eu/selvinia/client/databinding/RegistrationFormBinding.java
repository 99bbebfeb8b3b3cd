/*
 * Declares the registration form's binding type. It holds public final fields for the views that
 * the implementation binds, plus the view model field that setViewModel fills in. The
 * implementation maps the layout and passes the views in through the constructor.
 */
package eu.selvinia.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  // views
  public final android.widget.Button submitButton;
  public final com.google.android.material.textfield.TextInputEditText answerEditText;
  public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;
  public final android.widget.FrameLayout identifierContainer;
  public final android.widget.Spinner secretQuestionSpinner;
  public final com.google.android.material.textfield.TextInputLayout answerLayout;
  public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;
  // variables
  protected eu.selvinia.client.ui.registration.RegistrationViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field registrations from
   * it; the implementation passes 4.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button submitButton
    , com.google.android.material.textfield.TextInputEditText answerEditText
    , com.google.android.material.textfield.TextInputEditText phoneNumberEditText
    , android.widget.FrameLayout identifierContainer
    , android.widget.Spinner secretQuestionSpinner
    , com.google.android.material.textfield.TextInputLayout answerLayout
    , com.google.android.material.textfield.TextInputLayout phoneNumberLayout
    , android.widget.TextView questionLabel
    , android.widget.TextView noteText
    , android.widget.TextView headerText
    , android.view.View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.answerEditText = answerEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.identifierContainer = identifierContainer;
    this.secretQuestionSpinner = secretQuestionSpinner;
    this.answerLayout = answerLayout;
    this.phoneNumberLayout = phoneNumberLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(eu.selvinia.client.ui.registration.RegistrationViewModel ViewModel);

}

/*
 * Abstract binding base for the change-PIN layout. It exposes the three PIN fields, the submit
 * button, the fingerprint switch and the support group and text to callers, and holds the
 * protected ChangePinViewModel that a subclass's setViewModel assigns.
 */
package eu.selvinia.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import eu.selvinia.client.ui.changePin.ChangePinViewModel;

public abstract class ChangePinBinding extends ViewDataBinding {
  public final Button submitButton;

  public final EditText oldPinField;

  public final EditText repeatPinField;

  public final EditText newPinField;

  /**
   * Protected, so only this class and its subclasses change it. It remains null until setViewModel
   * runs.
   */
  protected ChangePinViewModel viewModel;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  public final Group supportGroup;

  public final TextView supportText;

  public final Switch fingerprintSwitch;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePinButton, Button submitButton, EditText oldPinField, EditText repeatPinField,
      EditText newPinField, Group supportGroup, TextView changePinTitle, TextView changePinCaption,
      TextView changePinSubtitle, TextView changePinDescription, TextView changePinNote,
      TextView supportText, Switch fingerprintSwitch) {
    // Of the thirteen view arguments only seven are stored: changePinButton and changePinTitle to
    // changePinNote are not kept. Order must match the caller, since several arguments share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oldPinField = oldPinField;
    this.repeatPinField = repeatPinField;
    this.newPinField = newPinField;
    this.supportGroup = supportGroup;
    this.supportText = supportText;
    this.fingerprintSwitch = fingerprintSwitch;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of the layout.
   */
  public abstract void setViewModel(ChangePinViewModel viewModel);
}

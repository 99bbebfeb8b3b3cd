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

  public final EditText newPinField;

  public final EditText confirmPinField;

  protected ChangePinViewModel viewModel;

  public final Group pinGroup;

  public final TextView statusLabel;

  public final Switch toggleSwitch;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button submitButton, EditText oldPinField, EditText newPinField,
      EditText confirmPinField, Group pinGroup, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView statusLabel,
      Switch toggleSwitch) {
    // Of the thirteen view arguments only seven are stored: the first Button and textView to
    // textView5 are not kept. Order must match the caller, since several arguments share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oldPinField = oldPinField;
    this.newPinField = newPinField;
    this.confirmPinField = confirmPinField;
    this.pinGroup = pinGroup;
    this.statusLabel = statusLabel;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setViewModel(ChangePinViewModel viewModel);
}

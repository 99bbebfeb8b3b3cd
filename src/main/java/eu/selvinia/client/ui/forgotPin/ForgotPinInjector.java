/*
 * Static setter assigning ForgotPinActivity's package-private viewModelFactory field from outside
 * the class.
 */
package eu.selvinia.client.ui.forgotPin;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPinInjector {
  public static void setViewModelFactory(ForgotPinActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

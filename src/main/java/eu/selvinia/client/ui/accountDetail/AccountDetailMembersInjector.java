/*
 * Writes the activity's package-private viewModelFactory field, which must happen before onCreate
 * asks for the view model.
 */
package eu.selvinia.client.ui.accountDetail;

import androidx.lifecycle.ViewModelProvider;

public final class AccountDetailMembersInjector {
  public static void injectViewModelFactory(
          AccountDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}

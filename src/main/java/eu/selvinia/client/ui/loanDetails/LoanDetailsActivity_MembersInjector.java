/*
 * Sets the view model factory on a LoanDetailsActivity by writing its package-visible field
 * directly.
 */
package eu.selvinia.client.ui.loanDetails;

import androidx.lifecycle.ViewModelProvider;

public final class LoanDetailsActivity_MembersInjector {

  public static void injectViewModelFactory(LoanDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

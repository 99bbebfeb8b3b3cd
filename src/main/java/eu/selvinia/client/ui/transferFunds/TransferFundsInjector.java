/*
 * Hands TransferFundsActivity the factory its onCreate passes to ViewModelProviders, by writing
 * the activity's package-private field.
 */
package eu.selvinia.client.ui.transferFunds;

import androidx.lifecycle.ViewModelProvider;

public final class TransferFundsInjector {

  public static void injectViewModelFactory(TransferFundsActivity activity,
                                            ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}

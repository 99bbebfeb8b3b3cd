/*
 * Callback through which the adapter reports a tapped account.
 */
package eu.selvinia.client.ui.transferFunds;

import eu.selvinia.client.model.transferFunds.TransferAccount;

public interface OnAccountSelectedListener {

  void onAccountSelected(TransferAccount transferAccount);
}

/*
 * Hands the account of a tapped row to its receiver.
 */
package eu.selvinia.client.accounts;

import eu.selvinia.client.model.UserAccount;

public interface OnAccountClickListener {
    void onAccountClick(UserAccount account);
}

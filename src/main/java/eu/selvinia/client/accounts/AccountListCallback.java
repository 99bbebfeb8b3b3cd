/*
 * Reports an account load as its built list items or a failure.
 */
package eu.selvinia.client.accounts;

import java.util.List;

public interface AccountListCallback {
    void onSuccess(List<ListItem> items);
    void onError();
}

/*
 * Lets a dependency-injection component set the activity's view model factory from outside the
 * class.
 */
package eu.selvinia.client.ui.transactionScreen;

import androidx.lifecycle.ViewModelProvider;

public final class TransactionScreenActivityInjector {
    public static void injectViewModelFactory(TransactionScreenActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Sets the activity's package-private viewModelFactory field directly, which is why that field is
 * not private.
 */
package eu.selvinia.client.ui.newLoan.loanAmount;

import androidx.lifecycle.ViewModelProvider;

public final class LoanAmountInjector {
    public static void injectViewModelFactory(eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}

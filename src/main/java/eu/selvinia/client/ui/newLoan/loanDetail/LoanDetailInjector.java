/*
 * Writes the factory into the activity's package-private field, the injection path used for
 * LoanDetailActivity.
 */
package eu.selvinia.client.ui.newLoan.loanDetail;

import androidx.lifecycle.ViewModelProvider;

public final class LoanDetailInjector {
    public static void injectViewModelFactory(eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}

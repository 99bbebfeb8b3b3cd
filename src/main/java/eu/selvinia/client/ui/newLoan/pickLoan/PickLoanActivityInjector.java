package eu.selvinia.client.ui.newLoan.pickLoan;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory on a {@link PickLoanActivity}.
 */
public final class PickLoanActivityInjector {

    public static void injectViewModelFactory(PickLoanActivity instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }
}

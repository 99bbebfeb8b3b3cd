package eu.selvinia.client.ui.registration;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory on a {@link RegistrationActivity}.
 */
public final class RegistrationActivityInjector {

    public static void injectViewModelFactory(RegistrationActivity instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory = viewModelFactory;
    }
}

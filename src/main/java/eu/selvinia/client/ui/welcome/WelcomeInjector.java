package eu.selvinia.client.ui.welcome;

import androidx.lifecycle.ViewModelProvider;

/**
 * This class injects Welcome View dependencies into its related {@link WelcomeActivity}.
 */
public final class WelcomeInjector {

    /**
     * Injects the view model factory into the given {@link WelcomeActivity}.
     *
     * @param activity Activity to inject the view model factory into.
     * @param factory  View model factory to inject in the given activity.
     */
    public static void injectViewModelFactory(WelcomeActivity activity,
                                              ViewModelProvider.Factory factory) {
        activity.viewModelFactory = factory;
    }
}

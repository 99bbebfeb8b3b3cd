/*
 * Static setters that store each injected dependency straight into the matching @Inject field of a
 * MainScreenActivity. They work only because those fields are package-private and this class
 * shares their package.
 */
package eu.selvinia.client;

import androidx.lifecycle.ViewModelProvider;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.AuthInterceptor;

public final class MainScreenInjector {
    public static void setAuthInterceptor(MainScreenActivity instance, AuthInterceptor object) {
        instance.authInterceptor = object;
    }

    public static void setAuthStorage(MainScreenActivity instance, AuthenticationStorage object) {
        instance.authStorage = object;
    }


    public static void setViewModelFactory(MainScreenActivity instance, ViewModelProvider.Factory object) {
        instance.viewModelFactory = object;
    }
}

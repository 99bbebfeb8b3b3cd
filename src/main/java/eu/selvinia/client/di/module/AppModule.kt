/*
 * A Dagger module that gives the graph the Application it was built with and derives the other
 * app-wide objects from it.
 */
package eu.selvinia.client.di.module

import android.app.Application
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import eu.selvinia.client.model.AuthenticationStorage
import eu.selvinia.client.model.FingerprintPrefs
import eu.selvinia.client.util.IntentResolver

@Module
class AppModule(private val application: Application) {

    /**
     * None of these methods has a scope annotation, so Dagger calls them again for each injection
     * and every consumer gets a new AuthenticationStorage, FingerprintPrefs or IntentResolver.
     */
    @Provides
    fun provideAuthenticationStorage(application: Application): AuthenticationStorage {
        return AuthenticationStorage(application)
    }

    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Provides
    fun provideFingerprintPrefs(application: Application): FingerprintPrefs {
        return FingerprintPrefs(application)
    }

    @Provides
    fun provideIntentResolver(application: Application): IntentResolver {
        return IntentResolver(application)
    }

    @Provides
    fun provideResources(application: Application): Resources {
        return application.resources
    }
}

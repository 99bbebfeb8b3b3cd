package eu.selvinia.client.ui.welcome;

import android.content.res.Resources;

import javax.inject.Provider;
import eu.selvinia.client.util.IntentResolver;

/**
 * The factory for creating {@link WelcomeViewModel}
 */
public final class WelcomePresenterFactory implements Provider<WelcomeViewModel> {

    private final Provider<Resources> resourcesProvider;
    private final Provider<IntentResolver> utilProvider;

    public WelcomePresenterFactory(Provider<Resources> resourcesProviderArgument,
                                   Provider<IntentResolver> utilityProviderArgument) {
        this.utilProvider = utilityProviderArgument;
        this.resourcesProvider = resourcesProviderArgument;
    }

    /**
     * Creates the {@link WelcomePresenterFactory} for {@link WelcomeViewModel}.
     *
     * @param resources       The {@link Provider} for {@link Resources}.
     * @param utilityProvider The {@link Provider} for {@link IntentResolver}.
     * @return The factory for creating {@link WelcomeViewModel}
     */
    public static WelcomePresenterFactory create(Provider<Resources> resources,
                                                 Provider<IntentResolver> utilityProvider) {
        return new WelcomePresenterFactory(resources, utilityProvider);
    }

    /**
     * Creates a new instance of {@link WelcomeViewModel}.
     *
     * @param resources       The {@link Provider} for {@link Resources}.
     * @param utilityProvider The {@link Provider} for {@link IntentResolver}.
     * @return A new instance of {@link WelcomeViewModel}.
     */
    public static WelcomeViewModel newInstance(Provider<Resources> resources,
                                               Provider<IntentResolver> utilityProvider) {
        return new WelcomeViewModel(resources.get(), utilityProvider.get());
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance(resourcesProvider, utilProvider);
    }
}

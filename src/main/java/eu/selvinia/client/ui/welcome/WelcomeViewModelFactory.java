package eu.selvinia.client.ui.welcome;

import android.content.res.Resources;

import javax.inject.Provider;
import eu.selvinia.client.util.IntentResolver;

/**
 * The factory for creating {@link WelcomeViewModel}
 */
public final class WelcomeViewModelFactory implements Provider<WelcomeViewModel> {

    private final Provider<Resources> resourcesProvider;
    private final Provider<IntentResolver> intentResolverProvider;

    public WelcomeViewModelFactory(Provider<Resources> resourcesProviderArgument,
                                   Provider<IntentResolver> intentResolverProviderArgument) {
        this.intentResolverProvider = intentResolverProviderArgument;
        this.resourcesProvider = resourcesProviderArgument;
    }

    /**
     * Creates the {@link WelcomeViewModelFactory} for {@link WelcomeViewModel}.
     *
     * @param resources       The {@link Provider} for {@link Resources}.
     * @param intentResolverProvider The {@link Provider} for {@link IntentResolver}.
     * @return The factory for creating {@link WelcomeViewModel}
     */
    public static WelcomeViewModelFactory create(Provider<Resources> resources,
                                                 Provider<IntentResolver> intentResolverProvider) {
        return new WelcomeViewModelFactory(resources, intentResolverProvider);
    }

    /**
     * Creates a new instance of {@link WelcomeViewModel}.
     *
     * @param resources       The {@link Provider} for {@link Resources}.
     * @param intentResolverProvider The {@link Provider} for {@link IntentResolver}.
     * @return A new instance of {@link WelcomeViewModel}.
     */
    public static WelcomeViewModel newInstance(Provider<Resources> resources,
                                               Provider<IntentResolver> intentResolverProvider) {
        return new WelcomeViewModel(resources.get(), intentResolverProvider.get());
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance(resourcesProvider, intentResolverProvider);
    }
}

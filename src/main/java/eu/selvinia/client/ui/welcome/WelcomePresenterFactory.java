package eu.selvinia.client.ui.welcome;

import android.content.res.Resources;

import d.a.a_2;
import eu.selvinia.client.util.IntentResolver;

/**
 * The factory for creating {@link WelcomeViewModel}
 */
public final class WelcomePresenterFactory implements a_2<WelcomeViewModel> {

    private final a_2<Resources> resourcesProvider;
    private final a_2<IntentResolver> utilProvider;

    public WelcomePresenterFactory(a_2<Resources> resourcesProviderArgument,
                                   a_2<IntentResolver> utilityProviderArgument) {
        this.utilProvider = utilityProviderArgument;
        this.resourcesProvider = resourcesProviderArgument;
    }

    /**
     * Creates the {@link WelcomePresenterFactory} for {@link WelcomeViewModel}.
     *
     * @param resources       The {@link a_2} for {@link Resources}.
     * @param utilityProvider The {@link a_2} for {@link IntentResolver}.
     * @return The factory for creating {@link WelcomeViewModel}
     */
    public static WelcomePresenterFactory create(a_2<Resources> resources,
                                                 a_2<IntentResolver> utilityProvider) {
        return new WelcomePresenterFactory(resources, utilityProvider);
    }

    /**
     * Creates a new instance of {@link WelcomeViewModel}.
     *
     * @param resources       The {@link a_2} for {@link Resources}.
     * @param utilityProvider The {@link a_2} for {@link IntentResolver}.
     * @return A new instance of {@link WelcomeViewModel}.
     */
    public static WelcomeViewModel newInstance(a_2<Resources> resources,
                                               a_2<IntentResolver> utilityProvider) {
        return new WelcomeViewModel(resources.get(), utilityProvider.get());
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance(resourcesProvider, utilProvider);
    }
}

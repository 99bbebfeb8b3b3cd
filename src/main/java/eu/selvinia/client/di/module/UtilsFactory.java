package eu.selvinia.client.di.module;

import android.app.Application;

import javax.inject.Provider;

import eu.selvinia.client.util.IntentResolver;

/**
 * The name says Utils, but the provided type is IntentResolver, made by the module's provideIntentResolver.
 * Nothing is cached between get() calls.
 */
public final class UtilsFactory implements Provider<IntentResolver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public UtilsFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntentResolver get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static UtilsFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new UtilsFactory(module, applicationProvider);
  }

  public static IntentResolver provideFromProvider(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideUtils(module, applicationProvider.get());
  }

  public static IntentResolver proxyProvideUtils(
      AppModule instance, Application application) {
    IntentResolver resolver = instance.provideIntentResolver(application);
    dagger.internal.Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

/*
 * Supplies IntentResolver objects for injection. It resolves the Application from its provider and
 * passes it to the module's provideIntentResolver. get() runs the static provideIntentResolver,
 * which reads the provider, and then proxyProvideIntentResolver, which calls the module and checks
 * the result.
 */
package eu.selvinia.client.di.module;

import android.app.Application;

import javax.inject.Provider;

import eu.selvinia.client.util.IntentResolver;

/**
 * Provides the IntentResolver made by the module's provideIntentResolver.
 * Nothing is cached between get() calls.
 */
public final class IntentResolverFactory implements Provider<IntentResolver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public IntentResolverFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntentResolver get() {
    return provideIntentResolver(module, applicationProvider);
  }

  public static IntentResolverFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new IntentResolverFactory(module, applicationProvider);
  }

  public static IntentResolver provideIntentResolver(
      AppModule module, Provider<Application> applicationProvider) {
    // The application provider is read on every call, not at construction.
    return proxyProvideIntentResolver(module, applicationProvider.get());
  }

  public static IntentResolver proxyProvideIntentResolver(
      AppModule instance, Application application) {
    IntentResolver resolver = instance.provideIntentResolver(application);
    // A null resolver from the module throws a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

package eu.selvinia.client.di.module;

import android.app.Application;

import d.a.a_2;

import eu.selvinia.client.util.IntentResolver;

/**
 * The name says Utils, but the provided type is IntentResolver, made by the module's provideUtils.
 * Nothing is cached between get() calls.
 */
public final class UtilsFactory implements a_2<IntentResolver> {
  private final AppModule module;

  private final a_2<Application> applicationProvider;

  public UtilsFactory(
      AppModule module, a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntentResolver get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static UtilsFactory create(
      AppModule module, a_2<Application> applicationProvider) {
    return new UtilsFactory(module, applicationProvider);
  }

  public static IntentResolver provideFromProvider(
      AppModule module, a_2<Application> applicationProvider) {
    return proxyProvideUtils(module, applicationProvider.get());
  }

  public static IntentResolver proxyProvideUtils(
      AppModule instance, Application application) {
    IntentResolver resolver = instance.provideUtils(application);
    b.a.d_2.b(resolver, "Cannot return null from a non-@Nullable @Provides method");
    return resolver;
  }
}

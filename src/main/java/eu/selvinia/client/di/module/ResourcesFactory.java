/*
 * Yields Resources by calling AppModule.provideResources with an Application drawn from a
 * Provider. get() delegates to the static provideResources, which resolves the Application and
 * passes it to proxyProvideResources for the module call and a null check.
 */
package eu.selvinia.client.di.module;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider);
  }

  public static ResourcesFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(
      AppModule module, Provider<Application> applicationProvider) {
    return proxyProvideResources(module, applicationProvider.get());
  }

  public static Resources proxyProvideResources(AppModule instance, Application application) {
    Resources resources = instance.provideResources(application);
    // A null from the module stops here with the message below, instead of reaching the code that
    // asked for Resources.
    dagger.internal.Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}

/*
 * Supplies the Application through the Provider interface: get(), provideApplication and
 * proxyProvideApplication each hand off to the next, ending in module.provideApplication(), and
 * the last step rejects a null result.
 */
package eu.selvinia.client.di.module;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule module) {
    return proxyProvideApplication(module);
  }

  /**
   * Each call asks the module again, because nothing in this class keeps the result.
   */
  public static Application proxyProvideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}

package eu.selvinia.client.di.module;

import android.app.Application;

import d.a.a_2;

/**
 * Provider that hands out the module's Application. Other factories here take it as their
 * applicationProvider.
 */
public final class ApplicationFactory implements a_2<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideFromModule(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideFromModule(AppModule module) {
    return proxyProvideApplication(module);
  }

  /**
   * Calls the module every time; nothing is kept in this class.
   */
  public static Application proxyProvideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    b.a.d_2.b(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}

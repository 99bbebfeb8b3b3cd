package eu.selvinia.client.di.module;

import android.app.Application;

import d.a.a_2;

import eu.selvinia.client.model.AuthenticationStorage;

/**
 * Provider of AuthenticationStorage. It holds no cached instance: each get() resolves the
 * Application again and asks the module again.
 */
public final class AuthenticationStorageFactory implements a_2<AuthenticationStorage> {
  private final AppModule module;

  private final a_2<Application> applicationProvider;

  public AuthenticationStorageFactory(
      AppModule module, a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthenticationStorage get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static AuthenticationStorageFactory create(
      AppModule module, a_2<Application> applicationProvider) {
    return new AuthenticationStorageFactory(module, applicationProvider);
  }

  public static AuthenticationStorage provideFromProvider(
      AppModule module, a_2<Application> applicationProvider) {
    return proxyProvideAuthenticationStorage(module, applicationProvider.get());
  }

  public static AuthenticationStorage proxyProvideAuthenticationStorage(
      AppModule instance, Application application) {
    AuthenticationStorage storage = instance.provideAuthenticationStorage(application);
    b.a.d_2.b(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}

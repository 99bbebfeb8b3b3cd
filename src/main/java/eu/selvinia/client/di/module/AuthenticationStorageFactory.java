/*
 * Builds an AuthenticationStorage by asking an AppModule for it and passing in the Application
 * from a separate Provider. The instance get() and the static provideAuthenticationStorage first
 * resolve the Application, then hand it to proxyProvideAuthenticationStorage, which calls the
 * module and refuses a null result.
 */
package eu.selvinia.client.di.module;

import android.app.Application;

import javax.inject.Provider;

import eu.selvinia.client.model.AuthenticationStorage;

public final class AuthenticationStorageFactory implements Provider<AuthenticationStorage> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AuthenticationStorageFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthenticationStorage get() {
    return provideAuthenticationStorage(module, applicationProvider);
  }

  public static AuthenticationStorageFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AuthenticationStorageFactory(module, applicationProvider);
  }

  public static AuthenticationStorage provideAuthenticationStorage(
      AppModule module, Provider<Application> applicationProvider) {
    // The Application provider is queried on every call, so whatever it returns at that moment is
    // passed to the module.
    return proxyProvideAuthenticationStorage(module, applicationProvider.get());
  }

  public static AuthenticationStorage proxyProvideAuthenticationStorage(
      AppModule instance, Application application) {
    AuthenticationStorage storage = instance.provideAuthenticationStorage(application);
    dagger.internal.Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}

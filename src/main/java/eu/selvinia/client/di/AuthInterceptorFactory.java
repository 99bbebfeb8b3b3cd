/*
 * Supplies AuthInterceptor instances through NetworkModule.provideAuthInterceptor. get() resolves
 * the authentication storage and Android Resources from their providers, lets the module build the
 * interceptor from them, and null-checks the result, throwing NullPointerException if the module
 * returned null. The static methods let the same steps run either from providers or from already
 * resolved values.
 */
package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.AuthInterceptor;

public final class AuthInterceptorFactory implements javax.inject.Provider<AuthInterceptor> {
  private final NetworkModule module;

  private final javax.inject.Provider<AuthenticationStorage> authenticationStorageProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public AuthInterceptorFactory(
      NetworkModule module,
      javax.inject.Provider<AuthenticationStorage> authenticationStorageProvider,
      javax.inject.Provider<Resources> resourcesProvider
  ) {
    this.module = module;
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static AuthInterceptorFactory create(
      NetworkModule module,
      javax.inject.Provider<AuthenticationStorage> authenticationStorageProvider,
      javax.inject.Provider<Resources> resourcesProvider
  ) {
    return new AuthInterceptorFactory(module, authenticationStorageProvider, resourcesProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(NetworkModule instance,
      javax.inject.Provider<AuthenticationStorage> authenticationStorageProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    // Both providers are resolved before the module is called, in argument order: storage first,
    // then resources.
    return proxyProvideAuthInterceptor(instance, authenticationStorageProvider.get(), resourcesProvider.get());
  }

  public static AuthInterceptor proxyProvideAuthInterceptor(NetworkModule instance,
      AuthenticationStorage authenticationStorage, Resources resources) {
    // The module reads the saved user's key at this moment, so the interceptor carries whatever
    // the storage held when get() ran.
    AuthInterceptor authInterceptor = instance.provideAuthInterceptor(authenticationStorage, resources);
    dagger.internal.Preconditions.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return authInterceptor;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, authenticationStorageProvider, resourcesProvider);
  }
}

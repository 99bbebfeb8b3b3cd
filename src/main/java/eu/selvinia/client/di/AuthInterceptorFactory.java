package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.network.AuthInterceptor;

/**
 * Each get() calls the module again with fresh values from both providers. By itself this class
 * never reuses an earlier interceptor.
 */
public final class AuthInterceptorFactory implements d.a.a_2<AuthInterceptor> {
  private final NetworkModule module;

  private final d.a.a_2<AuthenticationStorage> authenticationStorageProvider;

  private final d.a.a_2<Resources> resourcesProvider;

  public AuthInterceptorFactory(
      NetworkModule module,
      d.a.a_2<AuthenticationStorage> authenticationStorageProvider,
      d.a.a_2<Resources> resourcesProvider
  ) {
    this.module = module;
    this.authenticationStorageProvider = authenticationStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static AuthInterceptorFactory create(
      NetworkModule module,
      d.a.a_2<AuthenticationStorage> authenticationStorageProvider,
      d.a.a_2<Resources> resourcesProvider
  ) {
    return new AuthInterceptorFactory(module, authenticationStorageProvider, resourcesProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(NetworkModule instance,
      d.a.a_2<AuthenticationStorage> authenticationStorageProvider,
      d.a.a_2<Resources> resourcesProvider) {
    // Both dependencies are resolved at call time, storage first, then resources.
    return proxyProvideAuthInterceptor(instance, authenticationStorageProvider.get(), resourcesProvider.get());
  }

  public static AuthInterceptor proxyProvideAuthInterceptor(NetworkModule instance,
      AuthenticationStorage authenticationStorage, Resources resources) {
    AuthInterceptor authInterceptor = instance.provideAuthInterceptor(authenticationStorage, resources);
    // The module method must not return null. The message passed here states that rule.
    b.a.d_2.b(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
    return authInterceptor;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, authenticationStorageProvider, resourcesProvider);
  }
}

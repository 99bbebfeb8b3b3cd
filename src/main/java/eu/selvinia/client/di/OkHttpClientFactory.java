/*
 * Supplies the shared OkHttpClient through NetworkModule.provideOkHttpClient. get() resolves the
 * cache and the auth interceptor from their providers, the module assembles the client around
 * them, and a null result raises NullPointerException. Because the interceptor is resolved here,
 * the first get() also forces it to be built, reading the saved user's key.
 */
package eu.selvinia.client.di;

import eu.selvinia.client.network.AuthInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements javax.inject.Provider<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<AuthInterceptor> authInterceptorProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider) {
    return new OkHttpClientFactory(module, cacheProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider) {
    // The cache is resolved before the interceptor; in the component both are DoubleCheck-wrapped,
    // so these are the same instances the activities receive.
    return proxyProvideOkHttpClient(instance, cacheProvider.get(), authInterceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, Cache cache, AuthInterceptor authInterceptor) {
    OkHttpClient okHttpClient = instance.provideOkHttpClient(cache, authInterceptor);
    dagger.internal.Preconditions.checkNotNull(okHttpClient, "Cannot return null from a " +
        "non-@Nullable @Provides method");
    return okHttpClient;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, cacheProvider, authInterceptorProvider);
  }
}

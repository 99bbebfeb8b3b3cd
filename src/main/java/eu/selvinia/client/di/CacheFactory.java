/*
 * Supplies the OkHttp response cache through NetworkModule.provideCache: get() resolves the
 * Application, the module places the cache in its cache directory, and a null result raises
 * NullPointerException. The component wraps this factory in DoubleCheck, so one cache instance is
 * shared per component.
 */
package eu.selvinia.client.di;

import android.app.Application;

import okhttp3.Cache;

public final class CacheFactory implements javax.inject.Provider<Cache> {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public CacheFactory(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static CacheFactory create(
      NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(NetworkModule instance,
      javax.inject.Provider<Application> applicationProvider) {
    // Called directly, each get() builds a new Cache over the same directory; sharing relies on
    // the caller's wrapping.
    return proxyProvideCache(instance, applicationProvider.get());
  }

  public static Cache proxyProvideCache(NetworkModule instance, Application application) {
    Cache cache = instance.provideCache(application);
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }

  @Override
  public Cache get() {
    return provideCache(module, applicationProvider);
  }
}

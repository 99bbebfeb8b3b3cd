/*
 * Supplies the second Retrofit: get() resolves Gson, the OkHttpClient and Android Resources,
 * passes them to NetworkModule.provideSecondaryRetrofit, and throws NullPointerException if the
 * module returned null. Because the OkHttpClient comes from the same DoubleCheck provider as the
 * primary Retrofit's, both Retrofits send through one client, one cache and one auth interceptor;
 * only the base URL string differs.
 */
package eu.selvinia.client.di;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls provideSecondaryRetrofit, so this Retrofit targets the secondaryBaseUrl string.
 */
public final class SecondaryRetrofitFactory implements javax.inject.Provider<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public SecondaryRetrofitFactory(
      NetworkModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Resources> resourcesProvider
  ) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static SecondaryRetrofitFactory create(
      NetworkModule module,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Resources> resourcesProvider
  ) {
    return new SecondaryRetrofitFactory(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideSecondaryRetrofit(NetworkModule instance, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Resources> resourcesProvider) {
    // Providers are resolved in argument order: Gson, client, then resources.
    return proxyProvideSecondaryRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static Retrofit proxyProvideSecondaryRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Resources resources) {
    // The result feeds SecondaryServiceFactory, whose service backs the registration and
    // forgot-PIN view models in the component.
    Retrofit retrofit = instance.provideSecondaryRetrofit(gson, okHttpClient, resources);
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Wrapped in DoubleCheck by the component, so this Retrofit is built once and reused.
    return provideSecondaryRetrofit(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }
}

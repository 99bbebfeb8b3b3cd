/*
 * Supplies the primary Retrofit by resolving Gson, the OkHttpClient and Android Resources from
 * their providers and passing them to NetworkModule.provideRetrofit, then rejecting a null result
 * with NullPointerException. It differs from SecondaryRetrofitFactory only in which module method
 * it calls; both take identical inputs.
 */
package eu.selvinia.client.di;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds through provideRetrofit, so this Retrofit targets the baseUrl string.
 */
public final class RetrofitFactory implements javax.inject.Provider<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public RetrofitFactory(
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

  public static RetrofitFactory create(NetworkModule module, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Resources> resourcesProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    // In the component, resolving the OkHttpClient here builds, on first use, the cache and auth
    // interceptor it depends on.
    return proxyProvideRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Resources resources) {
    // Resources supplies the baseUrl string; a base URL that Retrofit rejects surfaces as an
    // exception from this call.
    Retrofit retrofit = instance.provideRetrofit(gson, okHttpClient, resources);
    dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // The component wraps this in DoubleCheck, so the module call runs once and its Retrofit is
    // reused.
    return provideRetrofit(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }
}

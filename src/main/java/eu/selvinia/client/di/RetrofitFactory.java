package eu.selvinia.client.di;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Despite provideSecondaryRetrofit in its method names, this builds through provideRetrofit and so
 * targets the baseUrl string.
 */
public final class RetrofitFactory implements d.a.a_2<Retrofit> {
  private final NetworkModule module;

  private final d.a.a_2<Gson> gsonProvider;

  private final d.a.a_2<OkHttpClient> okHttpClientProvider;

  private final d.a.a_2<Resources> resourcesProvider;

  public RetrofitFactory(
      NetworkModule module,
      d.a.a_2<Gson> gsonProvider,
      d.a.a_2<OkHttpClient> okHttpClientProvider,
      d.a.a_2<Resources> resourcesProvider
  ) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static RetrofitFactory create(NetworkModule module, d.a.a_2<Gson> gsonProvider,
      d.a.a_2<OkHttpClient> okHttpClientProvider, d.a.a_2<Resources> resourcesProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideSecondaryRetrofit(NetworkModule instance,
      d.a.a_2<Gson> gsonProvider, d.a.a_2<OkHttpClient> okHttpClientProvider,
      d.a.a_2<Resources> resourcesProvider) {
    return proxyProvideSecondaryRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static Retrofit proxyProvideSecondaryRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Resources resources) {
    // Renaming either factory's methods without checking this call would swap the two base URLs.
    Retrofit retrofit = instance.provideRetrofit(gson, okHttpClient, resources);
    b.a.d_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  @Override
  public Retrofit get() {
    return provideSecondaryRetrofit(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }
}

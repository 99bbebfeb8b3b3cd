package eu.selvinia.client.di;

import android.content.res.Resources;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Calls provideSecondaryRetrofit, so this Retrofit targets the secondaryBaseUrl string.
 * RetrofitFactory is the reverse: its method names say secondary, but it builds the primary one.
 */
public final class SecondaryRetrofitFactory implements d.a.a_2<Retrofit> {
  private final NetworkModule module;

  private final d.a.a_2<Gson> gsonProvider;

  private final d.a.a_2<OkHttpClient> okHttpClientProvider;

  private final d.a.a_2<Resources> resourcesProvider;

  public SecondaryRetrofitFactory(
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

  public static SecondaryRetrofitFactory create(
      NetworkModule module,
      d.a.a_2<Gson> gsonProvider,
      d.a.a_2<OkHttpClient> okHttpClientProvider,
      d.a.a_2<Resources> resourcesProvider
  ) {
    return new SecondaryRetrofitFactory(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, d.a.a_2<Gson> gsonProvider,
      d.a.a_2<OkHttpClient> okHttpClientProvider, d.a.a_2<Resources> resourcesProvider) {
    return proxyProvideRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, Resources resources) {
    // Only this factory reaches provideSecondaryRetrofit on the module.
    Retrofit retrofit = instance.provideSecondaryRetrofit(gson, okHttpClient, resources);
    b.a.d_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider, okHttpClientProvider, resourcesProvider);
  }
}

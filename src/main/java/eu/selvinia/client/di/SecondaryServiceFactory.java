package eu.selvinia.client.di;

import eu.selvinia.client.network.ApiService;

import retrofit2.Retrofit;

/**
 * Named secondary, yet the component feeds it retrofitProvider, the baseUrl Retrofit. The
 * service's target depends only on the Retrofit passed in.
 */
public final class SecondaryServiceFactory implements d.a.a_2<ApiService> {
  private final NetworkModule module;

  private final d.a.a_2<Retrofit> retrofitProvider;

  public SecondaryServiceFactory(NetworkModule module, d.a.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SecondaryServiceFactory create(
      NetworkModule module, d.a.a_2<Retrofit> retrofitProvider) {
    return new SecondaryServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideSecondaryService(NetworkModule instance,
      d.a.a_2<Retrofit> retrofitProvider) {
    return proxyProvideSecondaryService(instance, retrofitProvider.get());
  }

  public static ApiService proxyProvideSecondaryService(NetworkModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideSecondaryService(retrofit);
    b.a.d_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public ApiService get() {
    return provideSecondaryService(module, retrofitProvider);
  }
}

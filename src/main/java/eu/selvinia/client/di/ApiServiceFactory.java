package eu.selvinia.client.di;

import eu.selvinia.client.network.ApiService;

import retrofit2.Retrofit;

/**
 * Builds an ApiService for whichever Retrofit it is given. In the component, that is the
 * secondaryBaseUrl one. Each get() creates a new service.
 */
public final class ApiServiceFactory implements d.a.a_2<ApiService> {
  private final NetworkModule module;

  private final d.a.a_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, d.a.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(
      NetworkModule module, d.a.a_2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideService(NetworkModule instance,
      d.a.a_2<Retrofit> retrofitProvider) {
    return proxyProvideService(instance, retrofitProvider.get());
  }

  public static ApiService proxyProvideService(NetworkModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideService(retrofit);
    b.a.d_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public ApiService get() {
    return provideService(module, retrofitProvider);
  }
}

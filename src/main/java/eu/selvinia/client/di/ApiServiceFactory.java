/*
 * Adapts NetworkModule.provideService to the javax.inject Provider interface so the component can
 * wire it lazily. get() resolves a Retrofit from the stored provider, has the module create the
 * service from it, and checks the result, throwing NullPointerException with the quoted message if
 * the module returned null.
 */
package eu.selvinia.client.di;

import eu.selvinia.client.network.ApiService;

import retrofit2.Retrofit;

/**
 * Builds an ApiService for whichever Retrofit it is given. In the component, that is the
 * baseUrl one. Each get() creates a new service.
 */
public final class ApiServiceFactory implements javax.inject.Provider<ApiService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(
      NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideService(NetworkModule instance,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved on every call; in DaggerAppComponent that provider is
    // DoubleCheck-wrapped, so repeated calls here reuse one Retrofit.
    return proxyProvideService(instance, retrofitProvider.get());
  }

  public static ApiService proxyProvideService(NetworkModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideService(retrofit);
    dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public ApiService get() {
    return provideService(module, retrofitProvider);
  }
}

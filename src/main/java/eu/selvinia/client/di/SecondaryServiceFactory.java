/*
 * Supplies the ApiService for the secondary base URL: get() resolves a Retrofit,
 * NetworkModule.provideSecondaryService creates the service interface from it, and a null result
 * raises NullPointerException. The module method has the same body as provideService, so this
 * class and ApiServiceFactory differ only by the Retrofit wired in.
 */
package eu.selvinia.client.di;

import eu.selvinia.client.network.ApiService;

import retrofit2.Retrofit;

/**
 * The component feeds it secondaryRetrofitProvider, the secondaryBaseUrl Retrofit. The service's
 * target depends only on the Retrofit passed in.
 */
public final class SecondaryServiceFactory implements javax.inject.Provider<ApiService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public SecondaryServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SecondaryServiceFactory create(
      NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SecondaryServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideSecondaryService(NetworkModule instance,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The component passes secondaryRetrofitProvider here; handing it the primary provider instead
    // would send registration and forgot-PIN calls to the baseUrl host.
    return proxyProvideSecondaryService(instance, retrofitProvider.get());
  }

  public static ApiService proxyProvideSecondaryService(NetworkModule instance, Retrofit retrofit) {
    ApiService apiService = instance.provideSecondaryService(retrofit);
    dagger.internal.Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }

  @Override
  public ApiService get() {
    return provideSecondaryService(module, retrofitProvider);
  }
}

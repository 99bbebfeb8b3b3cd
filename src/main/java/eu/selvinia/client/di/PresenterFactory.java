package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.network.ApiService;

/**
 * Supplies AccountsRepository. In the component, its ApiService is the baseUrl-backed one.
 */
public final class PresenterFactory implements javax.inject.Provider<AccountsRepository> {
  private final PresenterModule module;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public PresenterFactory(PresenterModule module, javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static PresenterFactory create(PresenterModule module,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Resources> resourcesProvider) {
    return new PresenterFactory(module, apiServiceProvider, resourcesProvider);
  }

  public static AccountsRepository providePresenter(PresenterModule instance,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Resources> resourcesProvider) {
    // Each call resolves both providers and builds a new repository.
    return proxyProvidePresenter(instance, apiServiceProvider.get(), resourcesProvider.get());
  }

  public static AccountsRepository proxyProvidePresenter(PresenterModule instance,
      ApiService apiService, Resources resources) {
    AccountsRepository repository = instance.createPresenter(apiService, resources);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public AccountsRepository get() {
    return providePresenter(module, apiServiceProvider, resourcesProvider);
  }
}

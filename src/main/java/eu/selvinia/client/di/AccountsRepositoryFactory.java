/*
 * Builds AccountsRepository instances for dependency injection by asking the module's
 * provideAccountsRepository for one, given an ApiService and Resources taken from their providers.
 * get() runs the static provideAccountsRepository, which resolves both providers and then hands
 * the values to proxyProvideAccountsRepository, which calls the module and rejects a null result.
 * Nothing is cached between calls.
 */
package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.network.ApiService;

/**
 * Supplies AccountsRepository. In the component, its ApiService is the baseUrl-backed one.
 */
public final class AccountsRepositoryFactory implements javax.inject.Provider<AccountsRepository> {
  private final AccountsRepositoryModule module;

  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without calling them, so they are resolved only when get() runs.
   */
  public AccountsRepositoryFactory(AccountsRepositoryModule module, javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static AccountsRepositoryFactory create(AccountsRepositoryModule module,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Resources> resourcesProvider) {
    return new AccountsRepositoryFactory(module, apiServiceProvider, resourcesProvider);
  }

  public static AccountsRepository provideAccountsRepository(AccountsRepositoryModule instance,
      javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<Resources> resourcesProvider) {
    // Each call resolves both providers and builds a new repository.
    return proxyProvideAccountsRepository(instance, apiServiceProvider.get(), resourcesProvider.get());
  }

  public static AccountsRepository proxyProvideAccountsRepository(AccountsRepositoryModule instance,
      ApiService apiService, Resources resources) {
    AccountsRepository repository = instance.provideAccountsRepository(apiService, resources);
    // A null from the module throws a NullPointerException with this message here instead of
    // reaching the code that asked for the repository.
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public AccountsRepository get() {
    return provideAccountsRepository(module, apiServiceProvider, resourcesProvider);
  }
}

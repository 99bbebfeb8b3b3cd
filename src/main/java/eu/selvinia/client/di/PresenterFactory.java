package eu.selvinia.client.di;

import android.content.res.Resources;

import eu.selvinia.client.accountlist.AccountsRepository;
import eu.selvinia.client.network.ApiService;

/**
 * Supplies AccountsRepository. In the component, its ApiService is the baseUrl-backed one.
 */
public final class PresenterFactory implements d.a.a_2<AccountsRepository> {
  private final PresenterModule module;

  private final d.a.a_2<ApiService> apiServiceProvider;

  private final d.a.a_2<Resources> resourcesProvider;

  public PresenterFactory(PresenterModule module, d.a.a_2<ApiService> apiServiceProvider,
      d.a.a_2<Resources> resourcesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static PresenterFactory create(PresenterModule module,
      d.a.a_2<ApiService> apiServiceProvider, d.a.a_2<Resources> resourcesProvider) {
    return new PresenterFactory(module, apiServiceProvider, resourcesProvider);
  }

  public static AccountsRepository providePresenter(PresenterModule instance,
      d.a.a_2<ApiService> apiServiceProvider, d.a.a_2<Resources> resourcesProvider) {
    // Each call resolves both providers and builds a new repository.
    return proxyProvidePresenter(instance, apiServiceProvider.get(), resourcesProvider.get());
  }

  public static AccountsRepository proxyProvidePresenter(PresenterModule instance,
      ApiService apiService, Resources resources) {
    AccountsRepository repository = instance.createPresenter(apiService, resources);
    b.a.d_2.b(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public AccountsRepository get() {
    return providePresenter(module, apiServiceProvider, resourcesProvider);
  }
}

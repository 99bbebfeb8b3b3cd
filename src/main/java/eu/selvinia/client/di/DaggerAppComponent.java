/*
 * Wires the app's object graph and injects activities through the ActivityInjector methods.
 * Builder.build() supplies the modules and the private constructor runs initialize(), which
 * creates each provider in dependency order; the network stack, application, storage, resources
 * and fingerprint prefs are DoubleCheck-wrapped, so each is built on first use and then shared.
 * Each inject(...) call gives the activity a fresh ViewModelFactory over thirteen view-model
 * providers, and the login, main and change-PIN screens also get shared singletons such as the
 * auth interceptor. Registration and forgot-PIN view models reach the secondary service; the
 * others that need one reach the primary service.
 */
package eu.selvinia.client.di;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import eu.selvinia.client.MainScreenActivity;
import eu.selvinia.client.MainScreenInjector;
import eu.selvinia.client.accounts.AccountListViewModel;
import eu.selvinia.client.accounts.AccountListViewModelFactory;
import eu.selvinia.client.di.module.ApplicationFactory;
import eu.selvinia.client.di.module.AppModule;
import eu.selvinia.client.di.module.AuthenticationStorageFactory;
import eu.selvinia.client.di.module.FingerprintPrefsFactory;
import eu.selvinia.client.di.module.ResourcesFactory;
import eu.selvinia.client.di.module.IntentResolverFactory;
import eu.selvinia.client.lifecycle.ViewModelFactory;
import eu.selvinia.client.model.AuthenticationStorage;
import eu.selvinia.client.model.FingerprintPrefs;
import eu.selvinia.client.network.ApiService;
import eu.selvinia.client.network.AuthInterceptor;
import eu.selvinia.client.ui.accountDetail.AccountDetailActivity;
import eu.selvinia.client.ui.accountDetail.AccountDetailMembersInjector;
import eu.selvinia.client.ui.accountDetail.AccountDetailViewModel;
import eu.selvinia.client.ui.accountDetail.AccountDetailViewModelFactory;
import eu.selvinia.client.ui.changePin.ChangePinActivity;
import eu.selvinia.client.ui.changePin.ChangePinInjector;
import eu.selvinia.client.ui.changePin.ChangePinViewModel;
import eu.selvinia.client.ui.changePin.ChangePinViewModelFactory;
import eu.selvinia.client.ui.forgotPin.ForgotPinActivity;
import eu.selvinia.client.ui.forgotPin.ForgotPinInjector;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModel;
import eu.selvinia.client.ui.forgotPin.ForgotPinViewModelFactory;
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity;
import eu.selvinia.client.ui.loanDetails.LoanDetailsActivity_MembersInjector;
import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel;
import eu.selvinia.client.ui.loanDetails.LoanDetailsViewModel_Factory;
import eu.selvinia.client.ui.login.LoginActivity;
import eu.selvinia.client.ui.login.LoginActivity_MembersInjector;
import eu.selvinia.client.ui.login.LoginViewModel;
import eu.selvinia.client.ui.login.LoginViewModel_Factory;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountActivity;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountInjector;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModel;
import eu.selvinia.client.ui.newLoan.loanAmount.LoanAmountViewModelFactory;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailActivity;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailInjector;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModel;
import eu.selvinia.client.ui.newLoan.loanDetail.LoanDetailViewModelFactory;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanActivity;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanActivityInjector;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanViewModel;
import eu.selvinia.client.ui.newLoan.pickLoan.PickLoanViewModel_Factory;
import eu.selvinia.client.ui.registration.RegistrationActivity;
import eu.selvinia.client.ui.registration.RegistrationActivityInjector;
import eu.selvinia.client.ui.registration.RegistrationViewModel;
import eu.selvinia.client.ui.registration.RegistrationViewModel_Factory;
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivity;
import eu.selvinia.client.ui.transactionScreen.TransactionScreenActivityInjector;
import eu.selvinia.client.ui.transactionScreen.TransactionViewModel;
import eu.selvinia.client.ui.transactionScreen.TransactionViewModelFactory;
import eu.selvinia.client.ui.transferFunds.TransferFundsActivity;
import eu.selvinia.client.ui.transferFunds.TransferFundsInjector;
import eu.selvinia.client.ui.transferFunds.TransferFundsViewModel;
import eu.selvinia.client.ui.transferFunds.TransferFundsViewModelFactory;
import eu.selvinia.client.ui.welcome.WelcomeActivity;
import eu.selvinia.client.ui.welcome.WelcomeInjector;
import eu.selvinia.client.ui.welcome.WelcomeViewModelFactory;
import eu.selvinia.client.ui.welcome.WelcomeViewModel;

import java.util.Map;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements ActivityInjector {
  /**
   * All fields are set once in initialize() and not reassigned. The Provider-typed ones are
   * DoubleCheck wrappers that call their factory on the first get() and return that same instance
   * afterwards; the fields typed as concrete factory classes are used unwrapped.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Cache> cacheProvider;

  private javax.inject.Provider<AuthenticationStorage> authenticationStorageProvider;

  private javax.inject.Provider<Resources> resourcesProvider;

  /**
   * One AuthInterceptor per component: the same object goes into the OkHttpClient and to
   * LoginActivity, MainScreenActivity and ChangePinActivity.
   */
  private javax.inject.Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Shared by both Retrofit instances, so primary and secondary calls go through one cache and one
   * auth interceptor.
   */
  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<ApiService> serviceProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private IntentResolverFactory intentResolverProvider;

  private WelcomeViewModelFactory welcomeViewModelFactory;

  /**
   * Built from the same Gson, client and resources as retrofitProvider; only the module method,
   * and so the base URL string, differs.
   */
  private javax.inject.Provider<Retrofit> secondaryRetrofitProvider;

  private javax.inject.Provider<ApiService> secondaryServiceProvider;

  private RegistrationViewModel_Factory registrationViewModelFactory;

  private ForgotPinViewModelFactory forgotPinViewModelFactory;

  /**
   * Not DoubleCheck-wrapped; it is built over the primary service and resources and feeds
   * AccountListViewModelFactory.
   */
  private AccountsRepositoryFactory accountsRepositoryProvider;

  private AccountListViewModelFactory accountListViewModelFactory;

  private AccountDetailViewModelFactory accountDetailViewModelFactory;

  private TransferFundsViewModelFactory transferFundsViewModelFactory;

  private ChangePinViewModelFactory changePinViewModelFactory;

  private LoanDetailsViewModel_Factory loanDetailsViewModelFactory;

  private TransactionViewModelFactory transactionScreenViewModelFactory;

  private PickLoanViewModel_Factory pickLoanViewModelFactory;

  private LoanAmountViewModelFactory loanAmountViewModelFactory;

  private LoanDetailViewModelFactory loanDetailViewModelFactory;

  private javax.inject.Provider<FingerprintPrefs> fingerprintPrefsProvider;

  /**
   * Each inject helper sets fields through the activity's injector class and returns the same
   * instance; most set only a ViewModelFactory.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    RegistrationActivityInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private TransactionScreenActivity injectTransactionScreenActivity(
      TransactionScreenActivity instance) {
    TransactionScreenActivityInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private TransferFundsActivity injectTransferFundsActivity(TransferFundsActivity instance) {
    TransferFundsInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    WelcomeInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * The only way to obtain a component, since both the component and Builder constructors are
   * private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ViewModelFactory and a new map are built on every call, so two activities never share a
   * factory object, though the view-model providers inside are the same fields.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
    // 13 is the expected entry count and matches the puts below; keep it in step when adding a
    // view model so the map is sized for its contents.
    dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(13);
    // Each value is a field set in initialize(), so this method must only run after construction;
    // before that the values would be null.
    mapBuilder.put(LoginViewModel.class, loginViewModelProvider);
    // WelcomeViewModel is served by WelcomeViewModelFactory, whose name breaks the view-model
    // pattern.
    mapBuilder.put(WelcomeViewModel.class, welcomeViewModelFactory);
    mapBuilder.put(RegistrationViewModel.class, registrationViewModelFactory);
    mapBuilder.put(ForgotPinViewModel.class, forgotPinViewModelFactory);
    mapBuilder.put(AccountListViewModel.class, accountListViewModelFactory);
    mapBuilder.put(AccountDetailViewModel.class, accountDetailViewModelFactory);
    mapBuilder.put(TransferFundsViewModel.class, transferFundsViewModelFactory);
    mapBuilder.put(ChangePinViewModel.class, changePinViewModelFactory);
    mapBuilder.put(LoanDetailsViewModel.class, loanDetailsViewModelFactory);
    mapBuilder.put(TransactionViewModel.class, transactionScreenViewModelFactory);
    mapBuilder.put(PickLoanViewModel.class, pickLoanViewModelFactory);
    mapBuilder.put(LoanAmountViewModel.class, loanAmountViewModelFactory);
    mapBuilder.put(LoanDetailViewModel.class, loanDetailViewModelFactory);
    return mapBuilder.build();
  }

  /**
   * Order matters: each create() call receives the current value of earlier fields, so a provider
   * must be assigned before any line that passes it. Moving the applicationProvider line below
   * cacheProvider, for example, would hand CacheFactory a null provider and fail on its first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider only wraps; no Gson, cache, client or Retrofit is built until something
    // calls get().
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.networkModule));
    // Application, storage and resources come from the AppModule that build() insists on.
    this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationFactory.create(builder.applicationModule));
    this.cacheProvider = dagger.internal.DoubleCheck.provider(CacheFactory.create(builder.networkModule, applicationProvider));
    this.authenticationStorageProvider = dagger.internal.DoubleCheck.provider(AuthenticationStorageFactory.create(builder.applicationModule, applicationProvider));
    this.resourcesProvider = dagger.internal.DoubleCheck.provider(ResourcesFactory.create(builder.applicationModule, applicationProvider));
    // Built on first get(); the module reads the saved user's key at that moment and stores it in
    // the interceptor, and DoubleCheck keeps that one instance for the component's lifetime.
    this.authInterceptorProvider = dagger.internal.DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule, authenticationStorageProvider, resourcesProvider));
    // Needs the cache and interceptor above, so the first get() here also triggers the
    // interceptor's key read.
    this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, cacheProvider, authInterceptorProvider));
    // Needs Gson, the client and resources, all assigned on the lines above.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, gsonProvider, okHttpClientProvider, resourcesProvider));
    // This service uses the baseUrl Retrofit above. Login, accounts, loans, transfers,
    // transactions and PIN change all go through it.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, retrofitProvider));
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            serviceProvider, authenticationStorageProvider, resourcesProvider);
    // Unlike the other AppModule bindings here, the intent resolver is not DoubleCheck-wrapped.
    this.intentResolverProvider =
        IntentResolverFactory.create(builder.applicationModule, applicationProvider);
    this.welcomeViewModelFactory =
        WelcomeViewModelFactory.create(
            resourcesProvider, intentResolverProvider);
    // Assigned after gson, client and resources exist, and before secondaryServiceProvider on the
    // next line, which passes it.
    this.secondaryRetrofitProvider = dagger.internal.DoubleCheck.provider(SecondaryRetrofitFactory.create(builder.networkModule, gsonProvider, okHttpClientProvider, resourcesProvider));
    this.secondaryServiceProvider = dagger.internal.DoubleCheck.provider(SecondaryServiceFactory.create(builder.networkModule, secondaryRetrofitProvider));
    // Registration and forgot-PIN are the only view models wired to the secondary service;
    // everything else goes through serviceProvider.
    this.registrationViewModelFactory = RegistrationViewModel_Factory.create(secondaryServiceProvider, resourcesProvider);
    this.forgotPinViewModelFactory = ForgotPinViewModelFactory.create(secondaryServiceProvider, resourcesProvider);
    // accountsRepositoryModule is never null here because Builder.build() creates a default one.
    this.accountsRepositoryProvider = AccountsRepositoryFactory.create(builder.accountsRepositoryModule, serviceProvider, resourcesProvider);
    this.accountListViewModelFactory = AccountListViewModelFactory.create(accountsRepositoryProvider, authenticationStorageProvider);
    this.accountDetailViewModelFactory = AccountDetailViewModelFactory.create(serviceProvider);
    this.transferFundsViewModelFactory = TransferFundsViewModelFactory.create(serviceProvider);
    // Change-PIN is the one view model that takes all four: service, storage, resources and the
    // intent resolver.
    this.changePinViewModelFactory =
        ChangePinViewModelFactory.create(
            serviceProvider,
            authenticationStorageProvider,
            resourcesProvider,
            intentResolverProvider);
    this.loanDetailsViewModelFactory = LoanDetailsViewModel_Factory.create(serviceProvider);
    this.transactionScreenViewModelFactory = TransactionViewModelFactory.create(serviceProvider, resourcesProvider);
    this.pickLoanViewModelFactory = PickLoanViewModel_Factory.create(serviceProvider, authenticationStorageProvider);
    this.loanAmountViewModelFactory = LoanAmountViewModelFactory.create(serviceProvider, authenticationStorageProvider, resourcesProvider);
    this.loanDetailViewModelFactory = LoanDetailViewModelFactory.create(serviceProvider);
    // Assigned last; only the login and change-PIN inject helpers read it, and they run after
    // construction.
    this.fingerprintPrefsProvider = dagger.internal.DoubleCheck.provider(FingerprintPrefsFactory.create(builder.applicationModule, applicationProvider));
  }

  private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
    AccountDetailMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Setters run in this order: view-model factory, fingerprint prefs, then the shared interceptor;
   * the get() calls build those singletons on the first injection if nothing did before.
   */
  private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
    ChangePinInjector.setViewModelFactory(instance, viewModelFactory());
    ChangePinInjector.setFingerprintPrefs(instance, fingerprintPrefsProvider.get());
    ChangePinInjector.setAuthInterceptor(instance, authInterceptorProvider.get());
    return instance;
  }

  private ForgotPinActivity injectForgotPinActivity(ForgotPinActivity instance) {
    ForgotPinInjector.setViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LoanAmountActivity injectLoanAmountActivity(LoanAmountActivity instance) {
    LoanAmountInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LoanDetailActivity injectLoanDetailActivity(LoanDetailActivity instance) {
    LoanDetailInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LoanDetailsActivity injectLoanDetailsActivity(LoanDetailsActivity instance) {
    LoanDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Receives the same AuthInterceptor instance that ChangePinActivity, MainScreenActivity and the
   * OkHttpClient hold, because of DoubleCheck.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    LoginActivity_MembersInjector.injectAuthInterceptor(instance, authInterceptorProvider.get());
    LoginActivity_MembersInjector.injectFingerprintPrefs(instance, fingerprintPrefsProvider.get());
    return instance;
  }

  /**
   * The only activity given the authentication storage directly; calling
   * authInterceptorProvider.get() here may be what first builds the interceptor and reads the
   * saved key.
   */
  private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
    MainScreenInjector.setAuthStorage(instance, authenticationStorageProvider.get());
    MainScreenInjector.setAuthInterceptor(instance, authInterceptorProvider.get());
    MainScreenInjector.setViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private PickLoanActivity injectPickLoanActivity(PickLoanActivity instance) {
    PickLoanActivityInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Public ActivityInjector entry points: each forwards to its private helper and ignores the
   * returned instance; the overload chosen depends on the static type of the argument.
   */
  @Override
  public void inject(LoanAmountActivity activity) {
    injectLoanAmountActivity(activity);
  }

  @Override
  public void inject(PickLoanActivity activity) {
    injectPickLoanActivity(activity);
  }

  @Override
  public void inject(TransactionScreenActivity activity) {
    injectTransactionScreenActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainScreenActivity activity) {
    injectMainScreenActivity(activity);
  }

  @Override
  public void inject(ChangePinActivity activity) {
    injectChangePinActivity(activity);
  }

  @Override
  public void inject(ForgotPinActivity activity) {
    injectForgotPinActivity(activity);
  }

  @Override
  public void inject(TransferFundsActivity activity) {
    injectTransferFundsActivity(activity);
  }

  @Override
  public void inject(LoanDetailActivity activity) {
    injectLoanDetailActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(AccountDetailActivity activity) {
    injectAccountDetailActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public void inject(LoanDetailsActivity activity) {
    injectLoanDetailsActivity(activity);
  }

  /**
   * Reached only from Builder.build(), which ensures all three modules are non-null before
   * initialize() reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only the application module can be supplied. The network and accounts repository modules
   * have no setters.
   */
  public static final class Builder {
    /**
     * Never set from outside, so build() always fills it with a new NetworkModule.
     */
    private NetworkModule networkModule;

    private AppModule applicationModule;

    private AccountsRepositoryModule accountsRepositoryModule;

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null module is rejected
     * here rather than in build().
     */
    public Builder applicationModule(AppModule applicationModule) {
      dagger.internal.Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Returns the interface type, so callers see only the inject methods. Calling build() twice on
     * one Builder yields two components with separate singletons but the same module objects.
     */
    public ActivityInjector build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Fails fast with "eu.selvinia.client.di.module.AppModule must be set" if
      // applicationModule(...) was never called.
      if (applicationModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (accountsRepositoryModule == null) {
        this.accountsRepositoryModule = new AccountsRepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Private so that builder() is the only way to create one.
     */
    private Builder() {
    }
  }
}

/*
 * Wires one object graph when the component is built and hands parts of it to the application and
 * the login fragment. The constructor wraps each provider in DoubleCheck, so every dependency is
 * created on its first get() and shared after that. Gson and the logging interceptor feed the
 * OkHttpClient, and both feed Retrofit. Retrofit then feeds the Api, login and home interface
 * chains. Each provider receives the upstream fields at construction time, so the assignments must
 * keep this order, or a provider would capture null.
 */
package app.di.component;

import com.google.gson.Gson;
import com.welriza.orderflow.core.application.OrderflowApplication;
import com.welriza.orderflow.component.Api;
import com.welriza.orderflow.home.data.datasource.remote.HomeApi;
import com.welriza.orderflow.login.data.datasource.remote.LoginApi;
import app.di.module.ApiProvider;
import app.di.module.GsonProvider;
import app.di.module.HomeApiProvider;
import app.di.module.LogoutServiceProvider;
import app.di.module.HomeModule;
import app.di.module.LogoutUseCaseProvider;
import app.di.module.HomeViewModelFactoryProvider;
import app.di.module.LoggingInterceptorProvider;
import app.di.module.LoginApiProvider;
import app.di.module.LoginServiceProvider;
import app.di.module.LoginModule;
import app.di.module.LoginUseCaseProvider;
import app.di.module.LoginViewModelFactoryProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientProvider;
import app.di.module.RetrofitProvider;
import app.home.network.LogoutService;
import app.home.domain.LogoutUseCase;
import app.home.viewmodel.HomeViewModelFactory;
import login.service.api.LoginService;
import login.ui.LoginFragment;
import login.usecase.LoginUseCase;
import app.login.viewmodel.LoginViewModelFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each field is assigned exactly once in the constructor and is read by the inject methods or by
   * downstream providers.
   */
  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<LoginApi> loginApiProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<LoginUseCase> loginUseCaseProvider;

  public Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public Provider<HomeApi> homeApiProvider;

  public Provider<LogoutService> logoutServiceProvider;

  public Provider<LogoutUseCase> logoutUseCaseProvider;

  public Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  public Provider<Api> apiProvider;

  public AppComponentImpl(LoginModule loginModuleParam, HomeModule homeModuleParam,
      NetworkModule networkModuleParam, Builder builderParam) {
    // DoubleCheck.provider memoizes with double-checked locking. The first get() runs the wrapped
    // provider, and every later call on any thread returns that same instance.
    this.gsonProvider = DoubleCheck.provider(new GsonProvider(networkModuleParam));
    this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(networkModuleParam));
    // The client captures the already memoized interceptor provider, so it is built with the
    // single shared interceptor.
    this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(networkModuleParam, loggingInterceptorProvider));
    // Retrofit is shared by all four interface providers below, so one client and one converter
    // serve every API.
    this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(networkModuleParam, gsonProvider, okHttpClientProvider));
    // Login and home chains run api, service, use case, view model factory; the use case providers also
    // get the shared Gson.
    this.loginApiProvider = DoubleCheck.provider(new LoginApiProvider(loginModuleParam, retrofitProvider));
    this.loginServiceProvider = DoubleCheck.provider(new LoginServiceProvider(loginModuleParam, loginApiProvider));
    this.loginUseCaseProvider = DoubleCheck.provider(new LoginUseCaseProvider(loginModuleParam, loginServiceProvider, gsonProvider));
    this.loginViewModelFactoryProvider = DoubleCheck.provider(new LoginViewModelFactoryProvider(loginModuleParam, loginUseCaseProvider));
    // Mirrors the login chain over the same Retrofit instance: HomeApi, then logout service, use
    // case and view-model factory.
    this.homeApiProvider = DoubleCheck.provider(new HomeApiProvider(homeModuleParam, retrofitProvider));
    this.logoutServiceProvider = DoubleCheck.provider(new LogoutServiceProvider(homeModuleParam, homeApiProvider));
    this.logoutUseCaseProvider = DoubleCheck.provider(new LogoutUseCaseProvider(homeModuleParam, logoutServiceProvider, gsonProvider));
    this.homeViewModelFactoryProvider = DoubleCheck.provider(new HomeViewModelFactoryProvider(homeModuleParam, logoutUseCaseProvider));
    this.apiProvider = DoubleCheck.provider(new ApiProvider(networkModuleParam, retrofitProvider));
  }

  @Override
  public void inject(OrderflowApplication application) {
    // The first call builds the network graph lazily: the Api provider asks RetrofitProvider,
    // which pulls Gson and the OkHttpClient, which pulls the interceptor.
    application.setApi(apiProvider.get());
  }

  public void inject(LoginFragment fragment) {
    // The first injection builds the whole login chain. Later fragments get the same factory
    // instance.
    fragment.setViewModelFactory(loginViewModelFactoryProvider.get());
  }
}

package app.di.component;

import com.google.gson.Gson;
import com.welriza.orderflow.core.application.OrderflowApplication;
import com.welriza.orderflow.component.Api;
import com.welriza.orderflow.home.data.datasource.remote.HomeApi;
import com.welriza.orderflow.login.data.datasource.remote.LoginApi;
import app.di.module.ApiProvider;
import app.di.module.GsonProvider;
import app.di.module.HomeApiProvider;
import app.di.module.HomeLocalDataSourceProvider;
import app.di.module.HomeModule;
import app.di.module.HomeRepositoryImplProvider;
import app.di.module.HomeRepositoryProvider;
import app.di.module.LoggingInterceptorProvider;
import app.di.module.LoginApiProvider;
import app.di.module.LoginLocalDataSourceProvider;
import app.di.module.LoginModule;
import app.di.module.LoginRepositoryImplProvider;
import app.di.module.LoginRepositoryProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientProvider;
import app.di.module.RetrofitProvider;
import app.home.network.LogoutService;
import app.home.domain.LogoutUseCase;
import app.home.viewmodel.HomeRepositoryImpl;
import login.service.api.LoginService;
import login.ui.LoginFragment;
import login.usecase.LoginUseCase;
import app.login.viewmodel.LoginRepositoryImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Each field holds a provider wrapped in DoubleCheck, so every dependency is created at most once
 * per component.
 */
public final class AppComponentImpl implements ApplicationScope {
  /**
   * Field names do not all match their types: the LoginService and LogoutService providers are
   * named local data sources, and the use case providers are named remote data sources or
   * repository impls.
   */
  public Provider<Gson> gsonProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<LoginApi> loginApiProvider;

  public Provider<LoginService> loginLocalDataSourceProvider;

  public Provider<LoginUseCase> loginRemoteDataSourceProvider;

  public Provider<LoginRepositoryImpl> loginRepositoryProvider;

  public Provider<HomeApi> homeApiProvider;

  public Provider<LogoutService> homeLocalDataSourceProvider;

  public Provider<LogoutUseCase> homeRepositoryImplProvider;

  public Provider<HomeRepositoryImpl> homeRepositoryProvider;

  public Provider<Api> apiProvider;

  public AppComponentImpl(LoginModule loginModuleParam, HomeModule homeModuleParam,
      NetworkModule networkModuleParam, Builder builderParam) {
    // Order matters: each provider is built only after the providers it is given, since those
    // fields must already be set when passed in.
    this.gsonProvider = DoubleCheck.provider(new GsonProvider(networkModuleParam));
    this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(networkModuleParam));
    // The client needs the logging interceptor; Retrofit then needs both Gson and the client.
    this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(networkModuleParam, loggingInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(networkModuleParam, gsonProvider, okHttpClientProvider));
    // Login and home chains run api, service, use case, repository; the use case providers also
    // get the shared Gson.
    this.loginApiProvider = DoubleCheck.provider(new LoginApiProvider(loginModuleParam, retrofitProvider));
    this.loginLocalDataSourceProvider = DoubleCheck.provider(new LoginLocalDataSourceProvider(loginModuleParam, loginApiProvider));
    this.loginRemoteDataSourceProvider = DoubleCheck.provider(new LoginRepositoryImplProvider(loginModuleParam, loginLocalDataSourceProvider, gsonProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(new LoginRepositoryProvider(loginModuleParam, loginRemoteDataSourceProvider));
    this.homeApiProvider = DoubleCheck.provider(new HomeApiProvider(homeModuleParam, retrofitProvider));
    this.homeLocalDataSourceProvider = DoubleCheck.provider(new HomeLocalDataSourceProvider(homeModuleParam, homeApiProvider));
    this.homeRepositoryImplProvider = DoubleCheck.provider(new HomeRepositoryImplProvider(homeModuleParam, homeLocalDataSourceProvider, gsonProvider));
    this.homeRepositoryProvider = DoubleCheck.provider(new HomeRepositoryProvider(homeModuleParam, homeRepositoryImplProvider));
    this.apiProvider = DoubleCheck.provider(new ApiProvider(networkModuleParam, retrofitProvider));
  }

  @Override
  public void inject(OrderflowApplication application) {
    application.setApi(apiProvider.get());
  }

  public void inject(LoginFragment fragment) {
    fragment.setViewModelFactory(loginRepositoryProvider.get());
  }
}

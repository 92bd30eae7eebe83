/*
 * Builds the single shared HTTP client: the logging interceptor, then NetworkModule's header
 * interceptor, with connect, write and read timeouts of 120 seconds each. RetrofitProvider
 * consumes the client, so every API interface sends through these interceptors.
 */
package app.di.module;

import app.utils.AppUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientProvider implements Provider {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientProvider(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Object get() {
    HttpLoggingInterceptor interceptor = loggingInterceptorProvider.get();
    // Application interceptors run in the order they are added, so the logger sees each request
    // before the header interceptor adds its headers.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(NetworkModule::addAuthorizationHeader)
        .connectTimeout(120L, TimeUnit.SECONDS)
        .writeTimeout(120L, TimeUnit.SECONDS)
        .readTimeout(120L, TimeUnit.SECONDS)
        .build();
    AppUtils.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}

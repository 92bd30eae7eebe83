package app.di.module;

import app.utils.AppUtils;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggingInterceptorProvider implements Provider {
  public final NetworkModule module;

  public LoggingInterceptorProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // BASIC level logs only request lines and response codes, so no header or body (no
    // credentials or tokens) reaches the log.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    // A null result fails here instead of being injected.
    AppUtils.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}

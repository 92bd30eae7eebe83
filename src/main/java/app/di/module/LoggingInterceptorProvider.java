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
    // BODY level logs full request and response bodies, including the Authorization header.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    // A null result fails here instead of being injected.
    AppUtils.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}

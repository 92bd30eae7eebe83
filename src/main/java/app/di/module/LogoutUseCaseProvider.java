/*
 * Builds a LogoutUseCase from the logout service and the Gson instance, both taken from injected
 * providers. In the component, the service is the memoized LogoutRepository and Gson is the same
 * instance that Retrofit uses. The result is memoized and passed to the home view-model factory
 * provider.
 */
package app.di.module;

import com.google.gson.Gson;
import app.utils.AppUtils;
import app.home.network.LogoutService;
import app.home.domain.LogoutUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCaseProvider implements Provider {
  public final HomeModule module;

  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<Gson> gsonProvider;

  public LogoutUseCaseProvider(HomeModule module,
      Provider<LogoutService> logoutServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.logoutServiceProvider = logoutServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    LogoutService logoutService = logoutServiceProvider.get();
    Gson gson = gsonProvider.get();
    LogoutUseCase useCase = new LogoutUseCase(logoutService, gson);
    AppUtils.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}

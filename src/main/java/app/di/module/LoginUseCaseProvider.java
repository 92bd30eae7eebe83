/*
 * Builds a LoginUseCase from the login service and the Gson instance, both taken from injected
 * providers. In the component, both are memoized, so the use case shares the same Gson that
 * Retrofit's converter uses. The result is memoized in turn and passed to the login view-model
 * factory provider.
 */
package app.di.module;

import com.google.gson.Gson;
import app.utils.AppUtils;
import login.service.api.LoginService;
import login.usecase.LoginUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginUseCaseProvider implements Provider {
  public final LoginModule module;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<Gson> gsonProvider;

  public LoginUseCaseProvider(LoginModule module,
      Provider<LoginService> loginServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The service is fetched before Gson, but each comes from its own provider, so the order has
    // no effect on the result.
    LoginService loginService = loginServiceProvider.get();
    Gson gson = gsonProvider.get();
    LoginUseCase useCase = new LoginUseCase(loginService, gson);
    AppUtils.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}

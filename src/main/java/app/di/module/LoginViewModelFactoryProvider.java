/*
 * Supplies a new LoginViewModelFactory on every get call, asking the login use case provider again
 * each time, so whether the use case is shared depends on that provider.
 */
package app.di.module;

import app.utils.AppUtils;
import login.usecase.LoginUseCase;
import app.login.viewmodel.LoginViewModelFactory;

import javax.inject.Provider;

/**
 * Implementing the raw Provider makes get return Object, so a caller must cast the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModelFactoryProvider implements Provider {
  public final LoginModule module;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginViewModelFactoryProvider(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public Object get() {
    LoginUseCase loginUseCase = loginUseCaseProvider.get();
    LoginViewModelFactory factory = new LoginViewModelFactory(loginUseCase);
    // checkNotNull returns its argument or throws NullPointerException with this message.
    AppUtils.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}

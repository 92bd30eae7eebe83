package app.di.module;

import app.utils.AppUtils;
import login.usecase.LoginUseCase;
import app.login.viewmodel.LoginRepositoryImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryProvider implements Provider {
  public final LoginModule module;

  public final Provider<LoginUseCase> loginRepositoryImplProvider;

  public LoginRepositoryProvider(LoginModule module,
      Provider<LoginUseCase> loginRepositoryImplProvider) {
    this.module = module;
    this.loginRepositoryImplProvider = loginRepositoryImplProvider;
  }

  @Override
  public Object get() {
    LoginUseCase loginUseCase = loginRepositoryImplProvider.get();
    LoginRepositoryImpl repository = new LoginRepositoryImpl(loginUseCase);
    // A null result fails here instead of being injected.
    AppUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

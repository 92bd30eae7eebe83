/*
 * Supplies a new HomeViewModelFactory on every get call, asking the logout use case provider again
 * each time, so whether the use case is shared depends on that provider.
 */
package app.di.module;

import app.utils.AppUtils;
import app.home.domain.LogoutUseCase;
import app.home.viewmodel.HomeViewModelFactory;

import javax.inject.Provider;

/**
 * Implementing the raw Provider makes get return Object, so a caller must cast the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModelFactoryProvider implements Provider {
  public final HomeModule module;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public HomeViewModelFactoryProvider(HomeModule module,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public Object get() {
    LogoutUseCase logoutUseCase = logoutUseCaseProvider.get();
    HomeViewModelFactory factory = new HomeViewModelFactory(logoutUseCase);
    // checkNotNull returns its argument or throws NullPointerException with this message.
    AppUtils.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}

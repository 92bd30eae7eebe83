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
public final class HomeRepositoryImplProvider implements Provider {
  public final HomeModule module;

  public final Provider<LogoutService> homeLocalDataSourceProvider;

  public final Provider<Gson> gsonProvider;

  public HomeRepositoryImplProvider(HomeModule module,
      Provider<LogoutService> homeLocalDataSourceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    LogoutService homeLocalDataSource = homeLocalDataSourceProvider.get();
    Gson gson = gsonProvider.get();
    LogoutUseCase useCase = new LogoutUseCase(homeLocalDataSource, gson);
    // A null result fails here instead of reaching the repository provider.
    AppUtils.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}

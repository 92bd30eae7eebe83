package app.di.module;

import app.utils.AppUtils;
import app.home.domain.LogoutUseCase;
import app.home.viewmodel.HomeRepositoryImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepositoryProvider implements Provider {
  public final HomeModule module;

  public final Provider<LogoutUseCase> homeRemoteDataSourceProvider;

  public HomeRepositoryProvider(HomeModule module,
      Provider<LogoutUseCase> homeRemoteDataSourceProvider) {
    this.module = module;
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
  }

  @Override
  public Object get() {
    LogoutUseCase homeRemoteDataSource = homeRemoteDataSourceProvider.get();
    HomeRepositoryImpl repository = new HomeRepositoryImpl(homeRemoteDataSource);
    // Check against a null result, kept for every provider in this module.
    AppUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

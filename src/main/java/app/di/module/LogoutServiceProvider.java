/*
 * Builds a LogoutRepository around the HomeApi from the injected provider. The component memoizes
 * it as its logout service and feeds it to LogoutUseCaseProvider, which pairs it with the shared
 * Gson.
 */
package app.di.module;

import com.welriza.orderflow.home.data.datasource.remote.HomeApi;
import app.utils.AppUtils;
import app.home.data.repository.LogoutRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutServiceProvider implements Provider {
  public final HomeModule module;

  public final Provider<HomeApi> homeApiProvider;

  public LogoutServiceProvider(HomeModule module, Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public Object get() {
    HomeApi homeApi = homeApiProvider.get();
    LogoutRepository repository = new LogoutRepository(homeApi);
    AppUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}

/*
 * Produces the HomeApi implementation from the shared Retrofit instance through create(). The
 * component memoizes it, and the logout service provider consumes it.
 */
package app.di.module;

import com.welriza.orderflow.home.data.datasource.remote.HomeApi;
import app.utils.AppUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeApiProvider implements Provider {
  public final HomeModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HomeApiProvider(HomeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    HomeApi api = retrofit.create(HomeApi.class);
    AppUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}

/*
 * Creates the Api interface implementation through the shared Retrofit instance's create(), checks
 * it is not null, and returns it. The module reference is stored but not used by get().
 */
package app.di.module;

import com.welriza.orderflow.component.Api;
import app.utils.AppUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    Api api = retrofit.create(Api.class);
    AppUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}

/*
 * Produces the LoginApi implementation from the shared Retrofit instance through create(). The
 * component memoizes it and passes it to LoginServiceProvider as the login service's backing API.
 */
package app.di.module;

import com.welriza.orderflow.login.data.datasource.remote.LoginApi;
import app.utils.AppUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginApiProvider implements Provider {
  public final LoginModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LoginApiProvider(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    Retrofit retrofit = retrofitProvider.get();
    LoginApi api = retrofit.create(LoginApi.class);
    AppUtils.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}

/*
 * Wraps the LoginApi from the injected provider in a new LoginServiceImpl on each get(). Because
 * the component wraps this provider in DoubleCheck, only one service is made, and
 * LoginUseCaseProvider consumes it.
 */
package app.di.module;

import com.welriza.orderflow.login.data.datasource.remote.LoginApi;
import app.utils.AppUtils;
import login.service.impl.LoginServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginServiceProvider implements Provider {
  public final LoginModule module;

  public final Provider<LoginApi> loginApiProvider;

  public LoginServiceProvider(LoginModule module, Provider<LoginApi> loginApiProvider) {
    this.module = module;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public Object get() {
    // Pulling the API here builds Retrofit and its client on first use if they are not made yet.
    LoginApi loginApi = loginApiProvider.get();
    LoginServiceImpl service = new LoginServiceImpl(loginApi);
    AppUtils.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}

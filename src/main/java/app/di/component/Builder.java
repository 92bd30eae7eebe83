/*
 * Fluent holder for the three modules: each setter stores its module and returns the same builder
 * for chaining, and build hands all three, plus the builder itself, to AppComponentImpl.
 */
package app.di.component;

import app.di.module.HomeModule;
import app.di.module.LoginModule;
import app.di.module.NetworkModule;

/**
 * Collects the modules that AppComponentImpl builds its providers from.
 */
public final class Builder {
  private LoginModule loginModule;

  private HomeModule homeModule;

  private NetworkModule networkModule;

  public Builder loginModule(LoginModule loginModule) {
    this.loginModule = loginModule;
    return this;
  }

  public Builder homeModule(HomeModule homeModule) {
    this.homeModule = homeModule;
    return this;
  }

  public Builder networkModule(NetworkModule networkModule) {
    this.networkModule = networkModule;
    return this;
  }

  /**
   * A module that was never set reaches AppComponentImpl as null.
   */
  public AppComponent build() {
    return new AppComponentImpl(loginModule, homeModule, networkModule, this);
  }
}

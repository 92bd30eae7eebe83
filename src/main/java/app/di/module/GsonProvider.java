/*
 * Builds a Gson that keeps JSON keys exactly as the Java field names (IDENTITY) and parses
 * leniently. The component's memoizing wrapper turns this into the single Gson used by Retrofit
 * and the use cases.
 */
package app.di.module;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.utils.AppUtils;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonProvider implements Provider {
  public final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Gson gson = new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .setLenient()
        .create();
    AppUtils.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}

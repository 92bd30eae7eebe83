/*
 * Assembles the Retrofit instance that every API interface is created from. It combines the shared
 * OkHttpClient, a Gson converter built on the shared Gson, and the RxJava 2 call adapter, so
 * interface methods can return RxJava 2 types. The component memoizes the result, so the system
 * property is read only when Retrofit is first built.
 */
package app.di.module;

import com.google.gson.Gson;
import app.utils.AppUtils;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    // Both dependencies come from memoized providers, so the converter and client are the same
    // instances the rest of the graph uses.
    Gson gson = gsonProvider.get();
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    Retrofit.Builder builder = new Retrofit.Builder();
    // The base URL is the system property orderflow.api.url, by default the order server's.
    Retrofit retrofit = builder.baseUrl(System.getProperty("orderflow.api.url", "https://ca-api.example/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
    AppUtils.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}

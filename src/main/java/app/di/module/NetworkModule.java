/*
 * Supplies the header-adding interceptor that OkHttpClientProvider registers on the shared client.
 * Every request is rebuilt with JSON content type, device id, platform, language and an
 * Authorization header. The token comes from the private preferences file "Feedback" under
 * AUTH_TOKEN, read from the application instance's context. If no token is available, the request
 * still goes out with an empty Authorization value.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.welriza.orderflow.core.application.OrderflowApplication;
import app.utils.AppUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkModule {

    public static Response addAuthorizationHeader(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // Request.Builder.header replaces any existing value with the same name, so these headers
        // override anything the caller set.
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("DEVICE_ID", AppUtils.getDeviceId(new OrderflowApplication().getAppInstance()));
        requestBuilder.header("PLATFORM", "ANDROID");
        requestBuilder.header("language", "EN");
        // For example, a stored token "abc" yields "bearer abc". An empty stored value, or an
        // exception from the lookup, leaves "".
        String authorization = "";
        try {
            // The token is read twice, and each read fetches the preferences again. If
            // readAuthToken returns null, equalsIgnoreCase throws, and the catch leaves the header
            // empty.
            if (!readAuthToken().equalsIgnoreCase("")) {
                authorization = "bearer " + readAuthToken();
            }
        } catch (Exception e) {
            // Missing context or token: the Authorization header stays empty.
        }
        requestBuilder.header("Authorization", authorization);
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    // Fails like an uninitialised lateinit context when the application has none.
    private static String readAuthToken() {
        Context context = new OrderflowApplication().getAppInstance();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        SharedPreferences preferences = context.getSharedPreferences("Feedback", Context.MODE_PRIVATE);
        // A missing AUTH_TOKEN key yields "", which the caller treats as no token.
        return preferences != null ? preferences.getString("AUTH_TOKEN", "") : null;
    }
}

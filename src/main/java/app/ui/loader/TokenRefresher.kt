package app.ui.loader

import android.content.Context
import app.feedback.model.PageListener
import com.google.gson.Gson
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.data.model.request.RefreshTokenModel
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Refreshes the stored access token with the stored refresh token as soon as it is created. A new
 * token is saved as AUTH_TOKEN and in the stored "Model" before listener.onSuccess; any other
 * answer or error calls listener.onFailure.
 */
class TokenRefresher(context: Context, disposables: CompositeDisposable?, listener: PageListener) {
    init {
        val preferences = context.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
        val gson = Gson()
        // model may be null here; the request is still sent, with a null refresh token, but only
        // onFailure can follow.
        val model = gson.fromJson(preferences.getString("Model", ""), LoginResponseModel::class.java)
        // Network work runs on the io scheduler and results return on the main thread, so
        // listeners can touch views.
        val disposable = OrderflowApplication.context.api
            .getRefreshToken(mapOf("accept" to "application/json"), RefreshTokenModel(model?.refreshToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val accessToken = response.body()?.get("accessToken")?.asString
                // A token is saved only when all three hold: status 200, an accessToken in the
                // body, and a stored model.
                if (response.code() == 200 && accessToken != null && model != null) {
                    model.accessToken = accessToken
                    // Both keys go into one edit, so AUTH_TOKEN and Model are applied together.
                    preferences.edit().putString("AUTH_TOKEN", accessToken)
                        .putString("Model", gson.toJson(model)).apply()
                    listener.onSuccess()
                } else {
                    listener.onFailure()
                }
            }, { listener.onFailure() })
        // With a null disposables the subscription is not tracked and cannot be cancelled along
        // with the others.
        disposables?.add(disposable)
    }
}

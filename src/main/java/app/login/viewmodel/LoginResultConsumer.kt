/*
 * Handles the login response on the main thread. On SUCCESS, it saves the AES-encrypted username
 * and the access token into the "Feedback" preferences, the same file InternetCheckConsumer reads
 * the device token from. The result is then posted to loginState unchanged, whatever its status.
 */
package app.login.viewmodel

import android.content.Context
import app.databinding.util.AES
import app.model.state.EventType
import app.model.state.StatusData
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import io.reactivex.functions.Consumer

class LoginResultConsumer(private val viewModel:LoginViewModel) : Consumer<StatusData> {

     @Throws(Exception::class)
     override fun accept(resultAuth: StatusData?){

         //storing the username and the auth token in the shared preferences
         if (resultAuth?.status!! == EventType.SUCCESS){
             val preferences = OrderflowApplication().appInstance.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
             val userName = AES.encrypt(viewModel.username.value)
             preferences.edit().putString("Username", userName).apply()

             // When data or its accessToken is null, toString turns the value into the text
             // "null", and that text is what gets stored.
             val authToken = (resultAuth?.data as LoginResponseModel?)?.accessToken.toString()
             preferences.edit().
             putString("AUTH_TOKEN", authToken).apply()
         }
         viewModel.loginState.setValue(resultAuth)
    }
}

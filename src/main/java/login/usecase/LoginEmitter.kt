/*
 * Checks the login form when a Single built from it is subscribed. If both username and password
 * are non-null and non-empty, it emits a valid FieldValidateStatus with EventType.OK, and
 * otherwise an invalid one with EventType.ERROR.
 */
package login.usecase

import app.model.state.EventType
import app.model.state.FieldValidateStatus
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LoginEmitter(private val useCase: LoginUseCase, private val username:String?,private val password:String?) : SingleOnSubscribe<FieldValidateStatus> {

    override fun subscribe(emitter: SingleEmitter<FieldValidateStatus>) {
        val fieldValidateStatus: FieldValidateStatus
        // Only emptiness is checked, so a username of "  " passes.
        if (!username.isNullOrEmpty() && !password.isNullOrEmpty())   {
            fieldValidateStatus = FieldValidateStatus(true, "success", EventType.OK)
        } else {
            fieldValidateStatus = FieldValidateStatus(false, "", EventType.ERROR)
        }
        emitter.onSuccess(fieldValidateStatus)
    }


}

/*
 * Each create call returns a new LoginViewModel that shares this factory's one login use case.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import login.usecase.LoginUseCase

/**
 * Builds LoginViewModel around the injected use case.
 */
class LoginViewModelFactory(private val loginUseCase: LoginUseCase) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast to T is unchecked, so a wrong T only fails where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(loginUseCase) as T
}

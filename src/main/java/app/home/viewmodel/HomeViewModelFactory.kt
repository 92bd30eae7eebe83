/*
 * Each create call returns a new HomeViewModel that shares this factory's one logout use case.
 */
package app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.domain.LogoutUseCase

/**
 * Builds HomeViewModel around the injected logout use case.
 */
class HomeViewModelFactory(private val logoutUseCase: LogoutUseCase) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast to T is unchecked, so a wrong T only fails where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel(logoutUseCase) as T
}

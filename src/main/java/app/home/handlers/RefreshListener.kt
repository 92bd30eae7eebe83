/*
 * Forwards the error dialog's refresh to the home view model's fetchData, doing nothing if that
 * model is null; cancel is ignored.
 */
package app.home.handlers

import com.welriza.orderflow.utils.dialogs.ErrorHandling
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment

class RefreshListener(private val fragment: HomeFragment) :
    ErrorHandling.RefreshCallback {
    override fun onRefresh() {
        fragment.homeViewModel?.fetchData()
    }

    override fun onCancel() {}
}

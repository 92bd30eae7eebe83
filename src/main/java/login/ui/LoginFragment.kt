/*
 * Hosts the login screen. onCreateView inflates the LoginBinding layout, and onActivityCreated
 * injects dependencies, gets LoginViewModel from the injected factory, binds it to the layout and
 * attaches the two observers. LoginStateObserver watches loginState and LoginEventObserver watches
 * messageEvent. Both call back into the fragment through its public fields and the companion
 * helpers: setLoading switches the progress indicator, and showCopyDialog opens the device-info
 * dialog. The hosting activity acts as the ResultListener that is told about a successful login.
 * onActivityResult continues a location request through LocationHelper.
 */
package login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.di.component.AppComponentImpl
import app.login.viewmodel.LoginViewModelFactory
import app.login.viewmodel.LoginViewModel
import app.model.state.ResultListener
import app.ui.binding.LoginBinding
import app.utils.AppUtils
import app.utils.dialog.ClipboardDialog
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.utils.location.LocationHelper
import com.rp.th.store.prod.R
import javax.inject.Inject
import javax.inject.Named

class LoginFragment : Fragment() {
    /**
     * Set only by the inject call at the start of onActivityCreated, which must therefore run
     * before the ViewModelProviders lookup.
     */
    @Inject
    @field:Named("LoginFragment")
    lateinit var viewModelFactory: LoginViewModelFactory

    var viewModel: LoginViewModel? = null
    /**
     * Assigned in onCreateView, so reading it earlier, from here or from either observer, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLoginBinding: LoginBinding
    /**
     * The hosting activity, set in onActivityCreated. LoginStateObserver sends the successful
     * login to it.
     */
    var callback: ResultListener? = null
    var locationHelper: LocationHelper? = null
    /**
     * Shared with LoginEventObserver, which reads and flips it on each EYE_CLICK. It is true once
     * the masking has been removed.
     */
    var passwordVisible = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (OrderflowApplication.appComponent as AppComponentImpl).inject(
            this
        )
        locationHelper = LocationHelper()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            LoginViewModel::class.java
        )
        fragmentLoginBinding.setViewModel(viewModel)
        fragmentLoginBinding.setLifecycleOwner(this)
        // A single call never does both steps: it either removes the fragment-owned observers when
        // loginState already has some, or attaches a LoginStateObserver when it has none and the
        // activity is attached. hasObservers()!! throws if loginState is null.
        if (viewModel != null && viewModel?.loginState?.hasObservers()!!) viewModel?.loginState!!.removeObservers(this) else if (activity != null) viewModel?.loginState?.observe(
            viewLifecycleOwner,
            LoginStateObserver(this)
        )
        // LoginEventObserver is subscribed for the view's lifetime, so a recreated fragment
        // subscribes anew.
        if (viewModel != null && viewModel?.messageEvent?.hasObservers()!!) viewModel?.messageEvent!!.removeObservers(this) else viewModel?.messageEvent?.observe(
            viewLifecycleOwner, LoginEventObserver(this)
        )
        // Shows e.g. "Version 1.2" built from the app version reported by AppUtils.
        fragmentLoginBinding.txtVersion.text =
            StringBuilder("Version ").append(AppUtils.versionName(activity))
                .toString()
        // A host activity that does not implement ResultListener makes this cast throw
        // ClassCastException, while a null activity just leaves callback null.
        callback = activity as ResultListener?
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is acted on: the location is fetched if the GPS
        // provider is enabled, and the user is asked to enable it otherwise. All other results are
        // ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val locationManager =
                    activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providerEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (providerEnabled) {
                    locationHelper?.getLocation(activity)
                } else {
                    locationHelper?.promptEnableGps(activity)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        fragmentLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return fragmentLoginBinding.getRoot()
    }


    override fun onDestroy() {
        // Clears the view model's work when the fragment itself is destroyed, not just its view,
        // unless the view model is kept over a configuration change.
        if (activity?.isChangingConfigurations != true) viewModel?.onCleared()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * true means idle: clear-password icon shown, progress hidden; false means
         * loading.
         */
        fun setLoading(fragment: LoginFragment, isIdle: Boolean) {
            if (isIdle) {
                fragment.fragmentLoginBinding.ivClearUserId?.setVisibility(View.VISIBLE)
                fragment.fragmentLoginBinding.progress?.setVisibility(View.INVISIBLE)
            } else {
                fragment.fragmentLoginBinding.ivClearUserId?.setVisibility(View.INVISIBLE)
                fragment.fragmentLoginBinding.progress?.setVisibility(View.VISIBLE)
            }
        }

        @JvmStatic
        fun showCopyDialog(fragment: LoginFragment) {
            val activity = fragment.activity
            val info = AppUtils.getDeviceInfo(activity)
            val appName = activity!!.getString(R.string.app_name)
            val copy = activity.getString(R.string.copy)
            val no = activity.getString(R.string.no)
            // The dialog shows the device info from AppUtils, titled with the app name and
            // labelled with the copy and no strings.
            val dialog = ClipboardDialog(activity, info, appName, copy, no)
            // Pressing copy puts the device info on the clipboard through ClipboardCallback.
            dialog.setListener(ClipboardCallback(fragment))
            // Back presses and outside touches do not dismiss the dialog, so only its own buttons
            // close it.
            dialog.setCancelable(false)
            // A transparent window background leaves only the dialog layout's own shape visible.
            dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

    }
}

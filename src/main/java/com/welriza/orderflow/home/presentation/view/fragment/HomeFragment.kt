/*
 * Shows a store web page whose address is built from the login data in the fragment's arguments,
 * and turns incoming order broadcasts into an alarm sound and a confirmation dialog. Android calls
 * onCreate, then onCreateView, which inflates the binding, then onActivityCreated, which needs
 * that binding to wire the view model, its observers and the WebView before loading the page.
 * Order state, the dialog and the media player live in the companion object, so they are shared by
 * every instance and outlive a recreated fragment. orderReceiver writes that state, and onResume
 * reopens a dialog that is still owed. The companion helpers let handlers holding the fragment
 * show dialogs or reload the page.
 */
package com.welriza.orderflow.home.presentation.view.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welriza.orderflow.core.application.OrderflowApplication
import app.model.state.EventType
import app.model.state.ResultListener
import app.di.component.AppComponentImpl
import com.welriza.orderflow.core.network.NetworkInfoBroadCast
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import app.home.view.callbacks.HomeWebViewClient
import app.home.handlers.HomeWebViewClient as HomePageWebViewClient
import app.home.handlers.HomeStateObserver
import app.home.handlers.LogoutStateObserver
import app.home.handlers.HomeWebChromeClient
import app.home.handlers.NetworkStateListener
import app.ui.binding.WebPageBinding
import app.utils.AppUtils
import app.home.viewmodel.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import com.welriza.orderflow.utils.AlarmPlayer
import com.welriza.orderflow.utils.dialogs.ErrorHandling
import com.welriza.orderflow.utils.dialogs.ProgressDialog
import com.welriza.orderflow.utils.location.LocationEvent
import com.welriza.orderflow.utils.location.LocationHelper
import com.welriza.orderflow.utils.location.LocationListener
import com.rp.th.store.prod.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Named

/**
 * The fragment is its own WebView error listener and location listener; errors reported through
 * onError cause no action.
 */
class HomeFragment : Fragment(), HomeWebViewClient.ErrorListener, LocationListener {
    /**
     * The injected value is replaced in onActivityCreated by the factory taken from the
     * application component, and that one builds the view model.
     */
    @Inject
    @field:Named("HomeFragment")
    lateinit var viewModelFactory: HomeViewModelFactory
    /**
     * Stays null until onActivityCreated; calls on it go through safe calls, so helpers used
     * earlier do nothing with it.
     */
    var homeViewModel: HomeViewModel? = null
    /**
     * Assigned in onCreateView; onDestroy checks isInitialized because the fragment can be
     * destroyed without its view ever being inflated.
     */
    lateinit var fragmentHomeBinding: WebPageBinding
    /**
     * Set from the host activity in onActivityCreated; the cast throws if a non-null host does not
     * implement ResultListener.
     */
    var activityCallback: ResultListener? = null
    private var locationHelper: LocationHelper? = null
    /**
     * Holds the progress dialog created by showUnlockDialog.
     */
    var unlockDialog: ProgressDialog? = null
    var loginResponse: LoginResponseModel? = null
    /**
     * Holds the latest dialog built by showAlert, whose OK button dismisses it through this field.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Created in onCreate, replaced by startTimer on every resume and cancelled in onDestroy.
     */
    var timer: Timer? = null
    var isLoaded = false

    /**
     * Registering here and unregistering in onDestroyView ties the receiver to the view, so order
     * broadcasts are handled only while the binding and WebView exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order events arrive as local broadcasts with the action "myFunction" and are handled by
        // orderReceiver until the view is destroyed.
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(orderReceiver,
                IntentFilter("myFunction")
            )

        viewModelFactory = (OrderflowApplication.appComponent as AppComponentImpl).homeViewModelFactoryProvider.get()
        locationHelper = LocationHelper()
        (activity as HomeActivity?)?.permissionManager = this

        // Scoped to this fragment, so the same view model comes back after a configuration change,
        // which is why onDestroy skips onCleared in that case.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        fragmentHomeBinding.setViewModel(homeViewModel)
        // Lets LiveData bound in the layout refresh the views.
        fragmentHomeBinding.lifecycleOwner = this

        // When state already has observers, this fragment's are removed; otherwise the state is
        // observed for the view's lifetime.
        if (homeViewModel != null && homeViewModel?.state?.hasObservers()!!) {
            homeViewModel?.state?.removeObservers(this)
        } else {
            homeViewModel?.state?.observe(viewLifecycleOwner, LogoutStateObserver(this))
        }

        if (homeViewModel != null && homeViewModel?.connectionState?.hasObservers()!!) {
            homeViewModel?.connectionState?.removeObservers(this)
        } else {
            homeViewModel?.connectionState?.observe(viewLifecycleOwner, HomeStateObserver(this))
        }


        activityCallback = activity as ResultListener?

        fragmentHomeBinding.webView.settings.javaScriptEnabled = true
        fragmentHomeBinding.webView.settings.setAppCacheEnabled(true)
        fragmentHomeBinding.webView.settings.domStorageEnabled = true
        // An HTTPS page loaded here will not fetch any HTTP subresources.
        fragmentHomeBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        val webViewClient = HomeWebViewClient(activity)
        // Passing false clears the in-memory cache only and keeps cached files on disk.
        fragmentHomeBinding.webView.clearCache(false)
        fragmentHomeBinding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webViewClient.listener = this

        // Throws when the fragment has no arguments; a missing AUTH_DATA entry leaves
        // loginResponse null, and loadWebPage then shows the error layout.
        loginResponse = (arguments as Bundle).getParcelable("AUTH_DATA")

        fragmentHomeBinding.webView.webChromeClient =
            HomeWebChromeClient(this)
        fragmentHomeBinding.webView.webViewClient =
            HomePageWebViewClient(this)

        loadWebPage()

        // The store menu button is shown only for a positive storeMenuId. The !! throws when the login
        // data or storeMenuId is missing.
        if (loginResponse?.storeMenuId!! > 0) {
            fragmentHomeBinding.storeMenuBtn?.visibility = View.VISIBLE
        } else {
            fragmentHomeBinding.storeMenuBtn?.visibility = View.GONE
        }
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Only an enabled LOCATION event triggers a location request; any other type, or a disabled
     * one, is ignored.
     */
    override fun onLocationEvent(event: LocationEvent) {
        if (event.type == EventType.LOCATION && event.enabled) {
            requestLocation()
        }
    }

    /**
     * The cast throws when the fragment is detached, because a null service cannot be cast to
     * LocationManager. With GPS on, the helper fetches a location; otherwise it asks the user to
     * turn GPS on.
     */
    private fun requestLocation() {
        val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationHelper?.getLocation(activity)
        } else {
            locationHelper?.promptEnableGps(activity)
        }

    }

    /**
     * Only request code 1 is handled: OK runs requestLocation again, which rechecks the GPS
     * provider, while cancel just logs. Other codes fall through.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        requestLocation()
                    }
                    Activity.RESULT_CANCELED ->
                        Log.e(
                            HomeFragment::class.java.simpleName,
                            "RESULT_CANCELED"
                        )
                }
            }
        }
    }

    override fun onError() {
    }

    /**
     * The network listener is a single static slot, so the most recently created fragment receives
     * toggles, each wrapped in a new NetworkStateListener. The player is shared through the
     * companion, so a later instance reuses an existing one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkInfoBroadCast.networkListener = { NetworkStateListener(this).onToggle(it) }
        if (mediaPlayer == null) {
            mediaPlayer = AlarmPlayer.create()
        }
        if (timer == null) {
            startTimer()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return fragmentHomeBinding.root
    }

    override fun onDestroy() {
        if (::fragmentHomeBinding.isInitialized) {
            fragmentHomeBinding.webView?.destroy()
        }

        // A view model kept over a configuration change keeps its work.
        if (activity?.isChangingConfigurations != true) homeViewModel?.onCleared()
        super.onDestroy()
        // stopAlarm releases the player only when it is playing. The block below then rechecks
        // isPlaying and cancels the timer, and any exception there is swallowed; super.onDestroy
        // has already run, so such a failure cannot skip it.
        stopAlarm()
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.reset()
                mediaPlayer?.release()
            }
            if (timer != null) {
                timer?.cancel()
            }
        } catch (e: Exception) {

        }

    }

    override fun onDestroyView() {
        // requireContext throws if the fragment is no longer attached at this point.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(orderReceiver)
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // The condition reduces to pending and active with either no dialog or a showing one.
            // Example: a NEW_ORDER dialog that was showing when the app went to the background is
            // cancelled and rebuilt for pendingOrderId against the current activity, while a
            // dialog that exists but is not showing is left alone.
            if ((newOrderPending && newOrderActive && newOrderDialog == null) ||
                (newOrderPending && newOrderActive && newOrderDialog != null && newOrderDialog!!.isShowing)
            ) {
                newOrderDialog?.cancel()
                showOrderDialog(pendingOrderId)
            }
        } catch (e: Exception) {
        }
        // Each resume replaces the timer with a fresh one.
        startTimer()
    }

    fun loadWebPage() {
        // Both a non-null token and a non-empty redirect URL are required; otherwise the WebView
        // and progress bar are hidden and the error layout is shown. A null numeric field is
        // written into the query as the text null.
        if (loginResponse?.accessToken != null && !TextUtils.isEmpty(loginResponse?.redirectUrl)) {
            // The text values are URL encoded. Example: redirectUrl "R", accessToken "T", menuId 5,
            // storeOid 7, brandOid 2, storeName "S A" give
            // "R?access_token=T&menuId=5&storeOid=7&brandOid=2&storeName=S%20A&beep=false".
            val url = loginResponse?.redirectUrl + "?access_token=" +
                    Uri.encode(loginResponse?.accessToken) + "&menuId=" +
                    loginResponse?.menuId + "&storeOid=" +
                    loginResponse?.storeOid +
                    "&brandOid=" + loginResponse?.brandOid +
                    "&storeName=" + Uri.encode(loginResponse?.storeName) +
                    "&beep=" + "false"
            fragmentHomeBinding.webView.loadUrl(url)
        } else {
            fragmentHomeBinding.webView.visibility = View.GONE
            fragmentHomeBinding.layoutError.visibility = View.VISIBLE
            fragmentHomeBinding.progressBar.visibility = View.GONE
        }
    }


    /**
     * When no player exists, one is created and playAlarm calls itself to start it. An alarm that
     * is already playing is left running, so repeated orders do not restart the sound.
     */
    fun playAlarm() {
        try {
            mediaPlayer?.let {
                if (!it.isPlaying) {
                    it.start()
                }

            } ?: run {
                mediaPlayer = AlarmPlayer.create()
                playAlarm()
            }


        } catch (e: Exception) {
            // Clearing both references on failure makes the next call create a new player.
            e.printStackTrace()
            mediaPlayer = null
            AlarmPlayer.player = null
        }
    }

    private fun startTimer() {
        //set a new Timer, in place of one that runs
        timer?.cancel()
        timer = Timer()

        // The task runs every 100 ms starting at once.
        timer?.schedule(PollTask(), 0, 100)
    }

    class PollTask : TimerTask() {
        // The scheduled task does no work
        override fun run() {
        }
    }

    fun stopAlarm() {
        try {
            // With no player, the !! throws and the catch clears the references. A player that
            // exists but is not playing changes nothing, so newOrderPending stays set.
            if (mediaPlayer?.isPlaying!!) {
                newOrderPending = false
                mediaPlayer?.pause()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                AlarmPlayer.player = null
                // Resetting alarmStopped lets a later carplate notice's delayed stop take effect
                // again.
                alarmStopped = false
            }
        } catch (e: Exception) {
            mediaPlayer = null
            AlarmPlayer.player = null
        }
    }

    /**
     * The type and title extras are compared ignoring case, and a missing extra matches neither
     * value, so such a broadcast is ignored.
     */
    private val orderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent
        ) {
            // A rejection is acted on only when its order reference is pendingOrderId and the
            // new-order dialog is on screen. The dialog is closed, the page reloaded and the
            // alarm stopped, and the remaining branches are skipped.
            if (intent.getStringExtra("type").equals("Rejected_Order", true) &&
                pendingOrderId == intent.getStringExtra("orderReferenceId") &&
                newOrderDialog != null && newOrderDialog!!.isShowing
            ) {
                // The dialog is cancelled only while the activity is alive, but the reference is
                // cleared either way.
                if (activity != null && !activity?.isFinishing!!) {
                    newOrderDialog?.cancel()
                }
                newOrderDialog = null
                loadWebPage()
                stopAlarm()
                newOrderActive = false
                return
            }

            if (intent.getStringExtra("type").equals("NEW_ORDER", true)) {
                // A carplate notice clears newOrderActive again below, so onResume reopens no
                // dialog for it.
                newOrderPending = true
                newOrderActive = true
                if (timer == null) {
                    startTimer()
                }
                playAlarm()

                if (intent.getStringExtra("title")
                        .equals("Carplate Number", true)
                ) {
                    newOrderActive = false
                    if (newOrderDialog == null) {
                        // Example: a carplate notice at 0 s with no dialog open stops the alarm at
                        // 10 s, unless a NEW_ORDER in between has set alarmStopped.
                        // LocalBroadcastManager delivers on the main thread, so this Handler posts
                        // the check there.
                        Handler().postDelayed({
                            if (!alarmStopped) {
                                stopAlarm()
                            }
                        }, 10000)
                    }
                    return
                }

                // The dialog always follows the latest order, and any dialog still showing is
                // cancelled before the new one opens. Its alarm is not stopped by an earlier
                // carplate notice's delayed stop.
                pendingOrderId = intent.getStringExtra("orderReferenceId")
                alarmStopped = true

                // showing alert.
                // either new dialog or prev dialog.
                if (newOrderDialog != null && newOrderDialog!!.isShowing) {
                    if (activity != null && !activity?.isFinishing!!) {
                        newOrderDialog?.cancel()
                    }
                    showOrderDialog(intent.getStringExtra("orderReferenceId"))
                } else {
                    showOrderDialog(intent.getStringExtra("orderReferenceId"))
                }
            }
        }
    }

    private fun showOrderDialog(id: String?) {
        val activity = activity
        // Without a live, non-finishing activity there is nothing to attach the dialog to. The
        // attempt is repeated every 100 ms until an activity is available, while this fragment is
        // added.
        if (activity == null || activity.isFinishing) {
            // The retry goes through showNewOrderDialogLater, which calls back into this method,
            // and it stops once the fragment is no longer added.
            if (isAdded) Handler().postDelayed({
                showNewOrderDialogLater(this, id)
            }, 100)
        } else {
            val name = activity?.getString(R.string.app_name)
            val positiveText = OrderflowApplication.getInstance().resources.getString(R.string.yes)
            val negativeText = OrderflowApplication.getInstance().resources.getString(R.string.cancel)
            // A null id appears as the text null in the message.
            newOrderDialog = ErrorHandling(
                activity,
                "View NEW Order Reference ID: $id",
                name,
                positiveText,
                negativeText
            )
            // Confirming switches the store menu button text, reloads the page and ends the active
            // order. Either choice clears the shared dialog reference.
            newOrderDialog?.callback = object : ErrorHandling.RefreshCallback {
                override fun onRefresh() {
                    fragmentHomeBinding.storeMenuBtn?.text = OrderflowApplication.getInstance().resources.getString(R.string.store_menu)
                    newOrderDialog = null
                    loadWebPage()
                    newOrderActive = false
                }

                override fun onCancel() {
                    newOrderDialog = null
                }
            }
            // Not cancelable, so pressing back or tapping outside does not close it.
            newOrderDialog?.setCancelable(false)
            newOrderDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            newOrderDialog?.show()
        }
    }

    /**
     * These fields are static, so a fragment created later still sees an order, dialog or player
     * left by an earlier one, and every instance writes the same values.
     */
    companion object {
        var newOrderPending = false
        var alarmStopped = false
        private var newOrderActive = false
        /**
         * Cleared by both dialog buttons and by a matching rejection; a non-null value that is not
         * showing blocks the reopening in onResume.
         */
        var newOrderDialog: ErrorHandling? = null
        var mediaPlayer: MediaPlayer? = null
        /**
         * Holds the reference of the most recent non-carplate NEW_ORDER, and rejections are
         * matched against it.
         */
        var pendingOrderId = ""

        /**
         * Confirming reloads the page through the fragment, and cancelling does nothing. The
         * dialog is not stored anywhere, so code cannot close it later.
         */
        @JvmStatic
        fun showLogoutDialog(fragment: HomeFragment) {
            val logout = OrderflowApplication.getInstance().resources.getString(R.string.string_logout)
            val name = fragment.activity?.getString(R.string.app_name)
            val positiveText = OrderflowApplication.getInstance().resources.getString(R.string.yes)
            val negativeText = OrderflowApplication.getInstance().resources.getString(R.string.no)
            val alertDialog =
                ErrorHandling(fragment.activity, logout, name, positiveText, negativeText)
            alertDialog.callback = object : ErrorHandling.RefreshCallback {
                override fun onRefresh() {
                    fragment.loadWebPage()
                }

                override fun onCancel() {
                }
            }
            alertDialog.setCancelable(false)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        @JvmStatic
        fun reloadPage(fragment: HomeFragment) {
            fragment.loadWebPage()
        }

        /**
         * With no attached activity there is no builder, so fragment.alertDialog becomes null and
         * nothing is shown.
         */
        @JvmStatic
        fun showAlert(fragment: HomeFragment,
                      message: String?
        ) {
            val builder = fragment.activity?.let { AlertDialog.Builder(it) }
            builder?.apply {
                setTitle(OrderflowApplication().appInstance.resources.getString(R.string.c_name))
                setMessage(message)
                setPositiveButton(
                    OrderflowApplication().appInstance.resources.getString(R.string.ok)
                ) { _, _ -> fragment.alertDialog?.dismiss() }
            }
            fragment.alertDialog = builder?.create()
            fragment.alertDialog?.setCancelable(false)
            fragment.alertDialog?.show()
        }

        /**
         * Entry point for the delayed retry posted by showOrderDialog.
         */
        @JvmStatic
        fun showNewOrderDialogLater(homeFragment: HomeFragment, id: String?) {
            homeFragment.showOrderDialog(id)
        }

        @JvmStatic
        fun showUnlockDialog(fragment: HomeFragment) {
            fragment.unlockDialog = ProgressDialog()
            fragment.unlockDialog?.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
            fragment.unlockDialog?.versionText = StringBuilder("Version ").append(
                AppUtils.versionName(
                    fragment.activity
                )
            ).toString()
            fragment.unlockDialog?.callback = object : ProgressDialog.DialogCallback {
                override fun onReady() {
                    // Once the progress dialog is ready, the view model's logout is started.
                    fragment.homeViewModel?.fetchData()
                }

                override fun onDismiss() {
                }

            }
            fragment.unlockDialog?.isCancelable = false
            fragment.unlockDialog?.show(
                fragment.activity!!.supportFragmentManager,
                "DialogUnlock"
            )
        }
    }


}

/*
 * A WebViewClient that drives the host activity's loading UI by looking views up by id.
 * onPageStarted shows the progress bar and hides the web view. onPageFinished reverses that and
 * also hides the error page. Load, HTTP and SSL errors are passed to ErrorListener. Every
 * navigation stays inside the WebView. ctx must be an AppCompatActivity, or the casts in the page
 * callbacks throw.
 */
package app.home.view.callbacks

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.rp.th.store.prod.R

@Suppress("unused")
class HomeWebViewClient(private val ctx: Context?) : WebViewClient() {

    /**
     * Must be set before a load error reaches onReceivedError, which dereferences it with !!; the
     * HTTP and SSL paths skip a null listener.
     */
    var listener: ErrorListener? = null

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
            // Runs only when both progressBar and web_view exist; error_page is then looked up
            // without a null check, so the layout must contain it too.
            if ((ctx as AppCompatActivity).findViewById<View>(R.id.progressBar) != null) {
                if (ctx.findViewById<View>(R.id.web_view) != null) {
                    val spinner = ctx.findViewById<View>(R.id.progressBar)
                    spinner.visibility = View.GONE
                    val activeLayout = ctx.findViewById<View>(R.id.web_view)
                    activeLayout.visibility = View.VISIBLE
                    val errorLayout = ctx.findViewById<View>(R.id.error_page)
                    errorLayout.visibility = View.GONE
                }
            }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

            // Same guard as onPageFinished; here the error page is left as it is.
            if ((ctx as AppCompatActivity).findViewById<View>(R.id.progressBar) != null) {
                if (ctx.findViewById<View>(R.id.web_view) != null) {
                    val spinner = ctx.findViewById<View>(R.id.progressBar)
                    spinner.visibility = View.VISIBLE
                    val activeLayout = ctx.findViewById<View>(R.id.web_view)
                    activeLayout.visibility = View.GONE
                }
            }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // Legacy error callback carrying an int error code; it notifies unconditionally.
        listener!!.onError()
    }


    // Handle HTTP errors (status codes >= 400)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Fires for every failing subresource too; only the main page's error reaches onError.
        super.onReceivedHttpError(view, request, errorResponse)
        // Handle the HTTP error here
        if (request?.isForMainFrame == true) listener?.onError()
    }

    // Handle SSL errors (e.g., invalid certificates)
    override fun onReceivedSslError(
        view: WebView?,
        handler: android.webkit.SslErrorHandler?,
        error: SslError?
    ) {
        // The default WebViewClient implementation cancels the request, so the page is not loaded
        // before the listener is told.
        super.onReceivedSslError(view, handler, error)
        // Handle the SSL error here
        listener?.onError()
    }
    /**
     * Reloads the URL in this same view and returns true, so links never leave the app; a null URL
     * loads the empty string.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url ?: "")
        return true
    }
    /**
     * Implemented by the host to show its error state.
     */
    interface ErrorListener {
        fun onError()
    }
}

/*
 * Switches the home screen between a loading spinner and the web content as pages load. Starting a
 * page hides the WebView and the error page and shows the progress bar; finishing a page shows the
 * WebView and hides the other two. Errors only pass to the base class, so this client never makes
 * the error page visible.
 */
package app.home.handlers

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment

class HomeWebViewClient(private val fragment: HomeFragment): WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        with (fragment.fragmentHomeBinding) {
            webView.visibility = View.VISIBLE
            errorPage.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        with (fragment.fragmentHomeBinding) {
            webView.visibility = View.GONE
            errorPage.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }
}

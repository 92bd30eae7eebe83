/*
 * Abstract holder for a page layout's views and its HomeViewModel, extended by WebPageBindingImpl
 * and WebPageAltBindingImpl. The constructor takes fifteen views by position and keeps nine of
 * them, while imageView2, imageView3, imgLogo, txtFooter, viewFooter and viewHeader are accepted
 * but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.viewmodel.HomeViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    /**
     * Assigned by setViewModel in the subclasses and read when a view is tapped, so taps before it
     * is set are dropped.
     */
    public HomeViewModel mViewModel;
    public final TextView errorPage;
    public final ConstraintLayout layoutError;
    public final ProgressBar progressBar;
    public final ConstraintLayout constraintLayout;
    public final TextView refreshBtn;
    public final TextView stopBeepBtn;
    public final TextView storeMenuBtn;
    public final TextView logoutBtn;
    public final WebView webView;

    /**
     * Subclasses pass views in exactly this order; swapping two parameters of the same type, such
     * as two TextViews or two ConstraintLayouts, still compiles but binds the wrong view.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView errorPage, ConstraintLayout layoutError, ImageView imageView2, ImageView imageView3,
                          ImageView imgLogo, ProgressBar progressBar, ConstraintLayout constraintLayout,
                          TextView refreshBtn, TextView stopBeepBtn, TextView storeMenuBtn, TextView txtFooter,
                          ConstraintLayout viewFooter, ConstraintLayout viewHeader, TextView logoutBtn,
                          WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorPage = errorPage;
        this.layoutError = layoutError;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.refreshBtn = refreshBtn;
        this.stopBeepBtn = stopBeepBtn;
        this.storeMenuBtn = storeMenuBtn;
        this.logoutBtn = logoutBtn;
        this.webView = webView;
    }

    /**
     * Implementations store the model and announce it under variable id 1.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

}

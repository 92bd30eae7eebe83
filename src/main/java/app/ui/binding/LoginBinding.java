/*
 * Abstract holder for the login layout's views and its LoginViewModel, with LoginBindingImpl
 * filling the fields and supplying setViewModel. The constructor takes fifteen views by position
 * but keeps seven, so constraintLayout, imgCaLogo, both TextInputLayout views, llRow,
 * textViewVerification, tvID and txtWelcome are not reachable through this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Public and not final; setViewModel in the subclass assigns it, and the text and click
     * listeners read it when they fire, so it can be null until then.
     */
    public LoginViewModel mViewModel;
    public final EditText editTextPassword;
    public final EditText editTextUserId;
    public final ImageView ivClearPWD;
    public final ImageView ivClearUserId;
    public final ProgressBar progress;
    public final ConstraintLayout rootLayout;
    public final TextView txtVersion;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ConstraintLayout constraintLayout, EditText editTextPassword,
                        ImageView imgCaLogo, ImageView ivClearPWD,
                        ImageView ivClearUserId, EditText editTextUserId,
                        TextInputLayout userIdInputLayout, TextInputLayout passwordInputLayout,
                        LinearLayout llRow, ProgressBar progress,
                        ConstraintLayout rootLayout, TextView textViewVerification,
                        TextView tvID, TextView txtVersion, TextView txtWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextPassword = editTextPassword;
        this.editTextUserId = editTextUserId;
        this.ivClearPWD = ivClearPWD;
        this.ivClearUserId = ivClearUserId;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.txtVersion = txtVersion;
    }

    /**
     * Implementations store the model and schedule a rebind that reloads both text fields.
     */
    public abstract void setViewModel(LoginViewModel viewModel);


}

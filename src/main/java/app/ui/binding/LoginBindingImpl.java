/*
 * Keeps the login screen's user id and password fields in two-way sync with the view model's
 * LiveData and turns taps on three views into events. A long bit set records pending work: 0x1
 * user name changed, 0x2 password changed, 0x4 a new view model, 0x8 everything. Setters and
 * LiveData callbacks OR bits in and call requestRebind, and executeBindings later takes and clears
 * them in one locked step, refreshing only the affected views. Text typed by the user flows back
 * through the two InverseBindingListener fields into the same LiveData the pass reads.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.rp.th.store.prod.R;

import app.login.viewmodel.LoginViewModel;
import app.model.state.EventType;
import app.model.state.MessageNotifyStatus;
import app.core.main.ui.click.ClickAction;

/**
 * Two-way binding of user id and password text with view model LiveData, plus three click ids sent
 * to messageEvent.
 */
public class LoginBindingImpl extends LoginBinding implements ClickAction.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 15 of the 16-slot array built in bindings(); slots 0 to 5 have
     * no entry here and are the views whose tags the constructor resets.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.constraintLayout, 6);
        viewIds.put(R.id.layLinear, 7);
        viewIds.put(R.id.inputName, 8);
        viewIds.put(R.id.inputPassword, 9);
        viewIds.put(R.id.imgCaLogo, 10);
        viewIds.put(R.id.txtWelcome, 11);
        viewIds.put(R.id.textViewVerification, 12);
        viewIds.put(R.id.progress, 13);
        viewIds.put(R.id.txtVersion, 14);
        viewIds.put(R.id.txtDeviceId, 15);
    }

    /**
     * Taken from slot 1 and stored here because the LoginBinding constructor has no parameter for
     * it.
     */
    public final ImageView eyeIcon;
    /**
     * The three ClickAction listeners carry ids 1, 2 and 3, the cases of onClick; which view
     * receives which listener is decided in executeBindings.
     */
    public final View.OnClickListener deviceIdClickListener;
    public final View.OnClickListener eyeClickListener;
    public final View.OnClickListener goClickListener;
    /**
     * Copies the current password text into viewModel.password; while no view model or no password
     * LiveData is set, the edit is not copied anywhere.
     */
    public InverseBindingListener editTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordData = TextViewBindingAdapter.getTextString(editTextPassword);
            LoginViewModel viewModel = LoginBindingImpl.this.mViewModel;
            boolean hasViewModel = (viewModel != null);
            if (hasViewModel) {
                MutableLiveData<String> password = viewModel.password;
                boolean hasPass = (password != null);
                if (hasPass) {
                    password.setValue(passwordData);
                }
            }
        }
    };
    /**
     * Same path as the password listener, for the user id field and viewModel.username.
     */
    public InverseBindingListener editTextUserIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userIdData = TextViewBindingAdapter.getTextString(editTextUserId);
            LoginViewModel viewModel = LoginBindingImpl.this.mViewModel;
            boolean hasViewModel = (viewModel != null);
            if (hasViewModel) {
                MutableLiveData<String> userName = viewModel.username;
                boolean hasUsername = (userName != null);
                if (hasUsername) {
                    userName.setValue(userIdData);
                }
            }
        }
    };

    /**
     * Pending work bits, read and written under the instance lock; the -1L start is overwritten in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // bindings() must run first because the private constructor needs the view array for its
        // own super call.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so each slot index must match that
        // parameter's place; local field count 2 gives room for the username (0) and password (1)
        // LiveData registrations.
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[6],
                (EditText) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (EditText) bindings[2],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[9],
                (LinearLayout) bindings[7],
                (ProgressBar) bindings[13],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[11]);

        // Each of the views from slots 0 to 5 has its tag reset once it is mapped.
        this.editTextPassword.setTag(null);
        this.ivClearPWD.setTag(null);
        this.ivClearUserId.setTag(null);
        this.editTextUserId.setTag(null);
        this.eyeIcon = (ImageView) bindings[1];
        this.eyeIcon.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Ids 3, 2 and 1 are the onClick cases for GO_CLICK, EYE_CLICK and DEVICE_ID_CLICK.
        goClickListener = new ClickAction(this, 3);
        eyeClickListener = new ClickAction(this, 2);
        deviceIdClickListener = new ClickAction(this, 1);
        // Replaces the -1L start with only the full-refresh bit, which passes every mask test in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Builds the 16-slot view array from root, placing each id listed in viewIds at its mapped
     * slot; sIncludes is null, so no included layouts are mapped.
     */
    private static Object[] bindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 16, sIncludes, viewIds);
    }

    /**
     * Posts a MessageNotifyStatus with an empty message to messageEvent through setValue, so taps
     * must arrive on the main thread; an id outside 1 to 3, or a null mViewModel, drops the tap.
     */
    @Override
    public final void onClick(int bindingId, android.view.View view) {
        boolean hasViewModel = false;
        switch (bindingId) {
            case 1: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.messageEvent.setValue(new MessageNotifyStatus(EventType.DEVICE_ID_CLICK, ""));
                }
                break;
            }
            case 2: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.messageEvent.setValue(new MessageNotifyStatus(EventType.EYE_CLICK, ""));
                }
                break;
            }
            case 3: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.messageEvent.setValue(new MessageNotifyStatus(EventType.GO_CLICK, ""));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String userNameUpdate = null;
        String passValue = null;
        LoginViewModel viewModel = mViewModel;

        // 0xf covers all four bits; a LiveData value is read only when some bit calls for it.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the user name is reloaded when it changed, when the view
            // model changed or on a full refresh; for example, a password edit sets only 0x2, and
            // 0x2 & 0xd is 0, so the user id field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> userData = null;
                if (viewModel != null) userData = viewModel.username;
                // Registers the current username LiveData under local field 0, the slot
                // onFieldChange sends to onChangeViewModelUsername.
                updateLiveDataRegistration(0, userData);
                if (userData != null) {
                    userNameUpdate = userData.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the password; setViewModel's 0x4 passes
            // both masks, so a new view model reloads both fields.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> passData = null;
                if (viewModel != null) passData = viewModel.password;
                // Local field 1 routes later password changes to onChangeViewModelPassword.
                updateLiveDataRegistration(1, passData);
                if (passData != null) {
                    passValue = passData.getValue();
                }
            }
        }
        // passValue stays null when there is no view model or no password LiveData, and that null
        // is what gets passed on.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(editTextPassword, passValue);
        }

        // Only the full-refresh bit attaches the text watchers and click listeners, so a new view
        // model alone does not reattach them; they read mViewModel when they fire and still reach
        // the new one.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(editTextPassword, null, null, null, editTextPasswordandroidTextAttrChanged);
            // ivClearPWD sends EYE_CLICK (id 2), ivClearUserId sends GO_CLICK (id 3) and eyeIcon
            // sends DEVICE_ID_CLICK (id 1).
            ivClearPWD.setOnClickListener(eyeClickListener);
            ivClearUserId.setOnClickListener(goClickListener);
            TextViewBindingAdapter.setTextWatcher(editTextUserId, null, null, null, editTextUserIdandroidTextAttrChanged);
            eyeIcon.setOnClickListener(deviceIdClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(editTextUserId, userNameUpdate);
        }
    }

    /**
     * True while any bit is set, including one left by a change that came after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Called with local field 0 or 1 as registered in executeBindings; any other id returns false,
     * and the unchecked casts expect each slot to hold LiveData<String>.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUsername((LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPassword((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it sets 0x1 and returns true, so the next pass refreshes
     * just the user id field.
     */
    private boolean onChangeViewModelUsername(LiveData<String> ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the username handler but with bit 0x2, so only the password field is refreshed.
     */
    private boolean onChangeViewModelPassword(LiveData<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4 so the next pass reloads both fields and registers the new model's LiveData;
     * property id 2 is the same id setVariable accepts.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Accepts only variable id 2, where a value that is not a LoginViewModel makes the cast throw;
     * any other id returns false without change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 makes the next pass attach the listeners and reload both fields.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

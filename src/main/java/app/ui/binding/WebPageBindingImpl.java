/*
 * Connects five tappable views of the page layout to the HomeViewModel, each tap posting a
 * MessageNotifyStatus to connectionState. No LiveData is observed (local field count 0), so the
 * only pending work is a new view model (bit 0x1) or a full refresh (bit 0x2), and only the full
 * refresh attaches listeners. Because listeners resolve mViewModel when tapped, setViewModel takes
 * effect without rebinding any listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rp.th.store.prod.R;

import app.home.viewmodel.HomeViewModel;
import app.model.state.EventType;
import app.model.state.MessageNotifyStatus;
import app.core.main.ui.click.ClickAction;

public class WebPageBindingImpl extends WebPageBinding implements ClickAction.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 14 of the 15-slot array; slots 0 to 5 are found without an
     * entry here, and their tags are reset in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_header, 6);
        viewIds.put(R.id.imgLogo, 7);
        viewIds.put(R.id.web_view, 8);
        viewIds.put(R.id.error_page, 9);
        viewIds.put(R.id.imageView2, 10);
        viewIds.put(R.id.progressBar, 11);
        viewIds.put(R.id.view_footer, 12);
        viewIds.put(R.id.imageView3, 13);
        viewIds.put(R.id.txtFooter, 14);
    }

    /**
     * Each listener's id selects one onClick case: 5 retry, 3 top right, 4 stop beep, 1 store
     * menu, 2 refresh.
     */
    public final View.OnClickListener retryClickListener;
    public final View.OnClickListener topRightClickListener;
    public final View.OnClickListener stopBeepClickListener;
    public final View.OnClickListener storeMenuClickListener;
    public final View.OnClickListener refreshClickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh; the constructor overwrites the
     * -1L start with 0x2.
     */
    public long dirtyFlags = -1L;

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the WebPageBinding parameter order; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ConstraintLayout) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[13],
                (ImageView) bindings[7],
                (ProgressBar) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[3],
                (WebView) bindings[8]);

        this.errorPage.setTag(null);
        this.constraintLayout.setTag(null);
        this.refreshBtn.setTag(null);
        this.stopBeepBtn.setTag(null);
        this.storeMenuBtn.setTag(null);
        this.logoutBtn.setTag(null);

        setRootTag(root);
        // Id 5 is the RETRY_CLICK case that executeBindings gives to errorPage.
        retryClickListener = new ClickAction(this, 5);

        // Ids 1, 2, 4 and 3 send STORE_MENU, REFRESH, STOP_BEEP and TOP_RIGHT_CLICK.
        storeMenuClickListener = new ClickAction(this, 1);
        refreshClickListener = new ClickAction(this, 2);
        stopBeepClickListener = new ClickAction(this, 4);
        topRightClickListener = new ClickAction(this, 3);
        // Only the full-refresh bit is set, so the first pass attaches every listener.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Builds the 15-slot view array from root; null sIncludes means no included layouts are
     * mapped.
     */
    private static Object[] bindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 15, sIncludes, viewIds);
    }

    /**
     * Drops the tap when mViewModel is null or the id is outside 1 to 5; otherwise it posts
     * through setValue, so the tap must arrive on the main thread.
     */
    @Override
    public final void onClick(int bindingId, android.view.View view) {
        boolean hasViewModel = false;
        switch (bindingId) {
            case 1: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.connectionState.setValue(new MessageNotifyStatus(EventType.STORE_MENU, ""));
                }
                break;
            }
            case 2: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.connectionState.setValue(new MessageNotifyStatus(EventType.REFRESH, ""));
                }
                break;
            }
            case 3: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.connectionState.setValue(new MessageNotifyStatus(EventType.TOP_RIGHT_CLICK, ""));
                }
                break;
            }
            case 4: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.connectionState.setValue(new MessageNotifyStatus(EventType.STOP_BEEP, ""));
                }
                break;
            }
            case 5: {
                hasViewModel = (mViewModel) != null;
                if (hasViewModel) {
                    mViewModel.connectionState.setValue(new MessageNotifyStatus(EventType.RETRY_CLICK, ""));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed together, so a bit set during the pass survives for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x1 from setViewModel fails this test because 0x1 & 0x2 is 0, so listeners are attached
        // only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // errorPage sends RETRY_CLICK (id 5), refreshBtn REFRESH (id 2) and stopBeepBtn
            // STOP_BEEP (id 4).
            this.errorPage.setOnClickListener(retryClickListener);
            this.refreshBtn.setOnClickListener(refreshClickListener);
            this.stopBeepBtn.setOnClickListener(stopBeepClickListener);
            // storeMenuBtn is given id 1, which sends STORE_MENU, and logoutBtn id 3, which sends
            // TOP_RIGHT_CLICK.
            this.storeMenuBtn.setOnClickListener(storeMenuClickListener);
            this.logoutBtn.setOnClickListener(topRightClickListener);
        }
    }

    /**
     * True while either bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Always false, because nothing is registered for observation with a local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 and notifies property id 1, matching setVariable; the pass it requests updates no
     * view.
     */
    @Override
    public void setViewModel(HomeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Handles only variable id 1, where a value that is not a HomeViewModel makes the cast throw;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-refresh bit, so the next pass reattaches all five listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Turns taps on five views of the page layout into events on the HomeViewModel's connectionState
 * LiveData. It observes no data: local field count is 0 and onFieldChange always returns false, so
 * the flags only record a new view model (0x1) or a full refresh (0x2). Only the full-refresh bit
 * attaches listeners, and each listener looks up mViewModel when tapped, so a view model set later
 * is reached without another pass.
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

public class WebPageAltBindingImpl extends WebPageBinding implements ClickAction.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 14 of the 15-slot array; slots 0 to 5 have no entry here and
     * are the views whose tags the constructor resets.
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
     * Listener ids are 4, 5, 2, 3 and 1 as created in the constructor, each matching one onClick
     * case.
     */
    public final View.OnClickListener stopBeepClickListener;
    public final View.OnClickListener retryClickListener;
    public final View.OnClickListener refreshClickListener;
    public final View.OnClickListener topRightClickListener;
    public final View.OnClickListener storeMenuClickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh; the -1L start is replaced by 0x2
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public WebPageAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WebPageAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in by position and must follow the WebPageBinding parameter order; slot 0 is
        // the root ConstraintLayout.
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
        // In onClick, id 4 sends STOP_BEEP and id 5 sends RETRY_CLICK.
        stopBeepClickListener = new ClickAction(this, 4);
        retryClickListener = new ClickAction(this, 5);

        // Ids 2, 3 and 1 send REFRESH, TOP_RIGHT_CLICK and STORE_MENU.
        refreshClickListener = new ClickAction(this, 2);
        topRightClickListener = new ClickAction(this, 3);
        storeMenuClickListener = new ClickAction(this, 1);
        // Only the full-refresh bit is set, so the first pass attaches all five listeners.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Builds the 15-slot view array for root; with null sIncludes, no included layouts are mapped.
     */
    private static Object[] bindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 15, sIncludes, viewIds);
    }

    /**
     * Posts a MessageNotifyStatus with an empty message to connectionState through setValue, so
     * taps must arrive on the main thread; a null mViewModel or an id outside 1 to 5 drops the
     * tap.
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
        // Flags are copied and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A new view model alone does nothing here, since 0x1 & 0x2 is 0; for example,
        // setViewModel after the first pass leaves the listeners in place, and the next tap reads
        // the new mViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            // A tap on errorPage sends RETRY_CLICK (id 5), refreshBtn sends REFRESH (id 2) and
            // stopBeepBtn sends STOP_BEEP (id 4).
            this.errorPage.setOnClickListener(retryClickListener);
            this.refreshBtn.setOnClickListener(refreshClickListener);
            this.stopBeepBtn.setOnClickListener(stopBeepClickListener);
            // storeMenuBtn sends STORE_MENU (id 1); logoutBtn sends TOP_RIGHT_CLICK (id 3).
            this.storeMenuBtn.setOnClickListener(storeMenuClickListener);
            this.logoutBtn.setOnClickListener(topRightClickListener);
        }
    }

    /**
     * Reports true while either bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Nothing is registered for observation (local field count 0), so there is never a field
     * change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 and notifies property id 1, the id setVariable accepts; the pass this requests
     * changes no view.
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
     * Accepts only variable id 1, where a value that is not a HomeViewModel makes the cast throw;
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
     * Resets to the full-refresh bit alone, so the next pass attaches all five listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

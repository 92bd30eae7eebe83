/*
 * Abstract binder stub for tile overlays. asInterface returns null for a null binder, the
 * in-process TileOverlayDelegate when queryLocalInterface finds one, and otherwise a new
 * TileOverlayDelegateProxy wrapping the binder.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayDelegateStub extends DelegateStub implements TileOverlayDelegate {
    public static TileOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        return queryLocalInterface instanceof TileOverlayDelegate ? (TileOverlayDelegate) queryLocalInterface : new TileOverlayDelegateProxy(binder);
    }

    protected TileOverlayDelegateStub() {
        super(null);
    }
}

/*
 * Abstract binder stub for polygons. asInterface returns null for a null binder, the in-process
 * PolygonDelegate when queryLocalInterface finds one, and otherwise a new PolygonDelegateProxy.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends DelegateStub implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        return queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(binder);
    }

    protected PolygonDelegateStub() {
        super(null);
    }
}

/*
 * Abstract binder stub for circles. asInterface returns null for a null binder, the in-process
 * CircleDelegate when queryLocalInterface finds one, and otherwise a new CircleDelegateProxy over
 * the binder.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends DelegateStub implements CircleDelegate {
    public static CircleDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        return queryLocalInterface instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface : new CircleDelegateProxy(iBinder);
    }

    protected CircleDelegateStub() {
        super(null);
    }
}

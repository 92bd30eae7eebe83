/*
 * Abstract binder stub for the bitmap descriptor factory. asInterface returns null for a null
 * binder, the in-process delegate when queryLocalInterface finds one, and otherwise a new
 * BitmapDescriptorFactoryDelegateProxy.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub extends DelegateStub implements BitmapDescriptorFactoryDelegate {
    protected BitmapDescriptorFactoryDelegateStub() {
        super(null);
    }

    public static BitmapDescriptorFactoryDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        return queryLocalInterface instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) queryLocalInterface : new BitmapDescriptorFactoryDelegateProxy(iBinder);
    }
}

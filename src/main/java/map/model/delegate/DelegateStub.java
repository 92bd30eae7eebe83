/*
 * Base binder for the delegate stubs. For user transaction codes, onTransact checks the interface
 * token and hands the call to dispatchTransaction, which subclasses override. Higher codes go to
 * Binder's own handling first and reach dispatchTransaction only if Binder did not handle them.
 */
package map.model.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateStub extends Binder implements IInterface {
    public static DelegateMarker markerDelegate = null;

    public DelegateStub(String str) {
        // attachInterface registers this object under the descriptor, so queryLocalInterface with
        // that same string returns it in-process.
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z;
        // Codes above the last user transaction code are handled by Binder itself.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
            z = false;
        } else {
            z = super.onTransact(i, parcel, parcel2, i2);
        }
        if (z) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The default returns false, so any code a subclass does not override is reported to Binder as
     * unhandled.
     */
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }
}

/*
 * Abstract receiving side for tile providers. It attaches its descriptor in the constructor, so
 * DelegateStub.onTransact can enforce the token and queryLocalInterface finds this object.
 * dispatchTransaction answers code 1 by calling getTile and returns false for any other code.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends DelegateStub implements TileProviderDelegate {
    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return queryLocalInterface instanceof TileProviderDelegate ? (TileProviderDelegate) queryLocalInterface : new TileProviderDelegateProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            // Java evaluates arguments left to right, so the three readInt calls yield x, y and
            // zoom in the order the proxy wrote them.
            Tile tile = getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
            // writeNoException goes before the Tile so the caller's exception check finds the
            // no-exception header before it reads the result.
            parcel2.writeNoException();
            ParcelUtils.writeReturnParcelable(parcel2, tile);
            return true;
        }
        return false;
    }
}

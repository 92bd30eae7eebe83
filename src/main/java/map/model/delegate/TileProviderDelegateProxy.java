/*
 * Client-side proxy for a tile provider. getTile writes x, y and zoom in that order after the
 * interface token and sends code 1. It reads the Tile with ParcelUtils.readParcelable before
 * recycling the reply, so the receiving side must read the ints in the same order.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends DelegateProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        Parcel reply = transactAndReadException(1, data);
        Tile tile = ParcelUtils.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}

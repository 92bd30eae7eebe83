package map.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

/**
 * Sends the three tile arguments under code 1, matching the stub's dispatch.
 */
public final class TileProviderDelegateProxy extends DelegateProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int i, int i2, int i3) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(i);
        obtainAndWriteInterfaceToken.writeInt(i2);
        obtainAndWriteInterfaceToken.writeInt(i3);
        Parcel transactAndReadException = transactAndReadException(1, obtainAndWriteInterfaceToken);
        // Reads through ParcelUtils so it matches writeReturnParcelable on the stub side, which
        // may write a null tile.
        Tile tile = ParcelUtils.readParcelable(transactAndReadException, Tile.CREATOR);
        transactAndReadException.recycle();
        return tile;
    }
}

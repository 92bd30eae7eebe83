/*
 * Client-side binder proxy for a tile overlay. Each method writes the interface token and any
 * argument and sends it under a fixed code. Getters read one value from the reply and recycle it.
 * The codes run 1 to 13 in the order the methods appear here: remove, clearTileCache, getId, then
 * z-index, visibility, identity checks, fade-in and transparency.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends DelegateProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder iBinder) {
        // The descriptor string matches the one TileOverlayDelegateStub.asInterface looks up
        // locally.
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // Only the token is sent under code 2, and no value is read back.
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReadException(3, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        // The string is copied out before recycle, since a recycled Parcel goes back to the pool
        // and must not be read.
        reply.recycle();
        return readString;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The flag is written with ParcelUtils.writeBoolean; isVisible and isFadeIn read theirs
        // back with ParcelUtils.readBoolean, so the encodings must match.
        ParcelUtils.writeBoolean(data, z);
        transactAndReadExceptionReturnVoid(6, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final boolean equalsRemote(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The other overlay is written with ParcelUtils.writeStrongInterface, and the remote
        // side's boolean answer comes back under code 8.
        ParcelUtils.writeStrongInterface(data, tileOverlayDelegate);
        Parcel reply = transactAndReadException(8, data);
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel reply = transactAndReadException(9, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setFadeIn(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(data, z);
        // Fade-in is set under code 10 and read back under 11.
        transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public final boolean isFadeIn() throws RemoteException {
        Parcel reply = transactAndReadException(11, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final void setTransparency(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The proxy does no range check, so the float is sent as given, for example 0.5 stays 0.5.
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(12, data);
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel reply = transactAndReadException(13, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }
}

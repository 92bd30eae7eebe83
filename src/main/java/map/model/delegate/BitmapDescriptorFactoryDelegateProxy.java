/*
 * Client-side binder proxy for the bitmap descriptor factory. Each method gets a request Parcel
 * from obtainAndWriteInterfaceToken, appends its argument, and sends it under a fixed transaction
 * code through transactAndReadException. BinderHelper.readWrapper then turns the reply into an
 * IObjectWrapper. The codes run 1 to 7 in the order resource, asset, file, default marker, hue,
 * bitmap and path, not in the interface's declaration order, so the receiving side must use the
 * same numbering.
 */
package map.model.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.BinderHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryDelegateProxy extends DelegateProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryDelegateProxy(IBinder iBinder) {
        // The descriptor string handed to DelegateProxy is the same one
        // BitmapDescriptorFactoryDelegateStub.asInterface looks up locally.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResource(int i) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        return BinderHelper.readWrapper(transactAndReadException(1, data));
    }

    @Override
    public final IObjectWrapper fromAsset(String str) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(str);
        return BinderHelper.readWrapper(transactAndReadException(2, data));
    }

    @Override
    public final IObjectWrapper fromFile(String str) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(str);
        return BinderHelper.readWrapper(transactAndReadException(3, data));
    }

    @Override
    public final IObjectWrapper defaultMarker() throws RemoteException {
        // No argument follows the interface token, so the request carries only the token under
        // code 4.
        return BinderHelper.readWrapper(transactAndReadException(4, obtainAndWriteInterfaceToken()));
    }

    @Override
    public final IObjectWrapper defaultMarkerWithHue(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        return BinderHelper.readWrapper(transactAndReadException(5, data));
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The bitmap goes through ParcelUtils.writeParcelable rather than a plain Parcel write; it
        // is the only argument in this proxy that is a Parcelable object.
        ParcelUtils.writeParcelable(data, bitmap);
        return BinderHelper.readWrapper(transactAndReadException(6, data));
    }

    @Override
    public final IObjectWrapper fromPath(String str) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(str);
        return BinderHelper.readWrapper(transactAndReadException(7, data));
    }
}

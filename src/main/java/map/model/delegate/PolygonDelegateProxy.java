/*
 * Client-side binder proxy for a polygon. Each method writes the interface token and its argument
 * to a request Parcel and sends it under a fixed transaction code. Most getters then read one
 * value from the reply and recycle it before returning. Codes 1 and 2 are remove and getId. From 3
 * to 28 each setter takes an odd code and its getter the next even one, with equalsRemote and
 * remoteHashCode holding 19 and 20. The methods sit in the file out of code order, so the number,
 * not the position, ties each call to its remote handler.
 */
package map.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import app.util.BinderHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class PolygonDelegateProxy extends DelegateProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder) {
        // The descriptor string matches the one PolygonDelegateStub.asInterface looks up locally.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        // Only the token is sent, and no value is read back.
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        // The reply is recycled only after readString has copied the value out, because a recycled
        // Parcel returns to the pool and must not be read.
        reply.recycle();
        return readString;
    }

    @Override
    public final void setPoints(List<LatLng> list) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // writeTypedList writes the size and then each LatLng through its own parceling; a null
        // list goes across as size -1.
        data.writeTypedList(list);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        // createTypedArrayList builds a new ArrayList with LatLng.CREATOR and returns null when
        // the size read is -1.
        List<LatLng> createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // writeList tags each element with its type through writeValue, so the list may hold any
        // type Parcel supports; getHoles needs ParcelUtils.CLASS_LOADER to rebuild them.
        data.writeList(list);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        // The class loader is passed so that Parcelable elements in the list can be instantiated
        // when the list is rebuilt.
        List readArrayList = reply.readArrayList(ParcelUtils.CLASS_LOADER);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndReadException(8, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Booleans go through ParcelUtils.writeBoolean here and come back through
        // ParcelUtils.readBoolean in the getters, so both sides must agree on that encoding.
        ParcelUtils.writeBoolean(data, z);
        transactAndReadExceptionReturnVoid(15, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndReadException(16, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(data, z);
        transactAndReadExceptionReturnVoid(17, data);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactAndReadException(18, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final boolean equalsRemote(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The other polygon is written with ParcelUtils.writeStrongInterface, and the remote
        // answer comes back as a boolean under code 19.
        ParcelUtils.writeStrongInterface(data, polygonDelegate);
        Parcel reply = transactAndReadException(19, data);
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        Parcel reply = transactAndReadException(20, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setStrokeJointType(int i) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The proxy does no range check, so the int is sent as given.
        data.writeInt(i);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel reply = transactAndReadException(10, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setFillColor(int i) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        transactAndReadExceptionReturnVoid(11, data);
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactAndReadException(12, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setStrokeWidth(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactAndReadException(14, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setStrokeColor(int i) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(i);
        // Stroke color uses codes 23 and 24, after clickable's 21 and 22, not next to fill color's
        // 11 and 12.
        transactAndReadExceptionReturnVoid(23, data);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactAndReadException(24, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setStrokePattern(List<PatternItem> list) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // This uses the same typed-list scheme as setPoints; getStrokePattern rebuilds the list
        // with PatternItem.CREATOR.
        data.writeTypedList(list);
        transactAndReadExceptionReturnVoid(25, data);
    }

    @Override
    public final List<PatternItem> getStrokePattern() throws RemoteException {
        Parcel reply = transactAndReadException(26, obtainAndWriteInterfaceToken());
        List<PatternItem> createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The wrapper is written as an interface reference under code 27; getWrapper reads it back
        // under code 28.
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactAndReadExceptionReturnVoid(27, data);
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        // Reading and releasing the reply are left to BinderHelper.readWrapper, unlike the other
        // getters here, which recycle the reply themselves.
        return BinderHelper.readWrapper(transactAndReadException(28, obtainAndWriteInterfaceToken()));
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(data, z);
        transactAndReadExceptionReturnVoid(21, data);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndReadException(22, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }
}

/*
 * Forwards every circle call across a binder to the remote delegate. Each method takes a data
 * parcel from obtainAndWriteInterfaceToken, writes its argument if it has one, and sends a single
 * transaction under its own code. Setters and remove hand the data parcel to
 * transactAndReadExceptionReturnVoid and read nothing back. Getters take the reply from
 * transactAndReadException, read exactly one value and recycle the reply. Each write here must
 * match, in type and order, what the remote side reads for that code, and each read must match
 * what it writes.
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

/**
 * Client-side marshaller for a circle; transaction codes run 1 to 24 in the declaration order of
 * CircleDelegate, and the remote side must use the same numbering.
 */
public final class CircleDelegateProxy extends DelegateProxy implements CircleDelegate {
    /**
     * The descriptor string goes to DelegateProxy together with the binder; it must equal the
     * descriptor the remote implementation answers to.
     */
    public CircleDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final void setCenter(LatLng latLng) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The LatLng is written with ParcelUtils.writeParcelable, and getCenter reads it back with
        // readParcelable and LatLng.CREATOR, so the two calls must stay a matching pair.
        ParcelUtils.writeParcelable(data, latLng);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public final LatLng getCenter() throws RemoteException {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        LatLng latLng = ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        // The value is read before recycle; after recycle the parcel goes back to the pool and
        // must not be read again. Every getter below that recycles its own reply keeps this order.
        reply.recycle();
        return latLng;
    }

    @Override
    public final void setRadius(double d) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The radius goes across as a raw double with no check on this side, so zero, negative or
        // NaN values reach the remote side as given.
        data.writeDouble(d);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public final double getRadius() throws RemoteException {
        Parcel reply = transactAndReadException(4, obtainAndWriteInterfaceToken());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final void setStrokePattern(List<PatternItem> list) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // writeTypedList writes the count and then each item, and a null list as -1;
        // createTypedArrayList in getStrokePattern reverses this and gives null for -1.
        data.writeTypedList(list);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final List<PatternItem> getStrokePattern() throws RemoteException {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        List<PatternItem> createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setStrokeWidth(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactAndReadException(8, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setStrokeColor(int i) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The color int passes through unchanged; setFillColor and both color getters use the same
        // plain int encoding.
        data.writeInt(i);
        transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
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
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeFloat(f);
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndReadException(14, obtainAndWriteInterfaceToken());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // Booleans go through ParcelUtils both here and in isVisible, so the writer and reader
        // keep one encoding; setClickable and isClickable pair the same way.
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
    public final void setClickable(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeBoolean(data, z);
        transactAndReadExceptionReturnVoid(17, data);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndReadException(18, obtainAndWriteInterfaceToken());
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReadException(19, obtainAndWriteInterfaceToken());
        // readString returns null when the remote side wrote a null string, so callers may get
        // null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setTag(IObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The tag crosses as a binder interface rather than as parcelled data; getWrapper reads a
        // binder back through BinderHelper.
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactAndReadExceptionReturnVoid(20, data);
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        // BinderHelper.readWrapper recycles the reply itself, so this method does not.
        return BinderHelper.readWrapper(transactAndReadException(21, obtainAndWriteInterfaceToken()));
    }

    @Override
    public final void remove() throws RemoteException {
        // remove sends only the interface token and reads no value from the reply.
        transactAndReadExceptionReturnVoid(22, obtainAndWriteInterfaceToken());
    }

    @Override
    public final int remoteHashCode() throws RemoteException {
        // The hash comes from the remote object, not from this proxy's own hashCode.
        Parcel reply = transactAndReadException(23, obtainAndWriteInterfaceToken());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean equalsRemote(CircleDelegate circleDelegate) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The comparison runs on the remote side: the other delegate is written as a binder
        // interface, and the result comes back as a ParcelUtils boolean.
        ParcelUtils.writeStrongInterface(data, circleDelegate);
        Parcel reply = transactAndReadException(24, data);
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }
}

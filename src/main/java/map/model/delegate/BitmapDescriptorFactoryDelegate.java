package map.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import map.wrapper.RemoteWrapper;

/**
 * Factory calls return wrapped descriptor handles rather than images.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    RemoteWrapper defaultMarker() throws RemoteException;

    RemoteWrapper defaultMarkerWithHue(float f) throws RemoteException;

    RemoteWrapper fromAsset(String str) throws RemoteException;

    RemoteWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    RemoteWrapper fromFile(String str) throws RemoteException;

    RemoteWrapper fromPath(String str) throws RemoteException;

    RemoteWrapper fromResource(int i) throws RemoteException;
}

/*
 * Declares the binder interface for bitmap descriptors: each method returns an IObjectWrapper
 * handle built from a default marker, a hue, an asset or file name, a path, a bitmap or a resource
 * id, and may throw RemoteException.
 */
package map.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper defaultMarker() throws RemoteException;

    IObjectWrapper defaultMarkerWithHue(float f) throws RemoteException;

    IObjectWrapper fromAsset(String str) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper fromFile(String str) throws RemoteException;

    IObjectWrapper fromPath(String str) throws RemoteException;

    IObjectWrapper fromResource(int i) throws RemoteException;
}

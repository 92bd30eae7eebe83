/*
 * Declares what a tile overlay answers across a binder; every call may fail with RemoteException,
 * plain getters and setters included, so callers must handle it on each one.
 */
package map.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract for a map tile overlay; declared in the order of its transaction codes.
 */
public interface TileOverlayDelegate extends IInterface {
    void remove() throws RemoteException;

    void clearTileCache() throws RemoteException;

    String getId() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * Equality and hashing are asked of the remote side, not taken from this object's equals and
     * hashCode.
     */
    boolean equalsRemote(TileOverlayDelegate tileOverlayDelegate) throws RemoteException;

    int remoteHashCode() throws RemoteException;

    void setFadeIn(boolean z) throws RemoteException;

    boolean isFadeIn() throws RemoteException;

    void setTransparency(float f) throws RemoteException;

    float getTransparency() throws RemoteException;
}

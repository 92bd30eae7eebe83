/*
 * Declares the binder interface for one circle on the map. It pairs getters and setters for
 * center, radius, stroke pattern, width and color, fill color, z-index, visibility and
 * clickability. It also offers an id, a tag wrapper, removal and remote identity checks, and every
 * method may throw RemoteException.
 */
package map.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CircleDelegate extends IInterface {
    void setCenter(LatLng latLng) throws RemoteException;

    LatLng getCenter() throws RemoteException;

    void setRadius(double d) throws RemoteException;

    double getRadius() throws RemoteException;

    void setStrokePattern(List<PatternItem> list) throws RemoteException;

    List<PatternItem> getStrokePattern() throws RemoteException;

    void setStrokeWidth(float f) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setStrokeColor(int i) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setFillColor(int i) throws RemoteException;

    int getFillColor() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    boolean isClickable() throws RemoteException;

    String getId() throws RemoteException;

    /**
     * The tag is an IObjectWrapper handle and is read back through getWrapper rather than a getTag
     * method.
     */
    void setTag(IObjectWrapper wrapper) throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    void remove() throws RemoteException;

    int remoteHashCode() throws RemoteException;

    /**
     * Equality and hashing are answered by the remote side, comparing against another
     * CircleDelegate, instead of through Java's equals and hashCode.
     */
    boolean equalsRemote(CircleDelegate circleDelegate) throws RemoteException;
}

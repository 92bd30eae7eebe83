/*
 * Declares the binder interface for one polyline on the map. It has getters and setters for
 * points, width, color, z-index, visibility, geodesic drawing, joint type, stroke pattern,
 * clickability and start and end caps. It also offers an id, a tag wrapper, removal and remote
 * identity checks, and every method may throw RemoteException.
 */
package map.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolylineDelegate extends IInterface {
    void setPoints(List<LatLng> list) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setWidth(float f) throws RemoteException;

    float getWidth() throws RemoteException;

    void setColor(int i) throws RemoteException;

    int getColor() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setGeodesic(boolean z) throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    void setStrokeJointType(int i) throws RemoteException;

    int getStrokeJointType() throws RemoteException;

    void setStrokePattern(List<PatternItem> list) throws RemoteException;

    List<PatternItem> getStrokePattern() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    boolean isClickable() throws RemoteException;

    /**
     * Start and end caps are set separately as Cap objects, so each end of the line can have its
     * own cap.
     */
    void setStartCap(Cap cap) throws RemoteException;

    Cap getStartCap() throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    Cap getEndCap() throws RemoteException;

    String getId() throws RemoteException;

    /**
     * The tag is attached as an IObjectWrapper and read back through getWrapper.
     */
    void setTag(IObjectWrapper wrapper) throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    void remove() throws RemoteException;

    int remoteHashCode() throws RemoteException;

    /**
     * The remote side decides identity against another PolylineDelegate, not Java's equals.
     */
    boolean equalsRemote(PolylineDelegate polylineDelegate) throws RemoteException;
}

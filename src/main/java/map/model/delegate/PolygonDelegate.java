/*
 * Declares the binder interface for one polygon on the map. It has getters and setters for the
 * outline points, holes, visibility, geodesic drawing, stroke joint type, pattern, width and
 * color, fill color, z-index and clickability. It also offers an id, a tag wrapper, removal and
 * remote identity checks, and every method may throw RemoteException.
 */
package map.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolygonDelegate extends IInterface {
    String getId() throws RemoteException;

    void setPoints(List<LatLng> list) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    /**
     * Holes use a raw List with no element type, unlike the typed LatLng list for the outline;
     * PolygonDelegateProxy writes it with Parcel.writeList and reads it back with readArrayList.
     */
    void setHoles(List list) throws RemoteException;

    List getHoles() throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setGeodesic(boolean z) throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    /**
     * The joint type is a plain int that passes across unchanged.
     */
    void setStrokeJointType(int i) throws RemoteException;

    int getStrokeJointType() throws RemoteException;

    void setStrokePattern(List<PatternItem> list) throws RemoteException;

    List<PatternItem> getStrokePattern() throws RemoteException;

    void setFillColor(int i) throws RemoteException;

    int getFillColor() throws RemoteException;

    void setStrokeWidth(float f) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setStrokeColor(int i) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    boolean isClickable() throws RemoteException;

    /**
     * The setter takes a IObjectWrapper and the getter is named getWrapper, so the pair reads back
     * whatever wrapper was last attached.
     */
    void setTag(IObjectWrapper wrapper) throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    void remove() throws RemoteException;

    int remoteHashCode() throws RemoteException;

    /**
     * equalsRemote compares against another PolygonDelegate on the remote side, and remoteHashCode
     * asks that side for the hash.
     */
    boolean equalsRemote(PolygonDelegate polygonDelegate) throws RemoteException;
}

/*
 * Checks the map delegates' Binder proxies against a local Binder that plays the maps service.
 * Each call must carry the interface token and the expected transaction code. Setters and getters
 * must encode values alike, and wrapper-returning calls must hand back the reply's binder. pair
 * replays a setter's arguments as its getter's reply, answer serves a prepared reply, and wrapper
 * also returns the call's arguments. An exception written into the reply must be thrown by the
 * proxy.
 */
package map.model.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegateProxiesTest {
    /** Stands in for the maps service: checks the token, keeps the code and arguments, answers with {@link #answer}. */
    static final class MapsService extends Binder {
        /**
         * The token is built from the delegate's name, so enforceInterface rejects a call written
         * for another delegate.
         */
        final String descriptor;
        int code;
        /**
         * A copy of the arguments that follow the token, rewound so tests read them from the
         * start.
         */
        Parcel args;
        /**
         * Appended after writeNoException in each reply; pair swaps the setter's arguments in
         * here.
         */
        Parcel answer = Parcel.obtain();
        RuntimeException error;

        MapsService(String name) {
            descriptor = "com.google.android.gms.maps.model.internal.I" + name;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reading the token first leaves data positioned past it, so the copy below holds only
            // the arguments.
            data.enforceInterface(descriptor);
            this.code = code;
            args = Parcel.obtain();
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            args.setDataPosition(0);
            if (error != null) {
                reply.writeException(error);
            } else {
                reply.writeNoException();
                reply.appendFrom(answer, 0, answer.dataSize());
            }
            return true;
        }
    }

    interface Call<T> {
        T call() throws RemoteException;
    }

    interface Setter<T> {
        void set(T value) throws RemoteException;
    }

    /** The setter's arguments are served back as the getter's reply, so both must agree on the encoding. */
    static <T> void pair(MapsService s, int code, Setter<T> set, Call<T> get, T value) throws RemoteException {
        set.set(value);
        assertEquals(code, s.code);
        s.answer = s.args;
        assertEquals(value, get.call());
        assertEquals(code + 1, s.code);
    }

    /**
     * Starts a fresh reply so that bytes from an earlier pair or answer don't trail into this one.
     */
    static <T> T answer(MapsService s, int code, Consumer<Parcel> reply, Call<T> call) throws RemoteException {
        s.answer = Parcel.obtain();
        reply.accept(s.answer);
        T result = call.call();
        assertEquals(code, s.code);
        return result;
    }

    /** Calls that return a wrapper: the reply's binder comes back; gives the call's arguments. */
    static Parcel wrapper(MapsService s, int code, Call<IObjectWrapper> call) throws RemoteException {
        IBinder handle = new Binder();
        assertSame(handle, answer(s, code, p -> p.writeStrongBinder(handle), call).asBinder());
        return s.args;
    }

    static final List<LatLng> POINTS = Arrays.asList(new LatLng(1.5, 2.5), new LatLng(-3, 4));
    static final List<PatternItem> PATTERN = Arrays.asList(new Dash(10f), new Gap(5f), new Dot());

    @Test
    public void polygonCalls() throws RemoteException {
        MapsService s = new MapsService("PolygonDelegate");
        PolygonDelegate d = PolygonDelegateStub.asInterface(s);
        assertNull(PolygonDelegateStub.asInterface(null));
        d.remove();
        assertEquals(1, s.code);
        assertEquals("pg1", answer(s, 2, p -> p.writeString("pg1"), d::getId));
        // Codes rise by two per property pair, with each getter one above its setter.
        pair(s, 3, d::setPoints, d::getPoints, POINTS);
        pair(s, 5, d::setHoles, d::getHoles, Arrays.asList(POINTS));
        pair(s, 7, d::setZIndex, d::getZIndex, 2.5f);
        pair(s, 9, d::setStrokeJointType, d::getStrokeJointType, 2);
        pair(s, 11, d::setFillColor, d::getFillColor, 0xff00ff00);
        pair(s, 13, d::setStrokeWidth, d::getStrokeWidth, 4f);
        pair(s, 15, d::setVisible, d::isVisible, true);
        pair(s, 17, d::setGeodesic, d::isGeodesic, true);
        // A proxy over an unrelated Binder serves as the other object. equalsRemote must send that
        // binder as its argument, and a reply int of 1 must read as true.
        PolygonDelegate other = new PolygonDelegateProxy(new Binder());
        assertTrue(answer(s, 19, p -> p.writeInt(1), () -> d.equalsRemote(other)));
        assertSame(other.asBinder(), s.args.readStrongBinder());
        assertEquals(77, (int) answer(s, 20, p -> p.writeInt(77), d::remoteHashCode));
        pair(s, 21, d::setClickable, d::isClickable, true);
        pair(s, 23, d::setStrokeColor, d::getStrokeColor, 0xffff0000);
        pair(s, 25, d::setStrokePattern, d::getStrokePattern, PATTERN);
        // The tag is a wrapper whose asBinder is the Binder. After the replay, getWrapper must
        // return a wrapper over that same Binder, using codes 27 and 28.
        pair(s, 27, b -> d.setTag(() -> b), () -> d.getWrapper().asBinder(), new Binder());
    }

    @Test
    public void tileOverlayCalls() throws RemoteException {
        MapsService s = new MapsService("TileOverlayDelegate");
        TileOverlayDelegate d = TileOverlayDelegateStub.asInterface(s);
        assertNull(TileOverlayDelegateStub.asInterface(null));
        d.remove();
        assertEquals(1, s.code);
        // Tile overlays have one more parameterless call, so clearTileCache is code 2 and getId
        // moves to 3.
        d.clearTileCache();
        assertEquals(2, s.code);
        assertEquals("t1", answer(s, 3, p -> p.writeString("t1"), d::getId));
        pair(s, 4, d::setZIndex, d::getZIndex, 3f);
        pair(s, 6, d::setVisible, d::isVisible, true);
        TileOverlayDelegate other = new TileOverlayDelegateProxy(new Binder());
        assertTrue(answer(s, 8, p -> p.writeInt(1), () -> d.equalsRemote(other)));
        assertSame(other.asBinder(), s.args.readStrongBinder());
        assertEquals(42, (int) answer(s, 9, p -> p.writeInt(42), d::remoteHashCode));
        pair(s, 10, d::setFadeIn, d::isFadeIn, true);
        pair(s, 12, d::setTransparency, d::getTransparency, 0.25f);
    }

    @Test
    public void circleCalls() throws RemoteException {
        MapsService s = new MapsService("CircleDelegate");
        CircleDelegate d = CircleDelegateStub.asInterface(s);
        assertNull(CircleDelegateStub.asInterface(null));
        // Circles start with the center pair at code 1 and place remove late, at 22, so their
        // order differs from the other delegates.
        pair(s, 1, d::setCenter, d::getCenter, new LatLng(10, 20));
        pair(s, 3, d::setRadius, d::getRadius, 150.5);
        pair(s, 5, d::setStrokePattern, d::getStrokePattern, PATTERN);
        pair(s, 7, d::setStrokeWidth, d::getStrokeWidth, 2f);
        pair(s, 9, d::setStrokeColor, d::getStrokeColor, 0xff0000ff);
        pair(s, 11, d::setFillColor, d::getFillColor, 0x8000ff00);
        pair(s, 13, d::setZIndex, d::getZIndex, 1.5f);
        pair(s, 15, d::setVisible, d::isVisible, true);
        pair(s, 17, d::setClickable, d::isClickable, true);
        assertEquals("c1", answer(s, 19, p -> p.writeString("c1"), d::getId));
        pair(s, 20, b -> d.setTag(() -> b), () -> d.getWrapper().asBinder(), new Binder());
        d.remove();
        assertEquals(22, s.code);
        assertEquals(9, (int) answer(s, 23, p -> p.writeInt(9), d::remoteHashCode));
        CircleDelegate other = new CircleDelegateProxy(new Binder());
        assertTrue(answer(s, 24, p -> p.writeInt(1), () -> d.equalsRemote(other)));
        assertSame(other.asBinder(), s.args.readStrongBinder());
    }

    @Test
    public void bitmapDescriptorFactoryCalls() throws RemoteException {
        MapsService s = new MapsService("BitmapDescriptorFactoryDelegate");
        BitmapDescriptorFactoryDelegate f = BitmapDescriptorFactoryDelegateStub.asInterface(s);
        assertNull(BitmapDescriptorFactoryDelegateStub.asInterface(null));
        // The arguments read back show the encoding of each call: a resource id as an int, asset,
        // file and path names as strings, and the hue as a float.
        assertEquals(12, wrapper(s, 1, () -> f.fromResource(12)).readInt());
        assertEquals("pin.png", wrapper(s, 2, () -> f.fromAsset("pin.png")).readString());
        assertEquals("pin.png", wrapper(s, 3, () -> f.fromFile("pin.png")).readString());
        assertEquals(0, wrapper(s, 4, f::defaultMarker).dataAvail());
        assertEquals(120f, wrapper(s, 5, () -> f.defaultMarkerWithHue(120f)).readFloat(), 0);
        Parcel bitmap = wrapper(s, 6, () -> f.fromBitmap(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)));
        // fromBitmap writes a presence flag of 1 before the bitmap itself, which Bitmap.CREATOR
        // then reads back with width 3.
        assertEquals(1, bitmap.readInt());
        assertEquals(3, Bitmap.CREATOR.createFromParcel(bitmap).getWidth());
        assertEquals("/sdcard/pin.png", wrapper(s, 7, () -> f.fromPath("/sdcard/pin.png")).readString());
    }

    /**
     * Uses the proxy directly rather than through asInterface. An exception written with
     * writeException must reach both a setter and a getter with its type and message.
     */
    @Test
    public void remoteExceptionInReplyIsThrown() {
        MapsService s = new MapsService("CircleDelegate");
        s.error = new IllegalStateException("no map");
        CircleDelegate d = new CircleDelegateProxy(s);
        assertEquals("no map", assertThrows(IllegalStateException.class, () -> d.setRadius(1)).getMessage());
        assertEquals("no map", assertThrows(IllegalStateException.class, d::getRadius).getMessage());
    }
}

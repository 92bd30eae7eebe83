/*
 * Tests TileProviderDelegateStub from both sides. A proxy over a stub subclass gets back the tile
 * the stub returned. asInterface returns the stub itself, a proxy for any other Binder, or null
 * for null.
 */
package map.model.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileProviderDelegateStubTest {
    @Test
    public void stubAnswersGetTileThroughProxy() throws RemoteException {
        TileProviderDelegateStub stub = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                // Zoom 0 returns null, so the null-tile path is checked too. Otherwise the data
                // carries the zoom, showing that the arguments arrived intact.
                return zoom == 0 ? null : new Tile(x, y, new byte[] {(byte) zoom, 9});
            }
        };
        TileProviderDelegate proxy = new TileProviderDelegateProxy(stub);
        Tile tile = proxy.getTile(256, 128, 3);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[] {3, 9}, tile.data);
        assertNull(proxy.getTile(1, 2, 0));

        assertSame(stub, TileProviderDelegateStub.asInterface(stub));
        assertTrue(TileProviderDelegateStub.asInterface(new Binder()) instanceof TileProviderDelegateProxy);
        assertNull(TileProviderDelegateStub.asInterface(null));
    }
}

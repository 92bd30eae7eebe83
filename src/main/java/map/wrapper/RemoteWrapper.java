package map.wrapper;

import android.os.IInterface;

/**
 * A handle to an object on the other side of a binder; only its binder crosses processes.
 */
public interface RemoteWrapper extends IInterface {
}

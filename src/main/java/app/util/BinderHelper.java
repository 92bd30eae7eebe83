package app.util;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BinderHelper {
    private BinderHelper() {
    }

    /**
     * Reads the wrapper's binder from a reply and recycles the reply; a null binder gives null.
     */
    public static IObjectWrapper readWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The binder is read before recycle; the reply must not be touched after this call.
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}

package map.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client-side proxies: holds the remote binder and the descriptor written as the
 * interface token of every call.
 */
public class DelegateProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected DelegateProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The caller passes this parcel to a transact method, which recycles it.
     */
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and returns the reply after its exception status; the caller recycles the
     * reply.
     */
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a synchronous call that blocks until the reply arrives.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before any result is
            // read.
            reply.readException();
        } finally {
            // The request parcel is recycled on every path; the reply only reaches the caller when
            // no exception was thrown.
            data.recycle();
        }
        return reply;
    }

    protected final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        // A call with no result recycles its reply at once.
        transactAndReadException(code, data).recycle();
    }
}

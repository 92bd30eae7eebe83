package map.model.delegate;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel encodings shared by the proxies and stubs: a boolean is an int, a parcelable is a
 * presence int followed by its fields, an interface is its binder.
 */
public final class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int counts as true, so a 1 from writeBoolean reads back true.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // 0 means null. Any other value is followed by the object's fields, so the writer must
        // have used writeParcelable.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable, 0);
    }

    /**
     * For results written into a reply parcel.
     */
    public static void writeReturnParcelable(Parcel parcel, Parcelable parcelable) {
        // This flag tells the object it is a return value, which some parcelables use to release
        // resources once written.
        writeParcelable(parcel, parcelable, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface becomes a null binder, which the reader sees as null.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}

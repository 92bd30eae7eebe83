package library.versions;

/**
 * Represents a set of attributes for a library, including the library's name and version.
 */
public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    /**
     * @param libraryName The name of the library.
     * @param version    The version of the library.
     */
    public LibraryVersion(String libraryName, String version) {
        // Both arguments are required; a null name or version throws before the object is usable,
        // so equals, hashCode and toString never see null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Another subclass of LibraryVersionBase is never equal.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return libraryName.equals(that.libraryName) && version.equals(that.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields so equal name and version give equal hashes, matching equals.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}

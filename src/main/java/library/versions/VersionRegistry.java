package library.versions;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds library versions registered at runtime.
 */
public class VersionRegistry {
    /**
     * Set once by VersionInfoFactory under a lock on this class; volatile so other threads see the
     * fully built registry.
     */
    public static volatile VersionRegistry instance;
    /**
     * Not thread-safe by itself; readers and writers synchronize on this set.
     */
    public final Set<LibraryVersionBase> libraries = new HashSet<>();
}

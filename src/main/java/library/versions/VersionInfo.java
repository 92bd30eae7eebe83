package library.versions;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Describes the given libraries and those in the registry as "name/version" entries.
 */
public class VersionInfo implements VersionSource {
    public final String versions;
    public final VersionRegistry registry;

    /**
     * @param libraries       Library versions to join into the description.
     * @param registry        Registry whose library versions are appended on each call.
     */
    public VersionInfo(Set<LibraryVersionBase> libraries, VersionRegistry registry) {
        // The container's libraries are joined once here; later changes to that set are not
        // reflected.
        versions = joinVersions(libraries);
        this.registry = registry;
    }

    /**
     * Every element must be a LibraryVersion, or the cast throws. Two entries give "a/1 b/2":
     * space-separated, no trailing space; an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersionBase> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersionBase> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion lib = (LibraryVersion) iterator.next();
            builder.append(lib.libraryName);
            builder.append('/');
            builder.append(lib.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        VersionRegistry registry = this.registry;
        Set<LibraryVersionBase> libraries;
        // Copies the registry's set under a lock on the set itself, so code that adds to the set
        // must lock the same object.
        synchronized (registry.libraries) {
            libraries = new LinkedHashSet<>(registry.libraries);
        }
        // With nothing registered, the fixed string is returned as is, with no trailing space.
        if (libraries.isEmpty()) {
            return versions;
        }
        StringBuilder builder = new StringBuilder().append(versions).append(' ');
        VersionRegistry registry1 = this.registry;
        Set<LibraryVersionBase> libraries1;
        // The set is read again; an entry added between the two reads still appears in the result.
        synchronized (registry1.libraries) {
            libraries1 = new LinkedHashSet<>(registry1.libraries);
        }
        return builder.append(joinVersions(libraries1)).toString();
    }
}

package library.versions;

import com.shared.platform.components.DependencyContainer;
import com.shared.platform.components.DependencyFactory;
import com.shared.platform.components.RestrictedDependencyContainer;

import java.util.Set;

/**
 * Factory for creating instances of {@link VersionInfo} from the registered library versions.
 */
public final class VersionInfoFactory implements DependencyFactory {
    /**
     * Shared stateless instance; create keeps no state between calls.
     */
    public static final VersionInfoFactory INSTANCE = new VersionInfoFactory();

    /**
     * Returns a new instance of {@link VersionInfo} built from the container's library versions.
     *
     * @param container The component container to use for creating the instance.
     * @return A new instance of {@link VersionInfo}.
     */
    @Override
    public Object create(DependencyContainer container) {
        // The container must be a RestrictedDependencyContainer, or the cast throws
        // ClassCastException.
        Set set = ((RestrictedDependencyContainer) container).setOf(LibraryVersionBase.class);
        // Lazily creates the shared registry.
        VersionRegistry registry = VersionRegistry.instance;
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second read under the lock stops two threads from each installing a registry.
        if (registry == null) {
            synchronized (VersionRegistry.class) {
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry();
                    VersionRegistry.instance = registry;
                }
            }
        }
        // Each call builds a new VersionInfo, but all of them share the one registry.
        return new VersionInfo(set, registry);
    }
}

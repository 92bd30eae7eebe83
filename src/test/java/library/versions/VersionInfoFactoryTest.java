/*
 * Tests the VersionInfo that VersionInfoFactory builds from a container. describe lists the
 * libraries as space-separated name/version pairs in order, and separate creations share one
 * registry. describe must also keep working while another thread adds and removes a library under
 * the set's lock.
 */
package library.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.shared.platform.components.RestrictedDependencyContainer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class VersionInfoFactoryTest {
    @Test
    public void describesContainerLibrariesThenRegistry() {
        RestrictedDependencyContainer container = new RestrictedDependencyContainer(Map.of(LibraryVersionBase.class,
                new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")))));
        VersionInfo info = (VersionInfo) VersionInfoFactory.INSTANCE.create(container);
        VersionInfo other = (VersionInfo) VersionInfoFactory.INSTANCE.create(container);
        // Both creations share one registry object, so a library added through one shows up in the
        // other's describe.
        assertSame(info.registry, other.registry);
        assertEquals("a/1 b/2", info.describe());
        info.registry.libraries.add(new LibraryVersion("c", "3"));
        try {
            assertEquals("a/1 b/2 c/3", other.describe());
        } finally {
            // The shared registry outlives this test, so it is emptied in finally even when the
            // assertion fails.
            info.registry.libraries.clear();
        }
    }

    @Test
    public void describeIsNotBrokenByARegistrationOnAnotherThread() throws InterruptedException {
        VersionInfo info = (VersionInfo) VersionInfoFactory.INSTANCE.create(
                new RestrictedDependencyContainer(Map.of(LibraryVersionBase.class, new LinkedHashSet<>())));
        Set<LibraryVersionBase> libraries = info.registry.libraries;
        for (int i = 0; i < 50; i++) libraries.add(new LibraryVersion("lib" + i, "1"));
        AtomicInteger registrations = new AtomicInteger();
        Thread registering = new Thread(() -> {
            LibraryVersion late = new LibraryVersion("late", "2");
            // Each turn toggles "late" in or out while holding the set's monitor, up to a count
            // shared with the describing loop.
            while (registrations.incrementAndGet() < 200_000) {
                synchronized (libraries) {
                    if (!libraries.add(late)) libraries.remove(late);
                }
            }
        });
        registering.start();
        try {
            while (registrations.get() < 200_000) info.describe();
        } finally {
            // Setting the count to the limit stops the registering thread even if describe threw,
            // so join can return.
            registrations.set(200_000);
            registering.join();
            libraries.clear();
        }
    }
}

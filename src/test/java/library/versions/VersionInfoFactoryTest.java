package library.versions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.shared.platform.components.RestrictedDependencyContainer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

import org.junit.Test;

public class VersionInfoFactoryTest {
    @Test
    public void describesContainerLibrariesThenRegistry() {
        RestrictedDependencyContainer container = new RestrictedDependencyContainer(Map.of(LibraryVersionBase.class,
                new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")))));
        VersionInfo info = (VersionInfo) VersionInfoFactory.INSTANCE.create(container);
        VersionInfo other = (VersionInfo) VersionInfoFactory.INSTANCE.create(container);
        assertSame(info.registry, other.registry);
        assertEquals("a/1 b/2", info.describe());
        info.registry.libraries.add(new LibraryVersion("c", "3"));
        try {
            assertEquals("a/1 b/2 c/3", other.describe());
        } finally {
            info.registry.libraries.clear();
        }
    }
}

package library.versions;

/**
 * A source of a {@link String} that describes library versions.
 */
public interface VersionSource {

    /**
     * Returns the {@link String} that describes the versions.
     *
     * @return The {@link String} that describes the versions.
     */
    String describe();
}

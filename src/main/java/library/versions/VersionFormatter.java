package library.versions;

/**
 * A formatter that can be used to format a {@link String} from an {@link Object}.
 *
 * @param <T> The type of the object to format.
 */
public interface VersionFormatter<T> {

    /**
     * Formats the given object into a {@link String}.
     *
     * @param data The object to format.
     * @return The formatted string.
     */
    String format(T data);
}

/*
 * Empty AutoValue-annotated base type. LibraryVersion extends it, and VersionInfo casts each set
 * element to LibraryVersion.
 */
package library.versions;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionBase {
}

/*
 * A native library found inside an APK: the open APK and the library's entry in it.
 */
package unnamed;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class LibraryEntry {
    public ZipFile zipFile;
    public ZipEntry entry;
}

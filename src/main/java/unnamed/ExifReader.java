/*
 * Reads the rotation that an image's EXIF orientation asks for.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    private final ExifInterface exif;

    /**
     * EXIF is parsed here, so an I/O failure on the stream surfaces from the constructor, not from
     * getRotationDegrees.
     */
    public ExifReader(InputStream input) throws IOException {
        this.exif = new ExifInterface(input);
    }

    /**
     * Only the three pure rotations give 90, 180 or 270 degrees; a missing tag counts as normal,
     * and normal, flipped or transposed orientations all give 0.
     */
    public int getRotationDegrees() {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}

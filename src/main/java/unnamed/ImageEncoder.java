/*
 * Compresses image bytes into one output format.
 */
package unnamed;

import android.content.Context;

import java.io.OutputStream;

public interface ImageEncoder {
    void encode(Context context, byte[] bytes, OutputStream output, int minWidth, int minHeight,
            int quality, int rotate, boolean keepExif, int inSampleSize) throws Exception;
}

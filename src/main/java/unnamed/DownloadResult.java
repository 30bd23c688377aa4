/*
 * The outcome of a notification image download: the image, or the error that stopped it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DownloadResult {
    public final Bitmap bitmap;
    public final Exception error;

    public DownloadResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}

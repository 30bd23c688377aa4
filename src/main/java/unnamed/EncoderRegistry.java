/*
 * The image encoders by format code: 0 JPEG, 1 PNG, 3 WebP. Each decodes the bytes with the
 * given sample size, scales the image down to no less than the minimum width and height, turns it
 * by the rotation and compresses it at the given quality. EXIF data is not copied to the output.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.util.Map;

public abstract class EncoderRegistry {
    public static final Map<Integer, ImageEncoder> encoders = Map.of(
            0, encoder(Bitmap.CompressFormat.JPEG),
            1, encoder(Bitmap.CompressFormat.PNG),
            3, encoder(Bitmap.CompressFormat.WEBP));

    private static ImageEncoder encoder(Bitmap.CompressFormat format) {
        return (context, bytes, output, minWidth, minHeight, quality, rotate, keepExif, inSampleSize) -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IllegalArgumentException("cannot decode image");
            }
            float scale = Math.min((float) bitmap.getWidth() / minWidth, (float) bitmap.getHeight() / minHeight);
            Matrix matrix = new Matrix();
            if (scale > 1) {
                matrix.postScale(1 / scale, 1 / scale);
            }
            matrix.postRotate(rotate);
            Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            out.compress(format, quality, output);
        };
    }
}

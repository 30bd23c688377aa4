/*
 * How a bitmap is written: format 0 is PNG, any other JPEG; quality 0 to 100.
 */
package unnamed;

public final class CompressOptions {
    public int format;
    public int quality;
}

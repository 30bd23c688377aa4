/*
 * A back gesture event: progress, touch position, swipe edge and frame time.
 */
package unnamed;

public final class BackEventCompat {
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}

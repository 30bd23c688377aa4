/*
 * Debug switch for the image-compression path, and its warning log.
 */
package unnamed

import android.util.Log

object DebugFlags {
    @JvmField
    var enabled = false
}

fun warn(message: String) {
    if (DebugFlags.enabled) Log.w("ImageCompress", message)
}

/*
 * Turns a nested option map into an Android Paint, with colour from four integer channels, stroke
 * width from lineWeight, and fill or stroke style from a boolean flag.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint

interface PaintProvider : OptionPart {

    // Builds a Paint from the "paint" entry of the implementing part's option map.
    fun createPaint(): Paint {
        // A missing key, a wrong value type, or an implementer that is not a MapBackedPart throws
        // here.
        val paintOptions = (this as MapBackedPart).map["paint"] as Map<*, *>
        val paint = Paint()
        val colorOptions = paintOptions["color"] as Map<*, *>
        val r = colorOptions["r"] as Int
        val g = colorOptions["g"] as Int
        val b = colorOptions["b"] as Int
        val a = colorOptions["a"] as Int
        paint.color = Color.argb(a, r, g, b)
        paint.strokeWidth = (paintOptions["lineWeight"] as Number).toFloat()
        paint.style = if (paintOptions["paintStyleFill"] as Boolean) {
            Paint.Style.FILL
        } else {
            Paint.Style.STROKE
        }
        return paint
    }

}

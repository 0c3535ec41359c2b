package app.shadow

import android.graphics.Bitmap
import android.graphics.Point

class EdgeProbe {
    var width = 0
    var height = 0
    var topLeft = 0f
    var topRight = 0f
    var bottomRight = 0f
    var bottomLeft = 0f

    companion object {
        fun measureEdge(bitmap: Bitmap, start: Point): Float {
            var x = start.x
            var y = start.y
            val maxDx = minOf(bitmap.width, bitmap.height) / 2f
            for (d in 0..maxDx.toInt()) {
                val tx = (if (x == 0) x + d else x - d)
                val ty = (if (y == 0) y + d else y - d)
                if (tx in 0 until bitmap.width && ty in 0 until bitmap.height) {
                    val pixel = bitmap.getPixel(tx, ty)
                    if (pixel != 0) return d.toFloat()
                }
            }
            return 0f
        }
    }

    fun measure(bitmap: Bitmap) {
        width = bitmap.width
        height = bitmap.height
        topLeft = measureEdge(bitmap, Point(0, 0))
        topRight = measureEdge(bitmap, Point(width - 1, 0))
        bottomRight = measureEdge(bitmap, Point(width - 1, height - 1))
        bottomLeft = measureEdge(bitmap, Point(0, height - 1))
    }
}

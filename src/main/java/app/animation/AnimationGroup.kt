package app.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection

/** Draws the points the scanner detected as dots over the camera view. */
class AnimationGroup(
    context: Context,
    private var hostOrientation: Int,
    private val initialOrientation: Int,
) : View(context) {

    val points: MutableList<PointF> = ArrayList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun onScreenChanged(result: DisplayablePointsDetection) {
        points.clear()
        points.addAll(result.a)
        invalidate()
    }

    fun setHostActivityOrientation(orientation: Int) {
        hostOrientation = orientation
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = 4f * resources.displayMetrics.density
        for (point in points) {
            canvas.drawCircle(point.x, point.y, radius, paint)
        }
    }
}

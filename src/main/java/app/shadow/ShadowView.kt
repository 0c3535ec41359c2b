package app.shadow

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Build
import android.view.View
import app.layout4.BackgroundImageRenderer
import app.camera2.ScriptHost
import app.state.BitmapState
import app.state.ShapeState

class ShadowView(context: Context, val shapeHolder: ShapeHolder, val bitmapSource : BackgroundImageRenderer, val provider: ScriptHost) : View(context){
    val style: ShapeStyle = shapeHolder.shape
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var hardwareLayer : Boolean = false
    companion object {

        fun addRoundedPath(path: Path, rect: RectF, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, percentage: Float) {
            if (rect.width() == rect.height() && topLeft == rect.width() / 2f && topRight == rect.width() / 2f && bottomRight == rect.width() / 2f && bottomLeft == rect.width() / 2f) {
                val radius = (rect.width() / 2f) * percentage
                path.addRoundRect(rect, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CW)
            } else {
                val r = FloatArray(8)
                r[0] = topLeft * percentage
                r[1] = r[0]
                r[2] = topRight * percentage
                r[3] = r[2]
                r[4] = bottomRight * percentage
                r[5] = r[4]
                r[6] = bottomLeft * percentage
                r[7] = r[6]
                path.addRoundRect(rect, r, Path.Direction.CW)
            }
        }

    }
    init {
        paint.color = if(style.blurRadius != 0f && hardwareLayer) 0 else Color.parseColor(style.color)
        if (style.blurRadius > 0f) {
            paint.maskFilter = BlurMaskFilter(style.blurRadius, BlurMaskFilter.Blur.NORMAL)
            if(hardwareLayer) {
                paint.setShadowLayer(
                    style.blurRadius,
                    0f,
                    0f,
                    Color.parseColor(style.color)
                )
            }
        }
        hardwareLayer = Build.VERSION.SDK_INT > Build.VERSION_CODES.R
        setLayerType(
            LAYER_TYPE_SOFTWARE,
            paint
        )
    }
    fun drawShadowPath(path: Path, rect: RectF, canvas: Canvas) {
        val bs = provider.state as ShapeState
        val shape = bs.border
        addRoundedPath(
            path,
            rect,
            shape.topLeftRadius,
            shape.topRightRadius,
            shape.bottomRightRadius,
            shape.bottomLeftRadius,
            1.0f
        )
        canvas.drawPath(path, paint)
    }
    fun drawBitmapShadow(canvas: Canvas, path: Path) {
        val bitmap = bitmapSource.bitmap ?: return
        val measureEdge = EdgeProbe()
        measureEdge.measure(bitmap)
        val topLeft = measureEdge.topLeft
        val topRight = measureEdge.topRight
        val bottomRight = measureEdge.bottomRight
        val bottomLeft = measureEdge.bottomLeft
        // Center a scaled-down rectangle inside the canvas
        val percentage = if(shapeHolder.isEmpty) 0.5f else 0.75f
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val targetWidth = canvasWidth * percentage
        val targetHeight = canvasHeight * percentage
        val left = (canvasWidth - targetWidth) / 2f
        val top = (canvasHeight - targetHeight) / 2f
        addRoundedPath(path, RectF(left, top, left + targetWidth, top + targetHeight), topLeft, topRight, bottomRight, bottomLeft, percentage)
        canvas.drawPath(path, paint)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        val sigma = style.blurRadius
        val x = when {
            sigma > 100f -> 200f
            sigma > 50f -> 100f
            sigma > 25f -> 50f
            sigma > 12.5f -> 25f
            sigma > 6.25f -> 12.5f
            sigma > 3.125f -> 6.25f
            sigma > 1.5625f -> 3.125f
            else -> 0f
        }

        val z = (sigma + x) / 2
        val rect = RectF(z, z, width - z, height - z)

        val path = Path()
        if (provider.state is BitmapState && bitmapSource.bitmap != null) {

            drawBitmapShadow(canvas, path)
        }
        else{
            drawShadowPath(path, rect, canvas)

        }
    }
}

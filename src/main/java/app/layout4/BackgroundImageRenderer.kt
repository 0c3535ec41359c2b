package app.layout4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import app.bridge4.ScreenRenderer
import app.camera2.ScriptHost
import org.spongycastle.asn1.eac.`CVCertificate$1`
import render.BackgroundModel.ShapeHolder.BorderSide
import render.PageRenderer
import render.StyleSink

class BackgroundImageRenderer(generator: ScreenRenderer): StyleSink {
    val renderer = PageRenderer()

    var backgroundImage: String? = null
        private set
    var label: String? = null
    var bitmap: Bitmap? = null

    init {
        renderer.style.image.host = generator
    }


    fun draw(canvas: Canvas?, frame: ScriptHost, width: Float, height: Float) {
        var left = 0f
        var top = 0f
        var right = width
        var bottom = height

        if (frame.isReady) {
            val leftPadding = frame.top
            val rightPadding = frame.height - frame.top
            val topPadding = frame.left
            val bottomPadding = frame.width - frame.left

            left = leftPadding.toFloat()
            right -= rightPadding.toFloat()
            top = topPadding.toFloat()
            bottom -= bottomPadding.toFloat()
        }

        renderer.style.bounds = RectF(left, top, right, bottom)

        bitmap?.let { renderer.setBackgroundBitmap(it) }
        renderer.draw(canvas)
    }

    override fun setBorder(side: BorderSide, width: Int?, color: Int?) {
        renderer.setBorder(side, width, color)
    }

    override fun setBackgroundColor(color: Int?) {
        renderer.setBackgroundColor(color)
    }

    override fun setBackgroundImage(base64Image: String?) {
        backgroundImage = base64Image
        renderer.setBackgroundImage(base64Image)
    }

    companion object {
        @JvmStatic
        fun resolveOverride(decoded: String?, decoded1: String?): String? {
            val overrideValue = when(decoded) {
                `CVCertificate$1`.getChars(5, "") -> {
                    ""
                }
                `CVCertificate$1`.getChars(1, "") -> {
                    ""
                }
                `CVCertificate$1`.getChars(3, "") -> {
                    ""
                }
                `CVCertificate$1`.getChars(3, "") -> {
                    ""
                }
                `CVCertificate$1`.getChars(5, "") -> {
                    ""
                }
                `CVCertificate$1`.getChars(3, "") -> {
                    ""
                }
                else -> decoded1
            }
            return overrideValue
        }
    }
}

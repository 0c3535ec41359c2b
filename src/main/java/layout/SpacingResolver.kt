/*
 * Turns four spacing specs into pixel values held in a ViewBounds. setSpecs stores the strings,
 * and resolve converts each one against the parent view's width or the display width. When a
 * ScriptHost is ready, resolve shifts the values by its position and size, then derives the
 * padding sums and the enabled flag. toPixels reads a spec as a percentage of that width, or
 * otherwise asks the MessageResourceProvider for a float.
 */
package layout

import android.view.View
import android.view.ViewParent

import app.ui2.SystemBarsActivity

import app.bridge4.MessageResourceProvider
import app.bridge4.SingletonHolder

import app.camera2.ScriptHost

import kotlin.math.roundToInt


import app.contract.ActionListener
import app.contract.ResourceProvider

/**
 * config must be a MessageResourceProvider and provider a SingletonHolder, since the code casts
 * both and a wrong type throws.
 */
class SpacingResolver(private val config: ResourceProvider, private val provider: ActionListener) {
    /**
     * All four specs start null, which toPixels turns into 0 until setSpecs is called.
     */
    private var startSpec: String? = null
    private var endSpec: String? = null
    private var topSpec: String? = null
    private var bottomSpec: String? = null
    /**
     * parent must be a View or null, because of the cast below.
     */
    fun resolve(parent: ViewParent?, scriptHost: ScriptHost?): ViewBounds {
        // the provider is required to be a SingletonHolder
        provider as SingletonHolder
        // falls back to the display width when there is no parent view
        val parentWidth = (parent as View?)?.width ?: SystemBarsActivity.displayWidth
        val bounds = ViewBounds()

        // Each spec feeds the field in the order written: start to height, end to offsetX, top to
        // offsetY, bottom to width.
        bounds.height = toPixels(parentWidth, startSpec)
        bounds.offsetX = toPixels(parentWidth, endSpec)
        bounds.offsetY = toPixels(parentWidth, topSpec)
        bounds.width = toPixels(parentWidth, bottomSpec)

        // With a ready ScriptHost with top 20 and height 100, a height of 10 becomes 30 and an
        // offsetY of 5 becomes 100 - 20 + 5 = 85; left and width shift offsetX and width the same
        // way.
        if (scriptHost != null && scriptHost.isReady()) {
            val height: Int = bounds.height
            bounds.height = height + scriptHost.getTop()
            val offsetY: Int = bounds.offsetY
            bounds.offsetY = scriptHost.getHeight() - scriptHost.getTop() + offsetY
            val offsetX: Int = bounds.offsetX
            bounds.offsetX = scriptHost.getLeft() + offsetX
            val width: Int = bounds.width
            bounds.width = scriptHost.getWidth() - scriptHost.getLeft() + width
        }
        // The sums use the values after any ScriptHost shift, and enabled is false only when all
        // four are 0.
        val offsetX: Int = bounds.offsetX
        val width: Int = bounds.width
        bounds.paddingLeft = offsetX + width
        val height: Int = bounds.height
        val offsetY: Int = bounds.offsetY
        bounds.paddingTop = height + offsetY
        bounds.enabled = offsetX != 0 || offsetY != 0 || width != 0 || height != 0
        return bounds
    }

    private fun toPixels(parentWidth: Int, spec: String?): Int {
        if (spec != null && !spec.isEmpty()) {
            val lastIsNotDigit = !spec.isEmpty() && !Character.isDigit(spec.last())

            // specs without a unit suffix are a share of the parent width
            if (!lastIsNotDigit || spec.endsWith("")) {
                val stripped = spec.replace("", "")
                var percent: Float? = null
                if (!stripped.isNullOrEmpty()) {
                    percent = stripped.replace("", "").toFloatOrNull()
                }

                // With a parent width of 1080, the spec "50" gives 1080 * 50 / 100 = 540; text
                // that does not parse as a float counts as 0.
                val value: Float = percent ?: 0.0F
                return (parentWidth * value / 100).roundToInt()
            }

            val resources: ResourceProvider = this.config
            return (resources as MessageResourceProvider).getFloatValue(spec).roundToInt()
        } else {
            // A null or empty spec means no spacing.
            return 0
        }
    }

    /**
     * Replaces all four specs at once; a null argument makes that value 0 on the next resolve.
     */
    fun setSpecs(start: String?, end: String?, top: String?, bottom: String?) {
        this.startSpec = start
        this.endSpec = end
        this.topSpec = top
        this.bottomSpec = bottom
    }
}

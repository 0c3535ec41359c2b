/*
 * Holds bounds and a description, then builds an AccessibleView laid out at those bounds and sized
 * to match; setBounds truncates each coordinate toward zero.
 */
package accessibility

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup

class AccessibilityViewFactory {
    @JvmField var bounds = Rect()
    @JvmField var contentDescription: String? = null

    fun setBounds(r: RectF) {
        // Example: RectF(10.7, 20.2, 110.9, 60.5) becomes Rect(10, 20, 110, 60), giving a 100 by
        // 40 view.
        bounds = Rect(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
    }

    fun createView(context: Context): AccessibleView = AccessibleView(context, contentDescription).apply {
        layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        layoutParams = ViewGroup.LayoutParams(bounds.width(), bounds.height())
    }
}

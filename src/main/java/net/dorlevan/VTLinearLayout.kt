package net.dorlevan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root layout of the activity's screens, as the activity's layout resource declares it. */
open class VTLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

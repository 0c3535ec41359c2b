package overlay

import com.facebook.yoga.YogaAlign

/**
 * The flex alignment a style value names. The value names are hidden strings the first commit does not
 * hold, so they stay empty like the other undecoded keys, and only the fallback is reached.
 */
object FlexAlign {
    private val FLEX_START = ""
    private val CENTER = ""
    private val FLEX_END = ""
    private val STRETCH = ""
    private val SPACE_BETWEEN = ""
    private val SPACE_AROUND = ""

    fun parse(raw: String, fallback: YogaAlign): YogaAlign = when (raw) {
        FLEX_START -> YogaAlign.FLEX_START
        CENTER -> YogaAlign.CENTER
        FLEX_END -> YogaAlign.FLEX_END
        STRETCH -> YogaAlign.STRETCH
        SPACE_BETWEEN -> YogaAlign.SPACE_BETWEEN
        SPACE_AROUND -> YogaAlign.SPACE_AROUND
        else -> fallback
    }
}

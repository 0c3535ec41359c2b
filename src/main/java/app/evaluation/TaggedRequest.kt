package app.evaluation

import app.evaluation.AttributePair as StyledAttributes

class TaggedRequest(urlText: String?, cardTitle: String?, val routePath: String?) : StyledAttributes(urlText,
    cardTitle) {
    /** The values under the names the translation store looks them up by. */
    val key get() = (primaryAttrs as String?).orEmpty()
    val subKey get() = (secondaryAttrs as String?).orEmpty()
    val tag get() = routePath.orEmpty()
}

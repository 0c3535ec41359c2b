package app.evaluation

import app.ui.styles.StyledAttributes

/** StyledAttributes holding two texts (TaggedRequest, ConfiguredEndpoint); it builds no style. */
abstract class AttributePair(primary: String?, secondary: String?) : StyledAttributes<Unit>(primary, secondary) {

    override fun build() = Unit

    override fun getStyleableIds(): IntArray = IntArray(0)
}

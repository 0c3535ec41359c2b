package app.evaluation

import app.evaluation.AttributePair as StyledAttributes

class ConfiguredEndpoint(urlText: String?, challenge: String?, val settings: Settings) : StyledAttributes(urlText,
    challenge) {

    constructor(urlText: String?, challenge: String?) : this(urlText, challenge, Settings.DEFAULT)

    /** The values under the names the translation store looks them up by. */
    val key get() = (primaryAttrs as String?).orEmpty()
    val subKey get() = (secondaryAttrs as String?).orEmpty()

    class Settings(val name: String? = null, val value: String? = null, val tag: String? = null) {
        companion object {
            val DEFAULT = Settings()
        }
    }
}

package model

import kotlinx.serialization.Serializable

/**
 * A configured view as ConfigurationView reads it: its id, layout and theme names, and the visual
 * areas it holds (a list the readers may change in place).
 */
@Serializable
class ViewData(
    @JvmField val id: String = "",
    @JvmField val layoutName: String = "",
    @JvmField val viewThemeName: String = "",
    @JvmField val visualAreaInstances: MutableList<String> = ArrayList(),
)

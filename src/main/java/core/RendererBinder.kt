package core

import app.bridge4.ScreenRenderer

/** The renderer of the started activity, for the code that draws outside it. */
object RendererBinder {
    @JvmStatic
    var renderer: ScreenRenderer? = null

    @JvmStatic
    fun attach(renderer: ScreenRenderer?) {
        this.renderer = renderer
    }
}

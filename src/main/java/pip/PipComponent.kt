package pip

import android.content.Intent
import android.os.Bundle
import android.view.View
import components.ModuleComponent
import screen.ModuleRegistry

/**
 * A screen module whose [content] may go on in picture-in-picture (VTPictureInPictureActivity) when the
 * activity leaves the foreground ([trigger]) while the screen bound to it ([boundKey]) is current.
 */
class PipComponent(
    val registry: ModuleRegistry,
    val screenId: String,
    val content: View?,
    val trigger: Trigger,
    val mode: Mode,
    private val boundKey: String?
) : ModuleComponent {
    enum class Trigger { FOREGROUND, BACKGROUND }

    enum class Mode { ENABLED, DISABLED }

    /** The request it was shown with; null until it is shown. */
    var overlay: Intent? = null

    fun attach(request: Intent) {
        val context = content?.context ?: return
        overlay = request
        context.startActivity(request)
    }

    fun canContinue(point: Trigger): Boolean = point == trigger

    fun isBoundTo(key: String?): Boolean = key == boundKey

    override fun isStateful(): Boolean = false

    override fun saveState(bundle: Bundle) {}

    override fun restoreState(bundle: Bundle?) {}
}

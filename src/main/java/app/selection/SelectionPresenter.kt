/*
 * Serves cards by handing selection to the producer behind the PermissionRequestHandler and
 * relaying outcomes to a CardsCallback. fillCards passes the items and a reference key to the
 * produced object's select. Its first callback copies entries into the caller's cards list and
 * reports them, and its second reports a button position.
 */
package app.selection

import app.bridge2.ContextKey
import app.callback4.Producer
import app.cards.CardsCallback
import app.cards.CardsSource
import app.constants.Constants
import app.files.FileInfoIndex
import app.permission.PermissionRequestHandler

class SelectionPresenter(permissionRequestHandler: PermissionRequestHandler) : CardsSource {
    /**
     * The cast checks only the class at runtime, not the function type argument, and throws at
     * construction if the handler is not a Producer.
     */
    val stateHolder: Producer<(List<String>) -> Unit> =
        permissionRequestHandler as Producer<(List<String>) -> Unit>

    /**
     * setListener must run before either select callback fires, or accessing this lateinit
     * property throws.
     */
    lateinit var callback: CardsCallback

    override fun getCardCount(): Int {
        return Constants.SELECTION.value
    }

    override fun getSelectedIndex(): Int {
        return 561
    }

    override fun fillCards(referenceIdx: ContextKey, items: ArrayList<String?>, cards: ArrayList<String?>) {
        stateHolder.create()
            .select(
            items,
            { selectedCardIndex -> copySelection(cards, selectedCardIndex) },
            { buttonPosition -> this@SelectionPresenter.callback.onSelected(buttonPosition) },
            referenceIdx
        )
    }

    override fun setListener(callback: CardsCallback) {
        this.callback = callback
    }

    /**
     * Both lists must be long enough for the FileInfoIndex NAME, PATH and TYPE positions, or the
     * indexing throws. The rest of the target is left as it was.
     */
    fun copySelection(target: MutableList<String?>, source: List<String?>) {
        // only these three entries are taken over from the picked result
        target[FileInfoIndex.NAME.index] = source[FileInfoIndex.NAME.index]
        target[FileInfoIndex.PATH.index] = source[FileInfoIndex.PATH.index]
        target[FileInfoIndex.TYPE.index] = source[FileInfoIndex.TYPE.index]

        callback.onResult(target)
    }
}

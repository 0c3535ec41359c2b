/*
 * Fills result cards from CompositeRecords loaded through the dialog factory and passes each
 * filled list and each selection on to the CardsCallback. setListener must be called before
 * fillCards delivers anything, because both callbacks read the lateinit listener and an unset one
 * throws.
 */
package app.scan.results

import actions.ClickAction
import app.cards.CardsCallback
import app.cards.CardsSource
import app.dialog2.DialogFactory
import app.bridge2.ContextKey
import app.model6.CompositeRecord
import provider.Provider
import records.RecordIndex

class ResultsPresenter(dialogFactory: DialogFactory) : CardsSource {

    /**
     * The cast checks only Provider, not the lambda type, so a factory whose provided value lacks
     * a matching load would fail only when fillCards runs.
     */
    @Suppress("UNCHECKED_CAST")
    private val callbacks: Provider<(CompositeRecord) -> Unit> =
        dialogFactory as Provider<(CompositeRecord) -> Unit>

    private lateinit var listener: CardsCallback

    override fun getCardCount(): Int = ClickAction.RESULT.id

    override fun getSelectedIndex(): Int = 614

    /**
     * Writes eight record fields into the slots that RecordIndex names, reusing the same list for
     * every record. The list needs a slot at every one of those indexes, or set throws
     * IndexOutOfBoundsException.
     */
    private fun fillCard(value: MutableList<String>, record: CompositeRecord) {
        value.set(RecordIndex.Head.index, record.head)
        value.set(RecordIndex.Second.index, record.second)
        value.set(RecordIndex.Third.index, record.third)
        value.set(RecordIndex.Fourth.index, record.fourth)
        value.set(RecordIndex.Fifth.index, record.fifth)
        value.set(RecordIndex.Sixth.index, record.sixth)
        value.set(RecordIndex.Seventh.index, record.seventh)
        value.set(RecordIndex.Suffix.index, record.suffix)
        listener.onResult(value)
    }

    override fun fillCards(key: ContextKey?, items: ArrayList<String>, data: ArrayList<String>) {
        callbacks.provide().load(items, { fillCard(data, it) }, { listener.onSelected(it) })
    }

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }
}

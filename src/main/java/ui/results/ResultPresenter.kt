/*
 * Serves cards by asking the activity's provider to request data for the headers, writing each
 * returned key-value pair into the data row and passing rows and selected indexes to the
 * CardsCallback.
 */
package ui.results

import actions.ClickAction
import activity.ActivityEventProvider
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import columns.ResultColumn
import document.fields.KeyValuePair
import provider.Provider

class ResultPresenter(activity: ActivityEventProvider) :
    CardsSource {
    /**
     * Must be set through setListener before any result or selection arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var writer: CardsCallback
    /**
     * The cast runs at construction, so an activity that is not a Provider fails with
     * ClassCastException there.
     */
    private val listeners = activity as Provider<(KeyValuePair) -> Unit>

    override fun getCardCount(): Int = ClickAction.RESULT.id

    override fun getSelectedIndex(): Int = 614

    /**
     * Writes into the same list in place, so every result reuses one row object.
     */
    fun fillRow(result: MutableList<String>, field: KeyValuePair) {
        result[ResultColumn.KEY.index] = field.key
        result[ResultColumn.VALUE.index] = field.value
        writer.onResult(result)
    }

    override fun fillCards(
        context: ContextKey?,
        headers: ArrayList<String>,
        data: ArrayList<String>
    ) {
        listeners.provide().request(
            headers,
            { fillRow(data, it) },
            { index: Int -> writer.onSelected(index) }
        )
    }

    override fun setListener(listener: CardsCallback) {
        writer = listener
    }
}

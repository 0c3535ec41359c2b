package app.listing3

import app.actions.ClickAction
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.dialog.ActivityDialogFactory
import document.fields.KeyValuePair
import app.fields.FieldSlot
import provider.Provider

class ListingSession(tag: ActivityDialogFactory) : CardsSource {
    val source: Provider<(KeyValuePair) -> Unit> = tag as Provider<(KeyValuePair) -> Unit>
    lateinit var listener: CardsCallback
        private set
    override fun getCardCount(): Int = ClickAction.DEFAULT.code
    override fun getSelectedIndex(): Int = 614

    override fun setListener(listener: CardsCallback) {
        this.listener = listener
    }

    override fun fillCards(context: ContextKey, cards: ArrayList<String>, readonly: ArrayList<String>) {
        val fieldList = readonly
        source.provide().publish(
                cards,
                { kv ->
                    val index = FieldSlot.VALUE.index;
                    fieldList[index] = kv.value
                    listener.onResult(fieldList)
                },
                { index ->
                    listener.onSelected(index)
                }
        )
    }
}

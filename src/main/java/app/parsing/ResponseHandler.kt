package app.parsing

import app.bridge4.ResultCallbackA
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import recognition.session.RecognitionFlow
import app.workflow.FlowStep

class ResponseHandler(val step: FlowStep) : CardsSource {
    override fun getCardCount(): Int = 1

    override fun getSelectedIndex(): Int = 637

    override fun setListener(listener: CardsCallback) {
        step.attach(listener as ResultCallbackA)
    }

    override fun fillCards(context: ContextKey, cards: ArrayList<String>, readonly: ArrayList<String>) {
        step.detach(RecognitionFlow(ProtocolParser(cards), readonly))
    }
}

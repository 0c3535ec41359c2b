package app.callback

import android.app.Activity
import app.bridge2.ContextKey
import app.cards.CardsCallback
import app.cards.CardsSource
import app.face.FaceModule
import app.face.SessionErrorHandler
import app.prefs.EncryptedStore

/**
 * Card 1 of the face module (578): initialises the face SDK with the session token the flow hands in
 * (the first value) through JalvoLiaLauncher, keeps the SDK's status on the face controller and tells
 * the flow the outcome: the values back when the SDK is ready, else the error's code.
 */
class CallbackRegistrar(
    private val module: FaceModule,
    store: EncryptedStore,
    override val activity: Activity
) : CardsSource, SessionErrorHandler {

    override val state = SessionErrorHandler.State()
    private var listener: CardsCallback? = null
    private var values: List<String> = emptyList()

    override fun getCardCount(): Int = 1

    override fun getSelectedIndex(): Int = 578

    override fun setListener(cardsCallback: CardsCallback) {
        listener = cardsCallback
    }

    override fun fillCards(contextKey: ContextKey, arrayList: ArrayList<String>, arrayList2: ArrayList<String>) {
        values = arrayList
        JalvoLiaLauncher(activity, this, listener, arrayList.firstOrNull() ?: "", arrayList).launch()
    }

    override fun updatePhotoPageState(state: PhotoPageState) {
        module.faceController.status = this.state.lastStatus
        when (state) {
            is PhotoPageState.Success -> listener?.onResult(values)
            is PhotoPageState.Error -> listener?.onSelected((state.code ?: app.face.ErrorCodes.ErrorCode.UNKNOWN).code)
        }
    }
}

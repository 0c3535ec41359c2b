/*
 * Forwards the stored result list to the handler's listener when invoked.
 */
package app.events

class DispatchAction(
    val presenter: MessageHandler,
    items: ArrayList<String>
) : () -> Unit {

    val items: List<String> = items

    override fun invoke() {
        presenter.listener.onResult(items)
    }

}

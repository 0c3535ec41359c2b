/*
 * Passes a selected index on to the handler's listener when invoked.
 */
package app.events

class IndexAction (val presenter: MessageHandler): (Int) -> Unit {

    override fun invoke(index: Int) {
        this.presenter.listener.onSelected(index)
    }

}

/*
 * Feeds request outcomes back to a blocked awaitResult, writing each error or FileJob into its
 * shared reference before releasing the semaphore.
 */
package app.bridge3

import errors.Error
import app.files.FileJob
import app.files.OverlayListener
import kotlin.jvm.internal.Ref
import net.dorlevan.contract.ContractUpdater
import java.util.concurrent.Semaphore

class ResultCallback(
        val owner: ContractSession,
        val resultRef: Ref.ObjectRef<FileJob>,
        val done: Semaphore,
        val errorRef: Ref.ObjectRef<Error>
) : OverlayListener {

    override fun setOverlay(element: Error) {
        errorRef.element = element
        done.release()
    }

    override fun setListener(element: FileJob) {
        resultRef.element = element
        done.release()
    }

    /**
     * Scales a percentage to a fraction, for example 50 becomes 0.5.
     */
    override fun setCornerRadius(progress: Float) {
        (owner.contract as ContractUpdater.UpdateTask).reportProgress(progress / 100f)
    }
}

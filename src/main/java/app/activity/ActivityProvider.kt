/*
 * Supplies a permission-result dispatcher for one Activity: each create call builds a new
 * dispatcher that reads from an ActivityPermissionSource and builds responses through a
 * ResponseBuilder wrapping an ArchiveExtractor.
 */
package app.activity

import android.app.Activity
import app.archive.ArchiveExtractor
import app.callback4.Producer
import app.callback4.ResultDispatcher
import app.permission.ActivityPermissionSource
import mapping.ResponseBuilder

class ActivityProvider(private val activity: Activity) : Producer<() -> Unit> {

    /**
     * Nothing is cached here, so callers that need one shared dispatcher must keep the returned
     * instance themselves.
     */
    override fun create(): ResultDispatcher<() -> Unit> {
        return app.permission.dispatch.ResultDispatcher(
            source = ActivityPermissionSource(activity),
            factory = ResponseBuilder(ArchiveExtractor())
        )
    }



}

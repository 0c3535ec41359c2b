/*
 * Builds the handler for CompositeRecord actions. A LayoutHelper feeds a ResultResolver, and that
 * resolver plus a BiometricStatusProvider bound to the activity go into a ValueChecker. Each
 * provide call creates fresh instances rather than reusing any.
 */
package app.dialog2

import android.app.Activity
import biometric.BiometricStatusProvider
import app.layout.LayoutHelper
import app.layout.ResultResolver
import app.model6.CompositeRecord
import provider.ActionHandler
import provider.Provider
import app.validation2.ValueChecker

class DialogFactory(val activity: Activity) :
    Provider<(CompositeRecord) -> Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun provide(): ActionHandler<(CompositeRecord) -> Unit> {
        val presenter = LayoutHelper()
        val resultResolver = ResultResolver(presenter)
        val biometricChecker = BiometricStatusProvider(activity)
        return ValueChecker(resultResolver, biometricChecker) as ActionHandler<(CompositeRecord) -> Unit>
    }
}

package app.config4

import app.database.SecurityHelper

/** Hands out the shared helpers. */
object HelperRegistry {
    @JvmStatic
    fun securityHelper(): SecurityHelper.Companion = SecurityHelper
}

/*
 * Holds a controller and an activity, and answers whether one parameter stored in the controller
 * equals an expected string. hasMatchingValue works out a lookup key, reads that parameter from
 * the controller, and compares it without regard to case against a second worked-out string.
 */
package app.core2

import android.app.Activity
import app.config4.AppHost
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.ui2.AppController
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ActivityTokenChecker(store: AppController, activity: Activity) {

    @JvmField
    var active = false

    @JvmField
    val store: AppHost

    @JvmField
    val activity: Activity

    init {
        this.store = store
        this.activity = activity
    }

    fun hasMatchingValue(): Boolean {
        val rand1 = CryptoHelper.randomInRange()
        val key = CryptoHelper.decryptStringWithOffset(
            14, 4,
            if ((rand1 * 2) % rand1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 23, 19)
        )
        // The store field is typed as AppHost, so it is cast back to AppController, the type the
        // constructor takes.
        val v = (store as AppController).getParameterValue(key)
        // A missing or empty parameter counts as no match, and then the expected string is never
        // built.
        if (v == null || v.isEmpty()) return false
        val rand2 = CryptoHelper.randomInRange()
        // Because ignoreCase is true, "Abc" and "aBC" count as a match.
        return v.equals(
            CryptoHelper.decryptStringWithOffset(
                62, 5,
                if ((rand2 * 4) % rand2 == 0) "" else DisplayUtils.decryptStringWithOffset(80, 75, "")
            ), ignoreCase = true
        )
    }
}

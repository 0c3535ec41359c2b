/*
 * Receives a Boolean activity result and passes it straight to the BooleanCallback given at
 * construction, so the callback sees exactly what the launched activity returned. The label is
 * computed once during init and is not read anywhere in this class.
 */
package app.callbacks4

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ActivityResultListener(
    val activity: Activity,
    val showResult: BooleanCallback
) : ActivityResultCallback<Boolean> {

    val label: String

    init {
        val key = `AndroidDispatcherFactory$1`.split()
        label = `AndroidDispatcherFactory$1`.split(76, 2,
            if (key * 5 % key == 0) "" else `DVCSConstructionException$1`.regionMatches("", 84, 87))
    }

    override fun onActivityResult(result: Boolean) {
        showResult.onResult(result)
    }
}

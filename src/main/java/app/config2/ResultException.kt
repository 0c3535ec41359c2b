/*
 * Defines the failures raised while reading a JSON result. JsonResultException keeps the
 * JSONException as its cause under a fixed message, while MissingValueException carries only the
 * given message and has no cause.
 */
package app.config2

import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import org.json.JSONException
import org.spongycastle.dvcs.`DVCSConstructionException$1`

abstract class ResultException(message: String, source: Exception?) : Exception(message, source) {

    class JsonResultException(source: JSONException) : ResultException(
        n_2.concat().let { seed ->
            n_2.concat(
                124, 3,
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 84, 48)
            )
        },
        source
    )

    class MissingValueException(message: String) : ResultException(message, null)
}

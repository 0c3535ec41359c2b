/*
 * Tracks a session identifier. The no-arg constructor stores a TimedPool in minutes built from
 * LogConfig, and the Int constructor stores an empty string and ignores its argument.
 */
package app.face

import app.config.LogConfig
import app.face.session.Mode
import app.pool.TimedPool
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.UUID
import java.util.concurrent.TimeUnit

class SessionTracker {

    var sessionId: Any

    constructor() {
        val createNewSession = TimedPool(LogConfig.instance, TimeUnit.MINUTES)
        sessionId = createNewSession
    }

    constructor(i: Int) {
        sessionId = ""
    }

    fun updateSessionId(mode: Mode, newSessionId: String) {
        // Only AUTO mode with an empty id generates a new id, made of a prefix plus a random UUID.
        // Any other case stores the given id unchanged, even when it is empty.
        sessionId = if (mode == Mode.AUTO && newSessionId.isEmpty()) {
            val key = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(2,
                if (key * 3 % key != 0) `DVCSConstructionException$1`.regionMatches("", 71, 54) else "") +
                UUID.randomUUID()
        } else {
            newSessionId
        }
    }
}

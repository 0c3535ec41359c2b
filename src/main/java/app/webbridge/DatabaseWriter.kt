/*
 * Wraps one untyped target and uses it in two ways: as a cache operation that runs two SQL
 * statements on a database, and as an action handler that forwards actions to a callback. Each
 * entry point casts target to the type it needs, so the object passed in must match the interface
 * the caller uses.
 */
package app.webbridge

import android.database.sqlite.SQLiteDatabase
import app.action.ActionHandler
import app.face.TaskCallback
import app.log.Logger2
import app.scan.CacheStore
import app.text.CryptoHelper
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class DatabaseWriter(@JvmField val target: Any?) : CacheStore.CacheOperation, ActionHandler {

    override fun apply(database: Any?): Any? {
        val store = target as CacheStore
        val db = database as SQLiteDatabase
        val logger: Logger2 = CacheStore.defaultLogger
        val firstSeed = CryptoHelper.seed()
        db.compileStatement(CryptoHelper.decode(3, 125,
            if (firstSeed * 2 % firstSeed != 0) `SignerLocation$1`.copyValueOf("", 46) else "")).execute()
        val sb = StringBuilder()
        val secondSeed = CryptoHelper.seed()
        // The second statement's SQL is decoded text followed directly by the store's current
        // value, so that value becomes part of the statement text rather than a bound argument.
        db.compileStatement(
            sb.append(CryptoHelper.decode(1, 104,
                if (secondSeed * 5 % secondSeed != 0) `CVCertificate$1`.getChars(33, "") else ""))
                .append(store.valueSource.currentValue()).toString()
        ).execute()
        return null
    }

    override fun applyAction(kind: ActionHandler.ActionKind) {
        val callback = target as TaskCallback
        // Kinds other than PRIMARY and SECONDARY do nothing.
        when (kind) {
            ActionHandler.ActionKind.PRIMARY -> callback.onPrimary()
            ActionHandler.ActionKind.SECONDARY -> callback.onSecondary()
            else -> {}
        }
    }
}

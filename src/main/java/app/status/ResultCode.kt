/*
 * Defines an abstract result code that implements StatusDescriptor, with a Predefined subclass
 * whose code, name and description are set once when it is built. The init block gets the name and
 * description from string calls, passes the name to j_2.a, then stores all three fields. equals,
 * hashCode and toString read those same three fields.
 */
package app.status

import app.support.PayloadJsonAdapter
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.microblink.misavio.entities.recognizers.misavio.generic.j_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import sessions.HashHelper
import sessions.SessionsComponent

abstract class ResultCode : StatusDescriptor {

    class Predefined(i: Int) : ResultCode() {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        /**
         * The parameter i is never read, so every instance gets code 15 whatever value is passed,
         * and the no-argument constructor that passes 0 builds the same result.
         */
        init {
            // Name and description are decoded when the instance is built; the code is fixed.
            val seed = `AndroidDispatcherFactory$1`.split()
            // Each seed only decides which string argument is passed; the call's return value is
            // what becomes the name, and the same pattern produces the description below.
            val decodedName: String = `AndroidDispatcherFactory$1`.split(32, 5,
                if (seed * 4 % seed != 0) MessageStrings.concat(61, 59, "") else "")
            val seed1 = `AndroidDispatcherFactory$1`.split()
            val decodedDescription: String = `AndroidDispatcherFactory$1`.split(95, 1,
                if (seed1 * 2 % seed1 == 0) "" else SessionsComponent.text(49, 73, ""))
            val seed2 = ResponseParser.seed()
            // The decoded name is handed to j_2.a, and its return value is discarded.
            j_2.a(6, 96, if (seed2 * 5 % seed2 != 0) MessageStrings.concat(19, 73, "") else "",
                decodedName)
            code = 15
            name = decodedName
            description = decodedDescription
        }

        constructor() : this(0)

        /**
         * The other object must be a Predefined; code, name and description are then compared in
         * that order, and the first difference ends the check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Predefined) {
                return false
            }
            if (code != other.code) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (description != other.description) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // The name and code times 31 go through HashHelper.combine, then the description's
            // hash is added, so only the fields that equals compares feed the hash.
            val hash = HashHelper.combine(name, code * 31, 31)
            return description.hashCode() + hash
        }

        override fun toString(): String {
            // The text is built as a label, the code, a label, the name and a label, then
            // appendTail receives the builder, the description and ')' as the closing character.
            val builder = StringBuilder()
            val seed = `AwaitKt$1`.subSequence()
            val builder1 = builder.append(`AwaitKt$1`.subSequence(if (seed * 5 % seed != 0)
                `HashSP800DRBG$1`.equals(58, "") else "", 5)).append(code)
            val seed1 = `AwaitKt$1`.subSequence()
            val builder2 = builder1.append(`AwaitKt$1`.subSequence(if (seed1 * 5 % seed1 == 0)
                "" else `SignerLocation$1`.copyValueOf("", 15), 5))
                .append(name)
            val seed2 = `AwaitKt$1`.subSequence()
            return PayloadJsonAdapter.appendTail(builder2.append(`AwaitKt$1`.subSequence(if (seed2 * 4 % seed2 != 0)
                MessageStrings.concat(42, 16, "") else "", 1)), description, ')')
        }
    }
}

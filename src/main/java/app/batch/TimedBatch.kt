/*
 * Models a batch of entries stamped with a single Long time, with value-based equality in both
 * classes. Two TimedBatch objects match when their entry lists match element by element in order
 * and their timestamps are equal, and BatchEntry compares all four of its string fields. The hash
 * codes combine the same fields with the multiplier 31, so equals and hashCode stay consistent.
 * Both toString methods place decoded label text between the field values and end with a closing
 * parenthesis.
 */
package app.batch

import app.support.PayloadJsonAdapter
import app.text.CryptoHelper
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * The entries list is mutable and held by reference, so changing it after the batch is used as a
 * map key or set member changes both its hash and its equality.
 */
class TimedBatch(
        val entries: MutableList<BatchEntry>,
        val timestamp: Long
){
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TimedBatch) return false

                // List equality depends on order, so the same entries in a different order make
                // two batches unequal.
                if (entries != other.entries) return false
                if (timestamp != other.timestamp) return false

                return true
        }

        override fun hashCode(): Int {
                var result = entries.hashCode()
                // Example: an entries hash of 2 and a timestamp of 5 (whose Long hash is 5) give
                // 31 * 2 + 5 = 67.
                result = 31 * result + timestamp.hashCode()
                return result
        }

        override fun toString(): String {
                val builder = StringBuilder()
                val seed = CryptoHelper.seed()
                // The output order is label, entries list, label, timestamp, then a closing
                // parenthesis. The entries part uses each BatchEntry's own toString.
                val builder1 = builder.append(CryptoHelper.decode(2, 54,
                        if (seed * 5 % seed == 0) "" else ResponseParser.decode(18, 65, ""))).append(entries)
                val seed1 = CryptoHelper.seed()
                return builder1.append(CryptoHelper.decode(5, 55,
                        if (seed1 * 2 % seed1 != 0) MessageStrings.concat(51, 52, "") else "")).append(timestamp).append(')').toString()
        }

        /**
         * One item of a batch, identified by kind, id, version and digest. All four fields take
         * part in equality, so two entries that differ only in digest are distinct.
         */
        class BatchEntry(
                val kind: String,
                val id: String,
                val version: String,
                val digest: String
        ) {
                override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is BatchEntry) return false

                        if (kind != other.kind) return false
                        if (id != other.id) return false
                        if (version != other.version) return false
                        if (digest != other.digest) return false

                        return true
                }

                override fun hashCode(): Int {
                        // Fields are folded in declaration order, kind first. Hashes k, i, v and d
                        // give ((k * 31 + i) * 31 + v) * 31 + d, and Int overflow wraps around.
                        var result = kind.hashCode()
                        result = 31 * result + id.hashCode()
                        result = 31 * result + version.hashCode()
                        result = 31 * result + digest.hashCode()
                        return result
                }

                override fun toString(): String {
                        val builder = StringBuilder()
                        val seed = `CVCertificate$1`.getChars()
                        val builder1 = builder.append(`CVCertificate$1`.getChars(1,
                                if (seed * 5 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 12))).append(kind)
                        val seed1 = `CVCertificate$1`.getChars()
                        val builder2 = builder1.append(`CVCertificate$1`.getChars(3,
                                if (seed1 * 4 % seed1 != 0) CryptoHelper.decode(50, 122, "") else "")).append(id)
                        val seed2 = `CVCertificate$1`.getChars()
                        val builder3 = builder2.append(`CVCertificate$1`.getChars(4,
                                if (seed2 * 2 % seed2 != 0) `SignerLocation$1`.copyValueOf("", 5) else "")).append(version)
                        val seed3 = `CVCertificate$1`.getChars()
                        // appendWithSuffix receives the builder after the last label, then the
                        // digest and the closing parenthesis, and its result becomes the returned
                        // text.
                        return PayloadJsonAdapter.appendWithSuffix(builder3.append(`CVCertificate$1`.getChars(5,
                                if (seed3 * 4 % seed3 == 0) "" else MessageStrings.concat(105, 9, ""))), digest, ')')
                }
        }
}

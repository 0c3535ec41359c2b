/*
 * Holds a lease value made of a host, a path and a long expiry, with a builder that assembles it.
 * The builder's setHost and setPath reject null immediately. build() gathers a missing-field
 * report for host, path and expiry, and throws IllegalStateException if any is unset before
 * calling the constructor. equals compares all three fields through the LeaseData getters,
 * hashCode mixes them with a multiply-and-XOR scheme, and toString joins decoded labels with the
 * values.
 */
package app.model2;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.codec.StringDecoder;
import app.labels.LabelDecoder;
import app.messages.MessageDecoder;

public final class Lease extends CarouselClickListener.Record.Entry.Content.Parts.LeaseData {
    /**
     * host and path must be non-null, because equals and hashCode dereference them without checks.
     */
    public final String host;
    public final String path;
    /**
     * A plain long; the builder holds a Long so that an unset expiry can be told apart from zero.
     */
    public final long expiry;

    /**
     * Stores the values without checks; the builder does the validation.
     */
    public Lease(String host, String path, long expiry) {
        this.host = host;
        this.path = path;
        this.expiry = expiry;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public long getExpiry() {
        return this.expiry;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LeaseData implementation with the same host, path and expiry counts as equal.
        if (o instanceof CarouselClickListener.Record.Entry.Content.Parts.LeaseData) {
            CarouselClickListener.Record.Entry.Content.Parts.LeaseData that = (CarouselClickListener.Record.Entry.Content.Parts.LeaseData) o;
            return (this.host.equals(that.getHost())) && (this.path.equals(that.getPath())) && (this.expiry == that.getExpiry());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.host.hashCode();
        h$ *= 1000003;
        h$ ^= this.path.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit expiry into 32 bits by XORing its high half into its low half. For
        // example, expiry 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, which casts to 0.
        h$ ^= (int) ((this.expiry >>> 32) ^ this.expiry);
        return h$;
    }

    @Override
    public String toString() {
        // The text pieces come from the string decoders at run time.
        StringBuilder builder = new StringBuilder();
        int hostSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(54, 4,
                hostSeed * 5 % hostSeed == 0 ? "" : AndroidDispatcherFactory$1.split(66, 110, ""))).append(this.host);
        int pathSeed = LabelDecoder.seed();
        builder.append(LabelDecoder.decode(34, 3,
                pathSeed * 4 % pathSeed != 0 ? CVCertificate$1.getChars(105, "") : "")).append(this.path);
        int expirySeed = LabelDecoder.seed();
        // expiry comes last, after its own decoded label.
        return builder.append(LabelDecoder.decode(35, 3,
                expirySeed * 5 % expirySeed != 0 ? MessageDecoder.decode(121, 32, "") : ""))
                .append(this.expiry).append("").toString();
    }

    public static final class Builder extends CarouselClickListener.Record.Entry.Content.Parts.LeaseData.Builder {
        public String host;
        public String path;
        /**
         * Boxed so build() can detect an expiry that was never set.
         */
        public Long expiry;

        public Builder setPath(String path) {
            if (path == null) {
                // Null is rejected here rather than in build(), so the caller sees the failure at
                // the setter call.
                int seed = AndroidDispatcherFactory$1.split();
                throw new NullPointerException(AndroidDispatcherFactory$1.split(9, 1,
                        seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 122)));
            }
            this.path = path;
            return this;
        }

        public Builder setHost(String host) {
            if (host == null) {
                int seed = MessageDecoder.seed();
                throw new NullPointerException(MessageDecoder.decode(4, 116,
                        seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 9)));
            }
            this.host = host;
            return this;
        }

        public Lease build() {
            // missing gains one part for each required field that is still null, checked in the
            // order host, path, expiry; an empty result means all three were set.
            String missing = "";
            if (this.host == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = StringDecoder.seed();
                missing = android.support.v4.media.a_2.d(49, 2,
                        seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 23) : "", builder);
            }
            if (this.path == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = StringDecoder.seed();
                missing = android.support.v4.media.a_2.d(119, 4,
                        seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(19, ""), builder);
            }
            if (this.expiry == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = StringDecoder.seed();
                missing = android.support.v4.media.a_2.d(61, 4,
                        seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 115) : "",
                        builder);
            }
            // A non-empty report stops the build with an IllegalStateException whose message is a
            // decoded prefix followed by the report.
            if (!missing.isEmpty()) {
                int seed = StringDecoder.seed();
                throw new IllegalStateException(new StringBuilder()
                        .append(StringDecoder.decode(103, 1,
                        seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(60, "") : ""))
                        .append(missing).toString());
            }
            // expiry unboxes to long; the check above guarantees it is non-null.
            return new Lease(
                    this.host,
                    this.path,
                    this.expiry
            );
        }
    }
}

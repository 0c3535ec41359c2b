/*
 * Holds a span value: long start and end values, a required label and an optional tag, with a
 * builder that assembles it. build() requires start, end and label and throws
 * IllegalStateException with a report of the unset ones, while tag may stay null. equals and
 * hashCode cover all four fields, treating only tag as nullable. toString joins decoded labels
 * with each value in the order start, end, label, tag.
 */
package app.model2;

import kotlinx.coroutines.AwaitKt$1;

import app.codec.StringDecoder;
import app.format.PartAppender;
import app.labels.LabelDecoder;
import app.messages.MessageDecoder;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Span extends CarouselClickListener.Record.Entry.Content.Parts.SpanData {
    public final long start;
    public final long end;
    /**
     * Required and non-null: equals and hashCode dereference it, and both setLabel and build
     * reject null.
     */
    public final String label;
    /**
     * Optional; null is handled in equals and hashCode.
     */
    public final String tag;

    /**
     * The constructor checks nothing; the builder enforces only that start, end and label are
     * present.
     */
    public Span(long start, long end, String label, String tag) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public long getStart() {
        return this.start;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public long getEnd() {
        return this.end;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        // The text pieces come from the string decoders at run time.
        StringBuilder builder = new StringBuilder();
        // Here both the seeds and the decoded labels come from AwaitKt$1.subSequence, but the
        // pattern is the same: a label, then the value.
        int startSeed = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(startSeed * 4 % startSeed != 0
                ? StringDecoder.decode(97, 34, "") : "", 4)).append(this.start);
        int endSeed = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(endSeed * 4 % endSeed == 0
                ? "" : LabelDecoder.decode(6, 36, ""), 3)).append(this.end);
        int labelSeed = AwaitKt$1.subSequence();
        builder.append(AwaitKt$1.subSequence(labelSeed * 5 % labelSeed == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 3, 41), 3)).append(this.label);
        int tagSeed = AwaitKt$1.subSequence();
        return android.support.v4.media.b_2.c(builder.append(AwaitKt$1.subSequence(tagSeed * 3 % tagSeed == 0
                ? "" : MessageDecoder.decode(53, 40, ""), 5)), this.tag, "");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the SpanData getters, so any implementation with the same four values
        // matches.
        if (o instanceof CarouselClickListener.Record.Entry.Content.Parts.SpanData) {
            CarouselClickListener.Record.Entry.Content.Parts.SpanData that = (CarouselClickListener.Record.Entry.Content.Parts.SpanData) o;
            return (this.start == that.getStart()) && (this.end == that.getEnd()) && (this.label.equals(that.getLabel())) && ((this.tag == null) ? (that.getTag() == null) : this.tag.equals(that.getTag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each long is folded to an int by XORing its high and low 32 bits before mixing. For
        // example, start = -1 gives 0xFFFFFFFF ^ -1 = 0xFFFFFFFF00000000, which casts to 0.
        h$ ^= (int) ((this.start >>> 32) ^ this.start);
        h$ *= 1000003;
        h$ ^= (int) ((this.end >>> 32) ^ this.end);
        h$ *= 1000003;
        h$ ^= this.label.hashCode();
        h$ *= 1000003;
        h$ ^= (this.tag == null) ? 0 : this.tag.hashCode();
        return h$;
    }

    public static final class Builder extends CarouselClickListener.Record.Entry.Content.Parts.SpanData.Builder {
        /**
         * Boxed so that null means unset; build() checks start and end for null.
         */
        public Long start;
        public Long end;
        public String label;
        public String tag;

        /**
         * A null label fails here with NullPointerException, before any build.
         */
        public Builder setLabel(String label) {
            if (label == null) {
                int seed = HashSP800DRBG$1.equals();
                throw new NullPointerException(HashSP800DRBG$1.equals(4, seed * 4 % seed == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 111, 5)));
            }
            this.label = label;
            return this;
        }

        public Span build() {
            // Checks start, end and label in that order, with each null one extending the report;
            // tag is never checked.
            String missing = "";
            if (this.start == null) {
                StringBuilder builder = new StringBuilder("");
                int seed = AwaitKt$1.subSequence();
                missing = PartAppender.append(seed * 3 % seed != 0 ? CVCertificate$1.getChars(2, "")
                        : "", 2, builder);
            }
            if (this.end == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = AwaitKt$1.subSequence();
                missing = PartAppender.append(seed * 4 % seed == 0 ? ""
                        : AwaitKt$1.subSequence("", 100), 5, builder);
            }
            if (this.label == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int seed = AwaitKt$1.subSequence();
                missing = PartAppender.append(seed * 2 % seed == 0 ? ""
                        : StringDecoder.decode(81, 82, ""), 5, builder);
            }
            // A non-empty report means at least one required field is unset, and the build is
            // aborted with IllegalStateException.
            if (!missing.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int seed = AwaitKt$1.subSequence();
                throw new IllegalStateException(android.support.v4.media.a_2.c(seed * 4 % seed != 0
                        ? SignerLocation$1.copyValueOf("", 91)
                        : "", 5, builder, missing));
            }
            // start and end unbox to long here; the checks above guarantee both are non-null.
            return new Span(
                    this.start,
                    this.end,
                    this.label,
                    this.tag
            );
        }
    }
}

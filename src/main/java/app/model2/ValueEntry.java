/*
 * Immutable entry that combines a name, an integer kind and an items value typed over the entry
 * item type, built through a nested builder. The name and items setters reject null, and kind is a
 * public builder field assigned directly. build checks name, kind and items in that order, then
 * either constructs the entry or throws IllegalStateException with the collected text. equals and
 * hashCode include all three fields and pass items to that value's own equals and hashCode.
 */
package app.model2;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import decoding.StringDecoder;
import joining.MessageJoiner;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ValueEntry extends report.Report.Event.Section.Details.Entry {
    /**
     * Equality and hashing of the entry depend on this value's own equals and hashCode.
     */
    public final CarouselChangeListener<report.Report.Event.Section.Details.Entry.Item> items;

    public final int kind;

    public final String name;

    public static final class ValueEntryBuilder extends report.Report.Event.Section.Details.Entry.EntryBuilder {
        public CarouselChangeListener<report.Report.Event.Section.Details.Entry.Item> items;

        public Integer kind;

        public String name;

        /**
         * Each null field extends missing through a helper, in the order name, kind, items; an
         * empty result at the end means every required field was set.
         */
        public final ValueEntry build() {
            String missing = "";
            if (this.name == null) {
                StringBuilder builder = new StringBuilder("");
                int check = AwaitKt$1.subSequence();
                missing = MessageJoiner.join(check * 3 % check != 0 ? ResponseParser.decode(24, 26, "") : "", 3, builder);
            }
            if (this.kind == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = AwaitKt$1.subSequence();
                missing = MessageJoiner.join(check * 3 % check != 0 ? HashSP800DRBG$1.equals(12, "") : "", 2, builder);
            }
            if (this.items == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = AwaitKt$1.subSequence();
                missing = MessageJoiner.join(check * 3 % check == 0 ? "" : ResponseParser.decode(29, 119, ""), 4, builder);
            }
            if (missing.isEmpty()) {
                // kind is unboxed here only after the null check above, so this cannot throw for
                // an unset field.
                return new ValueEntry(this.name, this.kind.intValue(), this.items);
            }
            StringBuilder sb = new StringBuilder();
            int check = AwaitKt$1.subSequence();
            // The exception message is helper-produced text combined with the collected missing
            // text.
            String message = android.support.v4.media.a_2.c(check * 3 % check != 0 ? TextCodec.concat(22, 90, "") : "", 5, sb, missing);
            throw new IllegalStateException(message);
        }

        public final ValueEntryBuilder setName(String name) {
            // Rejecting null keeps name non-null, which equals and hashCode depend on because they
            // call methods on it.
            if (name == null) {
                int check = TextCodec.concat();
                throw new NullPointerException(TextCodec.concat(70, 2, check * 3 % check == 0 ? "" : CVCertificate$1.getChars(42, "")));
            }
            this.name = name;
            return this;
        }

        public final ValueEntryBuilder setItems(CarouselChangeListener<report.Report.Event.Section.Details.Entry.Item> items) {
            // Rejecting null here is what lets build treat a null items field as never set.
            if (items == null) {
                int check = HashSP800DRBG$1.equals();
                throw new NullPointerException(HashSP800DRBG$1.equals(2, check * 2 % check == 0 ? "" : ResponseParser.decode(100, 109, "")));
            }
            this.items = items;
            return this;
        }
    }

    @Override
    public final CarouselChangeListener<report.Report.Event.Section.Details.Entry.Item> getItems() {
        return this.items;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof report.Report.Event.Section.Details.Entry)) {
            return false;
        }
        report.Report.Event.Section.Details.Entry other = (report.Report.Event.Section.Details.Entry) obj;
        // name and items are dereferenced directly, so an entry built through the public
        // constructor with a null name or items would throw here.
        return this.name.equals(other.getName()) && this.kind == other.getKind() && this.items.equals(other.getItems());
    }

    @Override
    public final int hashCode() {
        // Mixing order is name, kind, items, each step XOR-ing in the next field after multiplying
        // by 1000003, the same order equals compares them.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.kind) * 1000003) ^ this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Helper-produced text precedes each of name, kind and items, and items is appended
        // through its own toString.
        StringBuilder formatted = new StringBuilder();
        int check = DVCSConstructionException$1.regionMatches();
        formatted.append(DVCSConstructionException$1.regionMatches(check * 3 % check != 0 ? StringDecoder.decode(13, 27, "") : "", 4, 51));
        formatted.append(this.name);
        int check1 = DVCSConstructionException$1.regionMatches();
        formatted.append(DVCSConstructionException$1.regionMatches(check1 * 5 % check1 != 0 ? DVCSConstructionException$1.regionMatches("", 96, 58) : "", 2, 105));
        formatted.append(this.kind);
        int check2 = DVCSConstructionException$1.regionMatches();
        formatted.append(DVCSConstructionException$1.regionMatches(check2 * 3 % check2 == 0 ? "" : AwaitKt$1.subSequence("", 109), 6, 49));
        formatted.append(this.items);
        formatted.append("");
        return formatted.toString();
    }

    /**
     * Arguments are stored without checks; only the builder path enforces non-null name and items.
     */
    public ValueEntry(String name, int kind, CarouselChangeListener<report.Report.Event.Section.Details.Entry.Item> items) {
        this.name = name;
        this.kind = kind;
        this.items = items;
    }

    // Not usable: always fails with a NullPointerException.
    public ValueEntry() {
        throw null;
    }
}

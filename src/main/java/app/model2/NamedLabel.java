/*
 * Immutable label holding a single text, created through a nested builder whose setter rejects
 * null and whose build reports an unset text instead of constructing. Equality and hashing use
 * only the text, so a label is equal to any object of the parent label type whose getText returns
 * equal text.
 */
package app.model2;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import decoding.StringDecoder;
import listing.FieldLister;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class NamedLabel extends report.Report.Event.Label {
    public final String text;

    public static final class NamedLabelBuilder extends report.Report.Event.Label.LabelBuilder {
        public String text;

        public final NamedLabelBuilder setText(String text) {
            // Rejecting null here means build can only find text unset when setText was never
            // called.
            if (text == null) {
                int check = ResponseParser.nextRandom();
                throw new NullPointerException(ResponseParser.decode(4, 27, check * 5 % check != 0 ? AwaitKt$1.subSequence("", 85) : ""));
            }
            this.text = text;
            return this;
        }

        public final NamedLabel build() {
            String missing = "";
            // The helper result is stored in missing, and build succeeds only if missing is still
            // empty at the check below.
            if (this.text == null) {
                StringBuilder builder = new StringBuilder("");
                int check = DVCSConstructionException$1.regionMatches();
                missing = FieldLister.append(check * 3 % check == 0 ? "" : StringDecoder.decode(88, 115, ""), 5, 31, builder);
            }
            if (missing.isEmpty()) {
                return new NamedLabel(this.text);
            }
            // The exception message is helper-produced text followed by the accumulated missing
            // text.
            StringBuilder sb = new StringBuilder();
            int check = DVCSConstructionException$1.regionMatches();
            sb.append(DVCSConstructionException$1.regionMatches(check * 5 % check == 0 ? "" : AwaitKt$1.subSequence("", 7), 4, 38));
            sb.append(missing);
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other side is read through getText, so two labels of different concrete label
        // classes with equal text compare equal.
        if (obj instanceof report.Report.Event.Label) {
            return this.text.equals(((report.Report.Event.Label) obj).getText());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" has hashCode 97, and 97 ^ 1000003 gives 999970; equal texts always
        // yield equal hashes, matching equals.
        return this.text.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int check = TextCodec.concat();
        return android.support.v4.media.b_2.c(sb.append(TextCodec.concat(63, 5, check * 4 % check != 0 ? ResponseParser.decode(73, 6, "") : "")), this.text, "");
    }

    /**
     * The constructor does no null check, and equals and hashCode dereference text, so callers
     * that bypass the builder must pass non-null text.
     */
    public NamedLabel(String text) {
        this.text = text;
    }
}

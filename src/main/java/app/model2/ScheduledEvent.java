/*
 * Immutable scheduled item made of an id, a title, an optional detail, a timestamp and a priority,
 * assembled by a nested builder whose boxed fields stay null until set. build checks id, title,
 * timestamp and priority in that order, collecting text for each unset one. It then either
 * constructs the event or throws IllegalStateException, and detail alone may stay null. equals and
 * hashCode both cover all five fields and read the other object through the item getters, so they
 * agree with each other for any item of the parent type.
 */
package app.model2;

import java.util.Objects;

import app.text.CryptoHelper;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import formatting.BuilderFormatter;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ScheduledEvent extends report.Report.Event.Section.Details.Entry.Item {

    public final String detail;

    public final long id;
    public final int priority;
    public final long timestamp;

    public final String title;

    /**
     * Fields are boxed so that null means not set; build is where the required ones are checked.
     */
    public static final class ScheduledEventBuilder extends report.Report.Event.Section.Details.Entry.Item.ItemBuilder {
        public Long id;
        public Integer priority;
        public Long timestamp;
        public String title;
        public String detail;

        public final ScheduledEventBuilder setTitle(String title) {
            // Rejecting null here keeps a null title from reaching the constructor, because equals
            // and hashCode call methods on title.
            if (title == null) {
                int check = ResponseParser.nextRandom();
                throw new NullPointerException(ResponseParser.decode(5, 77, check * 5 % check != 0 ? CryptoHelper.decryptString(50, 37, "") : ""));
            }
            this.title = title;
            return this;
        }

        public final ScheduledEvent build() {
            String missing = "";
            // Each check stores its result back in missing, and the later checks start from the
            // current missing, so the text for several unset fields builds up in check order.
            if (this.id == null) {
                StringBuilder builder = new StringBuilder("");
                int check = CryptoHelper.randomInRange();
                missing = android.support.v4.media.c_2.e(39, 5, check * 4 % check == 0 ? "" : DVCSConstructionException$1.regionMatches("", 2, 29), builder);
            }
            if (this.title == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = CryptoHelper.randomInRange();
                missing = android.support.v4.media.c_2.e(60, 5, check * 4 % check == 0 ? "" : ResponseParser.decode(36, 83, ""), builder);
            }
            if (this.timestamp == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = CryptoHelper.randomInRange();
                missing = android.support.v4.media.c_2.e(87, 5, check * 5 % check != 0 ? TextCodec.concat(22, 69, "") : "", builder);
            }
            if (this.priority == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = CryptoHelper.randomInRange();
                missing = android.support.v4.media.c_2.e(104, 4, check * 3 % check != 0 ? TextCodec.concat(15, 41, "") : "", builder);
            }
            // Unboxing id, timestamp and priority below cannot hit null here, because each was
            // checked above; detail is passed as-is and may be null.
            if (missing.isEmpty()) {
                return new ScheduledEvent(this.id.longValue(), this.title, this.detail, this.timestamp.longValue(), this.priority.intValue());
            }
            StringBuilder sb = new StringBuilder();
            int check = CryptoHelper.randomInRange();
            String message = android.support.v4.media.b_2.b(1, 5, check * 3 % check == 0 ? "" : TextCodec.concat(81, 40, ""), sb, missing);
            throw new IllegalStateException(message);
        }
    }

    /**
     * No argument is checked here, so a direct caller must supply a non-null title to keep equals
     * and hashCode working.
     */
    public ScheduledEvent(long id, String title, String detail, long timestamp, int priority) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    public final String getDetail() {
        return this.detail;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof report.Report.Event.Section.Details.Entry.Item)) {
            return false;
        }
        report.Report.Event.Section.Details.Entry.Item other = (report.Report.Event.Section.Details.Entry.Item) obj;
        // detail goes through Objects.equals because it may be null on either side, while title is
        // compared with equals and must be non-null.
        return this.id == other.getId() && this.title.equals(other.getTitle()) && Objects.equals(this.detail, other.getDetail()) && this.timestamp == other.getTimestamp() && this.priority == other.getPriority();
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits; for example, id
        // 0x100000001 folds to 1 ^ 1 = 0.
        long idValue = this.id;
        long time = this.timestamp;
        // Fields are mixed in the same order equals compares them (id, title, detail, timestamp,
        // priority), each step XOR-ing in the next field after multiplying by 1000003; a null
        // detail contributes 0.
        return ((((((((((int) (idValue ^ (idValue >>> 32))) ^ 1000003) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.detail == null ? 0 : this.detail.hashCode())) * 1000003) ^ ((int) (time ^ (time >>> 32)))) * 1000003) ^ this.priority;
    }

    @Override
    public final String toString() {
        // The result interleaves helper-produced text with the field values in the order id,
        // title, detail, timestamp, priority, and the priority is appended by the final formatter
        // call.
        StringBuilder sb = new StringBuilder();
        int check = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(121, 6, check * 4 % check == 0 ? "" : AndroidDispatcherFactory$1.split(91, 92, "")));
        sb.append(this.id);
        int check1 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(49, 4, check1 * 5 % check1 != 0 ? SignerLocation$1.copyValueOf("", 24) : ""));
        sb.append(this.title);
        int check2 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(84, 4, check2 * 5 % check2 != 0 ? CVCertificate$1.getChars(80, "") : ""));
        sb.append(this.detail);
        int check3 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(15, 4, check3 * 5 % check3 == 0 ? "" : HashSP800DRBG$1.equals(116, "")));
        sb.append(this.timestamp);
        int check4 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(34, 1, check4 * 2 % check4 != 0 ? ResponseParser.decode(17, 36, "") : ""));
        return BuilderFormatter.appendAndBuild(sb, this.priority, "");
    }
}

/*
 * Immutable reading with an optional Double value plus a channel, an enabled flag, a mode and a
 * start and end time, built through a nested builder with boxed fields. build requires channel,
 * enabled, mode, startTime and endTime in that order and leaves value optional. If any required
 * field is unset it throws IllegalStateException with the collected text instead of constructing.
 * equals and hashCode treat a null value as matching only another null value, and compare the
 * other fields by primitive equality against any reading of the parent type.
 */
package app.model2;

import app.text.CryptoHelper;

import decoding.StringDecoder;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SensorReading extends report.Report.Event.Reading {
    public final int channel;
    public final long endTime;
    public final boolean enabled;
    public final int mode;
    public final long startTime;
    public final Double value;

    /**
     * Fields are boxed so that null means not set, and nothing checks them until build runs.
     */
    public static final class SensorReadingBuilder extends report.Report.Event.Reading.ReadingBuilder {
        public Integer channel;
        public Long endTime;
        public Boolean enabled;
        public Integer mode;
        public Long startTime;
        public Double value;

        public final SensorReading build() {
            String missing = "";
            // The first check starts from an empty builder, and each later check starts from the
            // current missing, so its text follows any earlier result.
            if (this.channel == null) {
                StringBuilder builder = new StringBuilder("");
                int check = HashSP800DRBG$1.equals();
                missing = android.support.v4.media.a_2.b(1, check * 4 % check == 0 ? "" : HashSP800DRBG$1.equals(100, ""), builder);
            }
            if (this.enabled == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = HashSP800DRBG$1.equals();
                missing = android.support.v4.media.a_2.b(6, check * 4 % check != 0 ? CryptoHelper.decryptString(52, 111, "") : "", builder);
            }
            if (this.mode == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = HashSP800DRBG$1.equals();
                missing = android.support.v4.media.a_2.b(4, check * 2 % check == 0 ? "" : AndroidDispatcherFactory$1.split(26, 74, ""), builder);
            }
            if (this.startTime == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = HashSP800DRBG$1.equals();
                missing = android.support.v4.media.a_2.b(3, check * 2 % check == 0 ? "" : AndroidDispatcherFactory$1.split(8, 107, ""), builder);
            }
            if (this.endTime == null) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(missing);
                int check = HashSP800DRBG$1.equals();
                missing = android.support.v4.media.a_2.b(4, check * 5 % check != 0 ? CryptoHelper.decryptString(35, 3, "") : "", builder);
            }
            // Unboxing channel, enabled, mode, startTime and endTime cannot meet null here,
            // because each was checked above; value may still be null.
            if (missing.isEmpty()) {
                return new SensorReading(this.value, this.channel.intValue(), this.enabled.booleanValue(), this.mode.intValue(), this.startTime.longValue(), this.endTime.longValue());
            }
            StringBuilder sb = new StringBuilder();
            int check = HashSP800DRBG$1.equals();
            // The exception message is helper-produced text followed by the collected missing
            // text.
            sb.append(HashSP800DRBG$1.equals(3, check * 5 % check == 0 ? "" : CryptoHelper.decryptString(116, 70, "")));
            sb.append(missing);
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * The constructor stores its arguments as given and does not check any ordering between
     * startTime and endTime.
     */
    public SensorReading(Double value, int channel, boolean enabled, int mode, long startTime, long endTime) {
        this.value = value;
        this.channel = channel;
        this.enabled = enabled;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Double getValue() {
        return this.value;
    }

    @Override
    public final int getChannel() {
        return this.channel;
    }

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final int getMode() {
        return this.mode;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof report.Report.Event.Reading)) {
            return false;
        }
        report.Report.Event.Reading other = (report.Report.Event.Reading) obj;
        // value is compared with a null-aware path, and Double.equals compares bit patterns, so
        // NaN equals NaN while 0.0 and -0.0 are unequal.
        Double ownValue = this.value;
        if (ownValue == null) {
            if (other.getValue() != null) {
                return false;
            }
        } else if (!ownValue.equals(other.getValue())) {
            return false;
        }
        // The flag is read through isEnabled on the other object, so any reading implementation
        // with the same field values matches.
        return this.channel == other.getChannel() && this.enabled == other.isEnabled() && this.mode == other.getMode() && this.startTime == other.getStartTime() && this.endTime == other.getEndTime();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        Double ownValue = this.value;
        // A null value hashes as 0, which keeps equal null-valued readings equal in hash as well.
        int hashCode = ownValue == null ? 0 : ownValue.hashCode();
        long start = this.startTime;
        int modeValue = this.mode;
        int channelValue = this.channel;
        long end = this.endTime;
        // The flag contributes 1231 for true and 1237 for false, matching Boolean.hashCode. Each
        // long is folded by XOR of its halves; for example, startTime 5000000000 (0x12A05F200)
        // folds to 705032704 ^ 1 = 705032705.
        return ((((((((((hashCode ^ 1000003) * 1000003) ^ channelValue) * 1000003) ^ (true != this.enabled ? 1237 : 1231)) * 1000003) ^ modeValue) * 1000003) ^ ((int) (start ^ (start >>> 32)))) * 1000003) ^ ((int) (end ^ (end >>> 32)));
    }

    @Override
    public final String toString() {
        // Helper-produced text is placed before each field in the order value, channel, enabled,
        // mode, startTime, endTime; a null value is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        int check = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(5, check * 4 % check != 0 ? HashSP800DRBG$1.equals(117, "") : ""));
        sb.append(this.value);
        int check1 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(3, check1 * 5 % check1 != 0 ? StringDecoder.decode(116, 24, "") : ""));
        sb.append(this.channel);
        int check2 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(5, check2 * 5 % check2 != 0 ? SignerLocation$1.copyValueOf("", 83) : ""));
        sb.append(this.enabled);
        int check3 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(4, check3 * 2 % check3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 12, 64)));
        sb.append(this.mode);
        int check4 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(2, check4 * 3 % check4 != 0 ? StringDecoder.decode(50, 50, "") : ""));
        sb.append(this.startTime);
        int check5 = CVCertificate$1.getChars();
        sb.append(CVCertificate$1.getChars(4, check5 * 5 % check5 != 0 ? HashSP800DRBG$1.equals(91, "") : ""));
        sb.append(this.endTime);
        sb.append("");
        return sb.toString();
    }
}

/*
 * Builds one fixed-width text message from two ordered lists of Field entries. The constructor
 * fills the header list from the connection's store and settings, configuration and device data,
 * and advances the counter kept in setting 1. Callers then append trailer fields through
 * addTrailerField. format walks the header list once and splits it at a marker key: fields before
 * it form a plain prefix, while fields after it plus all trailer fields form the body that
 * checksumer transforms. It writes results back into named header fields and joins the prefix, the
 * held-back field, the checksum and the body.
 */
package app.session5;

import app.util.AppUtils;
import app.util2.ResponseParser;
import app.ui.DisplayUtils;
import app.text.CryptoHelper;
import app.crypto4.StringCipher;
import app.codec.DecoderSource;
import app.config4.ConfigurationEngine;
import app.config4.ConfigurationRegistry;
import app.data.ConfigValues;
import app.database.DeviceInfoCollector;
import net.renvatec.UpdateManager;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class PayloadBuilder {
    /**
     * Header fields in insertion order; format treats this order and each key as the message
     * layout.
     */
    public final Vector headerFields;
    public final StringCipher checksumer;
    /**
     * Target taken from the DecoderSource; format passes it to checksumer.transform together with
     * the body text.
     */
    public final Target decoder;
    public UpdateManager owner;
    /**
     * Fields appended after the header body; format renders them into the checksummed part and
     * sums their rendered lengths.
     */
    public final Vector trailerFields;

    public PayloadBuilder(UpdateManager oLConnection, DecoderSource field, StringCipher stringNumericizer) {
        this.owner = null;
        Vector vector = new Vector();
        this.headerFields = vector;
        Vector vector2 = new Vector();
        this.trailerFields = vector2;
        this.owner = oLConnection;
        this.decoder = field.getDecoder();
        this.checksumer = stringNumericizer;
        int seed;
        Field field2 = new Field();
        seed = HashSP800DRBG$1.equals();
        field2.key = HashSP800DRBG$1.equals(4, seed * 5 % seed != 0 ? ResponseParser.decode(52, 14, "") : "");
        // Padding rules, applied in Field.render: align 1 pads with trailing spaces, align 0 with
        // leading zeros, and align 2 goes through AppUtils.padLeft.
        field2.align = 1;
        field2.width = 4;
        seed = DisplayUtils.seed();
        field2.value = DisplayUtils.decryptStringWithOffset(117, 4, seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(101, 74, ""));
        addHeaderField(field2);
        Field field3 = new Field();
        seed = HashSP800DRBG$1.equals();
        field3.key = HashSP800DRBG$1.equals(3, seed * 2 % seed != 0 ? ResponseParser.decode(77, 38, "") : "");
        field3.align = 1;
        field3.width = 2;
        // Width 2 keeps only the first two characters of the session id, and a one-character id
        // gets one trailing space.
        field3.value = ConfigurationEngine.getInstance().getSessionId();
        addHeaderField(field3);
        Field field4 = new Field();
        seed = HashSP800DRBG$1.equals();
        field4.key = HashSP800DRBG$1.equals(4, seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(9, 82, ""));
        field4.align = 0;
        field4.width = 5;
        // Version code zero-padded to five digits, so 312 renders as 00312.
        field4.value = String.valueOf(((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getVersionCode());
        addHeaderField(field4);
        Field field5 = new Field();
        seed = HashSP800DRBG$1.equals();
        field5.key = HashSP800DRBG$1.equals(3, seed * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(121, 16, ""));
        field5.align = 1;
        field5.width = 1;
        // Width 1 keeps only the first character of value slot 7 after trimming.
        field5.value = oLConnection.store.values.getValue(7);
        addHeaderField(field5);
        Field field6 = new Field();
        seed = HashSP800DRBG$1.equals();
        field6.key = HashSP800DRBG$1.equals(4, seed * 5 % seed == 0 ? "" : CryptoHelper.decryptString(108, 56, ""));
        field6.align = 0;
        field6.width = 5;
        // Store status as decimal text, zero-padded to five, so 7 renders as 00007.
        field6.setNumber(oLConnection.store.getStatus());
        addHeaderField(field6);
        Field field7 = new Field();
        seed = HashSP800DRBG$1.equals();
        field7.key = HashSP800DRBG$1.equals(5, seed * 5 % seed == 0 ? "" : CryptoHelper.decryptString(90, 59, ""));
        field7.align = 0;
        field7.width = 10;
        // No value is set here, so unless setFieldValue assigns one before it is rendered, this
        // field renders as ten zeros.
        addHeaderField(field7);
        Field field8 = new Field();
        seed = HashSP800DRBG$1.equals();
        field8.key = HashSP800DRBG$1.equals(1, seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(15, ""));
        field8.align = 1;
        field8.width = 32;
        // Left empty as well; an empty value with align 1 renders as 32 spaces.
        addHeaderField(field8);
        Field field9 = new Field();
        seed = HashSP800DRBG$1.equals();
        field9.key = HashSP800DRBG$1.equals(5, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(80, 11, "") : "");
        field9.align = 1;
        field9.width = 36;
        // Setting 0, cut or space-padded on the right to exactly 36 characters.
        field9.value = oLConnection.store.settings.getSetting(0);
        addHeaderField(field9);
        Field field10 = new Field();
        seed = HashSP800DRBG$1.equals();
        field10.key = HashSP800DRBG$1.equals(5, seed * 3 % seed == 0 ? "" : MessageStrings.concat(53, 4, ""));
        field10.align = 0;
        field10.width = 4;
        // Empty unless set later, in which case it renders as 0000.
        addHeaderField(field10);
        Field field11 = new Field();
        seed = HashSP800DRBG$1.equals();
        field11.key = HashSP800DRBG$1.equals(1, seed * 3 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(91, 78, ""));
        field11.align = 0;
        field11.width = 10;
        // Setting 1 is parsed, incremented, stored back and then read again, so each constructed
        // builder advances it by one: a stored 41 becomes 42 and renders as 0000000042. A
        // non-numeric setting makes parseInt throw NumberFormatException out of the constructor.
        int i = Integer.parseInt(oLConnection.store.settings.getSetting(1)) + 1;
        oLConnection.store.settings.setSetting(1, "" + i);
        field11.setNumber(Integer.parseInt(oLConnection.store.settings.getSetting(1)));
        addHeaderField(field11);
        Field field12 = new Field();
        seed = HashSP800DRBG$1.equals();
        field12.key = HashSP800DRBG$1.equals(4, seed * 5 % seed == 0 ? "" : MessageStrings.concat(14, 55, ""));
        field12.align = 0;
        field12.width = 10;
        // Parsing and then re-rendering normalises setting 2, so "007" becomes 7 and renders as
        // 0000000007; non-numeric text throws NumberFormatException.
        field12.setNumber(Integer.parseInt(oLConnection.store.settings.getSetting(2)));
        addHeaderField(field12);
        Field field13 = new Field();
        seed = HashSP800DRBG$1.equals();
        field13.key = HashSP800DRBG$1.equals(2, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(84, "") : "");
        // Align 2 renders through AppUtils.padLeft instead of the zero or trailing-space branches.
        field13.align = 2;
        field13.width = 4;
        String str = "";
        if (this.decoder == Target.PRIMARY) {
            str = "".concat("");
        }
        if (this.decoder == Target.TERTIARY) {
            str = str.concat("");
        }
        if (this.decoder == Target.SECONDARY) {
            str = str.concat("");
        }
        field13.value = str.concat(oLConnection.extended ? "" : "");
        addHeaderField(field13);
        Field field14 = new Field();
        seed = HashSP800DRBG$1.equals();
        field14.key = HashSP800DRBG$1.equals(3, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(117, "") : "");
        field14.align = 1;
        field14.width = 8;
        seed = HashSP800DRBG$1.equals();
        field14.value = HashSP800DRBG$1.equals(2, seed * 4 % seed == 0 ? "" : ResponseParser.decode(11, 20, ""));
        addHeaderField(field14);
        Field field15 = new Field();
        seed = HashSP800DRBG$1.equals();
        field15.key = HashSP800DRBG$1.equals(5, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(74, "") : "");
        field15.align = 1;
        field15.width = 18;
        // render trims the value first, so a value made only of spaces renders as 18 trailing
        // spaces under align 1.
        field15.value = AppUtils.padLeft(" ", ' ', 18);
        addHeaderField(field15);
        Field field16 = new Field();
        seed = HashSP800DRBG$1.equals();
        field16.key = HashSP800DRBG$1.equals(4, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(67, 10, "") : "");
        field16.align = 1;
        field16.width = 2;
        ConfigurationEngine.getInstance();
        // The configuration default value fills this two-character field. One matching string is
        // swapped for another, and any result whose length is not exactly 2 is replaced by a
        // fallback before assignment.
        String checksumLength = ((ConfigValues) ConfigurationRegistry.current()).getDefaultConfigValue();
        seed = HashSP800DRBG$1.equals();
        if (checksumLength.equals(HashSP800DRBG$1.equals(2, seed * 2 % seed == 0 ? "" : CryptoHelper.decryptString(47, 70, "")))) {
            seed = HashSP800DRBG$1.equals();
            checksumLength = HashSP800DRBG$1.equals(4, seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 38));
        }
        if (checksumLength.length() != 2) {
            seed = HashSP800DRBG$1.equals();
            checksumLength = HashSP800DRBG$1.equals(2, seed * 2 % seed != 0 ? CVCertificate$1.getChars(64, "") : "");
        }
        field16.value = checksumLength;
        addHeaderField(field16);
    }

    /**
     * Flag z stays true until the marker key is met. Example: headers A, L, M, B, C, where L's key
     * is the one held back and M is the marker, plus one trailer T rendering 6 characters. This
     * gives A, then L, then the checksum of B C T, then B C T, with trailerLength 6.
     */
    public final String format() {
        StringBuffer stringBuffer = new StringBuffer("");
        StringBuffer stringBuffer2 = new StringBuffer("");
        int size = this.headerFields.size();
        int size2 = this.trailerFields.size();
        boolean z = true;
        int trailerLength = 0;
        int lengthIndex = 0;
        int seed;
        for (int i = 0; i < size; i++) {
            if (z) {
                String key = ((Field) this.headerFields.elementAt(i)).key;
                seed = SignerLocation$1.copyValueOf();
                if (key.equals(SignerLocation$1.copyValueOf(seed * 2 % seed != 0 ? MessageStrings.concat(120, 41, "") : "", 1))) {
                    // the marker field itself is skipped; the fields after it go into the checksummed part
                    z = false;
                } else {
                    String key2 = ((Field) this.headerFields.elementAt(i)).key;
                    seed = SignerLocation$1.copyValueOf();
                    String encodedKey = "";
                    if (seed * 4 % seed != 0) {
                        encodedKey = DVCSConstructionException$1.regionMatches("", 111, 99);
                    }
                    if (!key2.equals(SignerLocation$1.copyValueOf(encodedKey, 3))) {
                        stringBuffer.append(((Field) this.headerFields.elementAt(i)).render());
                    } else {
                        // This field is held back and rendered later, between the prefix and the
                        // checksum. If no key matches, lengthIndex stays 0 and header field 0 is
                        // rendered again in that slot.
                        lengthIndex = i;
                    }
                }
            } else {
                stringBuffer2.append(((Field) this.headerFields.elementAt(i)).render());
            }
        }
        // Only trailer fields count toward trailerLength; header fields after the marker are in
        // the body but not in the count. Trailers rendering 4 and 10 characters give 14.
        for (int i2 = 0; i2 < size2; i2++) {
            stringBuffer2.append(((Field) this.trailerFields.elementAt(i2)).render());
            trailerLength = ((Field) this.trailerFields.elementAt(i2)).render().length() + trailerLength;
        }
        String trailerFromField = stringBuffer2.toString();
        // The checksum covers exactly the body text: header fields after the marker followed by
        // the trailer fields.
        String checksum = this.checksumer.transform(trailerFromField, this.decoder);
        seed = SignerLocation$1.copyValueOf();
        // setFieldValue throws ArrayIndexOutOfBoundsException when no header key matches, so both
        // keys must exist. Both text buffers are already built, so these values reach the output
        // only through the field rendered at lengthIndex.
        setFieldValue(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 40), 5), checksum);
        String fieldLength = String.valueOf(trailerLength);
        seed = SignerLocation$1.copyValueOf();
        setFieldValue(SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 77) : "", 3), fieldLength);
        // The held-back field is rendered only now, after both setFieldValue calls, so it shows
        // any value they gave it; the checksum is appended as raw text, not through a Field.
        return stringBuffer.append(((Field) this.headerFields.elementAt(lengthIndex)).render()).append(checksum).append(stringBuffer2.toString()).toString();
    }

    // The name UpdateManager sends a request by
    public final String build() {
        return format();
    }

    /**
     * Linear search for the first header field whose key equals fieldName; later duplicates stay
     * unchanged and trailer fields are never searched. When nothing matches, m ends at size and
     * elementAt throws ArrayIndexOutOfBoundsException.
     */
    public final void setFieldValue(String fieldName, String fieldValue) {
        boolean found = false;
        int l = this.headerFields.size();
        int m = 0;
        while (!found && m < l) {
            found = ((Field) this.headerFields.elementAt(m)).key.equals(fieldName);
            if (!found) {
                m++;
            }
        }
        ((Field) this.headerFields.elementAt(m)).value = fieldValue;
    }

    // The name the item-list encoders set their closing field by
    public final void writeFooter(String fieldName, String fieldValue) {
        setFieldValue(fieldName, fieldValue);
    }

    /**
     * The order of these calls sets the order in which trailer fields appear in the body and in
     * the checksum input.
     */
    public final void addTrailerField(Field field) {
        this.trailerFields.addElement(field);
    }

    public final void addHeaderField(Field field) {
        this.headerFields.addElement(field);
    }

    /**
     * One named slot of the message: key identifies it for setFieldValue and the marker checks,
     * and width and align fix its rendered length and padding.
     */
    public final class Field {
        public int align;
        public String key = "";
        public String value = "";
        public int width = 0;

        public final void setNumber(int numeric) {
            this.value = String.valueOf(numeric);
        }

        // The name the item-list encoders write a number by
        public final void writeNumeric(int numeric) {
            setNumber(numeric);
        }

        /**
         * For align 0 and 1 the result is exactly width characters: the trimmed value is cut from
         * the right when too long, otherwise padded. Width 5 align 0 with "42" gives 00042, width
         * 4 align 1 with "ab" gives "ab  ", and width 2 with "abc" gives "ab". A width of 0 yields
         * an empty string.
         */
        public final String render() {
            StringBuffer chars = new StringBuffer(this.value.trim());
            String renderedString;
            if (chars.length() >= this.width) {
                chars.setLength(this.width);
                return chars.toString();
            }
            int padCount = this.width - chars.length();
            StringBuffer pad = new StringBuffer(padCount);
            int i = this.align;
            if (i == 0) {
                for (int j = 0; j < padCount; j++) {
                    pad.append('0');
                }
                chars.insert(0, pad.toString());
                renderedString = chars.toString();
            } else if (i == 2) {
                // Padding is delegated to AppUtils.padLeft with a space character and the field
                // width.
                renderedString = AppUtils.padLeft(chars.toString(), ' ', this.width);
            } else {
                for (int l = 0; l < padCount; l++) {
                    pad.append(' ');
                }
                chars.append(pad.toString());
                renderedString = chars.toString();
            }
            return renderedString;
        }
    }
}

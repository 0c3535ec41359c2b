/*
 * Holds one parsed item: a type character, its value, the raw text it came from, a TextSpan and a
 * ResourceRef location. asInteger turns the value into an Integer and reports any failure as a
 * NumberParseException that includes the offending text. toString lists type, value, raw and the
 * span, in that order, for diagnostics.
 */
package app.command2;

import app.ui.DisplayUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.StringCodec;

import kotlinx.coroutines.AwaitKt$1;

import app.text.CryptoHelper;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import resource.ResourceRef;

public final class Token {
    public String raw = "";
    public char type = 0;
    public String value = null;
    /**
     * Span attached to the token; toString prints it last.
     */
    public TextSpan left = null;
    public ResourceRef location;

    /**
     * Integer.valueOf throws on a null value as well as on non-numeric or out-of-range text. The
     * catch therefore covers all three cases.
     */
    public final Integer asInteger() {
        String text = this.value;
        try {
            return Integer.valueOf(text);
        } catch (Exception e) {
            int copyValueOf1 = SignerLocation$1.copyValueOf();
            String title = SignerLocation$1.copyValueOf((copyValueOf1 * 2) % copyValueOf1 != 0 ? DVCSConstructionException$1.regionMatches("", 24, 89) : "", 2);
            int copyValueOf2 = SignerLocation$1.copyValueOf();
            String prefix = SignerLocation$1.copyValueOf((copyValueOf2 * 4) % copyValueOf2 == 0 ? "" : SignerLocation$1.copyValueOf("", 112), 4);
            int copyValueOf3 = SignerLocation$1.copyValueOf();
            String separator = SignerLocation$1.copyValueOf((copyValueOf3 * 2) % copyValueOf3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(5, 105, ""), 5);
            // The message is built from a prefix, the failing text, a separator and the original
            // exception message. The trailing 0 is passed as it stands.
            throw new vl.NumberParseException(title, new StringBuilder(prefix).append(text).append(separator).append(e.getMessage()).toString(), 0);
        }
    }

    @Override
    public final String toString() {
        int randomInRange1 = CryptoHelper.randomInRange();
        StringBuilder sb = new StringBuilder(CryptoHelper.decryptString(123, 2, (randomInRange1 * 4) % randomInRange1 != 0 ? StringCodec.concat(67, 51, "") : ""));
        sb.append(this.type);
        int randomInRange2 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(70, 2, (randomInRange2 * 4) % randomInRange2 == 0 ? "" : SignerLocation$1.copyValueOf("", 125)));
        sb.append(this.value);
        int randomInRange3 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(62, 3, (randomInRange3 * 4) % randomInRange3 != 0 ? StringCodec.concat(53, 98, "") : ""));
        sb.append(this.raw);
        int randomInRange4 = CryptoHelper.randomInRange();
        sb.append(CryptoHelper.decryptString(122, 3, (randomInRange4 * 5) % randomInRange4 != 0 ? AwaitKt$1.subSequence("", 66) : ""));
        sb.append(this.left);
        // Appending the empty literal adds nothing, so the result ends with the span's text.
        sb.append("");
        return sb.toString();
    }

    /**
     * Fields are assigned exactly as given; raw starts as "" only until the constructor overwrites
     * it.
     */
    public Token(char type, String value, TextSpan left, String raw, ResourceRef location) {
        this.type = type;
        this.value = value;
        this.left = left;
        this.raw = raw;
        this.location = location;
    }
}

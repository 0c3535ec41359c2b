/*
 * Records an inclusive span from start to end of a source string. The matching text is copied only
 * when end falls inside the source. For example, source "abcdef" with start 1 and end 3 gives text
 * "bcd", while end 6 or more leaves text null. The constructor always sets valid to 1, and
 * toString prints the four fields with helper-produced separators.
 */
package app.command2;

import app.util2.ResponseParser;

import kotlinx.coroutines.AwaitKt$1;

import app.scan.ValueFormatter;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class Range {
    public int end = 0;
    public int start = 0;
    public String text = null;
    /**
     * Integer flag rather than boolean; the constructor shown always sets it to 1.
     */
    public int valid = 0;

    @Override
    public final String toString() {
        int copyValueOf = SignerLocation$1.copyValueOf();
        StringBuilder sb = new StringBuilder(SignerLocation$1.copyValueOf((copyValueOf * 3) % copyValueOf != 0 ? SignerLocation$1.copyValueOf("", 120) : "", 4));
        sb.append(this.start);
        int copyValueOf2 = SignerLocation$1.copyValueOf();
        sb.append(SignerLocation$1.copyValueOf((copyValueOf2 * 3) % copyValueOf2 != 0 ? ResponseParser.decode(94, 46, "") : "", 4));
        sb.append(this.end);
        int copyValueOf3 = SignerLocation$1.copyValueOf();
        sb.append(SignerLocation$1.copyValueOf((copyValueOf3 * 5) % copyValueOf3 != 0 ? AwaitKt$1.subSequence("", 108) : "", 3));
        sb.append(this.text);
        int copyValueOf4 = SignerLocation$1.copyValueOf();
        sb.append(SignerLocation$1.copyValueOf((copyValueOf4 * 3) % copyValueOf4 == 0 ? "" : HashSP800DRBG$1.equals(28, ""), 3));
        // valid is appended last through ValueFormatter.appendValue, which also returns the final
        // string.
        return ValueFormatter.appendValue(sb, this.valid, "");
    }

    public Range(String source, int start, int end) {
        this.start = start;
        this.end = end;
        this.valid = 1;
        // Because end is inclusive, the substring runs to end + 1. A start below 0, or a start
        // more than one past end, would make substring throw.
        if (end < source.length()) {
            this.text = source.substring(start, end + 1);
        }
    }
}

/*
 * Value holder for an integer rectangle (x, y, width, height) plus scale and pivot floats, with
 * field-wise equals, hashCode and a text form. The rectangle fields are public and mutable. The
 * four float fields are final and fixed at 0.0, so they are equal across all instances and in
 * practice only the rectangle decides equality. hashCode folds the same eight fields in the order
 * equals checks them.
 */
package app.geometry;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ScanBounds {
    public int x = 0;
    public int y = 0;
    public int width = 0;
    public int height = 0;
    /**
     * These are final with an initializer, so every instance holds 0.0 here and no code can assign
     * another value.
     */
    public final float scaleX = 0.0F;
    public final float scaleY = 0.0F;
    public final float pivotX = 0.0F;
    public final float pivotY = 0.0F;

    /**
     * flags is unused, and both constructors yield x, y, width and height of 0.
     */
    public ScanBounds(int flags) {
    }

    public ScanBounds() {
        this(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null fails the instanceof test, so comparison against null returns false.
        if (!(object instanceof ScanBounds)) {
            return false;
        }
        object = (ScanBounds) object;
        // The integer fields are checked first, and checking stops at the first mismatch.
        if (this.x != ((ScanBounds) object).x) {
            return false;
        }
        if (this.y != ((ScanBounds) object).y) {
            return false;
        }
        if (this.width != ((ScanBounds) object).width) {
            return false;
        }
        if (this.height != ((ScanBounds) object).height) {
            return false;
        }
        // Float.compare keeps equality consistent with the floatToIntBits values used in hashCode.
        if (Float.compare(this.scaleX, ((ScanBounds) object).scaleX) != 0) {
            return false;
        }
        if (Float.compare(this.scaleY, ((ScanBounds) object).scaleY) != 0) {
            return false;
        }
        if (Float.compare(this.pivotX, ((ScanBounds) object).pivotX) != 0) {
            return false;
        }
        return Float.compare(this.pivotY, ((ScanBounds) object).pivotY) == 0;
    }

    @Override
    public final int hashCode() {
        // The rectangle ints are folded with multiplier 31 before the float bits are added. For
        // example, x=1, y=2, width=3, height=4 gives ((33*31+3)*31+4)*31 = 986110 at this point.
        int hash = (((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height) * 31;
        hash = (Float.floatToIntBits(this.scaleX) + hash) * 31;
        hash = (Float.floatToIntBits(this.scaleY) + hash) * 31;
        hash = (Float.floatToIntBits(this.pivotX) + hash) * 31;
        // pivotY is added last without a further multiply, and overflow wraps silently.
        return Float.floatToIntBits(this.pivotY) + hash;
    }

    @Override
    public final String toString() {
        // Each field follows a label produced by a helper call, and the text is closed with ')'
        // before StringBuilder.toString.
        StringBuilder stringBuilder = new StringBuilder();
        int seed = ResponseParser.nextRandom();
        StringBuilder stringBuilder2 = stringBuilder.append(ResponseParser.decode(5, 97, seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 118))).append(this.x);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(2, 37, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 108) : "")).append(this.y);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(5, 124, seed * 2 % seed != 0 ? MessageStrings.concat(113, 52, "") : "")).append(this.width);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(4, 82, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 42, 38))).append(this.height);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(3, 93, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(104, ""))).append(this.scaleX);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(4, 68, seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(23, ""))).append(this.scaleY);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(3, 2, seed * 3 % seed != 0 ? MessageStrings.concat(113, 70, "") : "")).append(this.pivotX);
        seed = ResponseParser.nextRandom();
        stringBuilder2 = stringBuilder2.append(ResponseParser.decode(2, 120, seed * 2 % seed == 0 ? "" : ResponseParser.decode(58, 123, ""))).append(this.pivotY);
        return stringBuilder2.append(')').toString();
    }
}

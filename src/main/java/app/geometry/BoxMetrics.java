/*
 * Mutable value holder for four edge coordinates, four margins, and a grid cell position with row
 * and column spans. Fields are public and can be changed at any time. equals and hashCode cover
 * the same twelve fields in the same order, so two instances that agree on every field behave as
 * equal map keys until one of them is mutated. toString writes each field after a label and closes
 * the text with ')'.
 */
package app.geometry;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import app.util2.ResponseParser;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BoxMetrics {
    /**
     * Edges start at -1.0 while margins start at 0.0, so a freshly built instance has non-zero
     * edge values.
     */
    public float left = -1.0F;
    public float top = -1.0F;
    public float right = -1.0F;
    public float bottom = -1.0F;
    public float marginLeft = 0.0F;
    public float marginTop = 0.0F;
    public float marginRight = 0.0F;
    public float marginBottom = 0.0F;
    /**
     * Grid placement is a row and column index plus their spans, all zero by default.
     */
    public int row = 0;
    public int column = 0;
    public int rowSpan = 0;
    public int columnSpan = 0;

    /**
     * The flags argument is ignored, so both constructors leave every field at its declared
     * default.
     */
    public BoxMetrics(int flags) {
    }

    public BoxMetrics() {
        this(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(object instanceof BoxMetrics)) {
            return false;
        }
        object = (BoxMetrics) object;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0;
        // this matches floatToIntBits in hashCode and keeps equal objects hashing equally.
        if (Float.compare(this.left, ((BoxMetrics) object).left) != 0) {
            return false;
        }
        if (Float.compare(this.top, ((BoxMetrics) object).top) != 0) {
            return false;
        }
        if (Float.compare(this.right, ((BoxMetrics) object).right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, ((BoxMetrics) object).bottom) != 0) {
            return false;
        }
        if (Float.compare(this.marginLeft, ((BoxMetrics) object).marginLeft) != 0) {
            return false;
        }
        if (Float.compare(this.marginTop, ((BoxMetrics) object).marginTop) != 0) {
            return false;
        }
        if (Float.compare(this.marginRight, ((BoxMetrics) object).marginRight) != 0) {
            return false;
        }
        if (Float.compare(this.marginBottom, ((BoxMetrics) object).marginBottom) != 0) {
            return false;
        }
        // The integer fields are compared directly once all eight floats match, and checking stops
        // at the first mismatch.
        if (this.row != ((BoxMetrics) object).row) {
            return false;
        }
        if (this.column != ((BoxMetrics) object).column) {
            return false;
        }
        if (this.rowSpan != ((BoxMetrics) object).rowSpan) {
            return false;
        }
        return this.columnSpan == ((BoxMetrics) object).columnSpan;
    }

    @Override
    public final int hashCode() {
        // Each float's bit pattern is folded into a 31-multiplier polynomial, and int overflow
        // simply wraps. For example, with every field zero each step yields 0, and setting only
        // columnSpan to 1 gives a hash of 1, because columnSpan is added last without a multiply.
        int hash = Float.floatToIntBits(this.left) * 31;
        hash = (Float.floatToIntBits(this.top) + hash) * 31;
        hash = (Float.floatToIntBits(this.right) + hash) * 31;
        hash = (Float.floatToIntBits(this.bottom) + hash) * 31;
        hash = (Float.floatToIntBits(this.marginLeft) + hash) * 31;
        hash = (Float.floatToIntBits(this.marginTop) + hash) * 31;
        hash = (Float.floatToIntBits(this.marginRight) + hash) * 31;
        // The four grid ints are folded in after the margins in the same order that equals checks
        // them.
        return ((((Float.floatToIntBits(this.marginBottom) + hash) * 31 + this.row) * 31 + this.column) * 31
                + this.rowSpan) * 31 + this.columnSpan;
    }

    @Override
    public final String toString() {
        // Each field is appended after a label returned by a helper call, and the label's argument
        // is chosen by a seed check; fields appear in the same order as in equals.
        StringBuilder stringBuilder = new StringBuilder();
        int seed = AwaitKt$1.subSequence();
        StringBuilder stringBuilder2 = stringBuilder.append(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? CryptoHelper.decryptString(64, 93, "") : "", 3)).append(this.left);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 111), 3)).append(this.top);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? DisplayUtils.decryptStringWithOffset(5, 27, "") : "", 3)).append(this.right);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? CVCertificate$1.getChars(106, "") : "", 1)).append(this.bottom);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 98), 3)).append(this.marginLeft);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(81, 119, ""), 3)).append(this.marginTop);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 15, 112), 5)).append(this.marginRight);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? "" : ResponseParser.decode(81, 29, ""), 2)).append(this.marginBottom);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 64) : "", 3)).append(this.row);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 103), 5)).append(this.column);
        seed = AwaitKt$1.subSequence();
        stringBuilder2 = stringBuilder2.append(AwaitKt$1.subSequence(seed * 3 % seed != 0 ? CVCertificate$1.getChars(125, "") : "", 4)).append(this.rowSpan);
        seed = AwaitKt$1.subSequence();
        // The last field and the closing parenthesis are passed to a separate helper rather than
        // finished with StringBuilder.toString.
        return androidx.activity.b_2.d(stringBuilder2.append(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(2, ""), 2)), this.columnSpan, ')');
    }
}

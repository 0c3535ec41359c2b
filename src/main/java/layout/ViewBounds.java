/*
 * Holds offsets, size, padding and an enabled flag as plain fields that all start at zero or
 * false. equals and hashCode compare and mix all seven fields, so two instances with matching
 * fields are equal and hash alike. toString appends a label and a value for each field in
 * declaration order, then closes with ')'.
 */
package layout;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;

public final class ViewBounds {

    public int offsetX = 0;

    public int offsetY = 0;

    public int width = 0;

    public int height = 0;

    public int paddingLeft = 0;

    public int paddingTop = 0;

    public boolean enabled = false;

    @Override
    public boolean equals(Object o) {
        // Equal only when all seven fields match; instances of other types are never equal.
        if (this == o) return true;
        if (!(o instanceof ViewBounds)) return false;

        ViewBounds that = (ViewBounds) o;

        if (offsetX != that.offsetX) return false;
        if (offsetY != that.offsetY) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (paddingLeft != that.paddingLeft) return false;
        if (paddingTop != that.paddingTop) return false;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 mixing and lets int overflow wrap. With all fields zero
        // and enabled true, the result is 1; with only offsetX = 1, it is 31^6 = 887503681.
        int result = offsetX;
        result = 31 * result + offsetY;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + paddingLeft;
        result = 31 * result + paddingTop;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels come from CryptoHelper.decryptString calls, and each is appended right before
        // the field it precedes.
        StringBuilder builder = new StringBuilder();
        int seed = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(93, 5,
                seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(122, ""))).append(offsetX);
        int seed1 = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(43, 5,
                seed1 * 2 % seed1 == 0 ? "" : HashSP800DRBG$1.equals(98, ""))).append(offsetY);
        int seed2 = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(119, 1,
                seed2 * 2 % seed2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 90, 91)))
                .append(width);
        int seed3 = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(108, 5,
                seed3 * 4 % seed3 != 0 ? CryptoHelper.decryptString(43, 123, "") : "")).append(height);
        int seed4 = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(103, 2,
                seed4 * 3 % seed4 == 0 ? "" : AwaitKt$1.subSequence("", 34))).append(paddingLeft);
        int seed5 = CryptoHelper.getSeed();
        builder.append(CryptoHelper.decryptString(25, 3,
                seed5 * 5 % seed5 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 122, 102)))
                .append(paddingTop);
        int seed6 = CryptoHelper.getSeed();
        return builder.append(CryptoHelper.decryptString(122, 2,
                seed6 * 2 % seed6 != 0 ? HashSP800DRBG$1.equals(55, "") : "")).append(enabled)
                .append(')').toString();
    }
}

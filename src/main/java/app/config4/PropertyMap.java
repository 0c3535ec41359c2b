/*
 * Keeps a label and a table of string settings, gives read access by key, and renders both as one
 * line of text in toString. Lookups and key listing go straight to the Hashtable.
 */
package app.config4;

import androidx.biometric.s0_2;

import java.util.Enumeration;
import java.util.Hashtable;

import app.parsing2.TextAppender;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class PropertyMap {
    public String label;

    /**
     * Hashtable rejects null keys and values, so storing either throws NullPointerException.
     */
    public final Hashtable<String, String> values = new Hashtable<>();

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(PropertyMap.class);
        int copyValueOf = SignerLocation$1.copyValueOf();
        StringBuilder labelBuilder = builder.append(SignerLocation$1.copyValueOf(copyValueOf * 5 % copyValueOf != 0
                ? CVCertificate$1.getChars(13, "") : "", 3))
                .append(label);
        int nextCopyValueOf = SignerLocation$1.copyValueOf();
        String result = TextAppender.appendChars(nextCopyValueOf * 4 % nextCopyValueOf == 0 ? "" : CVCertificate$1.getChars(49, ""),
                3, labelBuilder);
        // Keys come out in Hashtable's own order, not insertion order, so the text can list the
        // pairs in any order.
        Enumeration keys = values.keys();
        String separator = "";
        // Appends every key/value pair to the text built so far.
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            result = result + separator + key + "" + (String) values.get(key);
            if (separator.equals("")) {
                separator = "";
            }
        }
        return s0_2.a(result, "");
    }

    public final Enumeration<String> keys() {
        return values.keys();
    }

    /**
     * Returns null when the key is absent; a null key throws NullPointerException.
     */
    public final String getValue(String key) {
        return values.get(key);
    }
}

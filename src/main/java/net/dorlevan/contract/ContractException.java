/*
 * A checked exception that keeps a numeric code. Its message is the details text, then a derived
 * separator string, then the code as decimal text.
 */
package net.dorlevan.contract;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ContractException extends Exception {

    public final int code;

    public ContractException(int code, String details) {
        super(buildMessage(code, details));
        this.code = code;
    }

    private static String buildMessage(int code, String details) {
        int seed = CVCertificate$1.getChars();
        String separatorArg = "";
        if (seed * 4 % seed != 0) {
            separatorArg = SignerLocation$1.copyValueOf("", 89);
        }
        String message = details;
        String separator = CVCertificate$1.getChars(3, separatorArg);

        // String concatenation turns null details into "null". For example, details "x" and code 7
        // give "x", then the separator, then "7".
        return message + separator + code;
    }
}

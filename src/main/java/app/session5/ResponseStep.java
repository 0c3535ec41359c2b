/*
 * Step that reads a numeric code and an optional text from the shared Step.response when
 * constructed. On execute it records the code in configuration item 130 and then decides, by that
 * code, whether to report an error and stop or to continue.
 */
package app.session5;

import androidx.lifecycle.t_2;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.config4.ConfigurationEngine;
import app.session2.CachedSession;
import net.renvatec.UpdateManager;

public final class ResponseStep extends Step {
    public final CachedSession session;
    public String text;
    public int step = 0;

    public ResponseStep(CachedSession cachedSession) {
        this.session = cachedSession;
        // Any failure while parsing, such as a non-numeric value, is swallowed. step then keeps
        // its last value (0 if the first parse fails) and text stays null.
        try {
            t_2 response = Step.response;
            int seed = ResponseParser.seed();
            ResponseParser.decode(4, 123, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 85));
            this.step = Integer.parseInt(response.a(1));
            t_2 response2 = Step.response;
            seed = ResponseParser.seed();
            ResponseParser.decode(4, 46, seed * 2 % seed == 0 ? "" : MessageStrings.concat(10, 31, ""));
            int length = Integer.parseInt(response2.a(5));
            // A zero from a(5) means no text is read, so text stays null.
            if (length == 0) {
                return;
            }
            t_2 response3 = Step.response;
            seed = ResponseParser.seed();
            ResponseParser.decode(5, 89, seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 40) : "");
            // The number taken from a(5) is passed back to a() to fetch the text.
            this.text = response3.a(length);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean execute(UpdateManager oLConnection) {
        oLConnection.state = 29;
        // Stored before the switch, so every code, including failing ones, is recorded under item
        // 130.
        ConfigurationEngine.getInstance().setItem(130, "" + this.step, this.session);
        int i = this.step;
        this.step = i;
        // Codes 1, 2, 4 and 9 clear the last id with saveLastId(0), report errors 431, 433, 443
        // and 439 in that order, and return false. Code 3 continues without storing text. Any
        // other code, including 0 after a failed parse, stores text (possibly null) under item 131
        // and continues.
        switch (i) {
            case 1:
                oLConnection.store.saveLastId(0);
                oLConnection.reportError(431, "");
                return false;
            case 2:
                oLConnection.store.saveLastId(0);
                oLConnection.reportError(433, "");
                return false;
            case 3:
                return true;
            case 4:
                oLConnection.store.saveLastId(0);
                oLConnection.reportError(443, "");
                return false;
            default:
                switch (i) {
                    case 9:
                        oLConnection.store.saveLastId(0);
                        oLConnection.reportError(439, "");
                        return false;
                    default:
                        ConfigurationEngine.getInstance().setItem(131, this.text, this.session);
                        return true;
                }
        }
    }
}

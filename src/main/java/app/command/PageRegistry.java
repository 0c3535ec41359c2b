/*
 * Moves page strings between the configuration engine and callers through numeric string keys.
 * fetchPages reads the value under each requested number and decrypts it with the session.
 * savePages writes values back, pairing each one with an id by position. Without explicit numbers,
 * reads use keys 390..399 and writes use keys 290..299, so a fetch without numbers does not read
 * back what a save without ids wrote. getPage reads the static pageMap and returns null for any id
 * not present.
 */
package app.command;

import app.config4.ConfigurationEngine;
import app.pages.ErrorInfo;
import app.session2.CachedSession;
import app.text.AuthHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class PageRegistry {
    // ── page state ──────────────────────────────────────────────────────────
    public static final ArrayList pages = new ArrayList();
    public static final HashMap<String, ErrorInfo> pageMap =
            new HashMap<>();

    /**
     * Returns one decrypted entry per requested number, in request order.
     */
    public static ArrayList fetchPages(CachedSession session, List pageNumbers) {
        ArrayList result = new ArrayList();

        if (pageNumbers == null) {
            // fallback: from 390 to 399
            for (int i = 390; i <= 399; i++) {
                // A missing key still yields a value and an entry, so the default path always
                // returns exactly ten items.
                String page = ConfigurationEngine.getInstance().getStringOrEmpty(String.valueOf(i));
                result.add(AuthHelper.decryptWithParams(session, page, null));
            }
        } else {
            Iterator<Integer> iter = pageNumbers.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                // Each element must be an Integer; any other type fails this cast with
                // ClassCastException.
                int index = ((Integer) item).intValue();
                String page = ConfigurationEngine.getInstance().getStringOrEmpty(String.valueOf(index));
                result.add(AuthHelper.decryptWithParams(session, page, null));
            }
        }

        return result;
    }

    /**
     * decrypted is matched to ids by index; decrypted must not be null on either path.
     */
    public static void savePages(List<String> decrypted, List<Integer> ids) {
        if (ids == null) {
            // Without ids the list must hold exactly ten values; any other size stores one
            // computed key/value pair instead and saves none of the pages.
            if (decrypted.size() != 10) {
                ConfigurationEngine engine = ConfigurationEngine.getInstance();
                int split = AndroidDispatcherFactory$1.split();
                String key = AndroidDispatcherFactory$1.split(5, 3,
                        split * 2 % split != 0 ? AwaitKt$1.subSequence("", 126)
                        : "");
                int split1 = AndroidDispatcherFactory$1.split();
                engine.putValue(key, AndroidDispatcherFactory$1.split(59, 2,
                        split1 * 4 % split1 != 0 ? CVCertificate$1.getChars(19, "") : ""));

                return;
            }

            // without explicit ids the ten values go to keys 290..299
            for (int i = 0; i < 10; i++) {
                // Value at index i goes to key 290 + i; for example index 3 is stored under "293".
                ConfigurationEngine.getInstance().putValue(String.valueOf(i + 290), decrypted.get(i));
            }

            return;
        }

        // Iteration is driven by ids, so extra decrypted values are ignored, and a shorter
        // decrypted list throws IndexOutOfBoundsException after the earlier keys are already
        // written.
        for (int i = 0; i < ids.size(); i++) {
            // The key is the decimal text of the id; for example 42 becomes "42".
            String key = String.valueOf(ids.get(i));
            String value = decrypted.get(i);
            ConfigurationEngine.getInstance().putValue(key, value);
        }
    }

    public static ErrorInfo getPage(String id) {
        return pageMap.get(id);

    }
}

/*
 * Builds the attribute map and type string reported for an outcome holding a success flag and an
 * optional named entity. Each call to getAttributes creates a new HashMap, so callers get a fresh
 * map every time.
 */
package app.sync;

import app.ui.DisplayUtils;

import app.bridge2.NamedEntity;

import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;

import app.text.CryptoHelper;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import po.AttributeSource;

public final class TelemetryPayload implements AttributeSource {

    public final NamedEntity info;
    public final boolean success;

    public TelemetryPayload(NamedEntity info, boolean success) {
        this.info = info;
        this.success = success;
    }

    @Override
    public HashMap<String, String> getAttributes() {
        HashMap<String, String> attrs = new HashMap<>();

        // Attribute keys are decoded at runtime.
        int seed = DisplayUtils.seed();
        // The success flag is stored as its string form, "true" or "false".
        attrs.put(DisplayUtils.decryptStringWithOffset(27, 4,
                seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(64, "")), String.valueOf(success));

        NamedEntity info = this.info;

        // With a null entity the map holds only the success entry; otherwise the entity's name is
        // added under a second key.
        if (info != null) {
            int nameSeed = DisplayUtils.seed();
            attrs.put(DisplayUtils.decryptStringWithOffset(29, 3,
                    nameSeed * 2 % nameSeed == 0 ? "" : AwaitKt$1.subSequence("", 116)), info.getName());
        }

        return attrs;
    }

    @Override
    public String getType() {
        // The type string comes entirely from helper calls; no field of this payload affects it.
        int seed = HashSP800DRBG$1.equals();
        return HashSP800DRBG$1.equals(1,
                seed * 4 % seed == 0 ? "" : CryptoHelper.decryptString(88, 89, ""));
    }
}

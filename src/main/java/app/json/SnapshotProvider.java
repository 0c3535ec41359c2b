/*
 * Exposes a profile record as analytics attributes, and ContextController.initialize posts one to
 * ResultSink. getAttributes returns a new single-entry map whose value is the profile's title.
 * getType returns a type string from CryptoHelper.decryptString.
 */
package app.json;

import analytics.AttributeSource;
import app.request.ProfileRecord;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class SnapshotProvider implements AttributeSource {

    public final ProfileRecord profile;

    @Override
    public final HashMap getAttributes() {
        // A fresh map on each call, so a caller can change it without affecting later calls.
        HashMap hashMap = new HashMap<>();
        int seed = AwaitKt$1.subSequence();
        hashMap.put(AwaitKt$1.subSequence(seed * 2 % seed != 0
                ? DisplayUtils.resolveText(117, 1, "") : "", 4), this.profile.title);
        return hashMap;
    }

    public SnapshotProvider(ProfileRecord profileRecord) {
        this.profile = profileRecord;
    }

    @Override
    public final String getType() {
        int seed = CryptoHelper.randomInRange();
        return CryptoHelper.decryptString(5, 3, seed * 2 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 118));
    }
}

/*
 * Describes one named element, with its enabled flag and owning ProcessExecutor, as string
 * attributes for the AttributeSource interface. getAttributes copies the fields into a fresh map
 * under keys produced by helper calls, and getType returns a type string built the same way.
 */
package app.config4;

import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.text.CryptoHelper;

import analytics.AttributeSource;

public final class ElementInfo implements AttributeSource {
    /**
     * Must be non-null: getAttributes reads its context field without a check.
     */
    public final ProcessExecutor owner;
    public final String name;
    public final boolean enabled;

    @Override
    public final HashMap getAttributes() {
        // A new map on every call, so callers may change it without affecting this object.
        HashMap hashMap = new HashMap<>();
        int subSequence = AwaitKt$1.subSequence();
        hashMap.put(AwaitKt$1.subSequence(subSequence * 2 % subSequence == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 14, 94), 2), name);
        int nextSubSequence = AwaitKt$1.subSequence();
        // enabled is stored as the text true or false, not as a Boolean.
        hashMap.put(AwaitKt$1.subSequence(nextSubSequence * 5 % nextSubSequence != 0
                ? CVCertificate$1.getChars(108, "")
                : "", 2), String.valueOf(enabled));
        ProcessExecutor processExecutor = owner;
        // The third entry is added only when the owner has a context, so the map holds two or
        // three entries.
        if (processExecutor.context != null) {
            int contextSubSequence = AwaitKt$1.subSequence();
            hashMap.put(AwaitKt$1.subSequence(contextSubSequence * 2 % contextSubSequence != 0
                    ? CVCertificate$1.getChars(75, "") : "", 2), processExecutor.context.getKey());
        }
        return hashMap;
    }

    public ElementInfo(ProcessExecutor owner, String name, boolean enabled) {
        this.owner = owner;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String getType() {
        int regionMatches = DVCSConstructionException$1.regionMatches();
        return DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches != 0
                ? CryptoHelper.decryptString(4, 119, "") : "", 3, 60);
    }
}

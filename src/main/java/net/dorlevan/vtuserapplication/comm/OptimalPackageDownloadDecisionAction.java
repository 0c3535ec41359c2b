/*
 * Decides whether a client at a given release and version should download the full package or a
 * set of deltas. The constructor deserializes the message bytes with ObjectStringifier and records
 * lowercase hashes of the full package, the resource list and each delta in a MessageBuffer. It
 * then keeps, for each release above the client's and not beyond the full package's release, only
 * the deltas that carry that release's highest version. needsFullPackage compares those selected
 * deltas against the full package.
 */
package net.dorlevan.vtuserapplication.comm;

import java.util.ArrayList;
import java.util.List;

import net.renvatec.MessageBuffer;

import app.core2.ObjectStringifier;

public final class OptimalPackageDownloadDecisionAction {
    /**
     * Not null after construction: empty input or a null parse result leaves a default message
     * whose release and version are -1.
     */
    public PackageDownloadDecisionMessage message;
    /**
     * Stays null when no message was parsed, so callers must check it before use.
     */
    public MessageBuffer downloadInfo;
    /**
     * Empty until the constructor replaces it with the filtered deltas.
     */
    public ArrayList selectedDeltas = new ArrayList();

    public final int currentRelease;
    public final int currentVersion;

    public OptimalPackageDownloadDecisionAction(byte[] strMsg, int currentRelease, int currentVersion) {
        this.currentRelease = currentRelease;
        this.currentVersion = currentVersion;

        // The bytes are decoded with the platform default charset.
        String msgStr = new String(strMsg);
        this.message = msgStr.length() > 0 ? ObjectStringifier.converter.fromString(OptimalPackageDownloadDecisionAction.PackageDownloadDecisionMessage.class, msgStr) : null;
        if(this.message == null) {
            message = new PackageDownloadDecisionMessage();
        } else {
            downloadInfo = new MessageBuffer();
            downloadInfo.prefix = message.hash.toLowerCase();
            this.downloadInfo.suffix = message.resourcesListHash.toLowerCase();
            for(PackageDownloadDecisionDeltaMessage delta : message.deltas) {
                this.downloadInfo.items.add(delta.hash.toLowerCase());
            }

            int fullRelease = message.release;
            List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> bucket = new ArrayList<>();
            for(OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage delta : message.deltas) {
                int deltaRelease = delta.release;
                // Keeps only deltas that move the client forward without going past the full
                // package's release.
                if(this.currentRelease < deltaRelease && fullRelease >= deltaRelease) {
                    int deltaVersion = delta.version;
                    int maxVersion = 0;
                    // Finds the highest version among all deltas of the same release. Example:
                    // with the client at release 2, a full release of 4 and deltas (3,1), (3,2)
                    // and (4,1), only (3,2) and (4,1) survive. Two deltas with the same release
                    // and the same top version are both kept.
                    for(OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage delta2 : message.deltas) {
                        if (delta2.release == deltaRelease && delta2.version > maxVersion) {
                            maxVersion = delta2.version;
                        }
                    }

                    if(deltaVersion == maxVersion) {
                        bucket.add(delta);
                    }
                }
            }

            selectedDeltas = (ArrayList) bucket;
        }
    }

    /**
     * Tests are applied in order: a client at release 1 version 0, more than 10 selected deltas, a
     * full release older than the client's, the same release with a different version, and finally
     * whether the deltas together are larger than the full package. For a parsed-empty default
     * message, release -1 is below any non-negative client release, so the full package is chosen.
     */
    public final boolean needsFullPackage() {
        int fullRelease = message.release;
        int fullVersion = message.version;
        boolean requirement1 = currentRelease == 1 && currentVersion == 0;
        if (requirement1) {
            return true;
        }
        // A negative difference means the offered full release is older than the client's release.
        boolean requirement2 = selectedDeltas.size() > 10 || fullRelease - currentRelease < 0;
        if (requirement2) {
            return true;
        }
        boolean requirement3 = currentRelease == fullRelease && currentVersion != fullVersion;
        if (requirement3) {
            return true;
        }
        int requirement4 = message.size;

        int deltaSize = 0;
        for(Object deltaObj : selectedDeltas) {
            PackageDownloadDecisionDeltaMessage delta = (PackageDownloadDecisionDeltaMessage) deltaObj;
            deltaSize += delta.size;
        }

        // Example: a full size of 500 against deltas of 200 and 250 gives 450, so the deltas are
        // used; equal totals also keep the delta path.
        return deltaSize > requirement4;
    }

    /**
     * Inner, non-static class; the -1 defaults remain whenever the parsed data does not set
     * release or version.
     */
    public class PackageDownloadDecisionMessage {
        public int release = -1;
        public int version = -1;
        public int size;
        public String hash;
        public String resourcesListHash;
        public List<PackageDownloadDecisionDeltaMessage> deltas;
    }

    /**
     * One downloadable delta, identified by its release and version, with its size used in the
     * totals above.
     */
    public class PackageDownloadDecisionDeltaMessage {
        public int size;
        public int release;
        public int version;
        public String hash;
    }
}

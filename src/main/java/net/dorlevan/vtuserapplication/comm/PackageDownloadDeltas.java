/*
 * Pairs a MessageBuffer of hashes with the delta messages it describes. The constructor stores
 * both references directly, accepting the deltas as an unchecked raw ArrayList.
 */
package net.dorlevan.vtuserapplication.comm;

import java.util.ArrayList;
import java.util.List;

import net.renvatec.MessageBuffer;

public final class PackageDownloadDeltas {
    final public MessageBuffer info;
    final public List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> deltas;

    public PackageDownloadDeltas(MessageBuffer info, ArrayList deltas) {
        this.info = info;
        this.deltas = deltas;
    }
}

/* Stand-in for the scanning SDK's processing statuses (the SDK is not served by any registry): the
   statuses as the recognizer results hand them on, ints 1 to n in the native engine's order (0 stands
   for none). The scan session tells eight apart; the native engine that reports them is not loaded here. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import enums.EnumOrdinals;

public final class ProcessingStatus {
    private static final int COUNT = 8;

    private ProcessingStatus() {
    }

    public static int[] values() {
        return EnumOrdinals.values(COUNT);
    }
}

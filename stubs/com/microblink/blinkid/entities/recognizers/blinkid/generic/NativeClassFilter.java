/* Stand-in for the scanning SDK's native-side holder of a recognizer's class filter (the SDK is not
   served by any registry): the recognizer registers it with its native engine, which is not loaded
   here, and swaps the wrapped listener (a) in place. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class NativeClassFilter {
    public ClassFilter a;

    public NativeClassFilter(ClassFilter a) {
        this.a = a;
    }
}

/* Stand-in for the scanning SDK's custom class rules (the SDK is not served by any registry): for a
   document class, the fields that must be present, handed to the native engine as a flat int array. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public class CustomClassRules {
    private final int[] spec;

    public CustomClassRules(int[] spec) {
        this.spec = spec;
    }

    public static int[] serializeToArray(CustomClassRules[] rules) {
        int length = 0;
        for (CustomClassRules rule : rules) {
            length += rule.spec.length + 1;
        }
        int[] out = new int[length];
        int at = 0;
        for (CustomClassRules rule : rules) {
            out[at++] = rule.spec.length;
            System.arraycopy(rule.spec, 0, out, at, rule.spec.length);
            at += rule.spec.length;
        }
        return out;
    }
}

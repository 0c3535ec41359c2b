/* Stand-in for the scanning SDK's machine-readable-zone result (the SDK is not served by any
   registry). Its values live in the SDK's native engine, which is not part of this build. */
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public class MrzResult {
    private String[] fields;
    private DateResult[] dates;

    public MrzResult(long nativeContext, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public String c() { return fields[0]; }
    public String d() { return fields[1]; }
    public String e() { return fields[2]; }
    public String f() { return fields[3]; }
    /** The raw MRZ text. */
    public String g() { return fields[4]; }
    public String h() { return fields[5]; }
    public DateResult a() { return dates[0]; }
    public DateResult b() { return dates[1]; }
}

/* Stand-in for the scanning SDK's barcode result (the SDK is not served by any registry). Its values
   live in the SDK's native engine, which is not part of this build, so none can be read. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public class BarcodeResult {
    private String[] fields;
    private DateResult[] dates;

    public BarcodeResult(long nativeContext, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public String a() { return fields[0]; }
    public String b() { return fields[1]; }
    public String f() { return fields[2]; }
    public String g() { return fields[3]; }
    public String h() { return fields[4]; }
    public String i() { return fields[5]; }
    public String j() { return fields[6]; }
    public String k() { return fields[7]; }
    public String l() { return fields[8]; }
    public String m() { return fields[9]; }
    public String n() { return fields[10]; }
    public String o() { return fields[11]; }
    public String p() { return fields[12]; }
    public String q() { return fields[13]; }
    public String r() { return fields[14]; }
    public String s() { return fields[15]; }
    public String t() { return fields[16]; }
    public String u() { return fields[17]; }
    /** The raw barcode text. */
    public String v() { return fields[18]; }
    public DateResult c() { return dates[0]; }
    public DateResult d() { return dates[1]; }
    public DateResult e() { return dates[2]; }
}

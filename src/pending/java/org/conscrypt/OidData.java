/*
 * Maps OID strings to algorithm names through a table filled once during class initialization. The
 * static block builds fifteen key/value pairs, each string produced by CryptoHelper.decryptString
 * from two numbers and a third string chosen by a ternary on a CryptoHelper.randomInRange value.
 * Each pair goes into a HashMap that oidToAlgorithmName reads. Only the static block writes the
 * map, and class initialization completes before any caller can read it, so every lookup sees the
 * finished contents.
 */
package org.conscrypt;

import java.util.HashMap;
import java.util.Map;

final class OidData {
    /**
     * Key is the OID string, value is the name that oidToAlgorithmName returns.
     */
    private static final Map<String,String> OID_TO_NAME_MAP;
    static {
   Map<String,String> map = new HashMap<>();
   // The field is set before any put, so if filling stops early through the caught exception, the
   // field still holds the map with the pairs already added.
   OID_TO_NAME_MAP = map;
   // Catching OidData$ArrayOutOfBoundsException ends filling at the failing pair without failing
   // class initialization, leaving later pairs absent; any other exception escapes and class
   // initialization fails.
   try {
    // Every entry repeats the same steps: draw a number, pick the third argument by a ternary on
    // it, call decryptString for the key, do the same for the value, then put the pair.
    int rand0 = app.text.CryptoHelper.randomInRange();
    String key0 = app.text.CryptoHelper.decryptString(106, 2, rand0 * 4 % rand0 != 0 ? app.text.CryptoHelper.decryptString(79, 31, "") : "");
    int rand1 = app.text.CryptoHelper.randomInRange();
    String val0 = app.text.CryptoHelper.decryptString(87, 2, rand1 * 5 % rand1 == 0 ? "" : app.util2.ResponseParser.decode(74, 61, ""));
    // HashMap.put replaces an earlier value when two produced keys are equal, so the last such
    // pair wins.
    map.put(key0, val0);
    int rand2 = app.text.CryptoHelper.randomInRange();
    String key1 = app.text.CryptoHelper.decryptString(106, 5, rand2 * 2 % rand2 != 0 ? org.spongycastle.dvcs.DVCSConstructionException$1.regionMatches("", 52, 90) : "");
    int rand3 = app.text.CryptoHelper.randomInRange();
    String val1 = app.text.CryptoHelper.decryptString(27, 2, rand3 * 2 % rand3 != 0 ? org.spongycastle.dvcs.DVCSConstructionException$1.regionMatches("", 53, 80) : "");
    map.put(key1, val1);
    int rand4 = app.text.CryptoHelper.randomInRange();
    String key2 = app.text.CryptoHelper.decryptString(51, 2, rand4 * 3 % rand4 != 0 ? app.text.CryptoHelper.decryptString(42, 96, "") : "");
    int rand5 = app.text.CryptoHelper.randomInRange();
    String val2 = app.text.CryptoHelper.decryptString(2, 2, rand5 * 5 % rand5 != 0 ? org.spongycastle.asn1.esf.SignerLocation$1.copyValueOf("", 113) : "");
    map.put(key2, val2);
    int rand6 = app.text.CryptoHelper.randomInRange();
    // The alternative third argument here comes from DisplayUtils.decryptStringWithOffset; only
    // the ternary decides whether it is used or an empty string is.
    String key3 = app.text.CryptoHelper.decryptString(108, 4, rand6 * 2 % rand6 != 0 ? app.ui.DisplayUtils.decryptStringWithOffset(31, 52, "") : "");
    int rand7 = app.text.CryptoHelper.randomInRange();
    String val3 = app.text.CryptoHelper.decryptString(66, 1, rand7 * 2 % rand7 == 0 ? "" : app.ui.DisplayUtils.decryptStringWithOffset(103, 50, ""));
    map.put(key3, val3);
    int rand8 = app.text.CryptoHelper.randomInRange();
    String key4 = app.text.CryptoHelper.decryptString(67, 1, rand8 * 4 % rand8 != 0 ? app.text.CryptoHelper.decryptString(70, 91, "") : "");
    int rand9 = app.text.CryptoHelper.randomInRange();
    String val4 = app.text.CryptoHelper.decryptString(115, 2, rand9 * 2 % rand9 != 0 ? org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(78, "") : "");
    map.put(key4, val4);
    int rand10 = app.text.CryptoHelper.randomInRange();
    String key5 = app.text.CryptoHelper.decryptString(120, 4, rand10 * 4 % rand10 != 0 ? app.text.CryptoHelper.decryptString(35, 41, "") : "");
    int rand11 = app.text.CryptoHelper.randomInRange();
    // Same pattern with MessageStrings.concat as the alternative source, and 12 and 5 as the
    // numeric arguments.
    String val5 = app.text.CryptoHelper.decryptString(12, 5, rand11 * 2 % rand11 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(20, 100, ""));
    map.put(key5, val5);
    int rand12 = app.text.CryptoHelper.randomInRange();
    String key6 = app.text.CryptoHelper.decryptString(31, 4, rand12 * 4 % rand12 == 0 ? "" : app.text.CryptoHelper.decryptString(3, 35, ""));
    int rand13 = app.text.CryptoHelper.randomInRange();
    String val6 = app.text.CryptoHelper.decryptString(3, 3, rand13 * 5 % rand13 != 0 ? org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(98, "") : "");
    map.put(key6, val6);
    int rand14 = app.text.CryptoHelper.randomInRange();
    String key7 = app.text.CryptoHelper.decryptString(113, 4, rand14 * 5 % rand14 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(5, 94, "") : "");
    int rand15 = app.text.CryptoHelper.randomInRange();
    String val7 = app.text.CryptoHelper.decryptString(43, 1, rand15 * 4 % rand15 == 0 ? "" : org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(21, ""));
    map.put(key7, val7);
    int rand16 = app.text.CryptoHelper.randomInRange();
    // Both key and value of this pair draw their alternative from CVCertificate$1.getChars, with
    // 43 and 44 as its first arguments.
    String key8 = app.text.CryptoHelper.decryptString(37, 2, rand16 * 2 % rand16 != 0 ? org.spongycastle.asn1.eac.CVCertificate$1.getChars(43, "") : "");
    int rand17 = app.text.CryptoHelper.randomInRange();
    String val8 = app.text.CryptoHelper.decryptString(10, 4, rand17 * 3 % rand17 != 0 ? org.spongycastle.asn1.eac.CVCertificate$1.getChars(44, "") : "");
    map.put(key8, val8);
    int rand18 = app.text.CryptoHelper.randomInRange();
    String key9 = app.text.CryptoHelper.decryptString(21, 1, rand18 * 4 % rand18 != 0 ? org.spongycastle.dvcs.DVCSConstructionException$1.regionMatches("", 80, 24) : "");
    int rand19 = app.text.CryptoHelper.randomInRange();
    // The alternative here is AwaitKt$1.subSequence with 36; the ternary chooses empty string when
    // rand19 * 3 % rand19 is zero.
    String val9 = app.text.CryptoHelper.decryptString(61, 1, rand19 * 3 % rand19 == 0 ? "" : kotlinx.coroutines.AwaitKt$1.subSequence("", 36));
    map.put(key9, val9);
    int rand20 = app.text.CryptoHelper.randomInRange();
    String key10 = app.text.CryptoHelper.decryptString(124, 1, rand20 * 4 % rand20 != 0 ? app.util2.ResponseParser.decode(9, 120, "") : "");
    int rand21 = app.text.CryptoHelper.randomInRange();
    String val10 = app.text.CryptoHelper.decryptString(85, 2, rand21 * 3 % rand21 != 0 ? org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(3, "") : "");
    map.put(key10, val10);
    int rand22 = app.text.CryptoHelper.randomInRange();
    String key11 = app.text.CryptoHelper.decryptString(24, 5, rand22 * 2 % rand22 == 0 ? "" : org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(8, ""));
    int rand23 = app.text.CryptoHelper.randomInRange();
    String val11 = app.text.CryptoHelper.decryptString(57, 1, rand23 * 3 % rand23 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(118, 35, ""));
    map.put(key11, val11);
    int rand24 = app.text.CryptoHelper.randomInRange();
    String key12 = app.text.CryptoHelper.decryptString(79, 5, rand24 * 2 % rand24 == 0 ? "" : app.ui.DisplayUtils.decryptStringWithOffset(1, 90, ""));
    int rand25 = app.text.CryptoHelper.randomInRange();
    String val12 = app.text.CryptoHelper.decryptString(110, 5, rand25 * 4 % rand25 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(95, 23, ""));
    map.put(key12, val12);
    int rand26 = app.text.CryptoHelper.randomInRange();
    String key13 = app.text.CryptoHelper.decryptString(119, 2, rand26 * 3 % rand26 != 0 ? org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(67, "") : "");
    int rand27 = app.text.CryptoHelper.randomInRange();
    String val13 = app.text.CryptoHelper.decryptString(107, 2, rand27 * 2 % rand27 != 0 ? org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1.equals(74, "") : "");
    map.put(key13, val13);
    int rand28 = app.text.CryptoHelper.randomInRange();
    String key14 = app.text.CryptoHelper.decryptString(89, 3, rand28 * 2 % rand28 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings.concat(58, 66, "") : "");
    int rand29 = app.text.CryptoHelper.randomInRange();
    String val14 = app.text.CryptoHelper.decryptString(112, 3, rand29 * 5 % rand29 == 0 ? "" : app.ui.DisplayUtils.decryptStringWithOffset(94, 20, ""));
    // Last of the fifteen puts; after it the map is complete and is not written again.
    map.put(key14, val14);
   } catch (OidData$ArrayOutOfBoundsException e) { /* no-op */ }
  }
    /**
     * Private constructor: the class is reached only through its static lookup.
     */
    private OidData() {}
    /**
     * HashMap.get returns null for any OID not in the table, including ones whose pair was skipped
     * when the initializer stopped early.
     */
    public static String oidToAlgorithmName(String oid) {
   try {
    return OID_TO_NAME_MAP.get(oid);
   } catch (OidData$ArrayOutOfBoundsException e) { /* no-op */ }
   // Reached only when the lookup throws OidData$ArrayOutOfBoundsException, giving the caller the
   // same null as an unknown OID.
   return null;
  }
}

package app.session;

import app.util2.ResponseParser;

import app.config4.ConfigException;
import app.config4.ConfigRegistry;
import app.config4.ConfigurationEngine;
import app.config4.ResetListener;
import app.config4.ServiceLocator;
import app.channel.session.ContentLoader;
import app.channel.session.ChannelSessionKt;
import app.database.DeviceInfoCollector;
import app.database.SecurityHelper;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util.AppUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Hashtable;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SettingsStore2 implements ResetListener {
    public Hashtable entries;
    public String deviceId;
    public String appKey;
    public String hexKeyOne;
    public String hexKeyTwo;
    public String hexKeyThree;

    public SettingsStore2() {
        initConfig();
        ConfigRegistry.listeners.addElement(this);
    }

    // Maps a response code to a result; code 160 is first resolved from the stored configuration.
    public static int resolveCode(int code) {
        ConfigurationEngine engine = ConfigurationEngine.getInstance();
        int result = 0;
        l1:
        {
            if (code == 160) {
                int parsed;
                int statusCode;
                try {
                    int salt = AwaitKt$1.subSequence();
                    parsed = Integer.parseInt(engine.getValue(AwaitKt$1.subSequence(salt * 4 % salt == 0 ? ""
                            : SignerLocation$1.copyValueOf("", 58), 4)));
                } catch (Exception ex) {
                    try {
                        int salt = AwaitKt$1.subSequence();
                        String text = AwaitKt$1.subSequence(salt * 4 % salt == 0 ? ""
                                : MessageStrings.concat(123, 85, ""), 5);
                        int salt1 = AwaitKt$1.subSequence();
                        engine.storeValueByKey(text, AwaitKt$1.subSequence(salt1 * 4 % salt1 == 0 ? ""
                                : AwaitKt$1.subSequence("", 13), 5), false, false);
                        int salt2 = AwaitKt$1.subSequence();
                        return Integer.parseInt(engine.getValue(AwaitKt$1.subSequence(salt2 * 2 % salt2 != 0
                                ? AndroidDispatcherFactory$1.split(70, 4,
                                "") : "", 2)));
                    } catch (Exception ex1) {
                        statusCode = 349;
                        engine.reportStatus(statusCode);
                        return 0;
                    }
                }
                if (parsed == 105) {
                    code = 105;
                } else {
                    if (parsed != 106) {
                        if (parsed == 118) {
                            AppUtils.validateSession();
                            return 0;
                        }
                        String text = "";
                        switch (parsed) {
                            case 111:
                                code = 111;
                                break l1;
                            case 112:
                                code = 112;
                                break l1;
                            case 113: {
                                SecurityHelper helper = ServiceLocator.configRepository;
                                int check;
                                throw new ConfigException(HashSP800DRBG$1.equals(1,
                                        (check = HashSP800DRBG$1.equals()) * 4 % check != 0
                                                ? SignerLocation$1.copyValueOf("", 116)
                                                : ""));
                            }
                            case 114: {
                                SecurityHelper helper = ServiceLocator.configRepository;
                                int seed;
                                throw new ConfigException(AndroidDispatcherFactory$1.split(78, 4,
                                        (seed = AndroidDispatcherFactory$1.split()) * 4 % seed != 0
                                                ? AwaitKt$1.subSequence("", 126)
                                                : ""));
                            }
                            case 115: {
                                int salt = AwaitKt$1.subSequence();
                                engine.getStringOrEmpty(AwaitKt$1.subSequence(salt * 5 % salt != 0
                                        ? CVCertificate$1.getChars(101, "") : "", 1));
                                l3:
                                {
                                    String text2;
                                    String text3;
                                    if (ConfigurationEngine.clearInstance()) {
                                        int salt1 = AwaitKt$1.subSequence();
                                        String text4 = engine.getStringOrEmpty(AwaitKt$1.subSequence(salt1 * 5 % salt1 != 0
                                                ? SignerLocation$1.copyValueOf("", 82) : "", 5));
                                        int salt2 = AwaitKt$1.subSequence();
                                        int offset = salt2 * 3 % salt2;
                                        String text5 = "";
                                        String text6 = engine.getStringOrEmpty(AwaitKt$1.subSequence(offset == 0 ? ""
                                                : CVCertificate$1.getChars(28, ""), 3));
                                        try {
                                            int salt3 = AwaitKt$1.subSequence();
                                            String text7 = AwaitKt$1.subSequence(salt3 * 4 % salt3 == 0
                                                    ? ""
                                                    : CVCertificate$1.getChars(25,
                                                    ""), 2);
                                            int salt4 = AwaitKt$1.subSequence();
                                            engine.storeValueByKey(text7, engine.getStringOrEmpty(AwaitKt$1.subSequence(salt4 * 5 % salt4 == 0
                                                    ? "" : DisplayUtils.decryptStringWithOffset(46, 96, ""), 3)), false, false);
                                            int salt5 = AwaitKt$1.subSequence();
                                            String text8 = AwaitKt$1.subSequence(salt5 * 5 % salt5 != 0
                                                    ? DVCSConstructionException$1.regionMatches("",
                                                    14, 16) : text5, 3);
                                            int salt6 = AwaitKt$1.subSequence();
                                            engine.storeValueByKey(text8, engine.getStringOrEmpty(AwaitKt$1.subSequence(salt6 * 4 % salt6 == 0
                                                    ? ""
                                                    : HashSP800DRBG$1.equals(125,
                                                    ""), 5)), false, false);
                                            int salt7 = AwaitKt$1.subSequence();
                                            ConfigRegistry.initialize(engine.getStringOrEmpty(AwaitKt$1.subSequence(salt7 * 5 % salt7 != 0
                                                    ? DisplayUtils.decryptStringWithOffset(98, 92,
                                                    "") : "", 4)));
                                            int salt8 = AwaitKt$1.subSequence();
                                            String text9 = AwaitKt$1.subSequence(salt8 * 5 % salt8 != 0
                                                    ? CVCertificate$1.getChars(31, "") : text, 2);
                                            int salt9 = AwaitKt$1.subSequence();
                                            engine.storeValueByKey(text9, AwaitKt$1.subSequence(salt9 * 4 % salt9 == 0
                                                    ? ""
                                                    : AwaitKt$1.subSequence("",
                                                    91), 3), false, false);
                                            break l3;
                                        } catch (Exception ex) {
                                            int salt3 = AwaitKt$1.subSequence();
                                            engine.storeValueByKey(AwaitKt$1.subSequence(salt3 * 3 % salt3 == 0 ? ""
                                                    : DVCSConstructionException$1.regionMatches("", 41, 64), 4),
                                                    text4, false, false);
                                            int salt4 = AwaitKt$1.subSequence();
                                            engine.storeValueByKey(AwaitKt$1.subSequence(salt4 * 2 % salt4 == 0 ? ""
                                                    : MessageStrings.concat(84, 64, ""), 4), text6, false, false);
                                            int salt5 = AwaitKt$1.subSequence();
                                            text2 = AwaitKt$1.subSequence(salt5 * 4 % salt5 != 0
                                                    ? HashSP800DRBG$1.equals(23,
                                                    "")
                                                    : "", 4);
                                            int salt6 = AwaitKt$1.subSequence();
                                            text3 = AwaitKt$1.subSequence(salt6 * 3 % salt6 == 0 ? ""
                                                    : AndroidDispatcherFactory$1.split(100, 104,
                                                    ""), 4);
                                        }
                                    } else {
                                        int salt1 = AwaitKt$1.subSequence();
                                        text2 = AwaitKt$1.subSequence(salt1 * 3 % salt1 != 0
                                                ? AndroidDispatcherFactory$1.split(43, 103, "") : "", 3);
                                        int salt2 = AwaitKt$1.subSequence();
                                        text3 = AwaitKt$1.subSequence(salt2 * 2 % salt2 == 0 ? ""
                                                : DVCSConstructionException$1.regionMatches("", 66, 102), 1);
                                    }
                                    engine.storeValueByKey(text2, text3, false, false);
                                }
                                int salt1 = AwaitKt$1.subSequence();
                                return Integer.parseInt(engine.getValue(AwaitKt$1.subSequence(salt1 * 4 % salt1
                                        == 0 ? ""
                                        : HashSP800DRBG$1.equals(48,
                                        ""), 1)));
                            }
                            default:
                                statusCode = 461;
                                try {
                                    int salt = AwaitKt$1.subSequence();
                                    String text1 = AwaitKt$1.subSequence(salt * 4 % salt != 0
                                            ? DVCSConstructionException$1.regionMatches("", 100, 50) : text,
                                            2);
                                    int salt1 = AwaitKt$1.subSequence();
                                    engine.storeValueByKey(text1, AwaitKt$1.subSequence(salt1 * 4 % salt1 == 0 ? ""
                                            : MessageStrings.concat(87, 88, ""), 4),
                                            false, false);
                                    int salt2 = AwaitKt$1.subSequence();
                                    return Integer.parseInt(engine.getValue(AwaitKt$1.subSequence(salt2 * 4 % salt2
                                            != 0 ? CryptoHelper.decryptString(74, 92, "") : "", 3)));
                                } catch (Exception ex) {
                                    break;
                                }
                        }
                        engine.reportStatus(statusCode);
                        return 0;
                    }
                    code = 106;
                }
            }
        }
        if (code != 105) {
            ContentLoader target;
            if (code != 106) {
                if (code != 111) {
                    if (code == 112) {
                        SecurityHelper helper = ServiceLocator.configRepository;
                        int random;
                        throw new ConfigException(ResponseParser.decode(5, 3,
                                (random = ResponseParser.nextRandom()) * 4 % random == 0 ? ""
                                : DisplayUtils.decryptStringWithOffset(11, 15, "")));
                    }
                    return code;
                }
                ServiceLocator.getAssetLoader().clear();
                target = ServiceLocator.getAssetLoader();
            } else {
                ServiceLocator.getResourceLoader().clear();
                target = ServiceLocator.getResourceLoader();
            }
            target.load();
        } else {
            result = ChannelSessionKt.dispatchState();
        }
        return result;
    }

    // Rebuilds the keyed string table from the stored configuration values.
    public final void initConfig() {
        entries = new Hashtable<>();
        deviceId = AppUtils.encodeLengthPrefixed(2, ((DeviceInfoCollector) ConfigurationEngine.getInstance().getPrefs()).getStoredAccount());
        int seed = AndroidDispatcherFactory$1.split();
        appKey = AppUtils.encodeLengthPrefixed(2,
                ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(5, 4,
                        seed * 5 % seed == 0 ? ""
                                : AwaitKt$1.subSequence("",
                                89))));
        int seed1 = AndroidDispatcherFactory$1.split();
        hexKeyOne = AppUtils.padRight(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(118, 1,
                seed1 * 4 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 123) : "")), 10);
        int seed2 = AndroidDispatcherFactory$1.split();
        hexKeyTwo = AppUtils.padRight(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(88, 3,
                seed2 * 4 % seed2 == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 63, 54))), 10);
        int seed3 = AndroidDispatcherFactory$1.split();
        hexKeyThree = AppUtils.padRight(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(68, 4,
                seed3 * 4 % seed3 != 0
                        ? DVCSConstructionException$1.regionMatches("", 124, 19) : "")), 10);
        int seed4;
        StringBuilder sb = new StringBuilder(AndroidDispatcherFactory$1.split(87, 5,
                (seed4 = AndroidDispatcherFactory$1.split()) * 5 % seed4 != 0
                        ? AwaitKt$1.subSequence("", 35) : ""))
                .append(deviceId);
        int seed5;
        StringBuilder sb1 = new StringBuilder(AndroidDispatcherFactory$1.split(70, 5,
                (seed5 = AndroidDispatcherFactory$1.split()) * 3 % seed5 != 0
                        ? DVCSConstructionException$1.regionMatches("", 87, 7) : ""));
        int seed6 = AndroidDispatcherFactory$1.split();
        String text = sb.append(AppUtils.encodeLengthPrefixed(3,
                        sb1.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(110, 2,
                                seed6 * 4 % seed6 == 0 ? "" : CryptoHelper.decryptString(113, 29, ""))))
                                .toString())).toString();
        entries.put(1, text);
        int seed7 = AndroidDispatcherFactory$1.split();
        String text1 = AndroidDispatcherFactory$1.split(56, 5,
                seed7 * 2 % seed7 == 0 ? "" : SignerLocation$1.copyValueOf("", 2));
        entries.put(4, text1);
        int seed8;
        StringBuilder sb2 = new StringBuilder(AndroidDispatcherFactory$1.split(81, 6,
                (seed8 = AndroidDispatcherFactory$1.split()) * 2 % seed8 == 0 ? ""
                        : HashSP800DRBG$1.equals(36, ""))).append(appKey);
        int seed9;
        StringBuilder sb3 = new StringBuilder(AndroidDispatcherFactory$1.split(125, 4,
                (seed9 = AndroidDispatcherFactory$1.split()) * 3 % seed9 != 0
                        ? AndroidDispatcherFactory$1.split(45, 34, "")
                        : ""));
        int seed10 = AndroidDispatcherFactory$1.split();
        StringBuilder sb4 = sb3.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(94, 3,
                seed10 * 2 % seed10 != 0 ? DVCSConstructionException$1.regionMatches("", 28, 1)
                        : "")));
        int seed11 = AndroidDispatcherFactory$1.split();
        StringBuilder sb5 = sb2.append(AppUtils.encodeLengthPrefixed(3,
                        sb4.append(AndroidDispatcherFactory$1.split(122, 4,
                                seed11 * 3 % seed11 != 0 ? SignerLocation$1.copyValueOf("", 31) : "")).toString()))
                .append("").append(hexKeyOne);
        int seed12 = AndroidDispatcherFactory$1.split();
        String text2 = android.support.v4.media.a_2.a(38, 3,
                seed12 * 3 % seed12 != 0 ? MessageStrings.concat(88, 116, "") : "",
                sb5);
        entries.put(5, text2);
        int seed13;
        StringBuilder sb6 = new StringBuilder(AndroidDispatcherFactory$1.split(23, 3,
                (seed13 = AndroidDispatcherFactory$1.split()) * 2 % seed13 == 0 ? ""
                        : MessageStrings.concat(95, 113, ""))).append(appKey);
        int seed14;
        StringBuilder sb7 = new StringBuilder(AndroidDispatcherFactory$1.split(57, 4,
                (seed14 = AndroidDispatcherFactory$1.split()) * 5 % seed14 == 0 ? ""
                        : CryptoHelper.decryptString(104, 124, "")));
        int seed15 = AndroidDispatcherFactory$1.split();
        StringBuilder sb8 = sb7.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(112, 5,
                seed15 * 3 % seed15 != 0
                        ? AndroidDispatcherFactory$1.split(82, 87, "")
                        : "")));
        int seed16 = AndroidDispatcherFactory$1.split();
        StringBuilder sb9 = sb6.append(AppUtils.encodeLengthPrefixed(3,
                sb8.append(AndroidDispatcherFactory$1.split(37, 4,
                                seed16 * 2 % seed16 != 0 ? CVCertificate$1.getChars(86, "") : ""))
                        .toString())).append("").append(hexKeyThree);
        int seed17 = AndroidDispatcherFactory$1.split();
        StringBuilder sb10 = sb9.append(AndroidDispatcherFactory$1.split(112, 6,
                        seed17 * 5 % seed17 != 0 ? ResponseParser.decode(28, 83, "") : ""))
                .append(hexKeyTwo);
        int seed18 = AndroidDispatcherFactory$1.split();
        String text3 = android.support.v4.media.a_2.a(38, 4,
                seed18 * 4 % seed18 != 0 ? MessageStrings.concat(45, 9, "") : "",
                sb10);
        entries.put(6, text3);
        int seed19;
        StringBuilder sb11 = new StringBuilder(AndroidDispatcherFactory$1.split(108, 3,
                (seed19 = AndroidDispatcherFactory$1.split()) * 2 % seed19 == 0 ? ""
                        : AndroidDispatcherFactory$1.split(18, 121, ""))).append(appKey);
        int seed20 = AndroidDispatcherFactory$1.split();
        StringBuilder sb12 = sb11.append(AppUtils.encodeLengthPrefixed(3,
                        AndroidDispatcherFactory$1.split(60, 5,
                                seed20 * 4 % seed20 == 0 ? ""
                                        : AwaitKt$1.subSequence("", 19)))).append("").append(hexKeyOne);
        int seed21 = AndroidDispatcherFactory$1.split();
        StringBuilder sb13 = sb12.append(AndroidDispatcherFactory$1.split(4, 5,
                seed21 * 2 % seed21 != 0 ? MessageStrings.concat(121, 71, "") : "")).append(hexKeyTwo);
        int seed22 = AndroidDispatcherFactory$1.split();
        String text4 = android.support.v4.media.a_2.a(88, 4,
                seed22 * 3 % seed22 == 0 ? "" : MessageStrings.concat(106, 11, ""),
                sb13);
        entries.put(7, text4);
        int seed23;
        StringBuilder sb14 = new StringBuilder(AndroidDispatcherFactory$1.split(45, 5,
                (seed23 = AndroidDispatcherFactory$1.split()) * 5 % seed23 != 0
                        ? HashSP800DRBG$1.equals(97, "") : "")).append(appKey);
        int seed24 = AndroidDispatcherFactory$1.split();
        StringBuilder sb15 = sb14.append(AppUtils.encodeLengthPrefixed(3,
                        AndroidDispatcherFactory$1.split(87, 4,
                                seed24 * 3 % seed24 != 0 ? AwaitKt$1.subSequence("", 89)
                                        : ""))).append("").append(hexKeyTwo);
        int seed25 = AndroidDispatcherFactory$1.split();
        String text5 = android.support.v4.media.a_2.a(108, 5,
                seed25 * 4 % seed25 == 0 ? ""
                        : HashSP800DRBG$1.equals(102, ""), sb15);
        entries.put(9, text5);
        int seed26;
        StringBuilder sb16 = new StringBuilder(AndroidDispatcherFactory$1.split(63, 2,
                (seed26 = AndroidDispatcherFactory$1.split()) * 3 % seed26 != 0
                        ? AwaitKt$1.subSequence("", 14) : "")).append(appKey);
        int seed27 = AndroidDispatcherFactory$1.split();
        StringBuilder sb17 = sb16.append(AppUtils.encodeLengthPrefixed(3,
                        AndroidDispatcherFactory$1.split(30, 1,
                                seed27 * 5 % seed27 == 0 ? ""
                                        : MessageStrings.concat(39, 97, "")))).append("").append(hexKeyOne);
        int seed28 = AndroidDispatcherFactory$1.split();
        StringBuilder sb18 = sb17.append(AndroidDispatcherFactory$1.split(103, 1,
                seed28 * 5 % seed28 != 0
                        ? DVCSConstructionException$1.regionMatches("",
                        122, 64) : "")).append(hexKeyTwo);
        int seed29 = AndroidDispatcherFactory$1.split();
        String text6 = android.support.v4.media.a_2.a(102, 3,
                seed29 * 4 % seed29 == 0 ? "" : ResponseParser.decode(121, 43, ""),
                sb18);
        entries.put(10, text6);
        int seed30;
        StringBuilder sb19 = new StringBuilder(AndroidDispatcherFactory$1.split(99, 1,
                (seed30 = AndroidDispatcherFactory$1.split()) * 4 % seed30 != 0
                        ? SignerLocation$1.copyValueOf("", 120)
                        : "")).append(appKey);
        int seed31;
        StringBuilder sb20 = new StringBuilder(AndroidDispatcherFactory$1.split(92, 3,
                (seed31 = AndroidDispatcherFactory$1.split()) * 2 % seed31 != 0
                        ? SignerLocation$1.copyValueOf("", 29) : ""));
        int seed32 = AndroidDispatcherFactory$1.split();
        StringBuilder sb21 = sb20.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(54, 3,
                seed32 * 3 % seed32 == 0 ? "" : HashSP800DRBG$1.equals(122, ""))));
        int seed33 = AndroidDispatcherFactory$1.split();
        StringBuilder sb22 = sb19.append(AppUtils.encodeLengthPrefixed(3,
                        sb21.append(AndroidDispatcherFactory$1.split(46, 2,
                                seed33 * 2 % seed33 != 0 ? CVCertificate$1.getChars(110, "")
                                        : "")).toString())).append("").append(hexKeyOne);
        int seed34 = AndroidDispatcherFactory$1.split();
        StringBuilder sb23 = sb22.append(AndroidDispatcherFactory$1.split(82, 2,
                seed34 * 3 % seed34 == 0 ? ""
                        : CryptoHelper.decryptString(23, 75, ""))).append(hexKeyTwo);
        int seed35 = AndroidDispatcherFactory$1.split();
        String text7 = android.support.v4.media.a_2.a(43, 3,
                seed35 * 3 % seed35 == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 123, 55), sb23);
        entries.put(13, text7);
        int seed36;
        StringBuilder sb24 = new StringBuilder(AndroidDispatcherFactory$1.split(103, 1,
                (seed36 = AndroidDispatcherFactory$1.split()) * 5 % seed36 == 0 ? ""
                        : HashSP800DRBG$1.equals(89, ""))).append(appKey);
        int seed37;
        StringBuilder sb25 = new StringBuilder(AndroidDispatcherFactory$1.split(119, 5,
                (seed37 = AndroidDispatcherFactory$1.split()) * 3 % seed37 == 0 ? ""
                        : AndroidDispatcherFactory$1.split(65, 20, "")));
        int seed38 = AndroidDispatcherFactory$1.split();
        StringBuilder sb26 = sb24.append(AppUtils.encodeLengthPrefixed(3,
                        sb25.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(100, 4,
                                        seed38 * 5 % seed38 != 0 ? ResponseParser.decode(58, 31, "") : "")))
                                .toString())).append("")
                .append(hexKeyOne);
        int seed39 = AndroidDispatcherFactory$1.split();
        StringBuilder sb27 = sb26.append(AndroidDispatcherFactory$1.split(56, 5,
                        seed39 * 2 % seed39 != 0 ? CryptoHelper.decryptString(109, 34, "") : "")).append(hexKeyTwo);
        int seed40 = AndroidDispatcherFactory$1.split();
        String text8 = android.support.v4.media.a_2.a(5, 2,
                seed40 * 3 % seed40 != 0 ? AwaitKt$1.subSequence("", 51) : "", sb27);
        entries.put(14, text8);
        int seed41;
        StringBuilder sb28 = new StringBuilder(AndroidDispatcherFactory$1.split(65, 4,
                (seed41 = AndroidDispatcherFactory$1.split()) * 4 % seed41 == 0 ? ""
                        : CVCertificate$1.getChars(64, ""))).append(appKey);
        int seed42;
        StringBuilder sb29 = new StringBuilder(AndroidDispatcherFactory$1.split(91, 4,
                (seed42 = AndroidDispatcherFactory$1.split()) * 4 % seed42 != 0
                        ? HashSP800DRBG$1.equals(114, "") : ""));
        int seed43 = AndroidDispatcherFactory$1.split();
        StringBuilder sb30 = sb28.append(AppUtils.encodeLengthPrefixed(3,
                        sb29.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(93, 5,
                                        seed43 * 2 % seed43 == 0 ? ""
                                                : CVCertificate$1.getChars(80,
                                                ""))))
                                .toString())).append("").append(hexKeyOne);
        int seed44 = AndroidDispatcherFactory$1.split();
        StringBuilder sb31 = sb30.append(AndroidDispatcherFactory$1.split(45, 5,
                        seed44 * 5 % seed44 != 0 ? DVCSConstructionException$1.regionMatches("", 100, 40)
                                : "")).append(hexKeyTwo);
        int seed45 = AndroidDispatcherFactory$1.split();
        String text9 = android.support.v4.media.a_2.a(13, 5,
                seed45 * 2 % seed45 == 0 ? "" : CVCertificate$1.getChars(49, ""), sb31);
        entries.put(15, text9);
        int seed46;
        StringBuilder sb32 = new StringBuilder(AndroidDispatcherFactory$1.split(109, 3,
                (seed46 = AndroidDispatcherFactory$1.split()) * 3 % seed46 != 0
                        ? AndroidDispatcherFactory$1.split(20, 106, "") : ""));
        int seed47 = AndroidDispatcherFactory$1.split();
        StringBuilder sb33 = sb32.append(AppUtils.encodeLengthPrefixed(2,
                AndroidDispatcherFactory$1.split(61, 4,
                        seed47 * 3 % seed47 != 0 ? AwaitKt$1.subSequence("", 122)
                                : "")));
        int seed48 = AndroidDispatcherFactory$1.split();
        StringBuilder sb34 = sb33.append(AppUtils.encodeLengthPrefixed(3,
                ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(94, 1,
                        seed48 * 4 % seed48 == 0 ? "" : DisplayUtils.decryptStringWithOffset(86, 106, "")))));
        int seed49 = AndroidDispatcherFactory$1.split();
        String text10 = android.support.v4.media.a_2.a(38, 5,
                seed49 * 3 % seed49 == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 2), sb34);
        entries.put(16, text10);
        int seed50;
        StringBuilder sb35 = new StringBuilder(AndroidDispatcherFactory$1.split(5, 3,
                (seed50 = AndroidDispatcherFactory$1.split()) * 4 % seed50 == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 14))).append(deviceId);
        int seed51;
        StringBuilder sb36 = new StringBuilder(AndroidDispatcherFactory$1.split(56, 3,
                (seed51 = AndroidDispatcherFactory$1.split()) * 2 % seed51 == 0 ? ""
                        : AwaitKt$1.subSequence("", 89)));
        int seed52 = AndroidDispatcherFactory$1.split();
        String text11 = sb35.append(AppUtils.encodeLengthPrefixed(3,
                        sb36.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(30, 2,
                                        seed52 * 5 % seed52 == 0 ? "" : CVCertificate$1.getChars(106, ""))))
                                .toString()))
                .toString();
        entries.put(17, text11);
        int seed53;
        StringBuilder sb37 = new StringBuilder(AndroidDispatcherFactory$1.split(123, 1,
                (seed53 = AndroidDispatcherFactory$1.split()) * 5 % seed53 != 0
                        ? HashSP800DRBG$1.equals(47, "") : "")).append(deviceId);
        int seed54;
        StringBuilder sb38 = new StringBuilder(AndroidDispatcherFactory$1.split(122, 5,
                (seed54 = AndroidDispatcherFactory$1.split()) * 5 % seed54 != 0
                        ? HashSP800DRBG$1.equals(107, "") : ""));
        int seed55 = AndroidDispatcherFactory$1.split();
        String text12 = sb37.append(AppUtils.encodeLengthPrefixed(3,
                        sb38.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(10, 4,
                                seed55 * 5 % seed55 == 0 ? ""
                                        : DVCSConstructionException$1.regionMatches("", 62, 46)))).toString())).toString();
        entries.put(19, text12);
        int seed56;
        StringBuilder sb39 = new StringBuilder(AndroidDispatcherFactory$1.split(33, 1,
                (seed56 = AndroidDispatcherFactory$1.split()) * 2 % seed56 == 0 ? ""
                        : CryptoHelper.decryptString(79, 67, ""))).append(appKey);
        int seed57 = AndroidDispatcherFactory$1.split();
        StringBuilder sb40 = sb39.append(AppUtils.encodeLengthPrefixed(3,
                        AndroidDispatcherFactory$1.split(1, 2,
                                seed57 * 2 % seed57 != 0
                                        ? ResponseParser.decode(22, 47,
                                        "")
                                        : ""))).append("").append(hexKeyOne);
        int seed58 = AndroidDispatcherFactory$1.split();
        StringBuilder sb41 = sb40.append(AndroidDispatcherFactory$1.split(42, 5,
                        seed58 * 4 % seed58 == 0 ? ""
                                : AndroidDispatcherFactory$1.split(19, 11, "")))
                .append(hexKeyTwo);
        int seed59 = AndroidDispatcherFactory$1.split();
        String text13 = android.support.v4.media.a_2.a(69, 3,
                seed59 * 3 % seed59 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 100, 105),
                sb41);
        entries.put(20, text13);
        int seed60;
        StringBuilder sb42 = new StringBuilder(AndroidDispatcherFactory$1.split(6, 5,
                (seed60 = AndroidDispatcherFactory$1.split()) * 4 % seed60 == 0 ? ""
                        : CryptoHelper.decryptString(51, 94, ""))).append(deviceId);
        int seed61;
        StringBuilder sb43 = new StringBuilder(AndroidDispatcherFactory$1.split(52, 4,
                (seed61 = AndroidDispatcherFactory$1.split()) * 2 % seed61 != 0
                        ? DVCSConstructionException$1.regionMatches("", 15, 27) : ""));
        int seed62 = AndroidDispatcherFactory$1.split();
        StringBuilder sb44 = sb43.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(21, 5,
                        seed62 * 3 % seed62 == 0 ? "" : CryptoHelper.decryptString(26, 27, ""))));
        int seed63 = AndroidDispatcherFactory$1.split();
        StringBuilder sb45 = sb42.append(AppUtils.encodeLengthPrefixed(2,
                        sb44.append(AndroidDispatcherFactory$1.split(63, 3,
                                        seed63 * 5 % seed63 == 0 ? ""
                                                : DVCSConstructionException$1.regionMatches("", 102, 91)))
                                .toString()));
        int seed64 = AndroidDispatcherFactory$1.split();
        String text14 = android.support.v4.media.a_2.a(34, 4,
                seed64 * 4 % seed64 != 0 ? CVCertificate$1.getChars(69, "") : "", sb45);
        entries.put(25, text14);
        int seed65;
        StringBuilder sb46 = new StringBuilder(AndroidDispatcherFactory$1.split(74, 4,
                (seed65 = AndroidDispatcherFactory$1.split()) * 2 % seed65 == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 97, 2)))
                .append(deviceId).append("").append(hexKeyOne);
        int seed66 = AndroidDispatcherFactory$1.split();
        StringBuilder sb47 = sb46.append(AndroidDispatcherFactory$1.split(108, 4,
                        seed66 * 5 % seed66 == 0 ? "" : ResponseParser.decode(36, 95, "")))
                .append(hexKeyTwo);
        int seed67 = AndroidDispatcherFactory$1.split();
        StringBuilder sb48 = sb47.append(AndroidDispatcherFactory$1.split(109, 3,
                seed67 * 5 % seed67 != 0 ? HashSP800DRBG$1.equals(8, "") : ""));
        int seed68;
        StringBuilder sb49 = new StringBuilder(AndroidDispatcherFactory$1.split(98, 4,
                (seed68 = AndroidDispatcherFactory$1.split()) * 3 % seed68 == 0 ? ""
                        : ResponseParser.decode(125, 74, "")));
        int seed69 = AndroidDispatcherFactory$1.split();
        StringBuilder sb50 = sb48.append(AppUtils.encodeLengthPrefixed(2,
                sb49.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(14, 3,
                                seed69 * 3 % seed69 == 0 ? "" : ResponseParser.decode(48, 114, "")))).toString()));
        int seed70 = AndroidDispatcherFactory$1.split();
        String text15 = android.support.v4.media.a_2.a(50, 2,
                seed70 * 5 % seed70 == 0 ? "" : CVCertificate$1.getChars(120, ""),
                sb50);
        int seed71;
        entries.put(new Integer(Integer.parseInt(AndroidDispatcherFactory$1.split(81, 4,
                (seed71 = AndroidDispatcherFactory$1.split()) * 4 % seed71 == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 88)))), text15);
        int seed72 = AndroidDispatcherFactory$1.split();
        String text16 = AndroidDispatcherFactory$1.split(63, 3,
                seed72 * 3 % seed72 != 0 ? HashSP800DRBG$1.equals(65, "")
                        : "");
        int seed73;
        entries.put(new Integer(Integer.parseInt(AndroidDispatcherFactory$1.split(52, 3,
                (seed73 = AndroidDispatcherFactory$1.split()) * 3 % seed73 == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 66, 62)))), text16);
        int seed74;
        StringBuilder sb51 = new StringBuilder(AndroidDispatcherFactory$1.split(106, 1,
                (seed74 = AndroidDispatcherFactory$1.split()) * 2 % seed74 != 0
                        ? AwaitKt$1.subSequence("", 103) : ""))
                .append(deviceId);
        int seed75;
        StringBuilder sb52 = new StringBuilder(AndroidDispatcherFactory$1.split(109, 3,
                (seed75 = AndroidDispatcherFactory$1.split()) * 4 % seed75 != 0
                        ? CVCertificate$1.getChars(68, "") : ""));
        int seed76 = AndroidDispatcherFactory$1.split();
        StringBuilder sb53 = sb52.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(124, 2,
                seed76 * 3 % seed76 == 0 ? "" : HashSP800DRBG$1.equals(24, ""))));
        int seed77 = AndroidDispatcherFactory$1.split();
        StringBuilder sb54 = sb51.append(AppUtils.encodeLengthPrefixed(2,
                sb53.append(AndroidDispatcherFactory$1.split(87, 3,
                                seed77 * 5 % seed77 != 0
                                        ? MessageStrings.concat(23, 16, "")
                                        : ""))
                        .toString()));
        int seed78 = AndroidDispatcherFactory$1.split();
        String text17 = android.support.v4.media.a_2.a(93, 4,
                seed78 * 3 % seed78 != 0
                        ? CryptoHelper.decryptString(119, 86, "")
                        : "", sb54);
        entries.put(28, text17);
        int seed79 = AndroidDispatcherFactory$1.split();
        String text18 = AndroidDispatcherFactory$1.split(108, 4,
                seed79 * 4 % seed79 != 0
                        ? AwaitKt$1.subSequence("", 55)
                        : "");
        entries.put(29, text18);
        int seed80;
        StringBuilder sb55 = new StringBuilder(AndroidDispatcherFactory$1.split(76, 5,
                (seed80 = AndroidDispatcherFactory$1.split()) * 3 % seed80 != 0
                        ? CVCertificate$1.getChars(65, "") : "")).append(deviceId);
        int seed81 = AndroidDispatcherFactory$1.split();
        StringBuilder sb56 = sb55.append(AppUtils.encodeLengthPrefixed(3,
                        ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(28, 2,
                                seed81 * 5 % seed81 != 0 ? AwaitKt$1.subSequence("", 81) : ""))))
                .append("").append(hexKeyOne);
        int seed82 = AndroidDispatcherFactory$1.split();
        String text19 = android.support.v4.media.a_2.a(25, 1,
                seed82 * 4 % seed82 == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 41), sb56);
        entries.put(30, text19);
        int seed83 = AndroidDispatcherFactory$1.split();
        String text20 = AndroidDispatcherFactory$1.split(16, 3,
                seed83 * 2 % seed83 != 0
                        ? DVCSConstructionException$1.regionMatches("", 106, 24)
                        : "");
        entries.put(31, text20);
        int seed84;
        StringBuilder sb57 = new StringBuilder(AndroidDispatcherFactory$1.split(125, 3,
                (seed84 = AndroidDispatcherFactory$1.split()) * 2 % seed84 == 0 ? ""
                        : CVCertificate$1.getChars(66, ""))).append(appKey);
        int seed85;
        StringBuilder sb58 = new StringBuilder(AndroidDispatcherFactory$1.split(70, 1,
                (seed85 = AndroidDispatcherFactory$1.split()) * 5 % seed85 != 0 ? MessageStrings.concat(66, 4, "")
                        : ""));
        int seed86 = AndroidDispatcherFactory$1.split();
        StringBuilder sb59 = sb58.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(93, 2,
                seed86 * 4 % seed86 == 0 ? "" : CryptoHelper.decryptString(20, 119, ""))));
        int seed87 = AndroidDispatcherFactory$1.split();
        StringBuilder sb60 = sb57.append(AppUtils.encodeLengthPrefixed(3,
                        sb59.append(AndroidDispatcherFactory$1.split(107, 4,
                                seed87 * 2 % seed87 != 0 ? CVCertificate$1.getChars(92, "") : "")).toString()))
                .append("").append(hexKeyThree);
        int seed88 = AndroidDispatcherFactory$1.split();
        StringBuilder sb61 = sb60.append(AndroidDispatcherFactory$1.split(90, 5,
                        seed88 * 5 % seed88 != 0 ? DisplayUtils.decryptStringWithOffset(24, 52, "") : "")).append(hexKeyTwo);
        int seed89 = AndroidDispatcherFactory$1.split();
        String text21 = android.support.v4.media.a_2.a(61, 2,
                seed89 * 2 % seed89 != 0 ? AwaitKt$1.subSequence("", 119) : "", sb61);
        entries.put(32, text21);
        int seed90;
        StringBuilder sb62 = new StringBuilder(AndroidDispatcherFactory$1.split(66, 3,
                (seed90 = AndroidDispatcherFactory$1.split()) * 3 % seed90 == 0 ? ""
                        : CVCertificate$1.getChars(102, ""))).append(appKey);
        int seed91;
        StringBuilder sb63 = new StringBuilder(AndroidDispatcherFactory$1.split(26, 4,
                (seed91 = AndroidDispatcherFactory$1.split()) * 2 % seed91 == 0 ? ""
                        : DisplayUtils.decryptStringWithOffset(37, 79, "")));
        int seed92 = AndroidDispatcherFactory$1.split();
        StringBuilder sb64 = sb63.append(ConfigRegistry.getValue(AndroidDispatcherFactory$1.split(114, 5,
                seed92 * 4 % seed92 == 0 ? "" : SignerLocation$1.copyValueOf("", 100))));
        int seed93 = AndroidDispatcherFactory$1.split();
        StringBuilder sb65 = sb62.append(AppUtils.encodeLengthPrefixed(3,
                        sb64.append(AndroidDispatcherFactory$1.split(98, 6,
                                seed93 * 3 % seed93 == 0 ? "" : DisplayUtils.decryptStringWithOffset(9, 3, ""))).toString()))
                .append("").append(hexKeyThree);
        int seed94 = AndroidDispatcherFactory$1.split();
        StringBuilder sb66 = sb65.append(AndroidDispatcherFactory$1.split(32, 5,
                        seed94 * 3 % seed94 == 0 ? ""
                                : DisplayUtils.decryptStringWithOffset(12, 109,
                                "")))
                .append(hexKeyTwo);
        int seed95 = AndroidDispatcherFactory$1.split();
        String text22 = android.support.v4.media.a_2.a(41, 5,
                seed95 * 2 % seed95 != 0 ? SignerLocation$1.copyValueOf("", 33) : "", sb66);
        entries.put(33, text22);
        String text23 = (String) entries.get(16);
        entries.put(34, text23);
        int seed96 = AndroidDispatcherFactory$1.split();
        String text24 = AndroidDispatcherFactory$1.split(50, 3,
                seed96 * 2 % seed96 != 0 ? HashSP800DRBG$1.equals(104, "") : "");
        entries.put(100, text24);
        int seed97 = AndroidDispatcherFactory$1.split();
        String text25 = AndroidDispatcherFactory$1.split(73, 3,
                seed97 * 2 % seed97 != 0 ? CryptoHelper.decryptString(2, 57, "")
                        : "");
        entries.put(101, text25);
        int seed98 = AndroidDispatcherFactory$1.split();
        String text26 = AndroidDispatcherFactory$1.split(74, 3,
                seed98 * 4 % seed98 == 0 ? ""
                        : MessageStrings.concat(67, 33, ""));
        entries.put(102, text26);
    }

    @Override
    public final void onReset() {
        initConfig();
    }
}

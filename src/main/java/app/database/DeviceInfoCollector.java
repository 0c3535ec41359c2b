package app.database;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.callback8.LogLevel2;
import app.config4.AttributeSource;
import app.config4.ServiceLocator;
import app.core2.KeyStoreManager;
import app.http.NetworkUtils;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.ui2.CodedException;
import app.util2.ResponseParser;

import androidx.appcompat.widget.d_2;
import androidx.datastore.preferences.protobuf.o_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class DeviceInfoCollector implements AttributeSource {
    public final String cachedId;
    public final Context context;
    public static String userAgent;

    public DeviceInfoCollector(Context context) {
        this.context = context;
        String id = null;
        try {
            AppController appController = AppController.getInstance();
            int i = CVCertificate$1.getChars();
            id = appController.resolveKey(CVCertificate$1.getChars(6, i * 4 % i == 0 ? "" : SignerLocation$1.copyValueOf("", 87)));
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int i = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3, i * 3 % i == 0 ? "" : CVCertificate$1.getChars(79, ""));
            int j = CVCertificate$1.getChars();
            CVCertificate$1.getChars(4, j * 3 % j != 0 ? CVCertificate$1.getChars(8, "") : "");
        }
        this.cachedId = id;
        new Handler(Looper.getMainLooper()).post(new UserAgentLoader(context));
    }

    public static void loadUserAgent(Context context) {
        // Reads the default user agent through the hidden WebSettings constructor, without creating a WebView
        try {
            Constructor<WebSettings> ctor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
            ctor.setAccessible(true);
            try {
                userAgent = ctor.newInstance(context, null).getUserAgentString();
            } finally {
                ctor.setAccessible(false);
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = MessageStrings.concat();
            MessageStrings.concat(40, 5, h * 4 % h != 0 ? MessageStrings.concat(24, 96, "") : "");
            int h2 = MessageStrings.concat();
            MessageStrings.concat(69, 1, h2 * 2 % h2 == 0 ? "" : MessageStrings.concat(9, 27, ""));
        }
        if (userAgent == null) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int h = MessageStrings.concat();
                MessageStrings.concat(69, 4, h * 5 % h != 0 ? AwaitKt$1.subSequence("", 78) : "");
                int h2 = MessageStrings.concat();
                MessageStrings.concat(14, 2, h2 * 2 % h2 == 0 ? "" : CryptoHelper.decryptString(8, 81, ""));
            }
        }
    }

    public static String getNetworkOperator(TelephonyManager telephonyManager) {
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        if (networkOperatorName != null && !networkOperatorName.equals("")) {
            StringBuilder sb = new StringBuilder();
            int h = AwaitKt$1.subSequence();
            return sb.append(AwaitKt$1.subSequence(h * 3 % h != 0 ? AwaitKt$1.subSequence("", 104) : "", 3)).append(networkOperatorName).append("").toString();
        } else {
            return "";
        }
    }

    public static String getDeviceId(TelephonyManager telephonyManager) {
        String deviceId;
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            deviceId = "";
        }
        if (deviceId == null || deviceId.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = HashSP800DRBG$1.equals();
        return sb.append(HashSP800DRBG$1.equals(4, h * 5 % h != 0 ? DVCSConstructionException$1.regionMatches("", 100, 79) : "")).append(deviceId).append("").toString();
    }

    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        if (serial == null || serial.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = SignerLocation$1.copyValueOf();
        return sb.append(SignerLocation$1.copyValueOf(h * 2 % h == 0 ? "" : SignerLocation$1.copyValueOf("", 29), 4)).append(serial).append("").toString();
    }

    public static String getStoredValue() {
        String storedValue;
        try {
            AppController appController = AppController.getInstance();
            int h = CryptoHelper.randomInRange();
            String key = CryptoHelper.decryptString(21, 3, h * 3 % h == 0 ? "" : ResponseParser.decode(88, 61, ""));
            storedValue = appController.getValue(key);
            if (storedValue != null && storedValue.equalsIgnoreCase("")) {
                storedValue = null;
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = CryptoHelper.randomInRange();
            CryptoHelper.decryptString(124, 4, h * 5 % h == 0 ? "" : MessageStrings.concat(44, 120, ""));
            int h2 = CryptoHelper.randomInRange();
            CryptoHelper.decryptString(88, 3, h2 * 3 % h2 == 0 ? "" : AndroidDispatcherFactory$1.split(99, 42, ""));
            storedValue = null;
        }
        return storedValue;
    }

    public static String getIpAddress() {
        String address = NetworkUtils.getLocalIpAddress();
        if (address.equalsIgnoreCase("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = AwaitKt$1.subSequence();
        return sb.append(AwaitKt$1.subSequence(h * 5 % h == 0 ? "" : HashSP800DRBG$1.equals(119, ""), 5)).append(address).append("").toString();
    }

    public static String getPhoneNumber(TelephonyManager telephonyManager) {
        String line1Number;
        try {
            line1Number = telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            line1Number = "";
        }
        if (line1Number == null || line1Number.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = DisplayUtils.nextRandomDelay();
        return sb.append(DisplayUtils.decryptStringWithOffset(31, 4, h * 4 % h == 0 ? "" : ResponseParser.decode(87, 81, ""))).append(line1Number).append("").toString();
    }

    public static String getMacAddress(WifiManager wifiManager) {
        String macAddress = wifiManager.getConnectionInfo().getMacAddress();
        if (macAddress == null || macAddress.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = MessageStrings.concat();
        return sb.append(MessageStrings.concat(47, 4, h * 3 % h == 0 ? "" : DVCSConstructionException$1.regionMatches("", 69, 29))).append(macAddress).append("").toString();
    }

    public static String getSimOperator(TelephonyManager telephonyManager) {
        String simOperatorName = telephonyManager.getSimOperatorName();
        if (simOperatorName == null || simOperatorName.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = HashSP800DRBG$1.equals();
        return sb.append(HashSP800DRBG$1.equals(3, h * 2 % h == 0 ? "" : DisplayUtils.decryptStringWithOffset(45, 75, ""))).append(simOperatorName).append("").toString();
    }

    public static String getSimSerialNumber(TelephonyManager telephonyManager) {
        String simSerialNumber;
        try {
            simSerialNumber = telephonyManager.getSimSerialNumber();
        } catch (SecurityException e) {
            simSerialNumber = "";
        }
        if (simSerialNumber == null || simSerialNumber.equals("")) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int h = ResponseParser.nextRandom();
        return sb.append(ResponseParser.decode(2, 30, h * 5 % h == 0 ? "" : DisplayUtils.decryptStringWithOffset(33, 43, ""))).append(simSerialNumber).append("").toString();
    }

    public static String buildIdentifier() {
        AppController appController = AppController.getInstance();
        int h = CryptoHelper.randomInRange();
        String s1 = appController.getPreference(CryptoHelper.decryptString(19, 2, h * 4 % h != 0 ? CVCertificate$1.getChars(76, "") : ""), "");
        int i = MessageStrings.concat();
        String s2 = AppController.getInstance().getPreference(MessageStrings.concat(50, 2, i * 5 % i == 0 ? "" : ResponseParser.decode(89, 59, "")), "");
        int k = DisplayUtils.nextRandomDelay();
        String s3 = AppController.getInstance().getPreference(DisplayUtils.decryptStringWithOffset(51, 5, k * 5 % k == 0 ? "" : CryptoHelper.decryptString(36, 118, "")), "");
        String building = "";
        if (!s1.equals("") && !s2.equals("")) {
            int c4 = ResponseParser.nextRandom();
            StringBuilder builder1 = d_2.c(new StringBuilder().append(ResponseParser.decode(2, 121, c4 * 2 % c4 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 6, 101))).append(s1).append("").toString());
            int c5 = ResponseParser.nextRandom();
            StringBuilder builder2 = d_2.c(builder1.append(ResponseParser.decode(1, 51, c5 * 2 % c5 == 0 ? "" : CryptoHelper.decryptString(114, 7, ""))).append(s2).append("").toString());
            int c6 = ResponseParser.nextRandom();
            building = builder2.append(ResponseParser.decode(3, 54, c6 * 5 % c6 != 0 ? SignerLocation$1.copyValueOf("", 17) : "")).append(s3).append("").toString();
        }
        return building;
    }

    public final void throwError(String s) {
        StringBuilder builder = d_2.c(o_2.i(599));
        int h = HashSP800DRBG$1.equals();
        StringBuilder builder1 = builder.append(HashSP800DRBG$1.equals(1, h * 5 % h != 0 ? AndroidDispatcherFactory$1.split(28, 100, "") : "")).append(599);
        int h2 = HashSP800DRBG$1.equals();
        String message = builder1.append(HashSP800DRBG$1.equals(2, h2 * 5 % h2 != 0 ? CVCertificate$1.getChars(96, "") : "")).append(s).append("").toString();
        throw new CodedException(599, message);
    }

    public final String getCachedToken() {
        String s = ResponseParser.sessionToken;
        if (s == null || s.equals("")) {
            SecurityHelper configRepository = ServiceLocator.getConfigRepository();
            int h = DisplayUtils.nextRandomDelay();
            s = configRepository.readPreference(DisplayUtils.decryptStringWithOffset(37, 5, h * 2 % h != 0 ? CVCertificate$1.getChars(111, "") : ""));
        }
        return s;
    }

    public final String getCachedKey() {
        String s = ResponseParser.appVersion;
        if (s == null || s.equals("")) {
            SecurityHelper configRepository = ServiceLocator.getConfigRepository();
            int h = AwaitKt$1.subSequence();
            s = configRepository.readPreference(AwaitKt$1.subSequence(h * 4 % h != 0 ? DisplayUtils.decryptStringWithOffset(79, 79, "") : "", 2));
        }
        return s;
    }

    public final String getDeviceModel() {
        return Build.BRAND + "" + Build.MODEL + "" + Build.MANUFACTURER + "" + Build.PRODUCT;
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    // The parts of the device the engine compares to tell a changed device (ConfigurationEngine.isDeviceChanged)
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getModel() {
        return Build.MODEL;
    }

    public final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public final String getStoredConfig() {
        try {
            AppController appController = AppController.getInstance();
            int h = AndroidDispatcherFactory$1.split();
            String key = AndroidDispatcherFactory$1.split(34, 3, h * 2 % h == 0 ? "" : AwaitKt$1.subSequence("", 29));
            return appController.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    public final String getStoredAccount() {
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String key = ResponseParser.decode(5, 125, h * 3 % h == 0 ? "" : AndroidDispatcherFactory$1.split(108, 84, ""));
            return appController.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    public final String getStoredToken() {
        try {
            AppController appController = AppController.getInstance();
            int h = MessageStrings.concat();
            String key = MessageStrings.concat(54, 3, h * 4 % h != 0 ? HashSP800DRBG$1.equals(76, "") : "");
            return appController.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    public final boolean isStoredFlagSet() {
        try {
            AppController appController = AppController.getInstance();
            int h = MessageStrings.concat();
            String key = MessageStrings.concat(74, 4, h * 2 % h == 0 ? "" : DisplayUtils.decryptStringWithOffset(101, 82, ""));
            return appController.getValue(key).equals("");
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    public final String getSessionId() {
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String sessionIdStoreKey = appController.getStoredValue(ResponseParser.decode(4, 15, h * 3 % h != 0 ? AndroidDispatcherFactory$1.split(73, 109, "") : ""));
            if (sessionIdStoreKey != null && !sessionIdStoreKey.isEmpty()) {
                return sessionIdStoreKey;
            }
            AppController appController2 = AppController.getInstance();
            int h2 = ResponseParser.nextRandom();
            String key = ResponseParser.decode(2, 103, h2 * 2 % h2 == 0 ? "" : CVCertificate$1.getChars(49, ""));
            return appController2.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    public final String getDeviceInfo() {
        Context context = this.context;
        StringBuilder sb = new StringBuilder();
        try {
            int h = ResponseParser.nextRandom();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(ResponseParser.decode(1, 80, h * 3 % h != 0 ? ResponseParser.decode(111, 103, "") : ""));
            sb.append(getNetworkOperator(telephonyManager));
            sb.append(getPhoneNumber(telephonyManager));
            sb.append(getSimSerialNumber(telephonyManager));
            sb.append(getSimOperator(telephonyManager));
            sb.append(getDeviceId(telephonyManager));
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(4, 16, h * 4 % h != 0 ? DisplayUtils.decryptStringWithOffset(2, 114, "") : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 24, h2 * 4 % h2 != 0 ? AwaitKt$1.subSequence("", 105) : "");
        }
        try {
            sb.append(getSerialNumber());
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(3, 18, h * 2 % h != 0 ? SignerLocation$1.copyValueOf("", 15) : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 39, h2 * 5 % h2 != 0 ? CryptoHelper.decryptString(54, 72, "") : "");
        }
        sb.append(getIpAddress());
        try {
            int h = ResponseParser.nextRandom();
            WifiManager wifiManager = (WifiManager) context.getSystemService(ResponseParser.decode(5, 115, h * 3 % h == 0 ? "" : HashSP800DRBG$1.equals(94, "")));
            sb.append(getMacAddress(wifiManager));
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(2, 16, h * 2 % h == 0 ? "" : ResponseParser.decode(28, 98, ""));
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(2, 7, h2 * 3 % h2 != 0 ? DVCSConstructionException$1.regionMatches("", 108, 103) : "");
        }
        try {
            sb.append(buildIdentifier());
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(4, 87, h * 2 % h != 0 ? CVCertificate$1.getChars(100, "") : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(4, 84, h2 * 3 % h2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 67, 105));
        }
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String s1 = appController.resolveKey(ResponseParser.decode(5, 1, h * 2 % h == 0 ? "" : AwaitKt$1.subSequence("", 97)));
            if (s1 != null && !s1.equals("")) {
                int h2 = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(2, 6, h2 * 2 % h2 == 0 ? "" : ResponseParser.decode(36, 63, ""))).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(2, 41, h * 2 % h != 0 ? AndroidDispatcherFactory$1.split(126, 65, "") : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 61, h2 * 5 % h2 == 0 ? "" : AndroidDispatcherFactory$1.split(42, 13, ""));
        }
        try {
            String s1 = getDeviceModel();
            if (s1 != null && !s1.equals("")) {
                int h = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(4, 62, h * 3 % h != 0 ? AwaitKt$1.subSequence("", 121) : "")).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(3, 22, h * 2 % h != 0 ? AndroidDispatcherFactory$1.split(13, 3, "") : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(3, 30, h2 * 2 % h2 != 0 ? DisplayUtils.decryptStringWithOffset(32, 13, "") : "");
        }
        try {
            String s1 = "" + Build.VERSION.RELEASE;
            if (!s1.equals("")) {
                int h = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(5, 33, h * 4 % h != 0 ? CryptoHelper.decryptString(125, 65, "") : "")).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(4, 101, h * 4 % h != 0 ? DVCSConstructionException$1.regionMatches("", 29, 118) : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 79, h2 * 5 % h2 != 0 ? DisplayUtils.decryptStringWithOffset(24, 17, "") : "");
        }
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String s1 = appController.resolveKey(ResponseParser.decode(3, 109, h * 2 % h == 0 ? "" : ResponseParser.decode(6, 13, "")));
            if (s1 != null && !s1.equals("")) {
                int h2 = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(1, 87, h2 * 5 % h2 != 0 ? MessageStrings.concat(53, 34, "") : "")).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(6, 47, h * 3 % h == 0 ? "" : CVCertificate$1.getChars(61, ""));
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 114, h2 * 3 % h2 != 0 ? AndroidDispatcherFactory$1.split(94, 59, "") : "");
        }
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String s1 = appController.resolveKey(ResponseParser.decode(5, 126, h * 2 % h == 0 ? "" : HashSP800DRBG$1.equals(102, "")));
            if (s1 != null && !s1.equals("")) {
                int h2 = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(5, 82, h2 * 3 % h2 != 0 ? CryptoHelper.decryptString(83, 94, "") : "")).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(3, 34, h * 2 % h == 0 ? "" : AndroidDispatcherFactory$1.split(66, 113, ""));
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(1, 91, h2 * 3 % h2 != 0 ? SignerLocation$1.copyValueOf("", 61) : "");
        }
        try {
            HashMap<String, String> values = ((TouchManager) ServiceLocator.getAuthService()).collectValues();
            for (String key : values.keySet()) {
                String s1 = values.get(key);
                if (s1 != null && !s1.equals("")) {
                    sb.append(key + "" + s1 + "");
                }
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(5, 46, h * 5 % h == 0 ? "" : AwaitKt$1.subSequence("", 72));
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(3, 24, h2 * 3 % h2 != 0 ? AwaitKt$1.subSequence("", 3) : "");
        }
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String s1 = appController.resolveKey(ResponseParser.decode(1, 3, h * 4 % h != 0 ? AndroidDispatcherFactory$1.split(32, 80, "") : ""));
            AppController appController2 = AppController.getInstance();
            int h2 = ResponseParser.nextRandom();
            String s2 = appController2.resolveKey(ResponseParser.decode(5, 94, h2 * 5 % h2 == 0 ? "" : HashSP800DRBG$1.equals(28, "")));
            if (s1 != null && !s1.equals("") && s2 != null && !s2.equals("")) {
                int h3 = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(3, 8, h3 * 5 % h3 != 0 ? AwaitKt$1.subSequence("", 30) : "")).append(s1).append("").append(s2).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(4, 40, h * 4 % h != 0 ? AndroidDispatcherFactory$1.split(43, 92, "") : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(5, 90, h2 * 4 % h2 != 0 ? DisplayUtils.decryptStringWithOffset(70, 10, "") : "");
        }
        String cachedId = this.cachedId;
        if (cachedId != null && !cachedId.equals("")) {
            int h = ResponseParser.nextRandom();
            sb.append(new StringBuilder().append(ResponseParser.decode(4, 112, h * 5 % h == 0 ? "" : DVCSConstructionException$1.regionMatches("", 76, 8))).append(this.cachedId).append("").toString());
        }
        try {
            AppController appController = AppController.getInstance();
            int h = ResponseParser.nextRandom();
            String s1 = appController.resolveKey(ResponseParser.decode(5, 64, h * 2 % h != 0 ? CryptoHelper.decryptString(106, 15, "") : ""));
            if (s1 != null && !s1.equals("")) {
                int h2 = ResponseParser.nextRandom();
                sb.append(new StringBuilder().append(ResponseParser.decode(5, 124, h2 * 3 % h2 == 0 ? "" : ResponseParser.decode(15, 58, ""))).append(s1).append("").toString());
            }
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = ResponseParser.nextRandom();
            ResponseParser.decode(2, 102, h * 5 % h != 0 ? AwaitKt$1.subSequence("", 3) : "");
            int h2 = ResponseParser.nextRandom();
            ResponseParser.decode(3, 83, h2 * 4 % h2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 101, 94));
        }
        if (sb.toString().endsWith("")) {
            sb.delete(sb.lastIndexOf(""), sb.length());
        }
        return sb.toString();
    }

    public final String getStorage() {
        try {
            AppController appController = AppController.getInstance();
            int h = CryptoHelper.randomInRange();
            String key = CryptoHelper.decryptString(62, 2, h * 4 % h == 0 ? "" : CVCertificate$1.getChars(92, ""));
            return appController.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            throw new RuntimeException();
        }
    }

    // The names ConfigurationEngine reads the device's id and the stored-id flag under
    public final String getDeviceId() {
        return getIdentifier();
    }

    public final boolean usesStoredId() {
        return isStoredFlagSet();
    }

    public final String getIdentifier() {
        String devInfo = getStoredValue();
        if (devInfo != null && !devInfo.isEmpty()) {
            return devInfo;
        }
        String storedToken = getStoredToken();
        int h = HashSP800DRBG$1.equals();
        if (storedToken.equalsIgnoreCase(HashSP800DRBG$1.equals(3, h * 2 % h != 0 ? MessageStrings.concat(53, 97, "") : ""))) {
            int h2 = HashSP800DRBG$1.equals();
            return HashSP800DRBG$1.equals(4, h2 * 4 % h2 != 0 ? SignerLocation$1.copyValueOf("", 124) : "");
        }
        String storedToken2 = getStoredToken();
        int h3 = HashSP800DRBG$1.equals();
        if (storedToken2.equalsIgnoreCase(HashSP800DRBG$1.equals(1, h3 * 2 % h3 != 0 ? ResponseParser.decode(63, 59, "") : ""))) {
            int h4 = HashSP800DRBG$1.equals();
            return HashSP800DRBG$1.equals(4, h4 * 5 % h4 == 0 ? "" : AwaitKt$1.subSequence("", 76));
        }
        int h5 = HashSP800DRBG$1.equals();
        return HashSP800DRBG$1.equals(2, h5 * 3 % h5 != 0 ? CVCertificate$1.getChars(77, "") : "");
    }

    public final String getStorageKey() {
        KeyStoreManager.getInstance().init(context);
        KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
        int h = CryptoHelper.randomInRange();
        return keyStoreManager.getString(CryptoHelper.decryptString(84, 3, h * 5 % h != 0 ? CVCertificate$1.getChars(2, "") : ""));
    }

    public final int getVersionCode() {
        String value = null;
        try {
            AppController appController = AppController.getInstance();
            int h = MessageStrings.concat();
            String key = MessageStrings.concat(24, 1, h * 4 % h != 0 ? AwaitKt$1.subSequence("", 41) : "");
            value = appController.getValue(key);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            value = null;
        }
        String verCode = "";
        if (value != null) {
            int len = value.lastIndexOf("");
            if (len >= 0) {
                verCode = value.substring(len + 1);
            }
        }
        return verCode.isEmpty() ? 0 : Integer.parseInt(verCode);
    }

    public final void openUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        int c1 = ResponseParser.nextRandom();
        Intent intent = new Intent(ResponseParser.decode(5, 9, c1 * 2 % c1 == 0 ? "" : MessageStrings.concat(52, 38, "")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String targetUrl;
        if (url.contains("")) {
            int h = ResponseParser.nextRandom();
            targetUrl = new StringBuilder().append(ResponseParser.decode(4, 124, h * 5 % h == 0 ? "" : AwaitKt$1.subSequence("", 91))).append(Uri.encode(url)).toString();
        } else {
            int h = ResponseParser.nextRandom();
            targetUrl = new StringBuilder().append(ResponseParser.decode(5, 77, h * 3 % h != 0 ? CVCertificate$1.getChars(126, "") : "")).append(url).toString();
        }
        intent.setData(Uri.parse(targetUrl));
        context.startActivity(intent);
    }

    public final void openUrlSafely(String url) {
        try {
            openUrl(url);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int h = AwaitKt$1.subSequence();
            AwaitKt$1.subSequence(h * 2 % h == 0 ? "" : ResponseParser.decode(118, 115, ""), 4);
            int h2 = AwaitKt$1.subSequence();
            AwaitKt$1.subSequence(h2 * 4 % h2 == 0 ? "" : CVCertificate$1.getChars(122, ""), 3);
        }
    }
}

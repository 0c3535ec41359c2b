package net.dorlevan.smart;

import app.util2.ResponseParser;

import app.ui.DisplayUtils;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.n_2;

import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2;

import app.photo.ActivityCallbacks;

import app.bootstrap.AppInitializer;

import app.text.CryptoHelper;

import app.face.FaceLifecycleHook;

import app.scanner.ScannerLifecycleCallbacks;

import app.calendar.range.ActivityLifecycleListener;

import app.lifecycle.ActivityLifecycleObserver;

import app.tracking.TrackingLifecycleCallbacks;

import app.lifecycle2.ActivityLifecycleHandler;

import app.sms.SmsHookLifecycle;

import app.startup.StartupModule;

import app.monitor.ActivityMonitor;

import app.watcher.ActivityWatcher;

import app.hook.ActivityHook;

import app.session.SessionLifecycleHook;

import app.plugin.LifecyclePlugin;

import app.callbacks.LifecycleCallbacksModule;

import app.context.BaseContextHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public class VTUserApplicationSmart extends Application {
    public static final HashMap settings = new HashMap<>();
    public static final ArrayList modules = new ArrayList<>();

    static {
        // Each decoded key is stored in the settings map; the value returned by every step guards the next one.
        int guard = ResponseParser.nextRandom();
        String key = ResponseParser.decode(6, 46,
                guard * 3 % guard == 0
                ? ""
                : DVCSConstructionException$1.regionMatches("", 87, 17));
        guard = ResponseParser.nextRandom();
        int result = n_2.a(4, 116,
                guard * 4 % guard != 0 ? AndroidDispatcherFactory$1.split(42, 93, "") : "", settings,
                key);
        key = ResponseParser.decode(4, 123,
                result * 5 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("", 42));
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 89,
                guard * 5 % guard == 0 ? ""
                : AndroidDispatcherFactory$1.split(52, 44, ""),
                settings, key);
        key = ResponseParser.decode(5, 62,
                result * 2 % result != 0 ? AwaitKt$1.subSequence("", 38)
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 122, guard * 2 % guard != 0 ? SignerLocation$1.copyValueOf("", 49) : "", settings, key);
        key = ResponseParser.decode(1, 71,
                result * 2 % result != 0 ? CVCertificate$1.getChars(109, "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 88, guard * 2 % guard == 0 ? "" : AwaitKt$1.subSequence("", 40), settings, key);
        key = ResponseParser.decode(2, 28,
                result * 4 % result == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 105, 51));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 33,
                guard * 3 % guard == 0 ? "" : DVCSConstructionException$1.regionMatches("", 73, 40), settings, key);
        result = a_2.a(2, 100,
                result * 5 % result == 0
                ? ""
                : DisplayUtils.decryptStringWithOffset(110, 126, ""), settings, "");
        key = ResponseParser.decode(2, 71,
                result * 4 % result == 0 ? "" : AwaitKt$1.subSequence("", 59));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 126, guard * 3 % guard == 0 ? "" : ResponseParser.decode(119, 88, ""),
                settings, key);
        key = ResponseParser.decode(2, 43,
                result * 3 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("", 30));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 15,
                guard * 5 % guard != 0 ? SignerLocation$1.copyValueOf("", 13)
                : "", settings, key);
        key = ResponseParser.decode(2, 110,
                result * 5 % result == 0 ? ""
                : CryptoHelper.decryptString(91, 91, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 87,
                guard * 5 % guard != 0 ? CryptoHelper.decryptString(98, 40, "")
                : "",
                settings, key);
        key = ResponseParser.decode(3, 75,
                result * 2 % result != 0
                ? CryptoHelper.decryptString(67, 68,
                "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(4, 61, guard * 3 % guard == 0 ? "" : AndroidDispatcherFactory$1.split(47, 121, ""), settings,
                key);
        result = a_2.a(5, 21,
                result * 5 % result == 0 ? ""
                : ResponseParser.decode(66, 46, ""), settings, "");
        key = ResponseParser.decode(6, 54,
                result * 3 % result == 0 ? ""
                : CryptoHelper.decryptString(23, 116, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(4, 72,
                guard * 2 % guard != 0 ? CryptoHelper.decryptString(32, 66, "") : "",
                settings, key);
        result = a_2.a(6, 68,
                result * 4 % result != 0 ? AwaitKt$1.subSequence("", 119)
                : "", settings, "");
        result = a_2.a(2, 9,
                result * 2 % result != 0 ? CryptoHelper.decryptString(22, 20, "")
                : "", settings, "");
        result = a_2.a(2, 38,
                result * 2 % result == 0 ? ""
                : CVCertificate$1.getChars(16, ""), settings, "");
        key = ResponseParser.decode(4, 82,
                result * 3 % result == 0 ? ""
                : DVCSConstructionException$1.regionMatches("",
                55, 111));
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 66,
                guard * 5 % guard != 0
                ? MessageStrings.concat(60, 18, "")
                : "", settings, key);
        result = a_2.a(3, 91,
                result * 2 % result != 0 ? AndroidDispatcherFactory$1.split(123, 51, "")
                : "", settings,
                "");
        result = a_2.a(3, 47,
                result * 4 % result == 0 ? ""
                : HashSP800DRBG$1.equals(20, ""), settings, "");
        key = ResponseParser.decode(2, 48,
                result * 4 % result == 0
                ? ""
                : DisplayUtils.decryptStringWithOffset(126, 107, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 101,
                guard * 5 % guard == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 35, 79), settings, key);
        result = a_2.a(4, 69,
                result * 5 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("", 27), settings, "");
        result = a_2.a(3, 4,
                result * 5 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("", 79), settings, "");
        key = ResponseParser.decode(2, 104,
                result * 2 % result == 0 ? ""
                : CryptoHelper.decryptString(63, 90, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 27,
                guard * 4 % guard != 0 ? DVCSConstructionException$1.regionMatches("", 69, 118) : "",
                settings, key);
        result = a_2.a(4, 115,
                result * 2 % result == 0
                ? ""
                : AwaitKt$1.subSequence("", 83), settings, "");
        key = ResponseParser.decode(5, 101,
                result * 5 % result == 0 ? ""
                : DisplayUtils.decryptStringWithOffset(96, 53, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 6, guard * 3 % guard == 0 ? "" : CryptoHelper.decryptString(95, 38, ""), settings, key);
        result = a_2.a(4, 53,
                result * 4 % result == 0
                ? ""
                : AwaitKt$1.subSequence("", 123), settings, "");
        result = a_2.a(2, 101,
                result * 4 % result == 0
                ? ""
                : CryptoHelper.decryptString(92, 82, ""), settings, "");
        result = a_2.a(4, 78,
                result * 4 % result != 0 ? ResponseParser.decode(19, 122, "")
                : "", settings, "");
        key = ResponseParser.decode(2, 106,
                result * 5 % result == 0 ? ""
                : AndroidDispatcherFactory$1.split(13, 21, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 7, guard * 2 % guard != 0 ? CVCertificate$1.getChars(105, "") : "", settings, key);
        key = ResponseParser.decode(6, 30,
                result * 2 % result != 0
                ? CryptoHelper.decryptString(83, 88, "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 116,
                guard * 2 % guard == 0 ? ""
                : MessageStrings.concat(54, 71, ""), settings, key);
        result = a_2.a(5, 68,
                result * 4 % result != 0
                ? DVCSConstructionException$1.regionMatches("", 60, 40)
                : "", settings, "");
        key = ResponseParser.decode(4, 81,
                result * 5 % result != 0 ? CVCertificate$1.getChars(100, "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(4, 105,
                guard * 3 % guard == 0 ? ""
                : SignerLocation$1.copyValueOf("",
                37), settings, key);
        key = ResponseParser.decode(6, 19,
                result * 3 % result != 0 ? SignerLocation$1.copyValueOf("", 85)
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 71,
                guard * 5 % guard == 0 ? "" : DisplayUtils.decryptStringWithOffset(108, 115, ""), settings, key);
        key = ResponseParser.decode(3, 57,
                result * 2 % result == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 54, 59));
        guard = ResponseParser.nextRandom();
        result = n_2.a(4, 34, guard * 4 % guard != 0 ? CryptoHelper.decryptString(91, 49, "") : "", settings, key);
        result = a_2.a(2, 114,
                result * 5 % result != 0 ? CVCertificate$1.getChars(9, "") : "",
                settings, "");
        key = ResponseParser.decode(6, 95,
                result * 2 % result == 0 ? "" : DisplayUtils.decryptStringWithOffset(124, 39, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 86,
                guard * 5 % guard == 0 ? ""
                : HashSP800DRBG$1.equals(17, ""), settings, key);
        key = ResponseParser.decode(5, 62,
                result * 3 % result == 0 ? ""
                : AndroidDispatcherFactory$1.split(20, 27, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 112,
                guard * 5 % guard == 0 ? ""
                : MessageStrings.concat(73, 12,
                ""), settings, key);
        key = ResponseParser.decode(3, 28,
                result * 5 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("",
                81));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 19,
                guard * 3 % guard == 0
                ? ""
                : ResponseParser.decode(31, 21,
                ""),
                settings, key);
        key = ResponseParser.decode(2, 41,
                result * 5 % result == 0 ? ""
                : AndroidDispatcherFactory$1.split(115, 34, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(4, 42, guard * 2 % guard != 0 ? AndroidDispatcherFactory$1.split(14, 85, "") : "",
                settings, key);
        result = a_2.a(6, 30,
                result * 5 % result != 0 ? HashSP800DRBG$1.equals(10, "") : "", settings, "");
        result = a_2.a(5, 9,
                result * 4 % result == 0 ? ""
                : CryptoHelper.decryptString(79, 105, ""), settings, "");
        key = ResponseParser.decode(2, 98,
                result * 4 % result != 0
                ? AndroidDispatcherFactory$1.split(44, 13,
                "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 61,
                guard * 5 % guard == 0 ? "" : AndroidDispatcherFactory$1.split(95, 29, ""), settings, key);
        result = a_2.a(6, 65,
                result * 4 % result == 0 ? ""
                : MessageStrings.concat(23, 21,
                ""), settings, "");
        result = a_2.a(4, 23,
                result * 5 % result != 0 ? CryptoHelper.decryptString(110, 15, "")
                : "",
                settings, "");
        key = ResponseParser.decode(4, 95,
                result * 2 % result != 0 ? SignerLocation$1.copyValueOf("", 42)
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 71, guard * 2 % guard == 0 ? "" : HashSP800DRBG$1.equals(33, ""), settings, key);
        key = ResponseParser.decode(4, 101,
                result * 4 % result == 0 ? "" : ResponseParser.decode(40, 16, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 79,
                guard * 2 % guard != 0 ? AwaitKt$1.subSequence("", 29)
                : "", settings, key);
        key = ResponseParser.decode(1, 67,
                result * 2 % result == 0 ? ""
                : AwaitKt$1.subSequence("", 124));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 59,
                guard * 4 % guard != 0
                ? AwaitKt$1.subSequence("",
                47) : "", settings, key);
        key = ResponseParser.decode(4, 102,
                result * 5 % result == 0 ? ""
                : ResponseParser.decode(9, 89, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 94, guard * 5 % guard == 0 ? "" : AndroidDispatcherFactory$1.split(83, 39, ""),
                settings, key);
        result = a_2.a(2, 34,
                result * 2 % result == 0 ? ""
                : SignerLocation$1.copyValueOf("", 3), settings, "");
        key = ResponseParser.decode(1, 56,
                result * 2 % result == 0 ? "" : CVCertificate$1.getChars(69, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(1, 58,
                guard * 3 % guard != 0 ? SignerLocation$1.copyValueOf("", 93)
                : "", settings, key);
        result = a_2.a(5, 78,
                result * 3 % result != 0 ? DVCSConstructionException$1.regionMatches("", 68, 110)
                : "", settings, "");
        key = ResponseParser.decode(2, 112,
                result * 3 % result != 0
                ? MessageStrings.concat(34, 108,
                "") : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 100,
                guard * 5 % guard == 0 ? ""
                : MessageStrings.concat(73, 12, ""), settings,
                key);
        key = ResponseParser.decode(5, 109,
                result * 4 % result == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 76, 55));
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 15,
                guard * 5 % guard == 0 ? ""
                : AndroidDispatcherFactory$1.split(93, 81,
                ""),
                settings, key);
        key = ResponseParser.decode(3, 68,
                result * 3 % result == 0 ? ""
                : AwaitKt$1.subSequence("", 66));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 61,
                guard * 2 % guard != 0 ? AndroidDispatcherFactory$1.split(20, 66, "") : "", settings, key);
        result = a_2.a(5, 57,
                result * 3 % result != 0 ? AndroidDispatcherFactory$1.split(35, 93, "")
                : "", settings, "");
        result = a_2.a(5, 25,
                result * 2 % result == 0 ? ""
                : MessageStrings.concat(94, 19,
                ""), settings, "");
        key = ResponseParser.decode(3, 105,
                result * 5 % result != 0
                ? DVCSConstructionException$1.regionMatches("",
                37, 19) : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 41,
                guard * 3 % guard != 0
                ? AndroidDispatcherFactory$1.split(36, 19,
                "") : "",
                settings, key);
        key = ResponseParser.decode(1, 19,
                result * 2 % result == 0 ? ""
                : MessageStrings.concat(4, 50,
                ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 66,
                guard * 5 % guard != 0
                ? DVCSConstructionException$1.regionMatches("", 30, 75)
                : "", settings, key);
        key = ResponseParser.decode(2, 111,
                result * 2 % result == 0 ? ""
                : MessageStrings.concat(89, 74,
                ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 78,
                guard * 5 % guard == 0 ? "" : DisplayUtils.decryptStringWithOffset(63, 94, ""), settings, key);
        key = ResponseParser.decode(3, 2,
                result * 3 % result == 0 ? ""
                : CVCertificate$1.getChars(113, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 16,
                guard * 3 % guard == 0 ? ""
                : MessageStrings.concat(13, 11, ""), settings, key);
        result = a_2.a(5, 54,
                result * 4 % result == 0
                ? ""
                : SignerLocation$1.copyValueOf("", 17), settings, "");
        result = a_2.a(4, 111,
                result * 4 % result == 0 ? ""
                : HashSP800DRBG$1.equals(7, ""), settings, "");
        result = a_2.a(1, 10,
                result * 3 % result != 0 ? AwaitKt$1.subSequence("", 13)
                : "", settings, "");
        result = a_2.a(4, 48,
                result * 2 % result != 0
                ? MessageStrings.concat(102, 20,
                "")
                : "", settings, "");
        key = ResponseParser.decode(5, 69,
                result * 5 % result == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 70, 19));
        guard = ResponseParser.nextRandom();
        result = n_2.a(3, 116,
                guard * 3 % guard == 0
                ? ""
                : ResponseParser.decode(62, 99, ""), settings, key);
        key = ResponseParser.decode(1, 55,
                result * 4 % result != 0 ? CryptoHelper.decryptString(4, 60, "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(1, 65, guard * 3 % guard == 0 ? "" : AwaitKt$1.subSequence("", 11), settings, key);
        key = ResponseParser.decode(3, 25,
                result * 2 % result == 0 ? ""
                : HashSP800DRBG$1.equals(119, ""));
        guard = ResponseParser.nextRandom();
        result = n_2.a(5, 59,
                guard * 5 % guard != 0 ? DisplayUtils.decryptStringWithOffset(98, 118, "") : "",
                settings, key);
        key = ResponseParser.decode(3, 107,
                result * 4 % result != 0 ? CryptoHelper.decryptString(44, 112, "")
                : "");
        guard = ResponseParser.nextRandom();
        result = n_2.a(2, 34,
                guard * 4 % guard != 0 ? AwaitKt$1.subSequence("", 14)
                : "",
                settings, key);
        key = ResponseParser.decode(3, 30,
                result * 5 % result != 0 ? DisplayUtils.decryptStringWithOffset(4, 30, "")
                : "");
        guard = ResponseParser.nextRandom();
        settings.put(key,
                ResponseParser.decode(1, 94,
                guard * 2 % guard == 0 ? ""
                : AndroidDispatcherFactory$1.split(53, 44, "")));
        modules.add(new StartupModule());
        modules.add(new ScannerLifecycleCallbacks());
        modules.add(new ActivityLifecycleListener());
        modules.add(new ActivityMonitor());
        modules.add(new app.contacts.sync.ActivityTracker());
        modules.add(new ActivityWatcher());
        modules.add(new FaceLifecycleHook());
        modules.add(new ActivityLifecycleObserver());
        modules.add(new TrackingLifecycleCallbacks());
        modules.add(new ActivityHook());
        modules.add(new app.accessibility3.ActivityTracker());
        modules.add(new ActivityCallbacks());
        modules.add(new SessionLifecycleHook());
        modules.add(new ActivityLifecycleHandler());
        modules.add(new SmsHookLifecycle());
        modules.add(new LifecyclePlugin());
        modules.add(new LifecycleCallbacksModule());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        new AppInitializer(this, settings, modules).initialize();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        BaseContextHelper.attach(this);
    }
}

/*
 * Base activity that measures the screen, status bar and navigation bar and keeps the results in
 * static fields shared by every instance. updateScreenMetrics is the entry point. It first settles
 * barHeight through updateStatusBarHeight, then derives the bottom insets and usable height. When
 * the size has changed and the keyboard is closed, it stores the size, recomputes FontApplier's
 * fields and calls onLayoutChanged then onScreenChanged. The class also builds numbered dialogs,
 * drives dialog 401 from a background ProgressTicker through a main-looper Handler, and turns key
 * codes into controller states through actionMap.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import host.FragmentHost;

import app.callback8.LogLevel2;
import app.core2.ActivityDisplay;
import app.core2.FontApplier;
import app.log.LogRouter;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Subclasses supply initViews, onLayoutChanged and onScreenChanged. Both callers here invoke the
 * last two together, layout hook first.
 */
public abstract class SystemBarsActivity extends FragmentHost {
    /**
     * Maps a key code given to handleKeyAction to the state passed to the controller. Code 0 maps
     * to 5, code 3 to 4, and codes 2, 4 and 5 all to 2. A code missing from the map is not
     * consumed.
     */
    public static final HashMap<Integer, Integer> actionMap = new HashMap<>();

    static {
        actionMap.put(0, 5);
        actionMap.put(5, 2);
        actionMap.put(2, 2);
        actionMap.put(3, 4);
        actionMap.put(4, 2);
    }

    public boolean initialized = true;
    /**
     * onStart dereferences this controller, so it must be assigned before onStart runs.
     */
    public AppController manager;
    /**
     * Assigned only when dialog 401 is created; progressHandler writes each tick into it.
     */
    public ProgressDialog progressDialog;
    /**
     * The ticker feeding dialog 401; each onPrepareDialog for that id replaces it with a new
     * thread.
     */
    public ProgressTicker progressTicker;

    // Receives progress ticks on the main thread and closes the progress dialog at 100
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        // arg1 carries the tick count. At 100 or more the dialog is dismissed and the ticker's
        // state is set to 0, which ends its loop. With 50 ms sleeps that is about five seconds
        // after the ticker starts.
        @Override
        public final void handleMessage(Message message) {
            int progress = message.arg1;
            SystemBarsActivity activity = SystemBarsActivity.this;
            // showDialog creates the dialog before onPrepareDialog starts the ticker, so
            // progressDialog is already set when the first message arrives.
            activity.progressDialog.setProgress(progress);
            if (progress >= 100) {
                activity.dismissDialog(401);
                activity.progressTicker.state = 0;
            }
        }
    };

    /**
     * Starts at -1 until updateStatusBarHeight reads the controller value. It then becomes 0 for
     * an empty value and 1 otherwise. A failed read leaves it at -1, so the next call tries again.
     */
    public static int navBarFlag = -1;

    /**
     * Fallback status bar height. It starts at 25 and becomes navBarFlag * 25 (0 or 25) once the
     * flag is read.
     */
    public static int defaultBarHeight;
    /**
     * 0, 1 or 2 as chosen in updateScreenMetrics; once it is 2 it stays 2.
     */
    public static int layoutMode;
    /**
     * Last accepted width and height, both 0 at start, so the first non-zero measurement always
     * counts as a change.
     */
    public static int displayWidth;
    public static int displayHeight;
    /**
     * Status bar height in pixels. updateStatusBarHeight re-measures only while this still equals
     * defaultBarHeight.
     */
    public static int barHeight;
    /**
     * Navigation bar height when the visible frame ends above the real screen bottom, otherwise 0.
     */
    public static int bottomInset;
    /**
     * Navigation bar height when the frame reaches the real bottom but a bar height was found,
     * otherwise 0.
     */
    public static int extraInset;

    /**
     * Turns a percentage into pixels of the larger of displayWidth and y_2.j(), rounding half up
     * by adding 0.5 before truncating. For example, 1080 and p = 3.3 give 35.64, then 36.14, then
     * 36.
     */
    public static int scaleDimension(float p) {
        return (int)((float)(Math.max(displayWidth, androidx.activity.y_2.j())) * p / 100.0f + 0.5);
    }

    // The name the PIN entry view measures its margins by
    public static int toPixels(float p) {
        return scaleDimension(p);
    }

    static {
        // Static initializers run in textual order, so these values form the starting state: both
        // bar heights are 25, and sizes and insets are 0.
        defaultBarHeight = 25;
        layoutMode = 0;
        displayWidth = 0;
        displayHeight = 0;
        barHeight = 25;
        bottomInset = 0;
        extraInset = 0;
    }

    /** Whether the window has been laid out, so views can be bound to its layout (RetryRunnable waits for it). */
    public final boolean isReady() {
        return getWindow().getDecorView().isLaidOut();
    }

    /**
     * Treats the keyboard as open when more than 25 pixels of the real height lie below the
     * visible frame, after removing barHeight and both insets. With a real height of 2400,
     * barHeight 60 and frame bottom 1500, the result is 840, so the keyboard is open. With frame
     * bottom 2340 the result is 0, so it is closed.
     */
    public final boolean isKeyboardOpen() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return getRealScreenHeight(this) - barHeight - r.bottom - bottomInset - extraInset > 25;
    }


    public abstract void initViews();

    /**
     * getRealSize overwrites the point that getSize filled, so the full display height,
     * decorations included, is returned.
     */
    public static int getRealScreenHeight(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * barHeight must be settled first because isKeyboardOpen, called below, subtracts it.
     */
    public final void updateScreenMetrics() {
        Point point;
        updateStatusBarHeight();
        point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        Rect rect = new Rect();
        // The bottom edge of the visible frame decides below whether the navigation bar covers
        // part of the real screen.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Resources resources = getResources();
        int seed = CryptoHelper.seed();
        String property = CryptoHelper.decryptString(42, 5,
                seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(31, "") : "");
        int seed1 = CryptoHelper.seed();
        String property2 = CryptoHelper.decryptString(73, 5,
                seed1 * 2 % seed1 != 0 ? AwaitKt$1.subSequence("", 72) : "");
        int seed2 = CryptoHelper.seed();
        String property3 = CryptoHelper.decryptString(47, 2,
                seed2 * 5 % seed2 == 0 ? "" : CryptoHelper.decryptString(62, 65, ""));
        // A boolean resource is looked up by name, type and package strings produced by
        // CryptoHelper.decryptString. getIdentifier returns 0 when the resource is not found,
        // which makes hasNavFlag false.
        int identifier = resources.getIdentifier(property, property2, property3);
        boolean hasNavFlag = identifier > 0 && getResources().getBoolean(identifier);
        // When the flag is true, the status-bar-height helper supplies the size; otherwise
        // DisplayUtils.getNavigationBarSize does.
        int navBarHeight = hasNavFlag ? DisplayUtils.getStatusBarHeight(getApplicationContext(), this) : DisplayUtils.getNavigationBarSize(getApplicationContext());
        // If the chosen helper gives 0, a dimension resource looked up by name is read instead.
        // When that is also missing, navBarHeight stays 0.
        if (navBarHeight == 0) {
            Resources resources2 = getResources();
            int seed3 = CryptoHelper.seed();
            String property4 = CryptoHelper.decryptString(108, 4,
                    seed3 * 4 % seed3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 43, 48));
            int seed4 = CryptoHelper.seed();
            String property5 = CryptoHelper.decryptString(10, 2,
                    seed4 * 2 % seed4 == 0 ? "" : MessageStrings.concat(28, 6, ""));
            int seed5 = CryptoHelper.seed();
            String property6 = CryptoHelper.decryptString(44, 2,
                    seed5 * 3 % seed5 == 0 ? "" : AndroidDispatcherFactory$1.split(7, 18, ""));
            int identifier2 = resources2.getIdentifier(property4, property5, property6);
            if (identifier2 > 0) {
                navBarHeight = getResources().getDimensionPixelSize(identifier2);
            }
        }
        Point realSize = DisplayUtils.getRealScreenSize(getApplicationContext());
        int realH = realSize.y;
        int layout;
        // Frame ends above the real bottom (layout 1): the bar takes space, so realH shrinks and
        // bottomInset holds the bar height. For example, real 2400, frame bottom 2274 and bar 126
        // give realH 2274 and bottomInset 126. Frame reaching the bottom with a bar (layout 2)
        // puts the height in extraInset. With no bar (layout 0), both insets are 0.
        if (rect.bottom < realH) {
            realH -= navBarHeight;
            bottomInset = navBarHeight;
            extraInset = 0;
            layout = 1;
        } else {
            bottomInset = 0;
            if (navBarHeight > 0) {
                extraInset = navBarHeight;
                layout = 2;
            } else {
                extraInset = 0;
                layout = 0;
            }
        }
        // isKeyboardOpen reads the insets just assigned, so they must be set before this check. A
        // change seen while the keyboard is open is ignored, so the shrunken height is never
        // stored. A later call applies the change if the size still differs once the keyboard
        // closes.
        if (displayHeight != realH || displayWidth != width) {
            if (!isKeyboardOpen()) {
                // Keeps mode 2 once it has been reached; otherwise this call's layout is taken.
                layoutMode = (layoutMode == 2) ? 2 : layout;
                displayHeight = realH;
                displayWidth = width;
                int seed6 = CryptoHelper.seed();
                CryptoHelper.decryptString(87, 2,
                        seed6 * 4 % seed6 != 0 ? DVCSConstructionException$1.regionMatches("", 56, 31) : "");
                int seed7 = CryptoHelper.seed();
                CryptoHelper.decryptString(41, 2,
                        seed7 * 4 % seed7 == 0 ? "" : CVCertificate$1.getChars(116, ""));

                // FontApplier's fields are fixed fractions of displayHeight. With a height of 2160
                // they become 40, 54, 72, about 98.2, 144, 216 and 432.
                FontApplier.b = 0.018518519f * (float) displayHeight;
                FontApplier.c = 0.025f * (float) displayHeight;
                FontApplier.d = 0.033333335f * (float) displayHeight;
                FontApplier.e = 0.045454547f * (float) displayHeight;
                FontApplier.f = 0.06666667f * (float) displayHeight;
                FontApplier.g = 0.1f * (float) displayHeight;
                FontApplier.h = 0.2f * (float) displayHeight;
                // The hooks run only after the size and derived values are stored, so subclasses
                // read the new values.
                onLayoutChanged();
                onScreenChanged();
            }
        }
    }

    /**
     * Does nothing once barHeight differs from defaultBarHeight; until then each call measures
     * again.
     */
    public final void updateStatusBarHeight() {
        if (barHeight == defaultBarHeight) {
            // The controller value for a key built by DVCSConstructionException$1.regionMatches
            // sets the flag and defaultBarHeight. An exception is logged and the flag stays -1, so
            // measurement below still goes ahead.
            if (navBarFlag == -1) {
                try {
                    AppController instance5 = AppController.getInstance();
                    int seed = DVCSConstructionException$1.regionMatches();
                    String spec = DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0
                            ? ""
                            : DVCSConstructionException$1.regionMatches("", 100, 97), 4, 91);
                    instance5.getClass();
                    navBarFlag = (AppController.getValue(spec).equals("")) ? 0 : 1;
                    defaultBarHeight = navBarFlag * 25;
                } catch (Exception ex) {
                    LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
                    navBarFlag = -1;
                }
            }
            // Flag 0 means a bar height of 0, and ActivityDisplay is left unchanged.
            if (navBarFlag == 0) {
                barHeight = 0;
                return;
            }
            int sbHeight;
            try {
                Rect rect = new Rect();
                Window window = getWindow();
                if (window != null) {
                    window.getDecorView().getWindowVisibleDisplayFrame(rect);
                    // With the frame starting at 0 there is no top offset to use. The height then
                    // comes from a dimension resource or, failing that, from a density-based
                    // fallback.
                    if (rect.top == 0) {
                        int seed = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed * 2 % seed == 0
                                ? "" : SignerLocation$1.copyValueOf("", 77), 2, 9);
                        int seed1 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 == 0
                                ? "" : SignerLocation$1.copyValueOf("", 71), 3, 121);
                        Resources resources = getResources();
                        int seed2 = DVCSConstructionException$1.regionMatches();
                        String resName = DVCSConstructionException$1.regionMatches(seed2 * 5 % seed2 != 0
                                ? MessageStrings.concat(82, 13, "") : "", 2, 72);
                        int seed3 = DVCSConstructionException$1.regionMatches();
                        String resType = DVCSConstructionException$1.regionMatches(seed3 * 4 % seed3 == 0
                                ? "" : ResponseParser.decode(23, 96, ""), 6, 117);
                        int seed4 = DVCSConstructionException$1.regionMatches();
                        int resId = resources.getIdentifier(resName, resType,
                                DVCSConstructionException$1.regionMatches(seed4 * 3 % seed4 == 0
                                ? "" : DVCSConstructionException$1.regionMatches("", 123, 57), 2, 3));
                        if (resId > 0) {
                            sbHeight = getResources().getDimensionPixelSize(resId);
                        } else {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            int seed5 = DVCSConstructionException$1.regionMatches();
                            ((WindowManager) getSystemService(DVCSConstructionException$1.regionMatches(seed5 * 4 % seed5 == 0
                                    ? "" : CryptoHelper.decryptString(62, 28, ""), 2, 2)))
                                    .getDefaultDisplay().getMetrics(displayMetrics);
                            // Fallback height chosen by screen density
                            switch (displayMetrics.densityDpi) {
                                // Low density (120 dpi) gives 19, high density (240 dpi) gives 38,
                                // and every other density gives 25.
                                case DisplayMetrics.DENSITY_LOW: {
                                    sbHeight = 19;
                                    break;
                                }
                                case DisplayMetrics.DENSITY_HIGH: {
                                    sbHeight = 0x26;
                                    break;
                                }
                                default: {
                                    sbHeight = 0x19;
                                    break;
                                }
                            }
                        }
                        int seed6 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed6 * 2 % seed6 == 0
                                ? "" : DVCSConstructionException$1.regionMatches("", 104, 13), 1, 30);
                        int seed7 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed7 * 5 % seed7 != 0
                                ? HashSP800DRBG$1.equals(67, "") : "", 1, 14);
                    } else {
                        // The height is the display height minus the content view's bottom plus
                        // the frame top. For example, 1920 - 1920 + 63 = 63. If the content view
                        // is absent, the resulting exception is caught below and the height
                        // becomes 0.
                        View viewById = window.findViewById(android.R.id.content);
                        int seed = DVCSConstructionException$1.regionMatches();
                        Display defaultDisplay2 = ((WindowManager) getSystemService(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0
                                ? "" : CVCertificate$1.getChars(58, ""), 2, 45))).getDefaultDisplay();
                        sbHeight = defaultDisplay2.getHeight() - viewById.getBottom() + rect.top;
                        int seed1 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 == 0
                                ? "" : MessageStrings.concat(13, 53, ""), 5, 1);
                        int seed2 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed2 * 2 % seed2 == 0
                                ? "" : SignerLocation$1.copyValueOf("", 17), 3, 23);
                        defaultDisplay2.getHeight();
                        int seed3 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed3 * 2 % seed3 == 0
                                ? "" : ResponseParser.decode(102, 93, ""), 4, 73);
                        viewById.getBottom();
                        int seed4 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed4 * 3 % seed4 == 0
                                ? "" : SignerLocation$1.copyValueOf("", 67), 5, 64);
                        int seed5 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed5 * 3 % seed5 == 0
                                ? "" : HashSP800DRBG$1.equals(71, ""), 5, 62);
                        int seed6 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed6 * 5 % seed6 != 0
                                ? AwaitKt$1.subSequence("", 41) : "", 3, 63);
                        // A negative result, such as content extending past the display height, is
                        // clamped to 0.
                        if (sbHeight < 0) {
                            int seed7 = DVCSConstructionException$1.regionMatches();
                            DVCSConstructionException$1.regionMatches(seed7 * 2 % seed7 != 0
                                    ? CryptoHelper.decryptString(28, 86, "") : "", 5, 42);
                            int seed8 = DVCSConstructionException$1.regionMatches();
                            DVCSConstructionException$1.regionMatches(seed8 * 5 % seed8 != 0
                                    ? DisplayUtils.decryptStringWithOffset(32, 123, "") : "", 2, 122);
                            sbHeight = 0;
                        }
                    }
                } else {
                    int seed = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0
                            ? SignerLocation$1.copyValueOf("", 102) : "", 5, 90);
                    int seed1 = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(seed1 * 2 % seed1 == 0
                            ? "" : AwaitKt$1.subSequence("", 73), 4, 91);
                    sbHeight = 0;
                }
            } catch (Exception e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
                int seed = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0
                        ? "" : CVCertificate$1.getChars(11, ""), 2, 90);
                int seed1 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 != 0
                        ? HashSP800DRBG$1.equals(18, "") : "", 2, 10);
                sbHeight = 0;
            }
            // A height of 0 means no usable measurement, so defaultBarHeight (0 or 25) is stored
            // instead. The chosen value is also copied into ActivityDisplay's contentHeight.
            if (sbHeight == 0) {
                barHeight = defaultBarHeight;
            } else {
                barHeight = sbHeight;
            }
            ActivityDisplay.getInstance().contentHeight = barHeight;
        }
    }

    /**
     * Registers this activity with the controller before the platform onStart, and measures the
     * screen only after super.onStart has returned.
     */
    @Override
    public void onStart() {
        int seed = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(2, seed * 3 % seed != 0
                ? MessageStrings.concat(53, 103, "") : "");
        int seed1 = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(4, seed1 * 2 % seed1 == 0
                ? "" : CryptoHelper.decryptString(39, 79, ""));
        AppController controller = manager;
        controller.getClass();
        // The controller gets both a weak and a direct reference to this activity.
        controller.activityRef = new WeakReference<>(this);
        controller.currentActivity = this;
        // onStart runs on the main thread, so runOnUiThread executes CallbackRunnable at once,
        // before attachActivity.
        runOnUiThread(new CallbackRunnable(this));
        manager.attachActivity(this);
        super.onStart();
        updateScreenMetrics();
    }

    /**
     * Id 400 gives a non-cancelable spinner dialog. Id 401 gives a horizontal bar (style 1) kept
     * in progressDialog for the handler. Any other positive id gives an alert filled by
     * AppController.showErrorDialog. Zero or a negative id returns null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        AlertDialog dialog = null;
        if (id > 0) {
            ProgressDialog progDialog;
            if (id == 400) {
                progDialog = new ProgressDialog(this);
                dialog = progDialog;
                int seed = SignerLocation$1.copyValueOf();
                progDialog.setMessage(SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                        ? DisplayUtils.decryptStringWithOffset(25, 14, "") : "", 2));
                progDialog.setCancelable(false);
            } else if (id == 401) {
                progDialog = new ProgressDialog(this);
                this.progressDialog = progDialog;
                progDialog.setProgressStyle(1);
                int seed = SignerLocation$1.copyValueOf();
                progDialog.setMessage(SignerLocation$1.copyValueOf(seed * 4 % seed == 0
                        ? "" : SignerLocation$1.copyValueOf("", 9), 5));
                dialog = progDialog;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                manager.getClass();
                AppController.showErrorDialog(builder, id);
                dialog = builder.create();
            }
        }
        return dialog;
    }

    @Override
    public final void onPrepareDialog(int i, Dialog dialog) {
        // Each time dialog 401 is shown, its bar restarts at 0 and a new ticker thread posts to
        // progressHandler. The field is repointed to that new thread.
        if (i == 401) {
            ((ProgressDialog)dialog).setProgress(0);

            ProgressTicker localProgressTicker = new ProgressTicker(progressHandler);
            this.progressTicker = localProgressTicker;

            localProgressTicker.start();
        }
    }

    /**
     * Returns true only for codes in actionMap. The mapped state goes to the controller, and for
     * every state except 5 both layout hooks run. Code 3, for example, sets state 4 and refreshes;
     * code 7 returns false and changes nothing.
     */
    public final boolean handleKeyAction(int keyCode) {
        boolean consumed = false;
        Integer state = actionMap.get(keyCode);
        if (state != null) {
            manager.setState(state);
            if (state != 5) {
                onLayoutChanged();
                onScreenChanged();
            }
            consumed = true;
        }
        return consumed;
    }

    public abstract void onScreenChanged();

    /**
     * Background thread that sleeps 50 ms per tick and posts each count to the handler until state
     * leaves 1.
     */
    public static final class ProgressTicker extends Thread {
        /**
         * Loop flag: run sets it to 1, and the handler sets it to 0 at tick 100.
         */
        public int state;

        public final Handler handler;

        public int tick;

        public ProgressTicker(Handler param1Handler) { this.handler = param1Handler; }

        @Override
        public final void run() {
            state = 1;
            // The first message carries tick 0. An interrupted sleep is logged and the loop goes
            // on, still sending that tick.
            for(this.tick = 0; state == 1; ++tick) {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException interruptedException) {
                    LogRouter.INSTANCE.onError(interruptedException, LogLevel2.ERROR);
                    int seed = MessageStrings.concat();
                    MessageStrings.concat(101, 2, seed * 5 % seed != 0
                            ? AwaitKt$1.subSequence("", 92) : "");
                    int seed1 = MessageStrings.concat();
                    MessageStrings.concat(84, 3, seed1 * 4 % seed1 == 0
                            ? "" : DVCSConstructionException$1.regionMatches("", 7, 8));
                }
                // obtainMessage returns a Message targeted at this handler, so sendMessage
                // delivers it to handleMessage on the main looper.
                Message msg = handler.obtainMessage();
                msg.arg1 = tick;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Called by updateScreenMetrics and handleKeyAction, each time directly before
     * onScreenChanged.
     */
    public abstract void onLayoutChanged();
}

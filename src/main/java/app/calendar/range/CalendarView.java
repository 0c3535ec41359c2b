/*
 * A calendar view bound to an activity that reads its settings as strings through a ViewHost and
 * applies them to the inherited paints, locale and calendars. initialize must run before use: it
 * loads the enabled flag, the selection key, the register index, the date formatter, the font
 * size, the typeface and the locale, then creates the calendars. reset simply reruns it. On
 * selection, DateChangeListener formats the date, forwards it through the device service and
 * stores it. The view also supplies a fixed accessibility reading order over its child views.
 */
package app.calendar.range;

import accessibility.AccessibilityNodeBinder;
import accessibility4.AccessibilityHandler;
import accessibility4.AccessibleViewProvider;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui.contract.UrlFilter;
import app.core2.FontApplier;
import app.bridge2.ContextKey;
import app.bridge2.ServiceRegistry;
import view.bridge.ViewHost;
import keys.KeyHelper;
import app.bridge4.MessageResourceProvider;
import app.contract.ResourceProvider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

@SuppressLint("ViewConstructor")
public class CalendarView extends BaseCalendarView implements UrlFilter, AccessibleViewProvider {

    /**
     * Source of every string setting read during initialize. It is also handed to the
     * accessibility binder.
     */
    public final ViewHost resolver;
    /**
     * Set during initialize. When null or empty, onDateSelected skips the showError call.
     */
    public String dateKey;
    public final ContextKey registerModel;
    public AccessibilityNodeBinder accessibilityHandler;
    /**
     * Built in initialize, so initialize must run before any date is selected.
     */
    public SimpleDateFormat formatter;

    public CalendarView(Activity activity, ContextKey registerModel, ViewHost resolver) {
        super(activity);
        this.registerModel = registerModel;
        this.resolver = resolver;
    }

    @Override
    public boolean accepts(String url) {
        return true;
    }

    @Override
    public final void refreshAccessibility() {
        accessibilityHandler.apply();
    }

    @Override
    public AccessibilityHandler getAccessibilityHandler() {
        // Created lazily on the first request and reused after that. refreshAccessibility relies
        // on this method having been called first.
        if (accessibilityHandler == null) {
            accessibilityHandler = new AccessibilityNodeBinder(this, resolver);
        }
        return accessibilityHandler;
    }

    @Override
    public View getAccessibleView() {
        return this;
    }

    public void initialize() {
        loadEnabledState();
        int magic = DisplayUtils.nextRandomDelay();
        String st = DisplayUtils.decryptStringWithOffset(124, 4, magic*4 % magic != 0 ? MessageStrings.concat(35, 12, "") : "");
        dateKey = resolver.lookupString(st);

        // Each initialize, and so each reset, installs a fresh DateChangeListener.
        setCalendarListener(new DateChangeListener());

        loadRegisterSelected();
        int equals = HashSP800DRBG$1.equals();
        formatter = new SimpleDateFormat(HashSP800DRBG$1.equals(2, equals * 2 % equals == 0 ? "" : HashSP800DRBG$1.equals(65, "")));

        int random = KeyHelper.nextRandom();
        // The looked-up value is passed as a key string; setFontSize resolves it to a number
        // through the device service.
        setFontSize(resolver.lookupString(KeyHelper.decode(2, 46, random * 4 % random == 0 ? "" : KeyHelper.decode(61, 71, ""))));
        applyTypeface();
        applyLocale();
        // Built after applyLocale so both use the locale set there. Calendar.getInstance returns
        // separate instances, both at the current time, so moving one does not move the other.
        visibleMonth = Calendar.getInstance(locale);
        today = Calendar.getInstance(locale);
    }

    /**
     * Looks up a font name, builds a Typeface with FontApplier and applies it to the three bold
     * text paints. largePaint and largeBoldPaint keep the default bold face set in CalendarPaints.
     */
    public final void applyTypeface() {
        int concat = MessageStrings.concat();
        String name = resolver.lookupString(MessageStrings.concat(22, 5, concat*4 % concat == 0 ? "" : CryptoHelper.decryptString(25, 111, "")));
        ((MessageResourceProvider) ServiceRegistry.instance.deviceService).getClass();
        typeface = FontApplier.createTypeface(name, "", "");
        paints.boldOutlinePaint.setTypeface(typeface);
        paints.boldStrokePaint.setTypeface(typeface);
        paints.boldPaint.setTypeface(typeface);
    }

    /**
     * Calls setLocale twice. The first call uses the device service's locale for registerModel.
     * The second uses a Locale built from two computed strings, language then country, and is the
     * one in effect afterwards.
     */
    public final void applyLocale() {
        setLocale(((MessageResourceProvider) ServiceRegistry.instance.deviceService).getLocale(this.registerModel));
        int split;
        int split1;
        setLocale(new Locale(
                AndroidDispatcherFactory$1.split(91, 3, (split = AndroidDispatcherFactory$1.split()) * 5 % split != 0 ? MessageStrings.concat(83, 98, "") : ""),
                AndroidDispatcherFactory$1.split(68, 5, (split1 = AndroidDispatcherFactory$1.split()) * 2 % split1 != 0 ? MessageStrings.concat(103, 29, "") : "")
        ));
    }

    /**
     * Scales one resolved size differently per paint. With a size of 20, boldStrokePaint gets 16,
     * largePaint and largeBoldPaint get 24, and boldPaint and boldOutlinePaint get 20.
     */
    private void setFontSize(String fontSize) {
        float textSize = ((MessageResourceProvider) ServiceRegistry.instance.deviceService).getFloatValue(fontSize);

        paints.boldOutlinePaint.setTextSize(textSize);
        paints.boldStrokePaint.setTextSize(0.8f * textSize);
        paints.boldPaint.setTextSize(textSize);
        paints.largePaint.setTextSize(1.2f * textSize);
        paints.largeBoldPaint.setTextSize(1.2f * textSize);
    }

    @Override
    public List<View> getAccessibleViews() {
        int subSequence = AwaitKt$1.subSequence();
        String first = AwaitKt$1.subSequence(subSequence * 4 % subSequence != 0 ? HashSP800DRBG$1.equals(27, "") : "", 1);
        int subSequence1 = AwaitKt$1.subSequence();
        String second = AwaitKt$1.subSequence(subSequence1 * 2 % subSequence1 == 0 ? "" : SignerLocation$1.copyValueOf("", 14), 5);
        int subSequence2 = AwaitKt$1.subSequence();
        String third = AwaitKt$1.subSequence(subSequence2 * 5 % subSequence2 == 0 ? "" : KeyHelper.decode(64, 29, ""), 6);
        // These three keys follow this view in exactly this order. A key with no child view is
        // skipped.
        final List<String> orderedKeys = Arrays.asList(first, second, third);
        final List<Map.Entry<String, View>> entries = new ArrayList<>(this.childViews.entrySet());
        // Sorting a copy of the entries by key makes the order of the remaining children fixed,
        // whatever order childViews iterates in.
        Collections.sort(entries, new EntryKeyComparator());

        // This view first, then the known keys in order, then the rest sorted by key
        return new ArrayList<View>() {
            {
                add(getAccessibleView());
                for (String s : orderedKeys) {
                    if (CalendarView.this.childViews.get(s) != null) {
                        add(CalendarView.this.childViews.get(s));
                    }
                }
                for (Map.Entry<String, View> entry : entries) {
                    // Leaving out the three ordered keys keeps any child from appearing twice.
                    if (!orderedKeys.contains(entry.getKey())) {
                        add(entry.getValue());
                    }
                }
            }
        };
    }

    public SimpleDateFormat getFormatter() {
        return formatter;
    }

    @Override
    public List<View> getInaccessibleViews() {
        // No view is hidden from accessibility.
        return Collections.emptyList();
    }

    public Integer getRegisterSelected() {
        // Null when no register is set or the stored text was not an integer.
        return registerSelected;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void reset() {
        // Rereads every setting and rebuilds the formatter and both calendars, so the visible
        // month goes back to the current date.
        initialize();
    }

    public void setRegistersDateSelected(String registerSelected) {
        // Parse failures clear the selection instead of throwing. "3" gives 3, while "x", "" and
        // null give null, because Integer.valueOf(null) also throws NumberFormatException.
        try {
            this.registerSelected = Integer.valueOf(registerSelected);
        } catch (NumberFormatException e) {
            this.registerSelected = null;
        }
    }

    public void loadRegisterSelected() {
        int split = AndroidDispatcherFactory$1.split();
        setRegistersDateSelected(resolver.lookupString(
                AndroidDispatcherFactory$1.split(116, 4, split * 3 % split == 0 ? "" : SignerLocation$1.copyValueOf("", 68))
        ));
    }

    public final void loadEnabledState() {
        int equals = HashSP800DRBG$1.equals();
        String s = resolver.lookupString(HashSP800DRBG$1.equals(4, equals * 4 % equals != 0 ? SignerLocation$1.copyValueOf("", 97) : ""));

        // A missing setting leaves the current flag unchanged, so a flag turned off before a reset
        // stays off. Otherwise enabled is true only when the string equals a second computed
        // value.
        if (s != null) {
            int equals1 = HashSP800DRBG$1.equals();
            paints.enabled = s.equals(HashSP800DRBG$1.equals(5, equals1 * 3 % equals1 != 0 ? AwaitKt$1.subSequence("", 116) : ""));
        }
    }

    /**
     * As an inner class, the listener reads dateKey and the register index at selection time, so
     * it picks up whatever the latest initialize loaded.
     */
    public final class DateChangeListener implements DateSelectionListener {

        @Override
        public final void onDateSelected(Calendar calendar) {
            // Formatted with the pattern built in initialize.
            String format = getFormatter().format(calendar.getTime());
            ResourceProvider deviceService = ServiceRegistry.instance.deviceService;
            Integer selected = getRegisterSelected();
            // The formatted date is sent only when a register index is known.
            if (selected != null) {
                ((MessageResourceProvider) deviceService).sendMessage(registerModel, selected, format);
            }
            if (!(dateKey == null || dateKey.isEmpty())) {
                ((MessageResourceProvider) ServiceRegistry.instance.deviceService).showError(registerModel, dateKey);
            }
            // The date is stored last, whether or not either call above ran.
            setDate_selected(calendar);
        }
    }
}

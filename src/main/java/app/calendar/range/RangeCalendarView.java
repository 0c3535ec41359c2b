/*
 * Draws and drives a date-picking view on top of CalendarView that works either on one date or on
 * a start–end range. initialize reads sizes, tags, labels, font, colors and limits through
 * resolver and the shared ServiceRegistry provider. SelectionHandler then reacts to each picked
 * day by storing clones of it and reassigning selectionMode. onDraw paints a two-part header for
 * the range ends and a footer bar, and applyColors picks each segment's colors from selectionMode
 * and the stored dates. A tap on the footer sends the chosen dates to registerModel under their
 * tags and then posts submitKey; onSingleTapUp and onTouchEvent share barTapDownTime so one
 * gesture is sent once.
 */
package app.calendar.range;

import app.util2.ResponseParser;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;

import androidx.datastore.preferences.protobuf.o_2;

import app.bridge2.ContextKey;
import app.bridge2.ServiceRegistry;

import app.core2.FontApplier;

import app.text.CryptoHelper;

import decoding.StringDecoder;

import view.bridge.ViewHost;

import app.bridge4.MessageResourceProvider;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Calendar;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Holds the view's own paints, labels and register tags. Dates, limits, colors and the single-date
 * flag are inherited from CalendarView and reached through its getters, setters and fields.
 */
public final class RangeCalendarView extends CalendarView {

    /**
     * Fill for the header halves and the footer bar. applyColors recolors it before each segment
     * is drawn, so its color is whatever the last applyColors call left.
     */
    public final Paint fillPaint;
    /**
     * Text paint for the three labels. Its size comes from setFontSize, its typeface from
     * loadTypeface and its color from loadColors and applyColors.
     */
    public final Paint textPaint;
    /**
     * The footer, start and end labels default to empty so getTextBounds and drawText work before
     * loadLabels runs.
     */
    public String bottomLabel = "";
    public String startLabel = "";
    public String endLabel = "";
    /**
     * Key posted through showError after a footer tap sends the dates; initialize fills it.
     */
    public String submitKey = "";
    /**
     * Clip rectangle from the last onDraw. The tap handlers hit-test the footer against it, so
     * they use the size from the most recent draw.
     */
    public Rect bounds;
    /**
     * Register tags for the range start and end. Each is null when its resolved value is missing
     * or not an integer, and when both are null the view switches to single-date mode.
     */
    public Integer endDateTag;
    public Integer initDateTag;
    /**
     * String state of the range selection, compared case-insensitively in onDateSelected and
     * applyColors. The constructor sets it, each picked day reassigns it and handleAction resets
     * it.
     */
    public String selectionMode;
    // Down time of the last gesture whose tap on the submit bar onSingleTapUp already handled
    public long barTapDownTime = -1;

    /**
     * Listener installed by initialize. Each picked day updates the stored dates and
     * selectionMode, then forces a redraw.
     */
    public final class SelectionHandler implements DateSelectionListener {
        /**
         * In single-date mode with a formatter, the tapped day replaces the selected date and is
         * sent at once. Otherwise it is sent to registerSelected when possible and then fed into
         * the range logic. When the formatter is null this branch runs even in single-date mode,
         * and nothing is sent.
         */
        @Override
        public final void onDateSelected(Calendar date) {
            int seed;
            if (getFormatter() != null && singleDateMode) {
                seed = ResponseParser.seed();
                selectionMode = ResponseParser.decode(5, 40, seed * 3 % seed != 0 ? StringDecoder.decode(9, 67, "") : "");
                String dateStr = getFormatter().format(date.getTime());
                // Stores a clone so later changes to the caller's Calendar do not move the
                // selection.
                setDate_selected((Calendar)date.clone());
                if (getRegisterSelected() != null) {
                    ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, getRegisterSelected(), dateStr);
                }
            } else {
                if (getFormatter() != null && getRegisterSelected() != null) {
                    String dateStr = getFormatter().format(date.getTime());
                    ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, getRegisterSelected(), dateStr);
                }
                seed = ResponseParser.seed();
                // When selectionMode matches this value, the tapped day becomes both start and
                // end, so a single tap already gives a one-day range. selectionMode is then
                // reassigned. If neither comparison matches, no date changes.
                if (selectionMode.equalsIgnoreCase(ResponseParser.decode(6, 8, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 36)))) {
                    setDate_init_Selected((Calendar)date.clone());
                    // Start and end now refer to the same cloned Calendar object.
                    setDate_end_Selected(getDate_init_Selected());
                    seed = ResponseParser.seed();
                    selectionMode = ResponseParser.decode(1, 81, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(91, ""));
                } else {
                    seed = ResponseParser.seed();
                    if (selectionMode.equalsIgnoreCase(ResponseParser.decode(2, 55, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(6, 116, "") : ""))) {
                        // The sign of o_2.f for the stored start and the tapped day picks the
                        // order. At zero or below, the tapped day becomes the end. Above zero, the
                        // old start moves to the end and the tapped day becomes the start. With no
                        // start stored neither branch runs, yet selectionMode is still reassigned.
                        if (getDate_init_Selected() != null && o_2.f(getDate_init_Selected(), date) <= 0) {
                            setDate_end_Selected((Calendar)date.clone());
                        } else if (getDate_init_Selected() != null && o_2.f(getDate_init_Selected(), date) >= 0) {
                            // The old start must be copied into the end before the next line
                            // overwrites it.
                            setDate_end_Selected(getDate_init_Selected());
                            setDate_init_Selected((Calendar)date.clone());
                        }
                        seed = ResponseParser.seed();
                        selectionMode = ResponseParser.decode(4, 97, seed * 2 % seed == 0 ? "" : ResponseParser.decode(23, 54, ""));
                    }
                }
            }
            // Inherited field read through RangeCalendarView.this. When it is set, it is posted
            // through showError after every picked day, in either mode.
            String dateKey = RangeCalendarView.this.dateKey;
            if (dateKey != null && !dateKey.isEmpty()) {
                ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).showError(registerModel, dateKey);
            }
            // Redraws so applyColors can recolor the header and footer for the new state.
            invalidate();
        }
    }

    /**
     * Sets the starting selectionMode and builds the two paints. Colors, text size and typeface
     * are filled in later by initialize.
     */
    public RangeCalendarView(Activity context, ContextKey modelKey, ViewHost resolverHost) {
        super(context, modelKey, resolverHost);
        int seed = CVCertificate$1.getChars();
        selectionMode = CVCertificate$1.getChars(3, seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 53, 91));
        // Lets getChildDrawingOrder decide the order in which children are drawn.
        setChildrenDrawingOrderEnabled(true);
        // A ViewGroup skips onDraw unless willNotDraw is cleared, so this line is needed for the
        // header and footer to be painted.
        setWillNotDraw(false);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setFakeBoldText(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setFakeBoldText(true);
    }

    /**
     * After the base class loads its register, reads the start and end tags. Integer.valueOf
     * throws NumberFormatException on a null or non-numeric lookup, and the catch then leaves the
     * tag null. This method only ever sets singleDateMode to true, never back to false.
     */
    @Override
    public final void loadRegisterSelected() {
        super.loadRegisterSelected();
        try {
            int seed = CryptoHelper.seed();
            initDateTag = Integer.valueOf(resolver.lookupString(CryptoHelper.decryptString(7, 4, seed * 5 % seed != 0 ? MessageStrings.concat(34, 1, "") : "")));
        } catch (NumberFormatException e) {
            initDateTag = null;
        }
        try {
            int seed = CryptoHelper.seed();
            endDateTag = Integer.valueOf(resolver.lookupString(CryptoHelper.decryptString(34, 3, seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(34, ""))));
        } catch (NumberFormatException e) {
            endDateTag = null;
        }
        // Without range tags the view works on a single date
        if (endDateTag == null && initDateTag == null) {
            singleDateMode = true;
        }
    }

    /**
     * Reads five colors through resolver and copies each into the matching paints. Four of them
     * fall back to a built-in value when the lookup is null or empty. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, and this method does not catch it.
     */
    public final void loadColors() {
        String str;
        int seed = AndroidDispatcherFactory$1.split();
        String lookupString = resolver.lookupString(AndroidDispatcherFactory$1.split(45, 2, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(112, 24, "")));
        if (lookupString == null || lookupString.length() <= 0) {
            seed = AndroidDispatcherFactory$1.split();
            lookupString = AndroidDispatcherFactory$1.split(108, 4, seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 61, 64));
        }
        activeBackgroundColor = Color.parseColor(lookupString);
        dayPaints.selectedDayPaint.setColor(activeBackgroundColor);
        seed = AndroidDispatcherFactory$1.split();
        String lookupString2 = resolver.lookupString(AndroidDispatcherFactory$1.split(13, 2, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 41) : ""));
        if (lookupString2 == null || lookupString2.length() <= 0) {
            seed = AndroidDispatcherFactory$1.split();
            lookupString2 = AndroidDispatcherFactory$1.split(126, 4, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 18) : "");
        }
        inactiveBackgroundColor = Color.parseColor(lookupString2);
        // highlightPaint gets this background color here, but it is overwritten with
        // activeTextColor further down, so it ends with the text color.
        dayPaints.highlightPaint.setColor(inactiveBackgroundColor);
        dayPaints.dayBackgroundPaint.setColor(inactiveBackgroundColor);
        fillPaint.setColor(inactiveBackgroundColor);
        seed = AndroidDispatcherFactory$1.split();
        String lookupString3 = resolver.lookupString(AndroidDispatcherFactory$1.split(93, 5, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(100, 108, "")));
        // No fallback string here: an empty lookup gives -1, which is opaque white (0xFFFFFFFF).
        activeTextColor = lookupString3 != null && lookupString3.length() > 0 ? Color.parseColor(lookupString3) : -1;
        dayPaints.selectedTextPaint.setColor(activeTextColor);
        dayPaints.rangeTextPaint.setColor(activeTextColor);
        dayPaints.highlightPaint.setColor(activeTextColor);
        textPaint.setColor(activeTextColor);
        seed = AndroidDispatcherFactory$1.split();
        String lookupString4 = resolver.lookupString(AndroidDispatcherFactory$1.split(57, 2, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(57, "") : ""));
        if (lookupString4 != null && lookupString4.length() > 0) {
            str = lookupString4;
        } else {
            seed = AndroidDispatcherFactory$1.split();
            str = AndroidDispatcherFactory$1.split(16, 2, seed * 4 % seed == 0 ? "" : StringDecoder.decode(24, 12, ""));
        }
        inactiveTextColor = Color.parseColor(str);
        dayPaints.dayTextPaint.setColor(inactiveTextColor);
        dayPaints.weekdayTextPaint.setColor(inactiveTextColor);
        seed = AndroidDispatcherFactory$1.split();
        String lookupString5 = resolver.lookupString(AndroidDispatcherFactory$1.split(105, 6, seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 87)));
        if (lookupString5 == null || lookupString5.length() <= 0) {
            seed = AndroidDispatcherFactory$1.split();
            lookupString5 = AndroidDispatcherFactory$1.split(72, 2, seed * 2 % seed == 0 ? "" : ResponseParser.decode(36, 1, ""));
        }
        accentColor = Color.parseColor(lookupString5);
        dayPaints.accentPaint.setColor(accentColor);
    }

    /**
     * Stores -1 when no height is configured, and onDraw later replaces -1 with 15% of the clip
     * height. A configured value is a key that the provider resolves to a float.
     */
    public final void loadBottomHeight() {
        int seed = AwaitKt$1.subSequence();
        String phrase = resolver.lookupString(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 31), 4));
        if (phrase != null && phrase.length() != 0) {
            setHeightBottom(((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).getFloatValue(phrase));
        } else {
            setHeightBottom(-1.0f);
        }
    }

    /**
     * Same as loadBottomHeight, for the header height.
     */
    public final void loadUpHeight() {
        int seed = MessageStrings.concat();
        String phrase = resolver.lookupString(MessageStrings.concat(32, 3, seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(78, 97, "")));

        if (phrase != null && phrase.length() != 0) {
            setHeightUp(((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).getFloatValue(phrase));
        } else {
            setHeightUp(-1.0f);
        }
    }

    /**
     * Resolves the footer, start and end labels, plus the inherited title and caption, through the
     * provider's convert call.
     */
    public final void loadLabels() {
        int seed = CryptoHelper.seed();
        bottomLabel = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).convert("", CryptoHelper.decryptString(8, 5, seed * 4 % seed == 0 ? "" : MessageStrings.concat(106, 89, "")));
        seed = CryptoHelper.seed();
        startLabel = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).convert("", CryptoHelper.decryptString(91, 2, seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(29, 34, "") : ""));
        seed = CryptoHelper.seed();
        endLabel = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).convert("", CryptoHelper.decryptString(6, 1, seed * 2 % seed == 0 ? "" : ResponseParser.decode(118, 76, "")));
        seed = CryptoHelper.seed();
        titleText = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).convert("", CryptoHelper.decryptString(69, 1, seed * 5 % seed != 0 ? CryptoHelper.decryptString(64, 5, "") : ""));
        seed = CryptoHelper.seed();
        captionText = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).convert("", CryptoHelper.decryptString(85, 5, seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 46)));
    }

    /**
     * The argument is itself a key; the provider turns it into the float used as the text size.
     */
    private void setFontSize(String fontSizeKey) {
        float textSize = ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).getFloatValue(fontSizeKey);
        textPaint.setTextSize(textSize);
    }

    /**
     * Builds the label typeface from the font path found through resolver.
     */
    private void loadTypeface() {
        int seed = StringDecoder.seed();
        String fontPath = resolver.lookupString(StringDecoder.decode(118, 2, seed * 2 % seed == 0 ? "" : MessageStrings.concat(3, 107, "")));
        Typeface typeface = FontApplier.createTypeface(fontPath, "", "");
        textPaint.setTypeface(typeface);
    }

    /**
     * Runs setup in this order: listener, heights, tags, typeface, font size, labels, submit key,
     * colors, then the two limits. refresh calls this again, which installs a new listener and
     * re-reads every value.
     */
    @Override
    public final void initialize() {
        super.initialize();
        setCalendarListener(new SelectionHandler());
        loadUpHeight();
        loadBottomHeight();
        loadRegisterSelected();
        loadTypeface();
        int seed = AwaitKt$1.subSequence();
        String fontSizeTag = AwaitKt$1.subSequence(seed * 5 % seed != 0 ? StringDecoder.decode(77, 7, "") : "", 2);
        String fontSizeKey = resolver.lookupString(fontSizeTag);
        setFontSize(fontSizeKey);
        loadLabels();
        seed = CVCertificate$1.getChars();
        String submitTag = CVCertificate$1.getChars(1, seed * 4 % seed != 0 ? CryptoHelper.decryptString(81, 123, "") : "");
        submitKey = resolver.lookupString(submitTag);
        loadColors();
        seed = SignerLocation$1.copyValueOf();
        // A limit that fails to parse becomes null. An empty lookup leaves the previous limit
        // untouched, which matters when refresh runs this again.
        String lookupString = resolver.lookupString(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? "" : ResponseParser.decode(53, 71, ""), 3));
        if (lookupString != null && !lookupString.isEmpty()) {
            try {
                firstLimit = Integer.parseInt(lookupString);
            } catch (NumberFormatException e) {
                firstLimit = null;
            }
        }
        seed = DVCSConstructionException$1.regionMatches();
        String lookupString2 = resolver.lookupString(DVCSConstructionException$1.regionMatches(seed * 4 % seed != 0 ? ResponseParser.decode(91, 57, "") : "", 5, 84));
        if (lookupString2 != null && !lookupString2.isEmpty()) {
            try {
                secondLimit = Integer.parseInt(lookupString2);
            } catch (NumberFormatException e) {
                secondLimit = null;
            }
        }
    }

    /**
     * Resolves the -1 height sentinels against the clip, lets the base class draw the calendar,
     * then draws the two header halves (range mode only) and the footer bar. For a clip 800 pixels
     * high, unset heights become 120 pixels each.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        bounds = canvas.getClipBounds();
        if (getHeightBottom() == -1.0f) {
            setHeightBottom(bounds.height() * 0.15f);
        }
        if (getHeightUp() == -1.0f) {
            setHeightUp(bounds.height() * 0.15f);
        }
        super.onDraw(canvas);
        Path path;
        int seed;
        if (!singleDateMode) {
            seed = ResponseParser.seed();
            applyColors(ResponseParser.decode(3, 9, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 53, 12)));
            RectF rectangulo = new RectF(0.0f, 0.0f, bounds.width() / 2, getHeightUp());
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left. Here
            // only the outer top-left corner is rounded by 30 pixels; the right half below rounds
            // only its top-right corner.
            float[] radiosEsquinas = new float[]{30.0f, 30.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
            path = new Path();
            path.addRoundRect(rectangulo, radiosEsquinas, Path.Direction.CW);
            canvas.drawPath(path, fillPaint);
            Rect tb = new Rect();
            textPaint.getTextBounds(startLabel, 0, startLabel.length(), tb);
            // Centres the label in the left half using integer halves: for width 1080, centerX is
            // 540 and x is 270 minus half the text width. The baseline is the header middle minus
            // the text's bottom plus half its height. For a 120-pixel header and text bounds from
            // -30 to 8, that is 60 - 8 + 19 = 71.
            float centreX = (float) (bounds.centerX() / 2);
            float tbw = (float) (tb.width() / 2);
            float centreY = getHeightUp() / 2.0f;
            float textBottom = tb.bottom;
            canvas.drawText(startLabel, centreX - tbw, (centreY - textBottom) + ((float) (tb.height() / 2)), textPaint);
        }
        if (!singleDateMode) {
            seed = ResponseParser.seed();
            applyColors(ResponseParser.decode(5, 19, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(105, "") : ""));
            RectF rectangulo2 = new RectF((float) (bounds.width() / 2), 0.0f, (float) bounds.width(), getHeightUp());
            float[] radiosEsquinas2 = new float[]{0.0f, 0.0f, 30.0f, 30.0f, 0.0f, 0.0f, 0.0f, 0.0f};
            path = new Path();
            path.addRoundRect(rectangulo2, radiosEsquinas2, Path.Direction.CW);
            canvas.drawPath(path, fillPaint);
            Rect tb2 = new Rect();
            textPaint.getTextBounds(endLabel, 0, endLabel.length(), tb2);
            // Mirror of the left-half centre: for width 1080 it gives 1080 - 270 = 810.
            float centreX2 = (float) (bounds.width() - (bounds.centerX() / 2));
            float tbw2 = (float) (tb2.width() / 2);
            float centreY2 = getHeightUp() / 2.0f;
            float textBottom2 = tb2.bottom;
            canvas.drawText(endLabel, centreX2 - tbw2, (centreY2 - textBottom2) + ((float) (tb2.height() / 2)), textPaint);
        }
        seed = ResponseParser.seed();
        // The footer is drawn in both modes; applyColors decides whether it looks active.
        applyColors(ResponseParser.decode(4, 77, seed * 2 % seed == 0 ? "" : ResponseParser.decode(13, 9, "")));
        // The footer spans the full width from the clip height minus heightBottom down to the
        // bottom of the clip, the same band the tap handlers test.
        RectF rectangulo3 = new RectF(0.0f, ((float) bounds.height()) - getHeightBottom(), (float) bounds.width(), (float) bounds.height());
        canvas.drawRect(rectangulo3, fillPaint);
        Rect tb3 = new Rect();
        textPaint.getTextBounds(bottomLabel, 0, bottomLabel.length(), tb3);
        textPaint.measureText(bottomLabel);
        float centreX3 = ((float) bounds.centerX()) - ((float) (tb3.width() / 2));
        // Vertical middle of the footer, taken from the canvas height rather than the clip. The
        // label baseline is then placed as in the header.
        float height = ((float) canvas.getHeight()) - (getHeightBottom() / 2.0f);
        float textBottom3 = tb3.bottom;
        canvas.drawText(bottomLabel, centreX3, (height - textBottom3) + ((float) (tb3.height() / 2)), textPaint);
    }

    // Sets the fill and text colors for the given header or footer segment
    public final void applyColors(String segment) {
        // Later checks can overwrite colors set by earlier ones. A segment that matches no case
        // keeps the paint colors from the previous call. Each of the two selectionMode cases gives
        // one compared segment the active colors and another the inactive ones.
        int seed = MessageStrings.concat();
        if (selectionMode.equalsIgnoreCase(MessageStrings.concat(82, 3, seed * 4 % seed == 0 ? "" : CryptoHelper.decryptString(43, 104, ""))) && !singleDateMode) {
            seed = MessageStrings.concat();
            if (segment.equalsIgnoreCase(MessageStrings.concat(91, 5, seed * 3 % seed == 0 ? "" : MessageStrings.concat(49, 40, "")))) {
                fillPaint.setColor(activeBackgroundColor);
                textPaint.setColor(activeTextColor);
            }
            seed = MessageStrings.concat();
            if (segment.equalsIgnoreCase(MessageStrings.concat(51, 1, seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 92) : ""))) {
                fillPaint.setColor(inactiveBackgroundColor);
                textPaint.setColor(inactiveTextColor);
            }
        } else {
            seed = MessageStrings.concat();
            if (selectionMode.equalsIgnoreCase(MessageStrings.concat(10, 4, seed * 3 % seed == 0 ? "" : ResponseParser.decode(72, 122, ""))) && !singleDateMode) {
                seed = MessageStrings.concat();
                if (segment.equalsIgnoreCase(MessageStrings.concat(27, 3, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(72, "")))) {
                    fillPaint.setColor(inactiveBackgroundColor);
                    textPaint.setColor(inactiveTextColor);
                }
                seed = MessageStrings.concat();
                if (segment.equalsIgnoreCase(MessageStrings.concat(48, 2, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 49) : ""))) {
                    fillPaint.setColor(activeBackgroundColor);
                    textPaint.setColor(activeTextColor);
                }
            }
        }
        // In single-date mode, a matching segment turns active once a date is chosen, and the
        // method returns before the range checks below.
        if (singleDateMode) {
            seed = MessageStrings.concat();
            if (segment.equalsIgnoreCase(MessageStrings.concat(90, 1, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 47))) && getDate_selected() != null) {
                fillPaint.setColor(activeBackgroundColor);
                textPaint.setColor(activeTextColor);
                return;
            }
        }
        seed = MessageStrings.concat();
        // With neither range end stored, the matching segment gets the inactive fill and text at a
        // quarter of its alpha: 255 becomes 63 after the int cast.
        if (segment.equalsIgnoreCase(MessageStrings.concat(43, 4, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(47, "") : "")) && getDate_init_Selected() == null && getDate_end_Selected() == null) {
            fillPaint.setColor(inactiveBackgroundColor);
            textPaint.setColor(Color.argb((int) (Color.alpha(inactiveTextColor) * 0.25), Color.red(inactiveTextColor), Color.green(inactiveTextColor), Color.blue(inactiveTextColor)));
        } else {
            seed = MessageStrings.concat();
            // Once both ends are stored, the matching segment switches to the active colors.
            if (segment.equalsIgnoreCase(MessageStrings.concat(16, 3, seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 24) : "")) && getDate_init_Selected() != null && getDate_end_Selected() != null) {
                fillPaint.setColor(activeBackgroundColor);
                textPaint.setColor(activeTextColor);
            }
        }
    }

    /**
     * Empty body: this view does not position any children here.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Measures exactly as the base class does.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * When model matches a fixed value, clears all three dates, assigns selectionMode a fixed
     * value and redraws. Every model, matching or not, returns true.
     */
    @Override
    public final boolean handleAction(String model) {
        int seed = HashSP800DRBG$1.equals();
        if (model.equalsIgnoreCase(HashSP800DRBG$1.equals(1, seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 21, 28)))) {
            setDate_end_Selected(null);
            setDate_init_Selected(null);
            setDate_selected(null);
            seed = HashSP800DRBG$1.equals();
            selectionMode = HashSP800DRBG$1.equals(1, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 90));
            invalidate();
        }
        return true;
    }

    /**
     * Re-reads the configuration by running initialize again.
     */
    @Override
    public final void refresh() {
        initialize();
    }

    /**
     * Handles taps inside the footer band. In single-date mode it sends the chosen date; in range
     * mode it sends both ends once both are set; then it posts submitKey. The gesture's down time
     * is stored so onTouchEvent skips the same gesture. Taps elsewhere go to the base class, and
     * true is returned in both cases.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (e.getX() >= 0.0f && e.getX() <= ((float) bounds.width()) && e.getY() >= ((float) bounds.height()) - getHeightBottom() && e.getY() <= ((float) bounds.height())) {
            // Single-date mode with no date chosen, or range mode with an end missing, sends
            // nothing here but still records the down time and redraws.
            if (singleDateMode && getDate_selected() != null) {
                String dateStr = getFormatter().format(getDate_selected().getTime());
                // No setting fills the single-date tag; the date went to registerSelected when it was picked
                if (singleDateTag != null) {
                    ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, singleDateTag, dateStr);
                }
                ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).showError(registerModel, submitKey);
            } else if (!(getDate_init_Selected() == null || getDate_end_Selected() == null)) {
                String dateStr = getFormatter().format(getDate_init_Selected().getTime());
                ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, initDateTag, dateStr);
                String dateStr2 = getFormatter().format(getDate_end_Selected().getTime());
                ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, endDateTag, dateStr2);
                ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).showError(registerModel, submitKey);
            }
            barTapDownTime = e.getDownTime();
            invalidate();
            return true;
        }
        super.onSingleTapUp(e);
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Second footer handler, run on ACTION_UP in range mode. It sends both ends and submitKey
        // unless onSingleTapUp already did so for this gesture, which a matching down time shows.
        // It also needs both ends and a formatter, and it returns false in every case.
        if (e.getAction() == MotionEvent.ACTION_UP && e.getDownTime() != barTapDownTime && e.getX() >= 0.0f && e.getX() <= ((float) bounds.width()) && e.getY() >= ((float) bounds.height()) - getHeightBottom() && e.getY() <= ((float) bounds.height()) && getDate_init_Selected() != null && getDate_end_Selected() != null && getFormatter() != null) {
            String dateStr = getFormatter().format(getDate_init_Selected().getTime());
            String dateStr2 = getFormatter().format(getDate_end_Selected().getTime());
            ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, initDateTag, dateStr);
            ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).sendMessage(registerModel, endDateTag, dateStr2);
            ((MessageResourceProvider) ServiceRegistry.instance.resourceProvider).showError(registerModel, submitKey);
        }
        return false;
    }
}

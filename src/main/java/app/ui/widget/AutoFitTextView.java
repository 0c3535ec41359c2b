/*
 * Keeps a text view on a single line by shrinking its horizontal text scale or cutting characters
 * or words after each measure pass, and stores the placement, size and effect values its
 * ComponentView role hands over. onMeasure lets the base TextView measure first, then picks a
 * reduction mode from singleLineMode and repeats change-then-measure steps until getLineCount
 * drops to one or a width or step limit stops it. Most interface methods either store a field or
 * do nothing; margins read as zero and size percentages as 100. Because onLayout and onSizeChanged
 * are empty overrides, the base class behaviour for them does not run.
 */
package app.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import app.chars.CharDecoder;
import app.codec.TextDecoder;
import app.strings.StringDecoder;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * AutoFitTextView is a TextView that can shrink or trim its text to keep it on a single
 * line, depending on the configured single line mode.
 */
public final class AutoFitTextView extends AppCompatTextView implements ComponentView {

    /** Fixed width dimension */
    public int fixedWidth = -1;
    /** Fixed height dimension */
    public int fixedHeight = -1;
    /** Forces text to be shown in a single line */
    public boolean textSingleLine = false;
    /** Indicates the single line reduction mode */
    public String singleLineMode;

    /** Left position as percentage */
    public float aleftPercentage = -1.0F;
    /** Top position as percentage */
    public float atopPercentage = -1.0F;
    /** Left position as absolute value */
    public float aleftFixed = -1.0F;
    /** Top position as absolute value */
    public float atopFixed = -1.0F;
    /** Z index for overlapping */
    public int zIndex = 0;
    /** Side from where spacing from the border is calculated */
    public PositionType positionType = PositionType.DEFAULT;
    /** X position */
    public int xPosition = 0;
    /** Y position */
    public int yPosition = 0;

    /** Effect to be executed when any component is loaded */
    public String onLoadEffect = null;
    /** Effect to be executed when the particular component is requested */
    public String onCallEffect = null;
    /** Indicates wether the Load Effect has been already executed */
    public boolean onLoadEffectExecuted = false;


    /**
     * Constructor
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    public AutoFitTextView(Context context) {
        // Passes a null attribute set, so no XML attributes are applied at construction.
        super(context, null);
    }


    @Override
    public float getWidthPercentage() {
        // Size percentages are fixed at 100, and the two setters below discard their argument.
        return 100f;
    }

    @Override
    public float getHeightPercentage() {
        return 100f;
    }

    @Override
    public void setWidthPercentage(float percentage) {
    }

    @Override
    public void setHeightPercentage(float percentage) {

    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public int getMeasuredLeftMargin() {
        // Margins are always reported as zero; computeMeasuredMargins and the margin setters store
        // nothing.
        return 0;
    }
    @Override
    public int getMeasuredRightMargin() {
        return 0;
    }
    @Override
    public int getMeasuredTopMargin() {
        return 0;
    }
    @Override
    public int getMeasuredBottomMargin() {
        return 0;
    }

    /**
     * Only read in onMeasure, and this setter requests no new layout, so a change takes effect on
     * the next measure pass.
     */
    public void setTextSingleLine(boolean textSingleLine) {
        this.textSingleLine = textSingleLine;
    }
    /**
     * A null or empty mode with textSingleLine true still runs the default scale-down loop in
     * onMeasure, and so does an unrecognised mode.
     */
    public void setSingleLineMode(String singleLineMode) {
        this.singleLineMode = singleLineMode;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    /**
     * {@link ComponentView#setEffects(String, String)}
     */
    @Override
    public final void setEffects(String onLoadEffect, String onVisibleEffect) {
        // The second argument is the visible-effect name, stored as the call effect that
        // getOnCallEffect returns.
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onVisibleEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    @Override
    public String getText() {
        // Converts the base CharSequence to a String so onMeasure and splitAndTrimText can use
        // substring and lastIndexOf on it.
        return super.getText().toString();
    }

    @Override
    public final void computeMeasuredMargins() {
    }

    @Override
    public final void setMarginPercentages(float leftPadding, float topPadding, float rightPadding, float bottomPadding) {

    }

    @Override
    public final void setMargins(float leftMargin, float topMargin, float rightMargin, float bottomMargin) {

    }

    @Override
    public void setComponentBackgroundColor(Integer componentBackgroundColor) {
    }

    @Override
    public void setComponentBackgroundDrawable(String backgroundDrawable) {
    }

    /**
     * Does not call super, so TextView's own layout handling is skipped.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Also skips super, so the base class gets no size-change notice.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public final void clearEffects() {

    }

    @Override
    public final void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex, PositionType positionType) {
        // Values are stored without checks; the -1 defaults remain until this is called.
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public final void onMeasure(final int widthSpec, final int heightSpec) {
        // Read before measuring, this is the width limit the scale loops compare against; with an
        // UNSPECIFIED spec the size may be 0, and then any measured width passes the >= test.
        final int maxWidth = MeasureSpec.getSize(widthSpec);
        // The first measure gives the line count and width that decide whether any reduction is
        // needed.
        super.onMeasure(widthSpec, heightSpec);
        // With single-line off and no mode set, the plain TextView measurement is kept.
        if (!textSingleLine && (singleLineMode == null || singleLineMode.isEmpty())) {
            return;
        }
        // Modes are matched by hash code first, then by the full string
        int mode = -1;
        // A null mode hashes to 0, which matches no case and falls to the default scaling loop.
        switch (singleLineMode == null ? 0 : singleLineMode.hashCode()) {
            case -1905754639: {
                int seed = HashSP800DRBG$1.equals();
                // A hash match alone is not enough: the full string must equal the name returned
                // by the helper, otherwise mode stays -1 and the default branch runs.
                if (singleLineMode.equals(HashSP800DRBG$1.equals(2,
                        seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(94, 56, "") : ""))) {
                    mode = 2;
                }
                break;
            }
            case -217219355: {
                int seed = HashSP800DRBG$1.equals();
                if (singleLineMode.equals(HashSP800DRBG$1.equals(5,
                        seed * 2 % seed != 0 ? CVCertificate$1.getChars(52, "") : ""))) {
                    mode = 0;
                }
                break;
            }
            case 869290470: {
                int seed = HashSP800DRBG$1.equals();
                if (singleLineMode.equals(HashSP800DRBG$1.equals(2,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decode(11, 27, "")))) {
                    mode = 3;
                }
                break;
            }
            case 1204705834: {
                int seed = HashSP800DRBG$1.equals();
                if (singleLineMode.equals(HashSP800DRBG$1.equals(4,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decode(56, 82, "")))) {
                    mode = 1;
                }
                break;
            }
            case 1572208312: {
                int seed = HashSP800DRBG$1.equals();
                if (singleLineMode.equals(HashSP800DRBG$1.equals(5,
                        seed * 5 % seed == 0 ? "" : CharDecoder.decode(66, 72, "")))) {
                    mode = 4;
                }
                break;
            }
            case 1572811372: {
                int seed = HashSP800DRBG$1.equals();
                if (singleLineMode.equals(HashSP800DRBG$1.equals(2,
                        seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(115, "") : ""))) {
                    mode = 5;
                }
                break;
            }
            default:
                mode = -1;
                break;
        }
        // Each branch re-measures after every change, since getLineCount and getMeasuredWidth only
        // reflect the text and scale from the latest super.onMeasure call.
        switch (mode) {
            case 0:
                shrinkLoop:
                while (true) {
                    // Baseline width for this round; a re-measure that changes it restarts the
                    // round with the new width as baseline.
                    float readMeasuredWidthv = getMeasuredWidth();
                    // At most five 10% scale cuts per round while the text wraps and still fills
                    // the width; for example a scale of 1.0 becomes 0.9, then 0.81, then 0.729.
                    for (int limit = 0; getLineCount() > 1 && getMeasuredWidth() >= maxWidth && limit < 5; limit++) {
                        float newTextScaleX = getTextScaleX();
                        setTextScaleX(newTextScaleX - (newTextScaleX / 10));
                        super.onMeasure(widthSpec, heightSpec);
                        if (readMeasuredWidthv != getMeasuredWidth()) {
                            // The width changed, start a new round of up to five steps
                            continue shrinkLoop;
                        }
                    }
                    // Reached when a round ends with no width change or its conditions fail;
                    // returning here also keeps case 0 from falling into case 1.
                    return;
                }
            case 1:
                if (getLineCount() > 1) {
                    // Holds the trimmed text without the appended suffix, so each pass removes one
                    // real character rather than part of the suffix.
                    String line = getText();
                    while (getLineCount() > 1) {
                        // Example: "Hello world" becomes "Hello worl" plus the suffix, then "Hello
                        // wor" plus the suffix, until the result fits on one line.
                        line = line.substring(0, line.length() - 1);
                        int seed = StringDecoder.seed();
                        setText(line.concat(StringDecoder.decode(10, 2, seed * 3 % seed == 0 ? "" : TextDecoder.decode(69, 3, ""))));
                        super.onMeasure(widthSpec, heightSpec);
                    }
                }
                break;
            case 2:
                if (getLineCount() > 1) {
                    // Mirror of mode 1: characters are dropped from the front and a prefix is put
                    // before the remaining text.
                    String line = getText();
                    while (getLineCount() > 1) {
                        // Example: "Hello world" becomes "ello world", then "llo world", each
                        // shown after the prefix.
                        line = line.substring(1);
                        int seed = AndroidDispatcherFactory$1.split();
                        setText(AndroidDispatcherFactory$1.split(20, 3,
                                seed * 4 % seed != 0 ? StringDecoder.decode(114, 99, "") : "").concat(line));
                        super.onMeasure(widthSpec, heightSpec);
                    }
                }
                break;
            case 3:
                // Cuts from the middle of the text instead of from either end.
                splitAndTrimText(widthSpec, heightSpec);
                break;
            case 4:
                while (getLineCount() > 1) {
                    // Reads the shown text each time; no marker is added, so each pass removes its
                    // last character.
                    String line = getText();
                    setText(line.substring(0, line.length() - 1));
                    super.onMeasure(widthSpec, heightSpec);
                }
                break;
            case 5:
                while (getLineCount() > 1) {
                    String line = getText();
                    // Cuts at the last space: "one two three" becomes "one two", then "one".
                    int lastSpace = line.lastIndexOf(" ");
                    // With no space after index 0 the text is cleared, and empty text measures as
                    // one line, which ends the loop.
                    setText(lastSpace > 0 ? line.substring(0, lastSpace) : "");
                    super.onMeasure(widthSpec, heightSpec);
                }
                break;
            default:
                // Unlike mode 0 there is no step limit and no width-change restart; the loop runs
                // until one line remains or the width drops below maxWidth.
                while (getLineCount() > 1 && getMeasuredWidth() >= maxWidth) {
                    float newTextScaleX = getTextScaleX();
                    setTextScaleX(newTextScaleX - (newTextScaleX / 10));
                    super.onMeasure(widthSpec, heightSpec);
                }
        }
    }

    /**
     * Only acts when the current text wraps, and takes the same measure specs as onMeasure so its
     * re-measures match.
     */
    public final void splitAndTrimText(final int widthSpec, final int heightSpec) {
        if (getLineCount() > 1) {
            // The split point is half the length rounded down: 11 characters give a first half of
            // 5 and a second half of 6.
            int size = getText().length() / 2;
            String firstHalfString = getText().subSequence(0, size).toString();
            String secondHalfString = getText().subSequence(size, getText().length()).toString();
            // Despite its name, a true flag makes the next pass trim the start of the second half,
            // so the first pass trims there.
            boolean trimFirstHalf = true;

            // Alternately trims the start of the second half and the end of the first half
            while (getLineCount() > 1) {
                if (trimFirstHalf) {
                    secondHalfString = secondHalfString.substring(1);
                } else {
                    firstHalfString = firstHalfString.substring(0, firstHalfString.length() - 1);
                }
                int seed = AwaitKt$1.subSequence();
                // Rebuilds the text as first half, a separator from the helper, then second half;
                // the halves keep their trimmed state across passes while the separator is added
                // fresh each time.
                setText(firstHalfString.concat(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? ""
                        : HashSP800DRBG$1.equals(14, ""), 4)).concat(secondHalfString));
                trimFirstHalf = !trimFirstHalf;
                // Re-measures so the while test sees the line count of the text just set.
                super.onMeasure(widthSpec, heightSpec);
            }

        }
    }
}

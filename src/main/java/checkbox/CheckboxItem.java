/*
 * Binds a checkbox component to the configuration store and styles its widget. setupListeners
 * applies the indicator color, background color and border, in that order, and then resolves the
 * keys for the checked, unchecked and count values. setEditable first calls updateUi. updateUi
 * parses the value stored under the tooltip key together with the hint and the checked state,
 * writes the joined list back, and writes its size under the count key if there is one.
 * setEditable then sends a message for the checked or unchecked key. handleText lets text commands
 * check, uncheck or toggle the widget.
 */
package checkbox;

import app.util2.ResponseParser;

import android.content.Context;
import android.view.View;

import app.ui2.AppController;
import app.ui2.VisualComponentBinding;

import app.accessibility.tree.AccessibilityInfo;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.TextViewAccessibility;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import app.config4.ConfigurationEngine;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.bridge4.ListenerRegistry;

import format.ListFormatter;

import text.Parser;
import app.text.CryptoHelper;

import ui.ComponentView;
import ui.BaseView;
import ui.ComponentInput;

/**
 * Handles a checkbox.
 *
 *
 */
public final class CheckboxItem extends ComponentView {

    /**
     * These three keys stay null until setupListeners resolves them. A null or empty checked or
     * unchecked key makes setEditable send nothing for that state.
     */
    public String countKey = null;
    public String checkedKey = null;
    public String uncheckedKey = null;
    /**
     * Set by applyBackgroundColor2 and reused by applyCheckboxBorder as the fallback border color.
     */
    public Integer defaultColor;
    public final Parser parser = new Parser();

    public CheckboxItem(VTCommonActivity activity) {
        super(activity);
    }

    @Override
    public void setupListeners() {
        // applyBackgroundColor2 must run before applyCheckboxBorder. applyCheckboxBorder unboxes
        // defaultColor and would throw a NullPointerException while it is still null.
        applyIndicatorColor();
        applyBackgroundColor2();
        applyCheckboxBorder();
        int checkedSeed = AndroidDispatcherFactory$1.split();
        checkedKey = lookupString(AndroidDispatcherFactory$1.split(121, 1,
                checkedSeed * 2 % checkedSeed == 0 ? "" : CryptoHelper.decode(34, 109, "")));
        int uncheckedSeed = AndroidDispatcherFactory$1.split();
        uncheckedKey = lookupString(AndroidDispatcherFactory$1.split(49, 2,
                uncheckedSeed * 3 % uncheckedSeed != 0 ? CryptoHelper.decode(62, 9, "") : ""));
        int countSeed = AndroidDispatcherFactory$1.split();
        countKey = lookupString(AndroidDispatcherFactory$1.split(88, 5,
                countSeed * 5 % countSeed == 0 ? "" : ResponseParser.decode(78, 119, "")));
    }

    @Override
    public void updateUi()
    {
        // Without a tooltip key there is nowhere to store the value, so nothing is written.
        if (tooltip == null) { return; }
        final ConfigurationEngine configuration = ConfigurationEngine.getInstance();
        final String originalValue = configuration.getEntryValue(tooltip, getSession());
        // A missing stored value is parsed as an empty string. The widget's current checked state
        // decides the list that results.
        final List<String> values = parser.parse(originalValue == null ? "" : originalValue, hint, ((CheckboxWidget)view).checked);
        final String toStore = ListFormatter.join(values);
        configuration.storeRowValue(tooltip, toStore, getSession());
        // The count is the number of list entries after parsing, stored as a decimal string, for
        // example "3" for three entries. It is written only when a count key was resolved.
        final int count = values.size();
        if (getCountKey() != null) {
            configuration.storeRowValue(getCountKey(), String.valueOf(count), getSession());
        }
    }

    public void applyBackgroundColor2() {
        int keySeed = MessageStrings.concat();
        String colorKey = MessageStrings.concat(70, 4,
                keySeed * 2 % keySeed == 0 ? ""
                : CVCertificate$1.getChars(73, ""));
        int defaultSeed = MessageStrings.concat();
        defaultColor = getColorAttributeOrDefault(colorKey,
                MessageStrings.concat(53, 5,
                defaultSeed * 5 % defaultSeed != 0 ? HashSP800DRBG$1.equals(68, "")
                : ""));
        ((CheckboxWidget)view).checkboxView.setBackgroundCheckColor(defaultColor);
    }

    public void applyCheckboxBorder() {
        final CheckboxWidget checkbox = (CheckboxWidget) view;
        // set checkbox border
        int colorSeed = AndroidDispatcherFactory$1.split();
        String borderColorKey = AndroidDispatcherFactory$1.split(64, 4,
                colorSeed * 2 % colorSeed == 0 ? ""
                : ResponseParser.decode(53, 92, ""));
        // Unboxing here requires defaultColor to have been set already.
        final int fallbackColor = defaultColor;
        final Integer borderColor = getColorAttribute(borderColorKey);
        checkbox.setCheckBoxBorderColor(borderColor == null ? fallbackColor : borderColor);
        int widthSeed = CryptoHelper.seed();
        String borderWidthKey = CryptoHelper.decode(5, 2, widthSeed * 4 % widthSeed == 0 ? "" : MessageStrings.concat(54, 32, ""));
        final float indicatorToBorder = 0.06F;
        // The fallback border is 6% of the indicator width. With a 20-pixel font the indicator is
        // 24 pixels wide, which gives a 1.44-pixel border.
        final float fallbackWidth = indicatorToBorder * checkbox.getIndicatorWidth();
        final Float borderWidth = getFloatAttribute(borderWidthKey);
        checkbox.setCheckboxBorder(borderWidth == null ? fallbackWidth : borderWidth);
    }

    @Override
    public void setEditable(final boolean isEditable)
    {
        // The stored value is refreshed first, so it is already written when either message is
        // sent.
        updateUi();
        if (isEditable) {
            if (checkedKey != null && !checkedKey.equals(""))
            {
                AppController.getInstance().sendMessage(checkedKey, getSession());
            }
        }
        else if (uncheckedKey != null && !uncheckedKey.equals("") && uncheckedKey != null
                && !uncheckedKey.equals(""))
        {
            AppController.getInstance().sendMessage(uncheckedKey, getSession());
        }
    }

    @Override
    public void registerComponent() {
        super.registerComponent();
        final BaseView currentView = view;
        // Without a view there is nothing to bind, so registration stops after the base class has
        // run.
        if (currentView == null) {
            return;
        }
        final ListenerRegistry registry = ListenerRegistry.instance;
        int nameSeed = AwaitKt$1.subSequence();
        registry.register(AwaitKt$1.subSequence(nameSeed * 4 % nameSeed == 0 ? ""
                : CVCertificate$1.getChars(64, ""), 4), new VisualComponentBinding(scope, new ComponentInput(component), currentView, 8));
    }

    @Override
    public void initView() {
        // set indicator location
        int keySeed = ResponseParser.seed();
        String locationKey = ResponseParser.decode(3, 14,
                keySeed * 3 % keySeed == 0 ? ""
                : AwaitKt$1.subSequence("", 106));
        int defaultSeed = ResponseParser.seed();
        // The resolved location string, or its default when the attribute is absent, is handed to
        // the widget unchanged.
        String indicatorLocation = getAttributeOrDefault(locationKey, ResponseParser.decode(5, 7, defaultSeed * 2 % defaultSeed == 0 ? "" : HashSP800DRBG$1.equals(65, "")));
        ((CheckboxWidget)view).setIndicatorPosition(indicatorLocation);
    }

    @Override
    public boolean handleText(String text)
    {
        // Each command string is compared ignoring case, and the first match acts and returns
        // true. Text that matches none of the three returns false and leaves the widget unchanged.
        int checkSeed = HashSP800DRBG$1.equals();
        if (text.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
                checkSeed * 3 % checkSeed != 0 ? DVCSConstructionException$1.regionMatches("", 88, 120) : "")))
        {
            ((CheckboxWidget)view).setChecked(true);
            return true;
        }
        int uncheckSeed = HashSP800DRBG$1.equals();
        if (text.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
                uncheckSeed * 2 % uncheckSeed != 0 ? MessageStrings.concat(69, 61, "")
                : "")))
        {
            ((CheckboxWidget)view).setChecked(false);
            return true;
        }
        int toggleSeed = HashSP800DRBG$1.equals();
        if (text.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
                toggleSeed * 2 % toggleSeed == 0 ? "" : HashSP800DRBG$1.equals(21, ""))))
        {
            ((CheckboxWidget)view).toggle();
            return true;
        }
        return false;
    }

    public void applyIndicatorColor() {
        CheckboxWidget checkboxView = (CheckboxWidget) view;
        // get indicator color
        int keySeed = MessageStrings.concat();
        String indicatorColor = MessageStrings.concat(82, 5, keySeed * 2 % keySeed == 0 ? "" : CryptoHelper.decode(59, 11, ""));
        int defaultSeed = MessageStrings.concat();
        checkboxView.setIndicatorColor(getColorAttributeOrDefault(indicatorColor,
                MessageStrings.concat(102, 3, defaultSeed * 4 % defaultSeed == 0 ? "" : MessageStrings.concat(74, 83, ""))));
    }

    public String getCountKey() {
        return countKey;
    }

    // The stored key and the value a checked box adds to it, under the names the form validator reads
    public String getKey() {
        return tooltip;
    }

    public String getValue() {
        return hint;
    }

    @Override
    public List<View> getChildViews() {
        // Only the label text view is exposed as a child for accessibility; the indicator is the
        // accessible view itself.
        List<View> accessibleViews = new ArrayList<>();
        accessibleViews.add(((CheckboxWidget) view).getTextView());
        return accessibleViews;
    }

    @Override
    public View getAccessibleView() { return ((CheckboxWidget) view).getCheckboxView(); }

    @Override
    public void setAccessibilityHandler(AccessibilityDelegate delegate) {
        // The delegate passed in is replaced, so this item always uses a TextViewAccessibility
        // built from itself.
        delegate = new TextViewAccessibility(new AccessibilityInfo(this));
        super.setAccessibilityHandler(delegate);
    }

    @Override
    public BaseView createView(Context context) {
        // Every cast of view to CheckboxWidget in this class depends on this factory.
        return new CheckboxWidget(context);
    }
}

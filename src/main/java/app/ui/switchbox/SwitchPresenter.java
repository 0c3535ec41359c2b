/*
 * Presents a two-state switch component on top of ComponentView, and every method casts this.view
 * to the SwitchView that createView returns. setupListeners pushes on-state colors into the view
 * and reads the attributes naming the on action, the off action and an optional count key.
 * setEditable then runs the on or off action through AppController. updateUi rebuilds the list
 * value stored under the tooltip key in ConfigurationEngine from the checked state and can record
 * its size. handleText maps three text commands to check, uncheck and toggle.
 */
package app.ui.switchbox;

import ui.BaseView;
import ui.ComponentInput;
import ui.ComponentView;

import android.content.Context;
import android.view.View;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.TextViewAccessibility;
import app.bridge4.ListenerRegistry;
import app.ui2.AppController;
import app.ui2.VisualComponentBinding;
import app.bridge2.ServiceRegistry;
import app.ui.DisplayUtils;
import format.ListFormatter;
import app.callback8.LogLevel2;
import app.session2.CachedSession;
import app.config4.ConfigurationEngine;
import app.text.CryptoHelper;
import text.Parser;
import app.accessibility.tree.AccessibilityInfo;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SwitchPresenter extends ComponentView {
    /**
     * Action names run when the switch is turned on or off; they stay null until setupListeners
     * reads them, and null or empty means no action.
     */
    public String onKey = null, offKey = null;
    public final Parser listParser = new Parser();
    /**
     * ConfigurationEngine key that receives the list size in updateUi; it is left null when the
     * attribute is absent, which skips that write.
     */
    public String countKey = null;

    @Override
    public final void setupListeners() {
        // Colors are pushed into the view first; both helpers cast and dereference this.view, so
        // the view must already exist.
        applyBoxColors();
        applyControlColors();

        int equals = HashSP800DRBG$1.equals();
        onKey = getAttribute(HashSP800DRBG$1.equals(6,
                equals * 2 % equals == 0 ? "" : ResponseParser.decode(20, 39, "")));
        int random = CryptoHelper.nextRandom();
        offKey = getAttribute(CryptoHelper.decryptString(95, 2,
                random * 3 % random != 0 ? DisplayUtils.decryptStringWithOffset(91, 70, "") : ""));
        int split = AndroidDispatcherFactory$1.split();
        String countValue = getAttribute(AndroidDispatcherFactory$1.split(50, 5,
                split * 2 % split == 0 ? "" : DisplayUtils.decryptStringWithOffset(22, 32, "")));

        // The count attribute is normalised when it parses as an int: "007" becomes "7" and "+5"
        // becomes "5", while "items" fails, is reported at ERROR level and stays "items".
        Integer parsedCount;
        if (countValue != null) {
            try {
                parsedCount = Integer.parseInt(countValue);
            } catch (NumberFormatException e) {
                ServiceRegistry.instance.storage.report(e, LogLevel2.ERROR);
                parsedCount = null;
            }
        } else {
            parsedCount = null;
        }
        countKey = parsedCount == null ? countValue : String.valueOf(parsedCount);
    }

    @Override
    public final void setEditable(boolean value) {
        if (value) {

            String key = this.onKey;

            boolean hasKey;
            // Only a non-null, non-empty name triggers an action; the off branch below applies the
            // same rule to offKey.
            if (key != null && !key.equals("")) {
                hasKey = true;
            } else {
                hasKey = false;
            }

            if (hasKey) {
                AppController controller = AppController.getInstance();
                CachedSession session = this.getSession();
                controller.runAction(this.onKey, session);
            }
        } else {

            String key = this.offKey;

            boolean hasKey = false;
            if (key != null) {
                if (!key.equals("")) {
                    hasKey = true;
                }
            }

            if (hasKey) {
                AppController controller = AppController.getInstance();
                CachedSession session = this.getSession();
                controller.runAction(offKey, session);
            }
        }
    }

    @Override
    public final void updateUi() {
        // Without a tooltip key there is nowhere to store the list, so nothing is written, not
        // even the count.
        if (tooltip == null) {
            return;
        }
        ConfigurationEngine store = ConfigurationEngine.getInstance();
        CachedSession session = getSession();
        String storedValue = store.getEntryValue(tooltip, session);
        // A missing stored value is treated as an empty list string.
        String currentValue = storedValue == null ? "" : storedValue;
        String item = hint;
        boolean checked = ((SwitchView) view).checked;
        // The new list is built from the previous value, this switch's hint item and the view's
        // checked flag. It is then written back under the same key, replacing the old value.
        List list = Parser.updateList(currentValue, item, checked);
        String joined = ListFormatter.format(list);
        ConfigurationEngine store1 = ConfigurationEngine.getInstance();
        CachedSession session1 = getSession();
        store1.setValue(tooltip, joined, session1);
        // The count is the size after the update, so a list left with 3 entries writes "3" under
        // countKey.
        int size = list.size();
        if (countKey != null) {
            ConfigurationEngine store2 = ConfigurationEngine.getInstance();
            CachedSession session2 = getSession();
            store2.setValue(countKey, String.valueOf(size), session2);
        }
    }

    @Override
    public final void registerComponent() {
        // The superclass runs first; registration is skipped when no view exists afterwards.
        super.registerComponent();
        BaseView view = this.view;

        if (view == null) {
            return;
        }

        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        int concat = MessageStrings.concat();
        // Registers a binding of the scope, the component input, the view and the constant 9 under
        // a computed key.
        registry.register(
                MessageStrings.concat(16, 5,
                        concat * 3 % concat == 0 ? "" : CVCertificate$1.getChars(126, "")),
                new VisualComponentBinding(this.scope, new ComponentInput(this.component), view, 9)
        );
    }

    @Override
    public final boolean handleText(String text) {
        int random = AwaitKt$1.subSequence();
        // Three commands are tried in order with case-insensitive matching: the first sets
        // checked, the second clears it and the third toggles. Any other text returns false, so
        // the caller knows it was not handled.
        boolean isOn = text.equalsIgnoreCase(AwaitKt$1.subSequence(random * 3 % random == 0
                ? "" : ResponseParser.decode(45, 33, ""), 2));
        BaseView view = this.view;
        if (isOn) {
            ((SwitchView) view).setChecked(true);
        } else {
            int random1 = AwaitKt$1.subSequence();
            if (text.equalsIgnoreCase(AwaitKt$1.subSequence(random1 * 3 % random1 == 0
                    ? "" : ResponseParser.decode(112, 14, ""), 2))) {
                ((SwitchView) view).setChecked(false);
            } else {
                int random2 = AwaitKt$1.subSequence();
                if (!text.equalsIgnoreCase(AwaitKt$1.subSequence(random2 * 2 % random2 == 0
                        ? "" : CryptoHelper.decryptString(23, 76, ""), 5))) {
                    return false;
                }
                ((SwitchView) view).toggle();
            }
        }

        return true;
    }

    /** The key a form stores the switch under: the list the switch adds its value to (see updateUi). */
    public final String getKey() {
        return tooltip;
    }

    /** The value the switch adds to that list while on. */
    public final String getValue() {
        return hint;
    }

    /**
     * Returns the normalised count key, or null before setupListeners runs or when no count
     * attribute exists.
     */
    public final String getCountKey() {
        return this.countKey;
    }

    /**
     * Resolves the on-state box background, then the border; a border with no attribute falls back
     * to that background, so both share one color. The background lookup must not return null,
     * since unboxing it into an int would throw.
     */
    public final void applyBoxColors() {
        int random = DisplayUtils.nextRandomDelay();
        String colorBoxOn = DisplayUtils.decryptStringWithOffset(58, 4,
                random * 2 % random != 0 ? MessageStrings.concat(103, 105, "") : "");
        int random1 = DisplayUtils.nextRandomDelay();
        Integer backgroundBoxOn = this.getColorAttribute(colorBoxOn,
                DisplayUtils.decryptStringWithOffset(7, 1,
                        random1 * 4 % random1 == 0 ? "" : AndroidDispatcherFactory$1.split(119, 82, "")));
        SwitchView switchView = (SwitchView) this.view;
        switchView.setBackgroundBoxOn(backgroundBoxOn);

        int random2 = DisplayUtils.nextRandomDelay();
        String borderBoxOn = DisplayUtils.decryptStringWithOffset(20, 3,
                random2 * 2 % random2 != 0 ? AwaitKt$1.subSequence("", 122) : "");
        int backgroundValue = backgroundBoxOn;
        Integer borderColorOn = this.getColorAttribute(borderBoxOn);
        switchView.setBorderBoxOn(borderColorOn == null ? backgroundValue : borderColorOn);
    }

    /**
     * Uses the same scheme for the control: the on-state background comes from a two-key lookup,
     * and the border falls back to it when its own attribute is missing.
     */
    public final void applyControlColors() {
        int random = ResponseParser.nextRandom();
        String backgroundControlOnKey = ResponseParser.decode(1, 49,
                random * 3 % random != 0 ? ResponseParser.decode(110, 3, "") : "");
        int random1 = ResponseParser.nextRandom();
        String borderControlOnKey = ResponseParser.decode(2, 7,
                random1 * 4 % random1 == 0 ? "" : HashSP800DRBG$1.equals(27, ""));
        Integer backgroundControlOn = this.getColorAttribute(backgroundControlOnKey, borderControlOnKey);
        SwitchView switchView = (SwitchView) this.view;
        switchView.setBackgroundControlOn(backgroundControlOn);

        int random2 = ResponseParser.nextRandom();
        String borderControlOnStr = ResponseParser.decode(4, 58,
                random2 * 4 % random2 != 0 ? AndroidDispatcherFactory$1.split(12, 48, "") : "");
        int backgroundValue = backgroundControlOn;
        Integer borderControlOn = this.getColorAttribute(borderControlOnStr);
        switchView.setBorderControlOn(borderControlOn == null ? backgroundValue : borderControlOn);
    }

    @Override
    public final void initView() {
        // Reads the indicator position attribute, falling back to a computed default, and hands
        // the string to SwitchView.setIndicatorPosition.
        int random = DVCSConstructionException$1.regionMatches();
        String positionKey = DVCSConstructionException$1.regionMatches(random * 4 % random == 0
                ? "" : SignerLocation$1.copyValueOf("", 92), 4, 86);
        int random1 = DVCSConstructionException$1.regionMatches();
        String position = this.getAttributeOrDefault(positionKey,
                DVCSConstructionException$1.regionMatches(random1 * 2 % random1 != 0
                        ? CVCertificate$1.getChars(51, "") : "", 3, 8));

        ((SwitchView) this.view).setIndicatorPosition(position);
    }

    @Override
    public final List<View> getChildViews() {
        // Only the view's text view is listed as a child; the toggle is exposed separately through
        // getAccessibleView.
        ArrayList<View> list = new ArrayList<>();
        list.add(((SwitchView) this.view).getTextView());
        return list;
    }

    @Override
    public final View getAccessibleView() {
        // Returns the ToggleView created by SwitchView.createIndicator, which is null until that
        // runs.
        return ((SwitchView) this.view).getSwitchView();
    }

    @Override
    public final void setAccessibilityHandler(AccessibilityDelegate delegate) {
        // The passed delegate is ignored; the superclass always receives a TextViewAccessibility
        // built around this presenter.
        super.setAccessibilityHandler(new TextViewAccessibility(new AccessibilityInfo(this)));
    }

    @Override
    public final BaseView createView(Context context) {
        // Every cast of this.view to SwitchView in this class relies on this factory.
        return new SwitchView(context);
    }

    public SwitchPresenter(VTCommonActivity activity) {
        super(activity);
    }
}

/*
 * Form component for one radio button drawn by RadioWidget. setupListeners reads the group key,
 * initial checked flag and message key from component attributes. setEditable(true) unchecks the
 * other radios in the group, stores the hint as the value at an index evaluated from the tooltip,
 * and may send a message. The class also supplies colors, indicator position, accessibility views
 * and a text command that checks the radio.
 */
package radio;

import android.content.Context;
import android.view.View;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.TextViewAccessibility;
import app.accessibility.tree.AccessibilityInfo;
import app.bridge4.ListenerRegistry;
import app.config4.ConfigurationEngine;
import app.text.CryptoHelper;
import ui.BaseView;
import ui.ComponentInput;
import ui.ComponentView;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.ui2.VisualComponentBinding;
import app.util.AppUtils;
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

import app.session2.CachedSession;

public final class RadioPreference extends ComponentView {
    public final AppUtils prefsHelper;
    /**
     * Radio group name; when it is null or empty, no other radios are unchecked.
     */
    public String keyName;
    /**
     * Null until setupListeners reads the boolean attribute.
     */
    public Boolean initialValue;
    /**
     * Message key sent through AppController on selection; when it is null or empty, nothing is
     * sent.
     */
    public String valueKey;

    public RadioPreference(VTCommonActivity activity) {
        super(activity);
        this.initialValue = null;
        this.keyName = null;
        this.valueKey = null;
        this.prefsHelper = new AppUtils();
    }

    @Override
    public final void setupListeners() {
        // Colors are applied first, so the view must already be the RadioWidget from createView
        // when this runs.
        applyColors();
        int n = DVCSConstructionException$1.regionMatches();
        String k = lookupString(DVCSConstructionException$1.regionMatches(n * 5 % n != 0 ? AndroidDispatcherFactory$1.split(100, 115, "") : "", 2, 1));

        keyName = k;
        int n1 = CryptoHelper.randomInRange();
        Boolean sv = getBooleanAttribute(CryptoHelper.decryptString(53, 5, n1 * 3 % n1 == 0 ? "" : AwaitKt$1.subSequence("", 84)));

        initialValue = sv;
        int n2 = CVCertificate$1.getChars();
        valueKey = lookupString(CVCertificate$1.getChars(1, n2 * 5 % n2 == 0 ? "" : MessageStrings.concat(86, 2, "")));
    }

    public final String getKey() {
        return keyName;
    }

    // The group name and the value a checked radio stores, under the names the form validator reads
    public final String getGroupKey() {
        return keyName;
    }

    /**
     * The value a checked radio stores is the component's hint text.
     */
    public final String getValue() {
        return hint;
    }

    public final boolean isInitiallyChecked() {
        // Unboxing needs initialValue to be non-null, so setupListeners must have run and found
        // the attribute, or this throws NullPointerException.
        return initialValue;
    }

    @Override
    public final void setEditable(boolean editable) {
        // Only true does anything; false returns with no state changed.
        if (!editable) return;
        if (keyName != null && !keyName.equals("")) {
            String group = keyName;
            // Other radios in the group are cleared before updateUi stores this radio's value.
            AppUtils.uncheckOtherRadios(group, this);
        }
        updateUi();
        if (valueKey != null && !valueKey.equals(""))
            AppController.getInstance().sendMessage(valueKey, getSession());
    }

    @Override
    public final void updateUi() {
        // Nothing is stored without a tooltip expression, or while the widget is unchecked.
        if (tooltip == null) return;
        if (!((RadioWidget) view).checked) return;
        ConfigurationEngine engine = ConfigurationEngine.getInstance();
        CachedSession scope = getSession();
        String key = tooltip;
        String value = hint;
        int index;
        try {
            // The tooltip is evaluated in the session scope and must give an int.
            // NumberFormatException is an IllegalArgumentException, so a non-numeric result skips
            // the store without an error.
            index = Integer.parseInt(engine.evaluate(key, scope));
        } catch (IllegalArgumentException e) {
            return;
        }
        engine.storeValue(scope, index, value, false, false, false);
    }

    @Override
    public final void registerComponent() {
        super.registerComponent();
        BaseView controller = view;
        // Registration happens only when a view exists. It binds the scope, the component input
        // and this view under an encoded key.
        if (controller == null) return;
        int n = AndroidDispatcherFactory$1.split();
        ListenerRegistry.INSTANCE.register(
                AndroidDispatcherFactory$1.split(72, 6, n * 2 % n != 0 ? DVCSConstructionException$1.regionMatches("", 63, 4) : ""),
                new VisualComponentBinding(scope, new ComponentInput(component), controller, 7)
        );
    }

    @Override
    public final BaseView createView(Context context) {
        // The widget is always a RadioWidget, and the casts throughout this class rely on that.
        return new RadioWidget(context);
    }

    @Override
    public final void initView() {
        int n = DVCSConstructionException$1.regionMatches();
        String name = DVCSConstructionException$1.regionMatches(n * 2 % n == 0 ? "" : ResponseParser.decode(83, 126, ""), 5, 53);
        int n1 = DVCSConstructionException$1.regionMatches();
        // The position comes from an attribute with a default fallback and goes to the widget's
        // indicator.
        String position = getAttributeOrDefault(name, DVCSConstructionException$1.regionMatches(n1 * 3 % n1 != 0 ? CVCertificate$1.getChars(56, "") : "", 3, 91));
        ((RadioWidget) view).setIndicatorPosition(position);
    }

    public final void applyColors() {
        BaseView widget = view;
        // Two attributes are read, each with its own default: the indicator (ring) color and the
        // background fill color.
        RadioWidget radio = (RadioWidget) widget;
        int n = SignerLocation$1.copyValueOf();
        String indicatorName = SignerLocation$1.copyValueOf(n * 4 % n == 0 ? "" : HashSP800DRBG$1.equals(86, ""), 5);
        int n1 = SignerLocation$1.copyValueOf();
        radio.setIndicatorColor(getColorAttributeOrDefault(indicatorName, SignerLocation$1.copyValueOf(n1 * 4 % n1 == 0 ? "" : ResponseParser.decode(61, 88, ""), 2)));
        RadioWidget radio1 = (RadioWidget) widget;
        int n2 = SignerLocation$1.copyValueOf();
        String backgroundName = SignerLocation$1.copyValueOf(n2 * 3 % n2 != 0 ? HashSP800DRBG$1.equals(72, "") : "", 2);
        int n3 = SignerLocation$1.copyValueOf();
        radio1.setBackgroundRadioColor(getColorAttributeOrDefault(backgroundName, SignerLocation$1.copyValueOf(n3 * 2 % n3 == 0 ? "" : DisplayUtils.decryptStringWithOffset(73, 35, ""), 4)));
    }

    @Override
    public final List<View> getChildViews() {
        ArrayList<View> list = new ArrayList<>();
        // Only the label text view is reported as a child.
        list.add(((RadioWidget) view).getTextView());
        return list;
    }

    @Override
    public final View getAccessibleView() {
        // The circle view, not the whole widget, is the accessible view.
        return ((RadioWidget) view).getRadioView();
    }

    @Override
    public final void setAccessibilityHandler(AccessibilityDelegate delegate) {
        // The delegate argument is not used; a TextViewAccessibility built from this component is
        // installed instead.
        super.setAccessibilityHandler(new TextViewAccessibility(new AccessibilityInfo(this)));
    }

    @Override
    public final boolean handleText(String text) {
        int n = AwaitKt$1.subSequence();
        // A case-insensitive match with one fixed command word checks the radio; any other text
        // returns false and leaves the state unchanged.
        if (text.equalsIgnoreCase(AwaitKt$1.subSequence(n * 3 % n == 0 ? "" : AndroidDispatcherFactory$1.split(118, 61, ""), 2))) {
            ((RadioWidget) view).setChecked(true);
            return true;
        }
        return false;
    }

    @Override
    public final void applyInitialChecked() {
        super.applyInitialChecked();
        // After the base sets the initial state, a grouped radio clears the others in its group,
        // the same as on selection.
        if (keyName != null && !keyName.equals("")) {
            String group = keyName;
            AppUtils.uncheckOtherRadios(group, this);
        }
    }
}

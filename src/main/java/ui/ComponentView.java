/*
 * Base for components whose BaseView has a checked state; they build their own view, configure it
 * from the component's attributes and react to state events. bindScope and the interactive branch
 * of shouldHandleEvent run the same sequence. First loadConfiguration sets layout, text, font and
 * cached strings, then the subclass's setupListeners runs, then applyInitialChecked, which ends in
 * updateUi. The component registers itself as the view's checked-change listener in the
 * constructor and again on every load.
 */
package ui;

import android.content.Context;
import android.view.View;

import app.bridge2.NamedEntity;
import app.session2.CachedSession;
import app.ui.ComponentBase;
import app.ui.DisplayUtils;
import app.ui.StateHolder;
import app.core2.FontApplier;
import app.text.AuthHelper;
import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.dimension.DimensionParser;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class ComponentView<V extends BaseView> extends ComponentBase implements BaseView.Category {
    /**
     * label, color, hint and tooltip are cached by loadConfiguration through lookupString and stay
     * null until the first load.
     */
    public String label = null;
    public String color = null;
    public String hint = null;
    public String tooltip = null;
    /**
     * Built once in the constructor by createView and never replaced.
     */
    public final V view;
    /**
     * Last font size applied by applyFontSize: either the attribute value or the parsed fallback.
     */
    public Float fontSize;
    
    /**
     * createView runs from this constructor, before any subclass field initializers or constructor
     * body, so implementations must not depend on subclass state.
     */
    public ComponentView(final VTCommonActivity activity) {
        this.activity = activity;
        this.view = this.createView(activity);
        this.view.setOnCheckedChangeListener(this);
    }
    
    public abstract V createView(final Context context);
    
    /**
     * Listeners are attached, and the initial checked state is pushed through updateUi, only after
     * loadConfiguration has filled the view.
     */
    @Override
    public final void bindScope(final NamedEntity namedEntity) {
        super.bindScope(namedEntity);
        this.loadConfiguration();
        this.setupListeners();
        this.applyInitialChecked();
    }
    
    /**
     * initView runs after the label and font are applied but before hint, tooltip and color are
     * read. It therefore still sees the values from the previous load, or null on the first one.
     */
    public final void loadConfiguration() {
        this.applyWidth();
        this.applyHeight();
        this.applyLayoutAlignment();
        this.applyTransform();
        this.applyVisibility();
        this.applyEnabledState();
        this.applyMargins();
        final int chars = CVCertificate$1.getChars();
        this.label = this.lookupString(CVCertificate$1.getChars(1, 0 != chars * 3 % chars?SignerLocation$1.copyValueOf("", 118):""));
        this.applyFontColor();
        this.applyInnerAlignment();
        this.initView();
        final int chars1 = CVCertificate$1.getChars();
        this.hint = this.lookupString(CVCertificate$1.getChars(3, 0 == chars1 * 4 % chars1?"":DVCSConstructionException$1.regionMatches("", 16, 20)));
        final int split = AndroidDispatcherFactory$1.split();
        this.tooltip = this.lookupString(AndroidDispatcherFactory$1.split(57, 3, 0 == split * 2 % split?"":CVCertificate$1.getChars(47, "")));
        final int randomValue = CryptoHelper.randomInRange();
        this.color = this.lookupString(CryptoHelper.decryptString(76, 5, 0 != randomValue * 5 % randomValue?MessageStrings.concat(102, 52, ""):""));
        this.view.setOnCheckedChangeListener(this);
    }
    
    /**
     * Despite its name, this first applies text properties, font size and text style. It then
     * resolves the color attribute through AuthHelper.decryptWithParams with contentSource; a null
     * result leaves the current font color untouched.
     */
    public final void applyFontColor() {
        this.applyTextProperties();
        this.applyFontSize();
        this.applyTextStyle();
        final CachedSession resourceContext = this.getResourceContext();
        final int regionMatches = DVCSConstructionException$1.regionMatches();
        final String decryptWithParams = AuthHelper.decryptWithParams(resourceContext, this.component.getAttribute(DVCSConstructionException$1.regionMatches(0 != regionMatches * 2 % regionMatches?CryptoHelper.decryptString(42, 4, ""):"", 2, 40)), this.contentSource);
        if (decryptWithParams != null) {
            this.view.setFontColor(decryptWithParams);
        }
    }
    
    /**
     * Reads three attribute strings and passes them, in this order, to FontApplier.applyFont for
     * the inner text view.
     */
    public final void applyTextStyle() {
        final int subSequence = AwaitKt$1.subSequence();
        final String lookupString = this.lookupString(AwaitKt$1.subSequence(0 == subSequence * 3 % subSequence ? "" : CVCertificate$1.getChars(102, ""), 2));
        final int subSequence1 = AwaitKt$1.subSequence();
        final String lookupString2 = this.lookupString(AwaitKt$1.subSequence(0 != subSequence1 * 4 % subSequence1 ? CVCertificate$1.getChars(10, "") : "", 3));
        final int subSequence2 = AwaitKt$1.subSequence();
        final String lookupString3 = this.lookupString(AwaitKt$1.subSequence(0 == subSequence2 * 4 % subSequence2 ? "" : DisplayUtils.decryptStringWithOffset(42, 23, ""), 3));
        FontApplier.applyFont(this.view.textView, lookupString, lookupString2, lookupString3);
    }
    
    /**
     * Prefers the float attribute; only when that is absent is a fallback dimension parsed against
     * the activity. The fallback must not be null, because floatValue is called on it.
     */
    public final void applyFontSize() {
        final int copyValueOf = SignerLocation$1.copyValueOf();
        this.fontSize = this.getFloatAttribute(SignerLocation$1.copyValueOf(0 == copyValueOf * 2 % copyValueOf ? "" : HashSP800DRBG$1.equals(37, ""), 4));
        if (this.fontSize == null) {
            final int copyValueOf1 = SignerLocation$1.copyValueOf();
            this.fontSize = DimensionParser.parseDimension(this.activity, SignerLocation$1.copyValueOf(0 != copyValueOf1 * 4 % copyValueOf1 ? HashSP800DRBG$1.equals(19, "") : "", 5), true);
        }
        this.view.setFontSize(this.fontSize.floatValue());
    }
    
    /**
     * The text comes from getAttributeOrDefault with an empty-string default. The single-line
     * attribute is resolved like the font color but compared without a null check, so it must
     * resolve to a string. Single-line is on only when that value equals the helper's string, and
     * the text is set after both single-line settings.
     */
    public final void applyTextProperties() {
        final V view = this.view;
        final int subSequence = AwaitKt$1.subSequence();
        final String attributeOrDefault = this.getAttributeOrDefault(AwaitKt$1.subSequence(0 != subSequence * 4 % subSequence ? HashSP800DRBG$1.equals(74, "") : "", 4), "");
        final CachedSession resourceContext = this.getResourceContext();
        final int subSequence1 = AwaitKt$1.subSequence();
        final String attribute = this.component.getAttribute(AwaitKt$1.subSequence(0 != subSequence1 * 2 % subSequence1 ? SignerLocation$1.copyValueOf("", 2) : "", 5));
        final String singleLineValue = AuthHelper.decryptWithParams(resourceContext, attribute, this.contentSource);
        final int subSequence2 = AwaitKt$1.subSequence();
        view.setSingleLine(singleLineValue.equals(AwaitKt$1.subSequence(0 == subSequence2 * 4 % subSequence2 ? "" : CryptoHelper.decryptString(90, 2, ""), 3)));
        final CachedSession modeContext = this.getResourceContext();
        final int subSequence3 = AwaitKt$1.subSequence();
        view.setSingleLineMode(AuthHelper.decryptWithParams(modeContext, this.component.getAttribute(AwaitKt$1.subSequence(0 == subSequence3 * 5 % subSequence3 ? "" : MessageStrings.concat(93, 8, ""), 2)), this.contentSource));
        view.setText(attributeOrDefault);
    }
    
    /**
     * applyAccessibilityMode always runs first. An interactive component reloads fully and, if
     * transitions are enabled, requests layout and a redraw; a highlighted one only refreshes
     * visibility. Otherwise a state name that does not map to ON_CALL goes to handleText, whose
     * result is returned. Every other branch returns true: with neither flag set and a name
     * mapping to ON_CALL, applyOnCallEffect runs and the result is true.
     */
    @Override
    public final boolean shouldHandleEvent(final String s) {
        this.applyAccessibilityMode(s);
        if (this.isInteractive()) {
            this.loadConfiguration();
            this.setupListeners();
            this.applyInitialChecked();
            if (this.transitionsEnabled) {
                this.view.requestLayout();
                this.view.invalidate();
            }
        }
        else if (this.isHighlighted()) {
            this.updateVisibilityFromState();
        }
        else if (StateHolder.StateMatcher.fromName(s) != StateHolder.ON_CALL) {
            return this.handleText(s);
        }
        else {
            this.applyOnCallEffect();
        }
        return true;
    }
    
    @Override
    public final View getView() {
        return this.view;
    }
    
    public abstract void setupListeners();
    
    public abstract boolean handleText(final String text);
    
    /**
     * Final, so every subclass reports itself as a group component.
     */
    @Override
    public final boolean isGroupComponent() {
        return true;
    }
    
    public abstract void setEditable(final boolean editable);
    
    /**
     * Called at the end of applyInitialChecked, after the view's initial checked state is set.
     */
    public abstract void updateUi();
    
    public abstract void initView();
    
    /**
     * Not final, so subclasses may change how the initial state is chosen. The base reads a
     * boolean attribute into the view and then refreshes through updateUi.
     */
    public void applyInitialChecked() {
        final int equals = HashSP800DRBG$1.equals();
        this.view.setInitialChecked(this.getBooleanAttribute(HashSP800DRBG$1.equals(4, 0 != equals * 5 % equals ? MessageStrings.concat(59, 95, "") : "")));
        this.updateUi();
    }
    
    /** The component's attribute with its placeholders filled in, as lookupString gives it. */
    public final String getAttribute(final String key) {
        return this.lookupString(key);
    }

    /**
     * These getters return the values cached by the last loadConfiguration, and null before
     * bindScope.
     */
    public final String getLabel() {
        return this.label;
    }
    
    public final String getColor() {
        return this.color;
    }
    
    public final String getHint() {
        return this.hint;
    }
}

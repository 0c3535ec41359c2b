/*
 * Displays one configured text cell: an auto-fitting text view placed inside a styled root view.
 * Most component attributes are resolved through AuthHelper.decryptWithParams, using the
 * resource-context session and the current content cursor, before they are applied. bindScope
 * attaches the text view and calls bindAll, which runs the attribute, styling, layout and click
 * steps in a fixed order. bindValues fills the primary, secondary and tertiary texts and the
 * underline value, which buildSpannableText and applyUnderlinedText later read, so bindValues must
 * run before them. shouldHandleEvent sends incoming events to a rebind, a visibility update, a
 * text change, or the on-call effect.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.TextContentDescription;
import app.accessibility.tree.AccessibilityInfo;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.crypto.ListCursor;
import domain.EngineUtils;
import app.bridge2.NamedEntity;
import format.TextStyler;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.session2.CachedSession;
import app.core2.FontApplier;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.AutoFitTextView;
import app.ui.widget.ViewStyleB;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TextRowView extends ActivityComponent {
    /**
     * The view that actually shows the text, and that gets the fonts, spans, click listener and
     * single-line settings.
     */
    public final AutoFitTextView textView;
    /**
     * The container returned by getView. The text view is added to it once, in bindScope.
     */
    public final ViewStyleB rootView;

    /**
     * Resolved by bindValues and used as style input by both applyColors and buildStyledText.
     */
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    /**
     * Stored without being resolved through decryptWithParams, unlike the three texts;
     * applyUnderlinedText compares it case-insensitively.
     */
    public String underlineValue;

    public TextRowView(VTCommonActivity activity, AutoFitTextView textView, ViewStyleB rootView) {
        super(activity);
        this.textView = textView;
        this.rootView = rootView;
    }

    /**
     * Each text attribute is resolved against the current cursor, so on a list row the texts can
     * differ from row to row. The font attribute is resolved and applied before the colors are set
     * from the three texts.
     */
    public final void bindValues() {
        CachedSession session = this.getResourceContext();
        int seed1 = EngineUtils.seed();
        primaryText = AuthHelper.decryptWithParams(session,
                this.component.getAttribute(EngineUtils.decrypt(4, 111,
                        seed1 * 4 % seed1 == 0 ? "" : MessageStrings.concat(92, 11, ""))), this.contentSource);

        int seed2 = EngineUtils.seed();
        underlineValue = this.component.getAttribute(EngineUtils.decrypt(3, 121,
                seed2 * 2 % seed2 != 0 ? StringCodec.decode(49, 102, "") : ""));

        session = this.getResourceContext();
        int seed3 = EngineUtils.seed();
        secondaryText = AuthHelper.decryptWithParams(session,
                this.component.getAttribute(EngineUtils.decrypt(3, 107,
                        seed3 * 5 % seed3 != 0 ? CryptoHelper.decryptString(7, 16, "") : "")), this.contentSource);

        session = this.getResourceContext();
        int seed4 = EngineUtils.seed();
        tertiaryText = AuthHelper.decryptWithParams(session,
                this.component.getAttribute(EngineUtils.decrypt(6, 57,
                        seed4 * 4 % seed4 == 0 ? "" : EngineUtils.decrypt(126, 52, ""))), this.contentSource);

        int seed5 = EngineUtils.seed();
        FontApplier.applyFont(this.activity, this.textView,
                AuthHelper.decryptWithParams(this.getResourceContext(),
                        this.component.getAttribute(EngineUtils.decrypt(4, 103,
                                seed5 * 3 % seed5 != 0 ? MessageStrings.concat(106, 14, "") : "")),
                        this.contentSource));

        TextStyler.applyColors(this.textView, primaryText, secondaryText, tertiaryText);
    }

    /**
     * A match, ignoring case, turns on the text view's setTextSingleLine. Any other value calls
     * setSingleLine(false), so rebinding with a changed attribute switches the mode back.
     */
    public final void applySingleLineMode() {
        CachedSession session = this.getResourceContext();
        int seed = DVCSConstructionException$1.regionMatches();
        String mode = AuthHelper.decryptWithParams(session,
                this.component.getAttribute(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0
                        ? "" : AndroidDispatcherFactory$1.split(112, 34, ""), 5, 65)), this.contentSource);

        int seed2 = DVCSConstructionException$1.regionMatches();
        if (mode.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(seed2 * 3 % seed2 == 0
                ? "" : EngineUtils.decrypt(59, 94, ""), 4, 44))) {
            this.textView.setTextSingleLine(true);
        } else {
            this.textView.setSingleLine(false);
        }
    }

    /**
     * The parent's attribute is copied onto this component only when it is non-null; otherwise the
     * component keeps whatever value it already had.
     */
    public final void copyAttribute() {
        int seed = HashSP800DRBG$1.equals();
        String source = this.parent.component.getAttribute(HashSP800DRBG$1.equals(5,
                seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 81)));
        if (source != null) {
            int seed2 = HashSP800DRBG$1.equals();
            this.component.putAttribute(HashSP800DRBG$1.equals(3,
                    seed2 * 3 % seed2 != 0 ? MessageStrings.concat(1, 43, "") : ""), source);
        }
    }

    /**
     * The underline span covers the whole text, from 0 to length, and is added only when
     * underlineValue matches, ignoring case. The view's tag is set to the inherited text field
     * after the text is set.
     */
    public final void applyUnderlinedText() {
        SpannableString spannableString = buildSpannableText();
        String underline = this.underlineValue;
        if (underline != null) {
            int seed = AwaitKt$1.subSequence();
            if (underline.equalsIgnoreCase(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
                    : AwaitKt$1.subSequence("", 32), 2))) {
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            }
        }
        this.textView.setText(spannableString);
        this.textView.setTag(this.text);
    }

    /**
     * Accessibility mode is applied first on every event. For an interactive component the full
     * rebind runs, and the root is laid out and redrawn only when transitions are enabled.
     * Returning false for an unrecognised event also skips the accessibility after-state callback
     * below.
     */
    @Override
    public final boolean shouldHandleEvent(String event) {
        applyAccessibilityMode(event);

        if (this.isInteractive()) {
            TextRowView.this.updateTextState();
            TextRowView.this.bindAll();
            if (this.transitionsEnabled) {
                this.rootView.requestLayout();
                this.rootView.invalidate();
            }
        } else if (this.isHighlighted()) {
            updateVisibilityFromState();
        } else {
            // Locale.ENGLISH keeps the upper-casing the same on every device locale. The text
            // shown afterwards is cut from the original event, so its case is kept.
            String upper = event.toUpperCase(Locale.ENGLISH);
            int seed = AndroidDispatcherFactory$1.split();
            if (upper.startsWith(AndroidDispatcherFactory$1.split(90, 5,
                    seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(85, "")))) {
                int seed2 = SignerLocation$1.copyValueOf();
                String asciiPrefix = event.substring(SignerLocation$1.copyValueOf(seed2 * 2 % seed2 == 0 ? ""
                        : CryptoHelper.decryptString(108, 46, ""), 5).length());
                TextView txtViewAux = this.textView;
                if (txtViewAux != null) {
                    txtViewAux.setText(asciiPrefix);
                }
            } else if (StateHolder.Resolver.resolve(event) == StateHolder.REFRESH_TEXT) {
                applyUnderlinedText();
            } else if (StateHolder.Resolver.resolve(event) != StateHolder.ON_CALL) {
                return false;
            } else {
                applyOnCallEffect();
            }
        }

        AccessibilityDelegate tableModeInterface = this.accessibilityHandler;
        if (tableModeInterface != null) {
            // The handler is told the state resolved from the same event, after the view has been
            // updated.
            tableModeInterface.onAfterState(StateHolder.Resolver.resolve(event));
        }

        return true;
    }

    /**
     * A clone is stored instead of the caller's cursor, so moving that cursor afterwards does not
     * change the row this component resolves against. A null source clears the cursor, and the
     * resolvers then run without row context.
     */
    @Override
    public final void setContentSource(ListCursor source) {
        if (source != null) {
            this.contentSource = source.clone();
        } else {
            this.contentSource = null;
        }
    }

    /**
     * Resolves the text attribute against the current cursor and styles it with the three texts
     * from bindValues. Until bindValues has run, those inputs are null.
     */
    public final SpannableString buildSpannableText() {
        int seed = AwaitKt$1.subSequence();
        String attribute = this.component.getAttribute(AwaitKt$1.subSequence(seed * 4 % seed != 0
                ? DVCSConstructionException$1.regionMatches("", 59, 82) : "", 3));
        String input = AuthHelper.decryptWithParams(this.getResourceContext(), attribute, this.contentSource);
        return TextStyler.buildStyledText(this.activity, input, primaryText, secondaryText, tertiaryText);
    }

    /**
     * Without a click-action attribute, no listener is set. One is built from the resolved action
     * in three ways: with an explicit next value when that attribute exists; otherwise with the
     * cursor's current id and row position when a cursor is bound; otherwise with no id.
     */
    public final void bindClickListener() {
        int seed = StringCodec.seed();
        String clickAction = this.component.getAttribute(StringCodec.decode(70, 5,
                seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 68)));
        if (clickAction != null) {
            String visualComp = AuthHelper.decryptWithParams(this.getResourceContext(), clickAction, this.contentSource);
            int seed2 = StringCodec.seed();
            String nextAttr = this.component.getAttribute(StringCodec.decode(45, 4,
                    seed2 * 3 % seed2 == 0 ? "" : MessageStrings.concat(57, 126, "")));
            View view = this.textView;
            if (nextAttr != null) {
                String nextValue = AuthHelper.decryptWithParams(this.getResourceContext(), nextAttr, this.contentSource);
                view.setOnClickListener(new ComponentClickListener(this.scope, visualComp, nextValue, null, null));
            } else {
                ListCursor cursor = this.contentSource;
                if (cursor != null) {
                    try {
                        String currentId = cursor.getCurrentId();
                        int rowIndex = this.contentSource.position;
                        view.setOnClickListener(new ComponentClickListener(this.scope, visualComp, currentId, rowIndex, null, null));
                    } catch (Exception ex) {
                        LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
                    }
                } else {
                    view.setOnClickListener(new ComponentClickListener(this.scope, visualComp, null, null));
                }
            }
        }
    }

    /**
     * copyAttribute runs first so any attribute copied from the parent is in place before the
     * later steps read attributes. bindValues has to come before applyUnderlinedText, which builds
     * spans from the texts it sets.
     */
    public final void bindAll() {
        copyAttribute();
        captureCurrentValue();
        applyBackgroundColor();
        applyBackgroundDrawable();
        applyInnerAlignment();
        applyVerticalAlignment();
        applyVisibility();
        int seed = SignerLocation$1.copyValueOf();
        String attribute = this.component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
                ? AwaitKt$1.subSequence("", 30) : "", 1));
        String cellText = AuthHelper.decryptWithParams(this.getResourceContext(), attribute, this.contentSource);
        TextStyler.applyCellText(this.textView, cellText);
        bindValues();
        applyUnderlinedText();
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyTransform();
        applyMargins();
        applyLinkStyle();
        applySingleLineMode();
        CachedSession session = this.getResourceContext();
        int seed2 = CVCertificate$1.getChars();
        this.textView.setSingleLineMode(AuthHelper.decryptWithParams(session,
                this.component.getAttribute(CVCertificate$1.getChars(1,
                        seed2 * 2 % seed2 != 0 ? HashSP800DRBG$1.equals(69, "") : "")),
                this.contentSource));
        // Clearing the listener and clickable state first means a rebind whose component has lost
        // its click attribute keeps no stale listener from an earlier bind.
        this.textView.setOnClickListener(null);
        this.textView.setClickable(false);
        bindClickListener();
    }

    @Override
    public final View getContentView() {
        return this.textView;
    }

    @Override
    public final List<View> getChildViews() {
        // A new single-element list is built on each call, so a caller that changes it does not
        // affect this component.
        List<View> children = new ArrayList<>();
        children.add(this.textView);
        return children;
    }

    /**
     * Calling this twice on the same instance would add a text view that already has a parent,
     * which Android rejects with an exception.
     */
    @Override
    public final void bindScope(NamedEntity scope) {
        super.bindScope(scope);
        this.rootView.addView(this.textView);
        this.bindAll();
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    /**
     * The handler passed in is not used. A TextContentDescription built over this component is
     * installed instead, and shouldHandleEvent notifies it after each handled event.
     */
    @Override
    public final void setAccessibilityHandler(AccessibilityDelegate handler) {
        super.setAccessibilityHandler(new TextContentDescription(new AccessibilityInfo(this)));
    }

    /**
     * Reports this row as a group component even though it holds a single text view.
     */
    @Override
    public final boolean isGroupComponent() {
        return true;
    }
}

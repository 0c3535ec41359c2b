/*
 * Serves as the shared base for views built from a ConfigurationVisualComponent. Each attribute is
 * read from the component and passed to AuthHelper.decryptWithParams together with the session
 * from getResourceContext and the contentSource cursor. The result is then pushed onto the
 * subclass's view returned by getView. A factory calls setScreenContext and setStyleContext, then
 * finishSetup, which installs the cursor and runs bindScope; bindScope reads the texts, loads two
 * AppController flags and registers the component in ScreenRegistry, and release later removes it.
 * Styling and layout run in grouped passes (applyStyle, applyDimensions, updateViewLayout),
 * visibility and enabled state come from conditions evaluated by ExpressionParser, and
 * accessibility state changes go to the delegate and then the parent component.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.accessibility.AccessibilityDelegate;
import app.accessibility.BaseAccessibilityDelegate;
import app.accessibility.tree.AccessibilityInfo;
import app.accessibility.tree.AccessibleNode;
import app.tortanor.AccessibilityUtils;
import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.bridge4.ScreenRegistry;
import app.callback6.ViewUtils;
import app.callback8.LogLevel2;
import app.camera2.ClientInfo;
import app.config4.ConfigurationEngine;
import app.core2.ScreenUtils;
import app.database.NumberLoggerBridge;
import app.expression.ExpressionParser;
import app.layout.async.FlexContainer;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.shadow.ShadowListener;
import app.style.BorderAttributesListener;
import app.style.StyleAttributes;
import app.support.SecurityUtils;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import ui.panel.PanelContainer;
import app.ui.widget.ComponentView;
import app.ui2.AppController;
import app.ui2.ThemeUtils;
import binding.ViewBinder;
import codec.TextCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.crypto.ListCursor;
import app.dimension.DimensionParser;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;
import layout.ResultCallback;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import render.BackgroundModel;
import render.StyleSink;
import style.StyleValueParser;
import view.bridge.ViewHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Abstract base for configuration-driven UI components.
 *
 * Handles data binding, styling, accessibility and layout of the component's view.
 */
public abstract class ComponentBase implements ViewHost, AccessibleNode {

    public static int defaultTimeout = 10000;
    /**
     * Set by setParent or by inheritFromParent; sendAccessibilityEvent and
     * dispatchAccessibilityEvent notify it after notifying this component's own delegate.
     */
    public ComponentBase parent;
    /**
     * Passed to every attribute resolution in this class; bindScope builds pageLocation from its
     * current id and position, and bindClickListener uses the same pair to identify a clicked
     * item.
     */
    public ListCursor contentSource;
    /** The list cursor the factory hands over; finishSetup makes it the content source. */
    public ListCursor styleContext;
    /**
     * Used for dimension conversion, screen-unit initialisation and the TalkBack check in
     * setConfiguration, so it must be set before those run.
     */
    public VTCommonActivity activity;
    /**
     * Source of all raw attributes; most apply methods dereference it without a null check, so
     * setConfiguration has to run before any of them.
     */
    public ConfigurationVisualComponent component;
    public String label;
    /**
     * Built in bindScope when a cursor is present; savePageLocation uses its installId and version
     * to remove the stored row.
     */
    public ClientInfo pageLocation;
    public ViewBinder binder;
    /**
     * Result of loadFeatureFlag; false whenever the AppController lookup throws. Either this or
     * initialized lets publishAnnouncement proceed.
     */
    public boolean enabled;
    /**
     * Set in bindScope from a second AppController option; it gates the alias prefix in
     * getDisplayText and, with enabled, publishAnnouncement.
     */
    public boolean initialized;
    /**
     * Null until setAccessibilityHandler runs; setAccessibilityHandler(null) installs a default
     * delegate, while clearAccessibilityHandler really sets it to null.
     */
    public AccessibilityDelegate accessibilityHandler;
    /**
     * Snapshot written by captureCurrentValue and compared by updateTextState; it is not refreshed
     * by the comparison.
     */
    public String lastValue;
    public String description;
    public NamedEntity scope;
    /**
     * Resolved in bindScope; together with scope it forms the ScreenRegistry key, so changing it
     * between registerComponent and unregisterComponent leaves the old entry behind.
     */
    public String text;
    public String extraText;
    /**
     * Eight names filled once in the constructor; inheritFromParent copies exactly these names
     * from the parent when this component lacks them.
     */
    public final String[] attributeNames;
    /**
     * This and the following flags are written together by applyAccessibilityMode and read by
     * isInteractive, isHighlighted and updateVisibilityFromState.
     */
    public boolean interactive;
    public boolean hidden;
    public boolean transitionsEnabled;
    public boolean selected;
    public boolean pressed;
    public boolean focused;
    public boolean expanded;
    public boolean checked;
    /**
     * Records the last visibility applied through setVisibleState; updateVisibilityFromState reads
     * it to toggle a focused component.
     */
    public boolean defaultVisible;

    /**
     * Refreshes the accessibility tree if the component is currently enabled.
     */
    public final void publishAnnouncement() {
        // Either flag is enough to continue; when both are false nothing is announced.
        boolean isEnabled = this.enabled || this.initialized;
        if (!isEnabled) {
            return;
        }

        // Only ContainerComponent instances are handled, and only once SecurityUtils.initialized
        // is true; the display text passed on may carry the session alias prefix.
        if (SecurityUtils.initialized && this instanceof ContainerComponent) {
            SecurityUtils.initAccessibility((ContainerComponent) this, this.getDisplayText());
        }
    }

    /**
     * Configures the inner alignment of child content within this component.
     */
    public final void applyInnerAlignment() {
        ConfigurationVisualComponent cfg = this.component;
        // The attribute key comes from a helper call; the raw value is resolved in the current
        // session against the content source before the view receives it. getView must return a
        // ComponentView here or the cast throws.
        int seed = HashSP800DRBG$1.equals();
        String attrValue = cfg.getAttribute(HashSP800DRBG$1.equals(4,
                seed * 2 % seed == 0 ? ""
                : MessageStrings.concat(55, 68, "")));
        String resolved = AuthHelper.decryptWithParams(this.getResourceContext(), attrValue, this.contentSource);
        ((ComponentView) this.getView()).setComponentInnerAlignment(resolved);
    }

    /**
     * Configures the vertical alignment of child content within this component.
     */
    public final void applyVerticalAlignment() {
        ConfigurationVisualComponent cfg = this.component;
        // Same pattern as applyInnerAlignment with a different key, ending in the vertical
        // alignment setter.
        int seed = AndroidDispatcherFactory$1.split();
        String attrValue = cfg.getAttribute(AndroidDispatcherFactory$1.split(46, 2,
                seed * 2 % seed != 0
                ? MessageStrings.concat(117, 124, "") : ""));
        String resolved = AuthHelper.decryptWithParams(this.getResourceContext(), attrValue, this.contentSource);
        ((ComponentView) this.getView()).setComponentVerticalAlignment(resolved);
    }

    /**
     * Applies the preferred width to the view, either as a percentage or as a fixed size.
     */
    public final void applyWidth() {
        CachedSession context = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = HashSP800DRBG$1.equals();
        String widthStr = AuthHelper.decryptWithParams(context,
                cfg.getAttribute(HashSP800DRBG$1.equals(2,
                seed * 3 % seed == 0 ? ""
                : AttributeCodec.decode(46, 3, ""))), this.contentSource);
        // A value that parses as a plain number is taken as a percentage. Float.MIN_VALUE is
        // treated as the parse-failure marker, and then the view's percentage is left as it was.
        if (widthStr != null) {
            float percentage = NumberLoggerBridge.parseFloatSafe(widthStr.replace("", ""));
            if (percentage != Float.MIN_VALUE) {
                ((ComponentView) this.getView()).setWidthPercentage(percentage);
            }
        }

        // The percentage is read back from the view, so a percentage set by an earlier call also
        // blocks the fixed width below.
        float currentPct = ((ComponentView) this.getView()).getWidthPercentage();
        int seed2 = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(6,
                seed2 * 5 % seed2 == 0 ? ""
                : HashSP800DRBG$1.equals(63, ""));
        // The same string is converted to pixels; width passes true to the converter while
        // applyHeight passes false.
        float widthPx = DimensionParser.toPixels(this.activity, widthStr, true);
        int seed3 = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(3,
                seed3 * 2 % seed3 == 0 ? "" : AwaitKt$1.subSequence("", 19));
        // The fixed width is used only when the view still reports -1 and the converter did not
        // return -1; for example a value that fails the number parse but converts to 120.7 pixels
        // sets a fixed width of 120, because the cast truncates.
        if (currentPct == -1.0F && widthPx != -1.0F) {
            ((ComponentView) this.getView()).setFixedWidth((int) widthPx);
        }
    }

    /**
     * The state string is mapped to a StateHolder by StateMatcher.fromValue separately for each
     * receiver; the delegate's after-state hook runs first, then the parent's onAccessibilityEvent
     * with this component as the source.
     */
    public void sendAccessibilityEvent(String state) {
        if (this.getAccessibilityHandler() != null) {
            AccessibilityDelegate handler = this.getAccessibilityHandler();
            handler.onAfterState(StateHolder.StateMatcher.fromValue(state));
        }
        ComponentBase parent = this.parent;
        if (parent != null) {
            parent.onAccessibilityEvent(StateHolder.StateMatcher.fromValue(state), this);
        }
    }

    /**
     * Runs the before-state hooks (delegate, then parent), asks shouldHandleEvent, and then runs
     * sendAccessibilityEvent's after-state hooks regardless of the answer, so both sides fire even
     * when the event is not handled.
     */
    public boolean dispatchAccessibilityEvent(String eventType) {
        if (this.getAccessibilityHandler() != null) {
            AccessibilityDelegate handler = this.getAccessibilityHandler();
            handler.onBeforeState(StateHolder.StateMatcher.fromValue(eventType));
        }
        ComponentBase parent = this.parent;
        if (parent != null) {
            parent.onAccessibilityEventEnd(StateHolder.StateMatcher.fromValue(eventType), this);
        }
        // The answer is taken before the after-state hooks run; the base shouldHandleEvent returns
        // true.
        boolean handled = this.shouldHandleEvent(eventType);
        this.sendAccessibilityEvent(eventType);
        return handled;
    }

    /**
     * The raw effect comes from the view, not from the configuration, and is resolved in the
     * current session before ViewUtils applies it; nothing happens when there is no view.
     */
    public final void applyOnCallEffect() {
        if (this.getView() != null) {
            String rawEffect = ((ComponentView) this.getView()).getOnCallEffect();
            String effectValue = AuthHelper.decryptWithParams(this.getResourceContext(), rawEffect, this.contentSource);
            ViewUtils.applyEffect(this.getView(), effectValue);
        }
    }

    public final Float getFloatAttribute(String key) {
        String value = this.lookupString(key);
        // A null or empty value gives null so callers such as applyBorderAttributes can store a
        // missing entry; otherwise the value is converted by DimensionParser with the true flag.
        if (value != null && !value.isEmpty()) {
            return DimensionParser.toPixels(this.activity, value, true);
        }
        return null;
    }

    /**
     * A session is looked up only when a scope exists and is not enabled; no scope or an enabled
     * scope gives null. savePageLocation repeats this same resolution inline.
     */
    public final CachedSession getResourceContext() {
        NamedEntity scope = this.scope;
        CachedSession result = null;

        if (scope != null && !scope.isEnabled()) {
            // A ready scope is replaced by Navigator.current, and that entity's name keys
            // CachedSession.findCached; if Navigator.current is null, findCached receives null.
            if (scope.isReady()) {
                scope = Navigator.current;
            }
            result = CachedSession.findCached(scope != null ? scope.getName() : null);
        }

        return result;
    }

    /** The session the component's texts are resolved in (the name its subclasses use). */
    public final CachedSession getSession() {
        return this.getResourceContext();
    }

    /**
     * Returns the text to display, prefixed with the session alias when the
     * alias is set and the text is not blank.
     */
    public final String getDisplayText() {
        // The prefix needs initialized to be true and a session with a non-null alias;
        // getResourceContext is evaluated up to three times here and once more when the prefix is
        // built.
        if (this.initialized && this.getResourceContext() != null && this.getResourceContext().alias != null) {
            String text = this.text;
            boolean textIsBlank = true;
            if (text != null) {
                int textLength = text.length();
                if (textLength != 0) {
                    // The scan stops at the first non-whitespace character; null, empty or
                    // whitespace-only text keeps textIsBlank true, and the text is then returned
                    // unchanged.
                    for (int idx = 0; idx < textLength; ++idx) {
                        if (!Character.isWhitespace(text.charAt(idx))) {
                            textIsBlank = false;
                            break;
                        }
                    }
                }
            }
            if (!textIsBlank) {
                return this.getResourceContext().alias + "" + this.text;
            }
        }
        return this.text;
    }

    /**
     * The scope is stored first because every getResourceContext call below reads it, and the
     * content source must already be in place (finishSetup sets it) since the texts and
     * pageLocation use it.
     */
    public void bindScope(NamedEntity sc) {
        this.scope = sc;
        CachedSession session = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = DVCSConstructionException$1.regionMatches();
        // The display text is resolved in the new scope's session; registerComponent later uses it
        // as part of the registry key.
        this.text = AuthHelper.decryptWithParams(session,
                cfg.getAttribute(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0
                ? "" : DVCSConstructionException$1.regionMatches("", 24, 41), 3, 41)), this.contentSource);
        CachedSession session2 = this.getResourceContext();
        ConfigurationVisualComponent cfg2 = this.component;
        int seed2 = DVCSConstructionException$1.regionMatches();
        AuthHelper.decryptWithParams(session2,
                cfg2.getAttribute(DVCSConstructionException$1.regionMatches(seed2 * 4 % seed2 == 0
                ? "" : SignerLocation$1.copyValueOf("", 102),
                2, 12)), this.contentSource);
        CachedSession session3 = this.getResourceContext();
        ConfigurationVisualComponent cfg3 = this.component;
        int seed3 = DVCSConstructionException$1.regionMatches();
        // A third attribute becomes extraText, resolved the same way.
        this.extraText = AuthHelper.decryptWithParams(session3,
                cfg3.getAttribute(DVCSConstructionException$1.regionMatches(seed3 * 3 % seed3 != 0
                ? AwaitKt$1.subSequence("", 108) : "", 2, 55)),
                this.contentSource);
        // Sets enabled from its own AppController option before initialized is computed.
        this.loadFeatureFlag();

        // Reset before the lookup so that an exception from AppController leaves initialized
        // false; the error is logged at WARN and setup continues.
        this.initialized = false;
        try {
            AppController.getInstance();
            int seed4 = CVCertificate$1.getChars();
            String flagName = CVCertificate$1.getChars(4,
                    seed4 * 5 % seed4 != 0 ? DVCSConstructionException$1.regionMatches("", 91, 107)
                    : "");
            this.initialized = AppController.getBooleanOption(flagName);
        } catch (Exception err) {
            LogRouter.INSTANCE.onError(err, LogLevel2.WARN);
        }

        // Registration happens after text and scope are set, because the registry key is built
        // from both.
        this.registerComponent();
        ListCursor contentSrc = this.contentSource;
        // Without a cursor pageLocation is not touched, so a value from an earlier binding stays
        // in place.
        if (contentSrc != null) {
            this.pageLocation = new ClientInfo(contentSrc.getCurrentId(), this.contentSource.position);
        }
    }

    @Override
    public final String lookupString(String key) {
        // A null or empty raw value gives null, so callers can tell a missing attribute from a
        // present one; component must be non-null.
        String raw = this.component.getAttribute(key);
        if (raw != null && !raw.isEmpty()) {
            return AuthHelper.decryptWithParams(this.getResourceContext(), raw, this.contentSource);
        }
        return null;
    }

    /**
     * Removes the stored row of the associated page location.
     */
    public final void savePageLocation() {
        ClientInfo page = this.pageLocation;
        if (page == null) {
            return;
        }

        // Both an install id and a non-negative version are needed; with either missing nothing is
        // removed.
        if (!(page.installId != null && page.version >= 0)) {
            return;
        }

        NamedEntity entity = this.scope;
        int version = page.version;
        String installId = page.installId;
        if (installId != null && version >= 0) {
            CachedSession context = null;
            // The session is resolved exactly as in getResourceContext; when none is found
            // removeRow receives a null context.
            if (entity != null && !entity.isEnabled()) {
                if (entity.isReady()) {
                    entity = Navigator.current;
                }
                context = CachedSession.findCached(entity != null ? entity.getName() : null);
            }
            // The row is identified by version and install id in the resolved session.
            ConfigurationEngine.getInstance().removeRow(version, installId, context);
        }
    }

    /**
     * Compares the current configured value against the last captured value and
     * reapplies the theme elements when it changed.
     *
     * @return true if the value changed
     */
    public final boolean updateTextState() {
        CachedSession context = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = AndroidDispatcherFactory$1.split();
        String resolved = AuthHelper.decryptWithParams(context,
                cfg.getAttribute(AndroidDispatcherFactory$1.split(120, 6,
                seed * 4 % seed == 0 ? ""
                : AndroidDispatcherFactory$1.split(16, 35, ""))), this.contentSource);

        String previous = this.lastValue;
        boolean hasChanged;
        // A null lastValue, for example when captureCurrentValue never ran, counts as unchanged,
        // so the theme is not reapplied. lastValue is not updated here, so later calls keep
        // comparing against the same snapshot.
        if (previous != null && !previous.equals(resolved)) {
            // The theme elements are reapplied from the component, cursor and scope rather than
            // from the resolved value.
            ThemeUtils.applyThemeElements(this.component, this.contentSource, this.scope);
            hasChanged = true;
        } else {
            hasChanged = false;
        }
        return hasChanged;
    }

    /**
     * Registers this component in the global screen registry.
     */
    public void registerComponent() {
        // In the base class both isGroupComponent and isContainer test for ui.ComponentView, so
        // subclasses decide registration by overriding them or by being a PanelContainer.
        if (this.isGroupComponent() || this.isContainer() || this instanceof PanelContainer) {
            String textValue = this.text;
            // Null or empty text is never registered, and unregisterComponent skips the same
            // cases.
            if (textValue != null && !textValue.equals("")) {
                ScreenRegistry registry = ScreenRegistry.instance;
                // The key combines the scope and the text, so two components with the same text in
                // the same scope share one key.
                String key = ScreenRegistry.buildKey(this.scope, this.text);
                registry.screens.put(key, this);
            }
        }
    }

    @Override
    public final ArrayList getItems2() {
        // An empty list is returned when there is no delegate or when its properties ask for
        // reduceMotion.
        if (this.getAccessibilityHandler() != null && !this.getAccessibilityHandler().getProperties().reduceMotion) {
            ArrayList result = new ArrayList<>();
            for (AccessibleNode child : this.getChildren()) {
                boolean isImportant;
                // A child counts when its view is marked View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // (value 1) or when the child reports itself accessibility-visible.
                if (child.getAccessibleView() != null) {
                    isImportant = child.getAccessibleView().getImportantForAccessibility() == 1;
                } else {
                    isImportant = false;
                }
                // For ComponentBase children, isAccessibilityVisible calls the child's own
                // getItems2, so visibility depends recursively on grandchildren; a leaf with the
                // base getChildren is never visible by this test.
                if (!isImportant && !child.isAccessibilityVisible()) {
                    continue;
                }
                result.add(child);
            }
            return result;
        }
        return new ArrayList<>();
    }

    /**
     * Applies background image and color from the configuration.
     */
    public void applyBackground() {
        // The image and colour steps each apply only to StyleSink views; a missing image or colour
        // leaves that part of the view unchanged.
        if (this.getView() instanceof StyleSink) {
            StyleSink styledView = (StyleSink) this.getView();
            int seed = TextCodec.seed();
            String rawAttr = this.lookupString(TextCodec.decode(3, 13,
                    seed * 5 % seed == 0 ? ""
                    : HashSP800DRBG$1.equals(12, "")));
            if (rawAttr != null) {
                styledView.setBackgroundImage(rawAttr);
            }
        }

        if (this.getView() instanceof StyleSink) {
            StyleSink sink = (StyleSink) this.getView();
            int seed2 = SignerLocation$1.copyValueOf();
            Integer bgColor = this.getColorAttribute(SignerLocation$1.copyValueOf(seed2 * 3 % seed2 != 0
                    ? TextCodec.decode(7, 37, "") : "", 5));
            if (bgColor != null) {
                sink.setBackgroundColor(bgColor);
            }
        }

        // The border gradient runs last and does its own StyleSink check.
        this.applyBorderGradient();
    }

    /**
     * Binds the configuration component data.
     */
    public final void setConfiguration(ConfigurationVisualComponent cfg) {
        this.component = cfg;
        // A new binder is created for every configuration set, replacing the previous one.
        this.binder = new ViewBinder(cfg, 2);
        VTCommonActivity act = this.activity;
        // When TalkBack is reported disabled, setAccessibilityHandler(null) installs a default
        // BaseAccessibilityDelegate rather than clearing the handler; without an activity this
        // step is skipped.
        if (act != null && AccessibilityUtils.INSTANCE.isTalkBackDisabled(act)) {
            this.setAccessibilityHandler(null);
        }
    }

    public final void setParent(ComponentBase parent) {
        this.parent = parent;
    }

    /** The factory's name for the scope a component is built in. */
    public final void setScreenContext(NamedEntity context) {
        this.scope = context;
    }

    /** The factory's name for the cursor over the list a component is built for. */
    public final void setStyleContext(ListCursor cursor) {
        this.styleContext = cursor;
    }

    /**
     * Ends the factory's setup: the component takes the list cursor it was given and builds
     * itself in its scope.
     */
    public void finishSetup() {
        // The cursor is installed before bindScope because bindScope resolves its texts and builds
        // pageLocation from contentSource.
        this.setContentSource(this.styleContext);
        this.bindScope(this.scope);
    }

    /**
     * Applies the configured background colour, background drawable and border.
     */
    public final void applyStyle() {
        // Colour first, then drawable, then border; applyAttributes delegates here.
        this.applyBackgroundColor();
        this.applyBackgroundDrawable();
        this.applyBorderAttributes();
    }

    /**
     * Applies the configured width, height, position, transform and margins.
     */
    public final void applyDimensions() {
        // Width runs before height here, while updateViewLayout runs height first and does not
        // apply the transform.
        this.applyWidth();
        this.applyHeight();
        this.applyLayoutAlignment();
        this.applyTransform();
        this.applyMargins();
    }

    /**
     * Sets the component inner container background color.
     */
    public final void applyBackgroundColor() {
        ConfigurationVisualComponent cfg = this.component;
        int seed = AttributeCodec.seed();
        String rawColor = cfg.getAttribute(AttributeCodec.decode(30, 3,
                seed * 2 % seed == 0 ? "" : AttributeCodec.decode(29, 42, "")));
        // parseColor may yield null for an unparseable value, and then the view keeps its current
        // background colour.
        Integer bgColor = StyleValueParser.parseColor(
                AuthHelper.decryptWithParams(this.getResourceContext(), rawColor, this.contentSource));
        if (bgColor != null) {
            ((ComponentView) this.getView()).setComponentBackgroundColor(bgColor);
        }
    }

    /**
     * Copies every listed attribute this component lacks from the parent's
     * attributes, falling back to this component's inherited attribute.
     *
     * @param comp parent
     */
    public final void inheritFromParent(ComponentBase comp) {
        // The parent is stored even when one of the early returns below applies.
        this.parent = comp;
        if (this.component == null) {
            return;
        }
        if (comp == null) {
            return;
        }
        if (comp.component == null) {
            return;
        }
        // Only names that this component lacks (getAttribute returns null) are filled; an existing
        // value, even an empty one, is kept.
        for (String attrName : this.attributeNames) {
            if (this.component.getAttribute(attrName) == null) {
                String parentVal = comp.component.getAttribute(attrName);
                // The parent's value wins; getInheritedAttribute is consulted only when the parent
                // has none, and when both are null the name is skipped.
                if (parentVal == null) {
                    parentVal = this.component.getInheritedAttribute(attrName);
                    if (parentVal == null) {
                        continue;
                    }
                }
                // The copy is written into this component's configuration, so later lookups see it
                // as if it had been configured directly.
                this.component.putAttribute(attrName, parentVal);
            }
        }
    }

    /**
     * Applies the border gradient made of three separated parts: side and two colors.
     */
    public final void applyBorderGradient() {
        // Only StyleSink views take the border gradient.
        if (!(this.getView() instanceof StyleSink)) {
            return;
        }
        StyleSink sink = (StyleSink) this.getView();
        int seed = AndroidDispatcherFactory$1.split();
        String gradientValue = this.lookupString(AndroidDispatcherFactory$1.split(94, 3,
                seed * 3 % seed == 0 ? "" : AttributeCodec.decode(4, 54, "")));

        // A missing or empty value leaves the border unchanged.
        if (gradientValue != null && !gradientValue.equals("")) {
            String[] parts = gradientValue.split("");
            // Exactly three parts are required: side, start colour and end colour; any other count
            // leaves the border unchanged.
            if (parts.length == 3) {
                String posStr = parts[0].toUpperCase();
                // The colours are passed on as parsed, including null when a part does not parse.
                Integer startColor = StyleValueParser.parseColor(parts[1]);
                Integer endColor = StyleValueParser.parseColor(parts[2]);

                // The side defaults to DEFAULT and switches to ALTERNATE only when the upper-cased
                // first part matches.
                BackgroundModel.Border.BorderSide side = BackgroundModel.Border.BorderSide.DEFAULT;
                if (posStr.equals("")) {
                    side = BackgroundModel.Border.BorderSide.ALTERNATE;
                }
                sink.setBorder(side, startColor, endColor);
            }
        }
    }

    /**
     * Sets the component inner container background drawable.
     */
    public final void applyBackgroundDrawable() {
        ConfigurationVisualComponent cfg = this.component;
        int seed = CryptoHelper.seed();
        String rawDrawable = cfg.getAttribute(CryptoHelper.decryptString(75, 2,
                seed * 3 % seed != 0 ? CryptoHelper.decryptString(66, 23, "") : ""));
        // The resolved drawable goes to the view without a null check of the value.
        String drawable = AuthHelper.decryptWithParams(this.getResourceContext(), rawDrawable, this.contentSource);
        ((ComponentView) this.getView()).setComponentBackgroundDrawable(drawable);
    }

    public void applyBorderAttributes() {
        // Only views that accept border attributes are styled; the key/value pairs are collected
        // and handed over in one call at the end.
        if (!(this.getView() instanceof BorderAttributesListener)) {
            return;
        }

        // The map receives eighteen entries: one resolved string, two screen-unit values, five
        // colours and ten dimensions, each paired with its key through put(value, key).
        StyleAttributes sa = new StyleAttributes();

        int seed = CryptoHelper.seed();
        String key1 = CryptoHelper.decryptString(118, 4,
                seed * 4 % seed != 0 ? CryptoHelper.decryptString(58, 65, "") : "");
        int seed1 = CryptoHelper.seed();
        // Values come before keys in each put, and a missing attribute arrives as null.
        sa.put(this.lookupString(CryptoHelper.decryptString(112, 5,
                seed1 * 4 % seed1 == 0 ? "" : AttributeCodec.decode(86, 59, ""))), key1);

        int seed2 = CryptoHelper.seed();
        String key2 = CryptoHelper.decryptString(24, 1,
                seed2 * 4 % seed2 == 0 ? ""
                : CVCertificate$1.getChars(71, ""));
        // A negative edgeSpacing is taken as not yet computed, so ScreenUtils.initUnits runs with
        // the activity; unitSize is checked the same way below because either value may still be
        // unset.
        if (ScreenUtils.edgeSpacing < 0.0F) {
            ScreenUtils.initUnits(this.activity);
        }
        sa.put(ScreenUtils.edgeSpacing, key2);

        int seed3 = CryptoHelper.seed();
        String key3 = CryptoHelper.decryptString(111, 2,
                seed3 * 5 % seed3 == 0 ? ""
                : HashSP800DRBG$1.equals(34, ""));
        if (ScreenUtils.unitSize < 0.0F) {
            ScreenUtils.initUnits(this.activity);
        }
        sa.put(ScreenUtils.unitSize, key3);

        int seed4 = CryptoHelper.seed();
        String key4 = CryptoHelper.decryptString(30, 4,
                seed4 * 2 % seed4 != 0 ? HashSP800DRBG$1.equals(44, "") : "");
        int seed5 = CryptoHelper.seed();
        // The colour entries use getColorAttribute, which yields null for a missing or empty
        // attribute.
        sa.put(this.getColorAttribute(CryptoHelper.decryptString(84, 2,
                seed5 * 3 % seed5 == 0 ? ""
                : SignerLocation$1.copyValueOf("", 85))), key4);

        int seed6 = CryptoHelper.seed();
        String key5 = CryptoHelper.decryptString(121, 4, seed6 * 2 % seed6 != 0 ? TextCodec.decode(73, 31, "") : "");
        int seed7 = CryptoHelper.seed();
        sa.put(this.getColorAttribute(CryptoHelper.decryptString(70, 1,
                seed7 * 5 % seed7 == 0 ? "" : TextCodec.decode(91, 40, ""))), key5);

        int seed8 = CryptoHelper.seed();
        String key6 = CryptoHelper.decryptString(108, 4,
                seed8 * 2 % seed8 == 0 ? "" : HashSP800DRBG$1.equals(74, ""));
        int seed9 = CryptoHelper.seed();
        sa.put(this.getColorAttribute(CryptoHelper.decryptString(77, 4,
                seed9 * 3 % seed9 != 0 ? CryptoHelper.decryptString(48, 4, "") : "")), key6);

        int seed10 = CryptoHelper.seed();
        String key7 = CryptoHelper.decryptString(9, 3,
                seed10 * 3 % seed10 != 0 ? DVCSConstructionException$1.regionMatches("", 73, 93) : "");
        int seed11 = CryptoHelper.seed();
        sa.put(this.getColorAttribute(CryptoHelper.decryptString(39, 4,
                seed11 * 2 % seed11 != 0 ? CryptoHelper.decryptString(57, 4, "") : "")), key7);

        int seed12 = CryptoHelper.seed();
        String key8 = CryptoHelper.decryptString(124, 1,
                seed12 * 4 % seed12 == 0 ? "" : SignerLocation$1.copyValueOf("", 51));
        int seed13 = CryptoHelper.seed();
        sa.put(this.getColorAttribute(CryptoHelper.decryptString(65, 1,
                seed13 * 5 % seed13 != 0 ? SignerLocation$1.copyValueOf("", 84) : "")), key8);

        int seed14 = CryptoHelper.seed();
        String key9 = CryptoHelper.decryptString(108, 2,
                seed14 * 3 % seed14 == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 48, 13));
        int seed15 = CryptoHelper.seed();
        // The dimension entries use getFloatAttribute, which converts with the true flag and
        // yields null for a missing or empty attribute.
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(93, 1,
                seed15 * 3 % seed15 != 0 ? AwaitKt$1.subSequence("", 19) : "")), key9);

        int seed16 = CryptoHelper.seed();
        String key10 = CryptoHelper.decryptString(109, 2,
                seed16 * 5 % seed16 != 0 ? HashSP800DRBG$1.equals(66, "") : "");
        int seed17 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(61, 2,
                seed17 * 2 % seed17 != 0 ? HashSP800DRBG$1.equals(46, "") : "")), key10);

        int seed18 = CryptoHelper.seed();
        String key11 = CryptoHelper.decryptString(69, 6,
                seed18 * 4 % seed18 != 0 ? AwaitKt$1.subSequence("", 90) : "");
        int seed19 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(46, 5,
                seed19 * 2 % seed19 == 0 ? "" : CryptoHelper.decryptString(80, 82, ""))), key11);

        int seed20 = CryptoHelper.seed();
        String key12 = CryptoHelper.decryptString(125, 5,
                seed20 * 2 % seed20 == 0 ? "" : SignerLocation$1.copyValueOf("", 118));
        int seed21 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(75, 4,
                seed21 * 3 % seed21 != 0
                ? DVCSConstructionException$1.regionMatches("", 92, 53)
                : "")), key12);

        int seed22 = CryptoHelper.seed();
        String key13 = CryptoHelper.decryptString(115, 3,
                seed22 * 5 % seed22 != 0 ? AwaitKt$1.subSequence("", 6) : "");
        int seed23 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(80, 3,
                seed23 * 4 % seed23 == 0 ? "" : AttributeCodec.decode(107, 105, ""))), key13);

        int seed24 = CryptoHelper.seed();
        String key14 = CryptoHelper.decryptString(41, 2,
                seed24 * 4 % seed24 != 0 ? AndroidDispatcherFactory$1.split(107, 74, "") : "");
        int seed25 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(13, 1,
                seed25 * 2 % seed25 != 0 ? CryptoHelper.decryptString(19, 43, "") : "")), key14);

        int seed26 = CryptoHelper.seed();
        String key15 = CryptoHelper.decryptString(67, 3,
                seed26 * 2 % seed26 == 0 ? ""
                : MessageStrings.concat(118, 99, ""));
        int seed27 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(116, 3,
                seed27 * 3 % seed27 == 0 ? "" : HashSP800DRBG$1.equals(111, ""))), key15);

        int seed28 = CryptoHelper.seed();
        String key16 = CryptoHelper.decryptString(20, 5,
                seed28 * 4 % seed28 != 0 ? TextCodec.decode(5, 68, "") : "");
        int seed29 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(42, 2,
                seed29 * 5 % seed29 != 0 ? AttributeCodec.decode(60, 93, "") : "")), key16);

        int seed30 = CryptoHelper.seed();
        String key17 = CryptoHelper.decryptString(32, 5,
                seed30 * 4 % seed30 == 0 ? ""
                : MessageStrings.concat(126, 33, ""));
        int seed31 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(110, 5,
                seed31 * 5 % seed31 != 0 ? CryptoHelper.decryptString(78, 29, "") : "")), key17);

        int seed32 = CryptoHelper.seed();
        String key18 = CryptoHelper.decryptString(110, 3,
                seed32 * 4 % seed32 != 0 ? AndroidDispatcherFactory$1.split(58, 110, "") : "");
        int seed33 = CryptoHelper.seed();
        sa.put(this.getFloatAttribute(CryptoHelper.decryptString(53, 5,
                seed33 * 4 % seed33 != 0
                ? MessageStrings.concat(90, 72, "")
                : "")), key18);

        // The four load steps run after every put, so each sees the complete set before the
        // attributes go to the view.
        sa.loadBaseValues();
        sa.loadColors();
        sa.loadSpacings();
        sa.loadSizes();

        ((BorderAttributesListener) this.getView()).setBorderAttributes(sa.attributes);
    }

    public final void captureCurrentValue() {
        CachedSession context = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = AndroidDispatcherFactory$1.split();
        // Takes the snapshot that updateTextState later compares against; calling it again moves
        // the baseline.
        this.lastValue = AuthHelper.decryptWithParams(context,
                cfg.getAttribute(AndroidDispatcherFactory$1.split(95, 4,
                seed * 2 % seed == 0 ? "" : CryptoHelper.decryptString(6, 6, ""))), this.contentSource);
    }

    /**
     * Evaluates the enabled condition from configuration and applies it to the view.
     */
    public final void applyEnabledState() {
        ConfigurationVisualComponent cfg = this.component;
        int seed = AndroidDispatcherFactory$1.split();
        String rawEnabled = cfg.getAttribute(AndroidDispatcherFactory$1.split(5, 2,
                seed * 3 % seed != 0 ? AttributeCodec.decode(27, 96, "") : ""));

        // A missing or empty raw condition leaves the view's enabled state as it was.
        if (rawEnabled != null && !rawEnabled.equals("")) {
            String evaluated = AuthHelper.decryptWithParams(this.getResourceContext(), rawEnabled, this.contentSource);
            // An empty resolved condition also changes nothing.
            if (!evaluated.equals("")) {
                // The resolved text is evaluated by ExpressionParser into the enabled flag; each
                // setEnabled call below is skipped when there is no view.
                boolean enabled = ExpressionParser.evaluateCondition(evaluated);
                if (this.getView() != null) {
                    this.getView().setEnabled(enabled);
                }
                if (enabled) {
                    if (this.getView() != null) {
                        this.getView().setEnabled(true);
                    }
                } else if (this.getView() != null) {
                    this.getView().setEnabled(false);
                }
            }
        }
    }

    /**
     * Applies the preferred height to the view, either as a percentage or as a fixed size.
     */
    public final void applyHeight() {
        CachedSession context = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = AttributeCodec.seed();
        String heightStr = AuthHelper.decryptWithParams(context,
                cfg.getAttribute(AttributeCodec.decode(17, 3, seed * 3 % seed != 0 ? CVCertificate$1.getChars(50, "") : "")),
                this.contentSource);
        // Same percentage-first rule as applyWidth: a plain number becomes the height percentage,
        // and the Float.MIN_VALUE marker leaves the view's percentage unchanged.
        if (heightStr != null) {
            float percentage = NumberLoggerBridge.parseFloatSafe(heightStr.replace("", ""));
            if (percentage != Float.MIN_VALUE) {
                ((ComponentView) this.getView()).setHeightPercentage(percentage);
            }
        }

        float currentPct = ((ComponentView) this.getView()).getHeightPercentage();
        int seed2 = AttributeCodec.seed();
        AttributeCodec.decode(59, 3,
                seed2 * 2 % seed2 == 0 ? ""
                : AwaitKt$1.subSequence("", 80));
        // Height is converted with the false flag, while width uses true.
        float heightDp = DimensionParser.toPixels(this.activity, heightStr, false);
        int seed3 = AttributeCodec.seed();
        AttributeCodec.decode(63, 5,
                seed3 * 3 % seed3 == 0 ? ""
                : MessageStrings.concat(88, 3, ""));
        // The fixed height applies only when no percentage is set on the view and the converter
        // did not return -1; the pixel value is truncated to int.
        if (currentPct == -1.0F && heightDp != -1.0F) {
            ((ComponentView) this.getView()).setFixedHeight((int) heightDp);
        }
    }

    /**
     * Removes this component from the global screen registry. Only performed for
     * group components, containers, or panels.
     */
    public void unregisterComponent() {
        // Same conditions and key as registerComponent; the entry is found only while text and
        // scope are the same as at registration.
        if (this.isGroupComponent() || this.isContainer() || this instanceof PanelContainer) {
            String textValue = this.text;
            if (textValue != null && !textValue.equals("")) {
                ScreenRegistry registry = ScreenRegistry.instance;
                registry.screens.remove(ScreenRegistry.buildKey(this.scope, this.text));
            }
        }
    }

    /**
     * Releases the component: it leaves the screen registry (subclasses release their own state first).
     */
    public void release() {
        // Subclasses that override this should still reach this call, or their entry stays in
        // ScreenRegistry.
        this.unregisterComponent();
    }

    /**
     * Passes the configured drop shadow (horizontal and vertical offset, blur radius, colour) to a
     * view that draws one. The attribute names are hidden strings that the first commit does not
     * hold, so they stay empty like the other undecoded keys.
     */
    public void applyShadow() {
        // Only views that draw a shadow are handled, and nothing is set when the colour value is
        // missing or empty.
        if (!(this.getView() instanceof ShadowListener)) {
            return;
        }
        String color = this.lookupString("");
        if (color == null || color.isEmpty()) {
            return;
        }
        ((ShadowListener) this.getView()).setShadow(shadowValue(this.lookupString("")),
                shadowValue(this.lookupString("")), shadowValue(this.lookupString("")), color);
    }

    /**
     * A null value and a value that fails to parse both become 0, so a partly configured shadow
     * still gets numeric offsets and radius.
     */
    private static float shadowValue(String value) {
        Float parsed = value == null ? null : parseFloatOrZero(value);
        return parsed == null || parsed == Float.MIN_VALUE ? 0F : parsed;
    }

    /**
     * Applies margin values from the configuration to the view. Each margin is
     * parsed either as a percentage or through the DimensionParser as a fixed size.
     */
    public final void applyMargins() {
        // Each side is resolved independently: a plain number becomes that side's percentage with
        // pixels -1; anything else is converted to pixels (left and right with true, top and
        // bottom with false) with percentage 0; a missing value gives percentage 0 and pixels -1.
        // Unlike width and height, the raw attributes are used without session resolution.
        // Percentages and then pixels are passed to the view in left, top, right, bottom order.
        ConfigurationVisualComponent cfgLeft = this.component;
        int seed = AwaitKt$1.subSequence();
        String leftRaw = cfgLeft.getAttribute(AwaitKt$1.subSequence(seed * 4 % seed != 0
                ? MessageStrings.concat(43, 2, "") : "", 5));
        // Initialised first because only the percentage branch of the bottom side assigns it.
        float bottomPercent = 0.0F;
        float leftPercent;
        float leftPx;
        if (leftRaw != null && !leftRaw.isEmpty()) {
            leftPercent = NumberLoggerBridge.parseFloatSafe(leftRaw.replace("", ""));
            if (leftPercent != Float.MIN_VALUE) {
                leftPx = -1.0F;
            } else {
                leftPx = DimensionParser.toPixels(this.activity, leftRaw, true);
                // A converter result of Float.MIN_VALUE is mapped to -1, so the view receives a
                // single marker for an unset pixel margin.
                if (leftPx == Float.MIN_VALUE) {
                    leftPx = -1.0F;
                }
                leftPercent = 0.0F;
            }
        } else {
            leftPx = -1.0F;
            leftPercent = 0.0F;
        }

        ConfigurationVisualComponent cfgRight = this.component;
        int seed1 = AwaitKt$1.subSequence();
        String rightRaw = cfgRight.getAttribute(AwaitKt$1.subSequence(seed1 * 4 % seed1 == 0 ? ""
                : AttributeCodec.decode(41, 97, ""), 3));
        float rightPercent;
        float rightPx;
        // For example a right value of 10 gives rightPercent 10 and rightPx -1, while a value that
        // fails the number parse is converted to pixels and rightPercent becomes 0.
        if (rightRaw != null && !rightRaw.isEmpty()) {
            rightPercent = NumberLoggerBridge.parseFloatSafe(rightRaw.replace("", ""));
            if (rightPercent != Float.MIN_VALUE) {
                rightPx = -1.0F;
            } else {
                rightPx = DimensionParser.toPixels(this.activity, rightRaw, true);
                if (rightPx == Float.MIN_VALUE) {
                    rightPx = -1.0F;
                }
                rightPercent = 0.0F;
            }
        } else {
            rightPx = -1.0F;
            rightPercent = 0.0F;
        }

        ConfigurationVisualComponent cfgTop = this.component;
        int seed2 = AwaitKt$1.subSequence();
        String topRaw = cfgTop.getAttribute(AwaitKt$1.subSequence(seed2 * 3 % seed2 != 0
                ? CVCertificate$1.getChars(52, "") : "", 1));
        float topPercent;
        float topPx;
        if (topRaw != null && !topRaw.isEmpty()) {
            topPercent = NumberLoggerBridge.parseFloatSafe(topRaw.replace("", ""));
            if (topPercent != Float.MIN_VALUE) {
                topPx = -1.0F;
            } else {
                // Top and bottom pass false to the converter, matching the height handling.
                topPx = DimensionParser.toPixels(this.activity, topRaw, false);
                if (topPx == Float.MIN_VALUE) {
                    topPx = -1.0F;
                }
                topPercent = 0.0F;
            }
        } else {
            topPx = -1.0F;
            topPercent = 0.0F;
        }

        ConfigurationVisualComponent cfgBottom = this.component;
        int seed3 = AwaitKt$1.subSequence();
        String bottomRaw = cfgBottom.getAttribute(AwaitKt$1.subSequence(seed3 * 2 % seed3 == 0 ? ""
                : HashSP800DRBG$1.equals(34, ""), 5));
        float bottomPx;
        // The bottom side writes into the pre-initialised bottomPercent, but otherwise follows the
        // same rules as the other sides.
        if (bottomRaw != null && !bottomRaw.isEmpty()) {
            float parsedBottom = NumberLoggerBridge.parseFloatSafe(bottomRaw.replace("", ""));
            if (parsedBottom == Float.MIN_VALUE) {
                bottomPx = DimensionParser.toPixels(this.activity, bottomRaw, false);
                if (bottomPx == Float.MIN_VALUE) {
                    bottomPx = -1.0F;
                }
            } else {
                bottomPercent = parsedBottom;
                bottomPx = -1.0F;
            }
        } else {
            bottomPx = -1.0F;
        }

        ((ComponentView) this.getView()).setMarginPercentages(leftPercent, topPercent, rightPercent, bottomPercent);
        ((ComponentView) this.getView()).setMargins(leftPx, topPx, rightPx, bottomPx);
    }

    /**
     * Installs a click listener on the group when an event is configured.
     */
    public final void bindClickListener(ViewGroup group) {
        // This must be a ContainerComponent, since the FormatterAdapter below takes it by cast.
        ConfigurationVisualComponent cfg = this.component;
        int seed = DVCSConstructionException$1.regionMatches();
        String rawEvent = cfg.getAttribute(DVCSConstructionException$1.regionMatches(seed * 2 % seed
                != 0
                ? MessageStrings.concat(25, 69, "") : "", 2, 26));
        String eventType = AuthHelper.decryptWithParams(this.getResourceContext(), rawEvent, this.contentSource);

        FormatterAdapter transformer = new FormatterAdapter((ContainerComponent) this);
        ComponentClickListener listener = null;

        // Any existing listener is removed and the group made non-clickable first, so a component
        // whose event resolves empty ends up without click handling.
        if (group.hasOnClickListeners()) {
            group.setOnClickListener(null);
        }
        group.setClickable(false);

        // The event type and target are both resolved in the current session against the content
        // source.
        if (!eventType.equals("")) {
            ConfigurationVisualComponent targetCfg = this.component;
            int seed1 = DVCSConstructionException$1.regionMatches();
            String rawTarget = targetCfg.getAttribute(DVCSConstructionException$1.regionMatches(seed1 * 4
                    % seed1 != 0 ? TextCodec.decode(49, 23, "") : "", 4, 101));
            String target = AuthHelper.decryptWithParams(this.getResourceContext(), rawTarget, this.contentSource);

            // An explicit target takes precedence; otherwise the cursor's current id and position
            // identify the clicked item, and without a cursor the listener gets neither.
            if (!target.equals("")) {
                listener = new ComponentClickListener(this.scope, eventType, target, null, null);
            } else {
                ListCursor cursor = this.contentSource;
                if (cursor != null) {
                    try {
                        String clientId = cursor.getCurrentId();
                        int clientIdx = this.contentSource.position;
                        listener = new ComponentClickListener(this.scope, eventType, clientId, clientIdx, null, null);
                    } catch (Exception ex) {
                        LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
                        int seed2 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed2 * 4 % seed2 == 0
                                ? ""
                                : AwaitKt$1.subSequence("", 47), 3, 25);
                        int seed3 = DVCSConstructionException$1.regionMatches();
                        DVCSConstructionException$1.regionMatches(seed3 * 5 % seed3 == 0
                                ? "" : CVCertificate$1.getChars(88, ""), 5,
                                120);
                    }
                } else {
                    listener = new ComponentClickListener(this.scope, eventType, null, null);
                }
            }
            // The transformer is attached before the listener is installed on the group.
            if (listener != null) {
                listener.transformer = transformer;
                group.setOnClickListener(listener);
            }
        }
    }

    /**
     * Applies the layout size and position type to the view.
     */
    public final void applyLayoutAlignment() {
        // Nothing is placed when there is no view.
        if (this.getView() == null) {
            return;
        }

        ComponentView.PositionType posType = ComponentView.PositionType.DEFAULT;
        CachedSession context = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = DVCSConstructionException$1.regionMatches();
        String width = AuthHelper.decryptWithParams(context,
                cfg.getAttribute(DVCSConstructionException$1.regionMatches(seed * 2 % seed == 0
                ? "" : DVCSConstructionException$1.regionMatches("", 110, 59), 2, 56)), this.contentSource);

        float fixedWidth;
        float percentWidth;
        // A width that parses as a plain number is a percentage with fixed width -1; when the
        // parse fails, percentWidth keeps Float.MIN_VALUE and the pixel value from the converter
        // is passed along with it. An empty width gives percentage 0 and fixed -1.
        if (!width.isEmpty()) {
            percentWidth = NumberLoggerBridge.parseFloatSafe(width.replace("", ""));
            // Unlike applyMargins, a converter result of Float.MIN_VALUE is not mapped to -1 here.
            if (percentWidth == Float.MIN_VALUE) {
                fixedWidth = DimensionParser.toPixels(this.activity, width, true);
            } else {
                fixedWidth = -1.0F;
            }
        } else {
            percentWidth = 0.0F;
            fixedWidth = -1.0F;
        }

        CachedSession context2 = this.getResourceContext();
        ConfigurationVisualComponent cfg2 = this.component;
        int seed1 = DVCSConstructionException$1.regionMatches();
        String height = AuthHelper.decryptWithParams(context2,
                cfg2.getAttribute(DVCSConstructionException$1.regionMatches(seed1 * 4 % seed1 != 0
                ? DVCSConstructionException$1.regionMatches("", 81, 103)
                : "", 2, 124)), this.contentSource);

        float percentHeight;
        float fixedHeight;
        if (!height.isEmpty()) {
            percentHeight = NumberLoggerBridge.parseFloatSafe(height.replace("", ""));
            if (percentHeight == Float.MIN_VALUE) {
                fixedHeight = DimensionParser.toPixels(this.activity, height, false);
            } else {
                fixedHeight = -1.0F;
            }
        } else {
            percentHeight = 0.0F;
            fixedHeight = -1.0F;
        }

        // The integer attribute defaults to 0 when it does not parse, via getIntAttribute.
        int intAttribute = this.getIntAttribute();
        CachedSession context3 = this.getResourceContext();
        ConfigurationVisualComponent cfg3 = this.component;
        int seed2 = DVCSConstructionException$1.regionMatches();
        String position = AuthHelper.decryptWithParams(context3,
                cfg3.getAttribute(DVCSConstructionException$1.regionMatches(seed2 * 3 % seed2 != 0
                ? DVCSConstructionException$1.regionMatches("",
                33, 119) : "", 2, 77)), this.contentSource);
        int seed3 = DVCSConstructionException$1.regionMatches();
        // The position is compared ignoring case against two names: the first match gives PRIMARY,
        // the second SECONDARY, and anything else, including an empty value, keeps DEFAULT.
        if (position.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(seed3 * 4 % seed3 == 0
                ? ""
                : DVCSConstructionException$1.regionMatches("", 72, 27), 1, 4))) {
            posType = ComponentView.PositionType.PRIMARY;
        } else {
            int seed4 = DVCSConstructionException$1.regionMatches();
            if (position.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(seed4 * 5 % seed4 != 0
                    ? AwaitKt$1.subSequence("", 78) : "", 5, 114))) {
                posType = ComponentView.PositionType.SECONDARY;
            }
        }

        ((ComponentView) this.getView()).setPlacement(percentWidth, fixedWidth, percentHeight, fixedHeight,
                intAttribute, posType);
    }

    /**
     * Reads four attributes and forwards them to the flex view's shadow when all are set.
     */
    public final void applyValueList() {
        // Only FlexContainer subclasses may call this, because of the cast; other subclasses get a
        // ClassCastException.
        FlexContainer container = (FlexContainer) this;
        if (!(container.flexView instanceof ShadowListener)) {
            return;
        }

        int seed = DVCSConstructionException$1.regionMatches();
        String firstValue = this.lookupString(DVCSConstructionException$1.regionMatches(seed * 2 % seed == 0
                ? "" : CryptoHelper.decryptString(82, 97, ""), 5, 73));
        int seed1 = DVCSConstructionException$1.regionMatches();
        String secondValue = this.lookupString(DVCSConstructionException$1.regionMatches(seed1 * 5 % seed1 != 0
                ? DVCSConstructionException$1.regionMatches("", 4, 61) : "",
                4, 100));
        int seed2 = DVCSConstructionException$1.regionMatches();
        String thirdValue = this.lookupString(DVCSConstructionException$1.regionMatches(seed2 * 4 % seed2 == 0
                ? ""
                : DVCSConstructionException$1.regionMatches("", 100,
                70), 2, 85));
        int seed3 = DVCSConstructionException$1.regionMatches();
        String fourthValue = this.lookupString(DVCSConstructionException$1.regionMatches(seed3 * 2 % seed3 == 0
                ? "" : AttributeCodec.decode(57, 118, ""), 3, 36));

        // All four values are needed; a single null or empty one skips the shadow entirely.
        boolean hasMissingValue = (fourthValue == null || fourthValue.length() == 0)
                || (secondValue == null || secondValue.length() == 0)
                || (firstValue == null || firstValue.length() == 0)
                || (thirdValue == null || thirdValue.length() == 0);
        if (!hasMissingValue) {
            // The first three values are converted to pixels with the false flag, and the fourth
            // is passed through as resolved.
            container.flexView.setShadow(DimensionParser.toPixels(this.activity, firstValue, false),
                    DimensionParser.toPixels(this.activity, secondValue, false),
                    DimensionParser.toPixels(this.activity, thirdValue, false), fourthValue);
        }
    }

    /**
     * The eight names for inheritFromParent are computed once per instance, and the state flags
     * start with transitionsEnabled and defaultVisible true and all others false.
     */
    public ComponentBase() {
        String[] names = new String[8];
        int seed = SignerLocation$1.copyValueOf();
        names[0] = SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? ""
                : AttributeCodec.decode(41, 24, ""), 2);
        int seed1 = SignerLocation$1.copyValueOf();
        names[1] = SignerLocation$1.copyValueOf(seed1 * 3 % seed1 == 0 ? ""
                : SignerLocation$1.copyValueOf("", 30), 5);
        int seed2 = SignerLocation$1.copyValueOf();
        names[2] = SignerLocation$1.copyValueOf(seed2 * 3 % seed2 == 0 ? ""
                : TextCodec.decode(79, 20, ""), 2);
        int seed3 = SignerLocation$1.copyValueOf();
        names[3] = SignerLocation$1.copyValueOf(seed3 * 2 % seed3 == 0 ? ""
                : MessageStrings.concat(79, 103, ""), 5);
        int seed4 = SignerLocation$1.copyValueOf();
        names[4] = SignerLocation$1.copyValueOf(seed4 * 5 % seed4 != 0
                ? AndroidDispatcherFactory$1.split(40, 84, "") : "", 2);
        int seed5 = SignerLocation$1.copyValueOf();
        names[5] = SignerLocation$1.copyValueOf(seed5 * 5 % seed5 != 0
                ? TextCodec.decode(106, 9, "") : "", 4);
        int seed6 = SignerLocation$1.copyValueOf();
        names[6] = SignerLocation$1.copyValueOf(seed6 * 4 % seed6 != 0 ? CryptoHelper.decryptString(100, 76, "")
                : "", 1);
        int seed7 = SignerLocation$1.copyValueOf();
        names[7] = SignerLocation$1.copyValueOf(seed7 * 5 % seed7 == 0 ? ""
                : TextCodec.decode(106, 97, ""), 4);
        this.attributeNames = names;
        this.interactive = false;
        this.hidden = false;
        this.transitionsEnabled = true;
        this.selected = false;
        this.pressed = false;
        this.focused = false;
        this.expanded = false;
        this.checked = false;
        this.defaultVisible = true;
    }

    private static Float parseFloatOrZero(String value) {
        // An empty value gives 0 instead of a parse result; any other input goes to
        // parseFloatSafe, whose Float.MIN_VALUE marker callers check themselves.
        return "".equals(value) ? 0.0F : NumberLoggerBridge.parseFloatSafe(value);
    }

    private void setVisibleState(boolean v) {
        // The flag is recorded before the view changes, so updateVisibilityFromState sees the last
        // requested state even when there is no view.
        this.defaultVisible = v;
        if (v) {
            this.showView();
        } else {
            this.hideView();
        }
    }

    /**
     * Evaluates the visibility condition from configuration and shows or hides the view.
     */
    public final void applyVisibility() {
        ConfigurationVisualComponent cfg = this.component;
        int seed = SignerLocation$1.copyValueOf();
        String attribute = cfg.getAttribute(SignerLocation$1.copyValueOf(seed * 5 % seed != 0
                ? AndroidDispatcherFactory$1.split(29, 49, "") : "", 4));
        // A missing or empty condition, or one that resolves to empty, leaves visibility
        // unchanged.
        if (attribute != null && !attribute.equals("")) {
            String evaluated = AuthHelper.decryptWithParams(this.getResourceContext(), attribute, this.contentSource);
            // The evaluated condition both shows or hides the view and updates defaultVisible.
            if (!evaluated.equals("")) {
                this.setVisibleState(ExpressionParser.evaluateCondition(evaluated));
            }
        }
    }

    public Bitmap getBackgroundBitmap(String resourceId) {
        return null;
    }

    /**
     * The default accepts every event; dispatchAccessibilityEvent returns this answer after
     * running both hook passes.
     */
    public boolean shouldHandleEvent(String eventType) {
        return true;
    }

    public final VTCommonActivity getActivity() {
        return this.activity;
    }

    public final ListCursor getContentSource() {
        return this.contentSource;
    }

    public final String getAttributeOrDefault(String name, String fallback) {
        String value = this.lookupString(name);
        // lookupString maps empty values to null, so an empty attribute also gets the fallback.
        if (value == null) {
            return fallback;
        }
        return value;
    }

    public final Boolean getBooleanAttribute(String key) {
        // A missing or empty attribute gives FALSE; any other value is matched by
        // getBooleanOption.
        return this.getBooleanOption(key, Boolean.FALSE);
    }

    public final Integer getColorAttribute(String attribute) {
        String colorValue = this.lookupString(attribute);
        // Missing or empty gives null, and an unparseable colour yields whatever parseColor
        // returns for it.
        if (colorValue != null && !colorValue.isEmpty()) {
            return StyleValueParser.parseColor(colorValue);
        }
        return null;
    }

    public final Integer getColorAttribute(String attributeName, String defaultColor) {
        return this.getColorAttributeOrDefault(attributeName, defaultColor);
    }

    public final Integer getColorAttributeOrDefault(String attributeName, String defaultColor) {
        Integer result = this.getColorAttribute(attributeName);
        // The default is parsed on every call and can itself yield null when it is not a colour.
        return result == null ? StyleValueParser.parseColor(defaultColor) : result;
    }

    public View getContentView() {
        return this.getView();
    }

    public final NamedEntity getScope() {
        return this.scope;
    }

    public List<View> getChildViews() {
        return new ArrayList<>();
    }

    public final int getIntAttribute() {
        CachedSession session = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = TextCodec.seed();
        int intVal = NumberLoggerBridge.parseIntSafe(AuthHelper.decryptWithParams(session,
                cfg.getAttribute(TextCodec.decode(5, 74,
                seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 3, 6)
                : "")), this.contentSource));
        // Integer.MIN_VALUE is treated as the parse-failure marker and becomes 0.
        return intVal == Integer.MIN_VALUE ? 0 : intVal;
    }

    public void hideView() {
        if (this.getView() == null) {
            return;
        }
        // GONE hides the view and also removes it from layout, unlike INVISIBLE.
        this.getView().setVisibility(View.GONE);
    }

    public final boolean isInteractive() {
        // After applyAccessibilityMode this is true for the INTERACTIVE, HIDDEN, NO_TRANSITIONS
        // and ALL modes and false for any other mode.
        return this.interactive || this.hidden;
    }

    public final boolean isHighlighted() {
        // applyAccessibilityMode leaves at most one of these three flags true.
        return this.selected || this.pressed || this.focused;
    }

    public boolean isContainer() {
        // Tests the fully qualified ui.ComponentView, not the imported app.ui.widget.ComponentView
        // that the layout methods cast to.
        return this instanceof ui.ComponentView;
    }

    @Override
    public List<AccessibleNode> getChildren() {
        return new ArrayList<>();
    }

    @Override
    public final boolean isAccessibilityVisible() {
        // Visible only when getItems2 finds at least one qualifying child, so a node without
        // children never counts.
        return !this.getItems2().isEmpty();
    }

    /**
     * Receives a child's after-state notice from the child's sendAccessibilityEvent; the base does
     * nothing.
     */
    public void onAccessibilityEvent(StateHolder state, ComponentBase component) {
    }

    /**
     * Receives a child's before-state notice from the child's dispatchAccessibilityEvent; the base
     * does nothing.
     */
    public void onAccessibilityEventEnd(StateHolder state, ComponentBase component) {
    }

    /**
     * Re-runs sizing, placement and margins, but not the transform, and skips everything when
     * there is no view.
     */
    public void updateViewLayout() {
        if (this.getView() == null) {
            return;
        }
        this.applyHeight();
        this.applyWidth();
        this.applyLayoutAlignment();
        this.applyMargins();
    }

    @Override
    public AccessibilityDelegate getAccessibilityHandler() {
        return this.accessibilityHandler;
    }

    @Override
    public View getAccessibleView() {
        return this.getView();
    }

    @Override
    public List<View> getAccessibleViews() {
        // The list holds a single element, which is null when there is no view.
        return Collections.singletonList(this.getAccessibleView());
    }

    @Override
    public abstract View getView();

    @Override
    public final Boolean getBooleanOption(String key, Boolean defaultVal) {
        // Only a missing or empty value returns defaultVal; any other value is upper-cased and
        // checked against three accepted names.
        String value = this.lookupString(key);
        if (value != null && !value.equals("")) {
            String[] options = new String[3];
            int seed = CryptoHelper.seed();
            options[0] = CryptoHelper.decryptString(119, 5,
                    seed * 3 % seed == 0 ? ""
                    : HashSP800DRBG$1.equals(63, ""));
            int seed1 = CryptoHelper.seed();
            options[1] = CryptoHelper.decryptString(115, 1,
                    seed1 * 2 % seed1 == 0 ? ""
                    : DVCSConstructionException$1.regionMatches("", 19, 118));
            int seed2 = CryptoHelper.seed();
            options[2] = CryptoHelper.decryptString(29, 2, seed2 * 5 % seed2 == 0 ? "" : CVCertificate$1.getChars(46, ""));
            // A present value that matches none of the three names gives false rather than the
            // default.
            return Arrays.asList(options).contains(value.toUpperCase());
        }
        return defaultVal;
    }

    /**
     * Called when the screen state is restored.
     */
    public void onRestoreState(Bundle state) {
    }

    /**
     * Resolves the state flags from the given state name.
     */
    public final void applyAccessibilityMode(String mode) {
        // Sets the interaction flags: ALL gives interactive and hidden true; INTERACTIVE and
        // HIDDEN set one of them; NO_TRANSITIONS sets both and turns transitions off; any other
        // mode clears both and keeps transitions on.
        if (StateHolder.StateMatcher.fromValue(mode) != StateHolder.ALL) {
            if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.INTERACTIVE) {
                this.interactive = true;
                this.hidden = false;
                this.transitionsEnabled = true;
            } else if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.HIDDEN) {
                this.interactive = false;
                this.hidden = true;
                this.transitionsEnabled = true;
            } else if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.NO_TRANSITIONS) {
                this.interactive = true;
                this.hidden = true;
                this.transitionsEnabled = false;
            } else {
                this.interactive = false;
                this.hidden = false;
                this.transitionsEnabled = true;
            }
        } else {
            this.interactive = true;
            this.hidden = true;
            this.transitionsEnabled = true;
        }

        // expanded and checked are only ever set true here and never cleared by a later mode.
        if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.EXPANDED) {
            this.expanded = true;
        } else if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.CHECKED) {
            this.checked = true;
        }

        // For example a mode mapping to PRESSED gives pressed true and selected and focused false,
        // and an unrelated mode clears all three.
        if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.SELECTED) {
            this.selected = true;
            this.pressed = false;
        } else if (StateHolder.StateMatcher.fromValue(mode) == StateHolder.PRESSED) {
            this.selected = false;
            this.pressed = true;
        } else {
            StateHolder state = StateHolder.StateMatcher.fromValue(mode);
            this.selected = false;
            if (state == StateHolder.FOCUSED) {
                this.pressed = false;
                this.focused = true;
                // The early return keeps focused true, skipping the clear at the end of the
                // method.
                return;
            }
            this.pressed = false;
        }
        this.focused = false;
    }

    /**
     * Called when the screen state is saved.
     */
    public void onSaveState(Bundle state) {
    }

    /**
     * Unlike setAccessibilityHandler(null), this leaves the component with no delegate, which
     * makes getItems2 return an empty list.
     */
    public void clearAccessibilityHandler() {
        if (this.accessibilityHandler != null) {
            this.accessibilityHandler = null;
        }
    }

    public void setAccessibilityHandler(AccessibilityDelegate delegate) {
        // A null argument installs a BaseAccessibilityDelegate built around this component's
        // AccessibilityInfo, so the handler is non-null after this call.
        this.accessibilityHandler = delegate == null
                ? new BaseAccessibilityDelegate(new AccessibilityInfo(this))
                : delegate;
    }

    /**
     * Applies alpha, rotation and scale from configuration, then passes two more
     * attributes to the view.
     */
    public final void applyTransform() {
        CachedSession session = this.getResourceContext();
        ConfigurationVisualComponent cfg = this.component;
        int seed = TextCodec.seed();
        String opacityVal = AuthHelper.decryptWithParams(session,
                cfg.getAttribute(TextCodec.decode(2, 76,
                seed * 5 % seed != 0 ? CryptoHelper.decryptString(124, 125, "") : "")),
                this.contentSource);
        float scale = 1.0F;
        float opacity;
        // An empty value or the Float.MIN_VALUE marker gives full opacity 1; for example a value
        // of 0.5 gives alpha 0.5.
        if (opacityVal.isEmpty() || (opacity = parseFloatOrZero(opacityVal).floatValue()) == Float.MIN_VALUE) {
            opacity = 1.0F;
        }

        CachedSession session2 = this.getResourceContext();
        ConfigurationVisualComponent cfg2 = this.component;
        int seed2 = TextCodec.seed();
        String angleVal = AuthHelper.decryptWithParams(session2,
                cfg2.getAttribute(TextCodec.decode(5, 2,
                seed2 * 4 % seed2 == 0 ? "" : CryptoHelper.decryptString(21, 36, ""))), this.contentSource);
        float degreeAngle;
        // Rotation defaults to 0 degrees under the same rule.
        if (angleVal.isEmpty() || (degreeAngle = parseFloatOrZero(angleVal).floatValue()) == Float.MIN_VALUE) {
            degreeAngle = 0.0F;
        }

        CachedSession session3 = this.getResourceContext();
        ConfigurationVisualComponent cfg3 = this.component;
        int seed3 = TextCodec.seed();
        String scaleVal = AuthHelper.decryptWithParams(session3,
                cfg3.getAttribute(TextCodec.decode(3, 29,
                seed3 * 5 % seed3 != 0
                ? DVCSConstructionException$1.regionMatches("", 35, 32)
                : "")), this.contentSource);
        // Scale starts at 1 and is replaced only by a parsed value; the same factor is applied to
        // both axes.
        if (!scaleVal.isEmpty()) {
            float parsedScale = parseFloatOrZero(scaleVal);
            if (parsedScale != Float.MIN_VALUE) {
                scale = parsedScale;
            }
        }

        CachedSession session4 = this.getResourceContext();
        ConfigurationVisualComponent cfg4 = this.component;
        int seed4 = TextCodec.seed();
        String firstExtra = AuthHelper.decryptWithParams(session4,
                cfg4.getAttribute(TextCodec.decode(2, 64,
                seed4 * 3 % seed4 == 0 ? "" : CryptoHelper.decryptString(126, 108, ""))), this.contentSource);
        ConfigurationVisualComponent cfg5 = this.component;
        int seed5 = TextCodec.seed();
        // The second extra value is read raw, without session resolution, while the first one is
        // resolved.
        String secondExtra = cfg5.getAttribute(TextCodec.decode(1, 76,
                seed5 * 3 % seed5 != 0 ? CVCertificate$1.getChars(43, "")
                : ""));

        // The view must be non-null here; unlike applyLayoutAlignment there is no guard.
        this.getView().setAlpha(opacity);
        this.getView().setScaleX(scale);
        this.getView().setScaleY(scale);
        this.getView().setRotation(degreeAngle);
        ((ComponentView) this.getView()).setEffects(firstExtra, secondExtra);
    }

    /**
     * Overridable; finishSetup routes the factory's cursor through it, so an override sees the
     * cursor before bindScope runs.
     */
    public void setContentSource(ListCursor cursor) {
        this.contentSource = cursor;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void loadFeatureFlag() {
        // Reset first so a failing lookup leaves enabled false; the error is logged at WARN and
        // the method returns normally.
        this.enabled = false;
        try {
            AppController.getInstance();
            int seed = CVCertificate$1.getChars();
            String key = CVCertificate$1.getChars(4,
                    seed * 5 % seed != 0
                    ? MessageStrings.concat(41, 126, "") : "");
            this.enabled = AppController.getBooleanOption(key);
        } catch (Exception err) {
            LogRouter.INSTANCE.onError(err, LogLevel2.WARN);
            int seed1 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(5,
                    seed1 * 2 % seed1 != 0
                    ? DVCSConstructionException$1.regionMatches("", 119,
                    19) : "");
            int seed2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(3,
                    seed2 * 2 % seed2 != 0
                    ? DVCSConstructionException$1.regionMatches("", 68, 115)
                    : "");
        }
    }

    public void showView() {
        if (this.getView() == null) {
            return;
        }
        // VISIBLE restores both display and layout space after hideView.
        this.getView().setVisibility(View.VISIBLE);
    }

    /**
     * Same test as isContainer in the base, so by default a component either passes both or
     * neither.
     */
    public boolean isGroupComponent() {
        return this instanceof ui.ComponentView;
    }

    /**
     * Shows, hides or toggles the view depending on the resolved state flags.
     */
    public final void updateVisibilityFromState() {
        // Selected shows the view; pressed without selected hides it; focused alone toggles it,
        // hiding a visible one and showing a hidden one; with no flag set nothing changes.
        boolean show = true;
        if (!this.selected) {
            if (this.pressed) {
                this.setVisibleState(false);
                return;
            }
            if (!this.focused) {
                return;
            }
            if (this.defaultVisible) {
                show = false;
            }
        }
        this.setVisibleState(show);
    }

    /**
     * The share of its linear parent's free space the view takes (its weight). The attribute's name is a
     * hidden string the first commit does not hold, so it stays empty like the other undecoded keys.
     */
    public final void handleWeight() {
        String weight = this.lookupString("");
        if (weight == null || weight.isEmpty()) {
            return;
        }
        float parsed = parseFloatOrZero(weight);
        // A value that fails to parse leaves the weight as it was.
        if (parsed == Float.MIN_VALUE) {
            return;
        }
        View view = this.getView();
        // The weight is applied only under LinearLayout layout params; requestLayout makes the
        // parent measure again so the new weight takes effect.
        if (view != null && view.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams) {
            ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).weight = parsed;
            view.requestLayout();
        }
    }

    /** The configured look of the component: background colour, drawable and border (applyStyle). */
    public void applyAttributes() {
        this.applyStyle();
    }

    /** The accessibility live-region mode of the component's view (View.ACCESSIBILITY_LIVE_REGION_*). */
    public int getAccessibleLiveRegion() {
        View view = this.getView();
        // Without a view the mode reported is ACCESSIBILITY_LIVE_REGION_NONE.
        return view == null ? View.ACCESSIBILITY_LIVE_REGION_NONE : view.getAccessibilityLiveRegion();
    }

    public void setAccessibleLiveRegion(int mode) {
        // Without a view the requested mode is dropped.
        View view = this.getView();
        if (view != null) {
            view.setAccessibilityLiveRegion(mode);
        }
    }

    /** What the renderer's debug overlay shows of the component: its type and its name. */
    public String getDebugInfo() {
        // A null text is shown as an empty name after the class's simple name.
        return this.getClass().getSimpleName() + " " + (this.text == null ? "" : this.text);
    }

    /** Moves the focus to the component's view, when it can take it. */
    public void requestComponentFocus() {
        View view = this.getView();
        // Focus is requested only from a focusable view; a missing view is ignored.
        if (view != null && view.isFocusable()) {
            view.requestFocus();
        }
    }

    public void applyPendingAccessibility() {
        // The announcement step runs first, then the delegate applies its pending state when one
        // exists.
        this.publishAnnouncement();
        AccessibilityDelegate handler = this.accessibilityHandler;
        if (handler != null) {
            handler.apply();
        }
    }

    /**
     * Passes four raw configuration attributes to a ResultCallback view.
     */
    public void applyLinkStyle() {
        if (!(this.getView() instanceof ResultCallback)) {
            return;
        }
        ResultCallback callback = (ResultCallback) this.getView();

        ConfigurationVisualComponent cfg = this.component;
        int seed = SignerLocation$1.copyValueOf();
        String firstValue = cfg.getAttribute(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
                ? MessageStrings.concat(101, 34, "")
                : "", 2));

        ConfigurationVisualComponent cfg2 = this.component;
        int seed1 = SignerLocation$1.copyValueOf();
        String secondValue = cfg2.getAttribute(SignerLocation$1.copyValueOf(seed1 * 2 % seed1 == 0
                ? ""
                : MessageStrings.concat(69, 120, ""), 4));

        ConfigurationVisualComponent cfg3 = this.component;
        int seed2 = SignerLocation$1.copyValueOf();
        String thirdValue = cfg3.getAttribute(SignerLocation$1.copyValueOf(seed2 * 5 % seed2 == 0
                ? "" : SignerLocation$1.copyValueOf("", 36), 5));

        ConfigurationVisualComponent cfg4 = this.component;
        int seed3 = SignerLocation$1.copyValueOf();
        // The four raw attributes, used without session resolution, are passed in the order third,
        // first, fourth, second.
        callback.onResult(thirdValue, firstValue,
                cfg4.getAttribute(SignerLocation$1.copyValueOf(seed3 * 5 % seed3 == 0
                ? "" : AttributeCodec.decode(72, 63, ""), 5)),
                secondValue);
    }

    /**
     * Returns text unchanged; seedAdd and size are not read.
     */
    public static String decode(int seedAdd, int size, String text) {
        return text;
    }
}

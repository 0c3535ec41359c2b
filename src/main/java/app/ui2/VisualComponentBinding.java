/*
 * Pairs a configuration component with the view that shows it, along with a kind code, a value
 * attribute and the component id. Each constructor handles one widget type and fixes the kind:
 * text input 1, list on a ShapeView 2, list on an AbsoluteGridView 3, hidden 4, checkbox 5 and
 * radio button 6. The generic constructor takes its kind from the caller. Every constructor first
 * looks up a cached session when the owner is present but not enabled, then passes that session
 * and one attribute to AuthHelper.decryptWithParams. It then reads the value under a second
 * attribute key. All fields are final, so a binding is fixed once it is built.
 */
package app.ui2;

import android.view.View;

import app.common.TextCodec;
import app.ui.ComboViewComponent;
import app.ui.DisplayUtils;
import app.ui.widget.AbsoluteGridView;
import app.ui.widget.PercentCheckBox;
import app.ui.widget.ShapeView;
import app.ui.widget.TextInputView;
import app.bridge2.NamedEntity;
import app.bridge4.Navigator;
import app.session2.CachedSession;
import app.text.AuthHelper;
import ui.BaseView;
import ui.ComponentInput;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class VisualComponentBinding {

    /**
     * For hidden components this holds the ComboViewComponent.HiddenViewHandle passed to the
     * constructor.
     */
    public final View view;
    public final View getView() {
        return this.view;
    }

    public final ConfigurationVisualComponentInputInterface component;
    public final ConfigurationVisualComponentInputInterface getComponent() {
        return this.component;
    }

    /**
     * Read once at construction from the component's attributes; the field is never reassigned
     * afterwards.
     */
    public final String value;
    public final String getValue() {
        return this.value;
    }

    /**
     * Taken from getComponentId. Unlike the other fields it has no getter and is read directly.
     */
    public final String componentId;

    /**
     * Kinds 2 and 3 both hold a ConfigurationVisualComponentVTList; only the type of the view
     * differs between them.
     */
    public final int kind;
    public final int getKind() {
        return this.kind;
    }

    /**
     * The kind is stored unchecked. Attributes are read from input.component, the
     * ConfigurationVisualComponent held by the input, rather than from the input itself.
     */
    public VisualComponentBinding(final NamedEntity owner, final ComponentInput input, final BaseView baseView, final int kind) {
        final CachedSession session;
        // The session stays null for a missing or enabled owner; only a disabled owner triggers a
        // cache lookup.
        if (owner != null && !owner.isEnabled()) {
            // A ready owner is replaced by the navigator's current entity
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            // When the source is null, for example when no navigator entity is current, the lookup
            // is made with a null name.
            session = CachedSession.findCached(source != null ? source.getName() : null);
        } else {
            session = null;
        }
        this.kind = kind;
        view = baseView;
        this.component = input;
        // Builds the attribute key for the session call using AndroidDispatcherFactory$1.split.
        final int seed = AndroidDispatcherFactory$1.split();
        final String sourceKey = AndroidDispatcherFactory$1.split(7, 5, seed * 3 % seed != 0 ? DisplayUtils.decode(40, 43, "") : "");
        final ConfigurationVisualComponent configuration = input.component;
        AuthHelper.decryptWithParams(session, configuration.getAttribute(sourceKey), null);
        final int seed2 = AndroidDispatcherFactory$1.split();
        // The value is read under a second key from the same configuration component.
        value = configuration.getAttribute(AndroidDispatcherFactory$1.split(3, 2, seed2 * 4 % seed2 == 0 ? "" : AwaitKt$1.subSequence("", 67)));
        componentId = configuration.getComponentId();
    }

    /**
     * Radio-button form; the PercentCheckBox becomes the stored view.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTRadioButton component, final PercentCheckBox button) {
        final CachedSession session;
        if (owner != null && !owner.isEnabled()) {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        } else {
            session = null;
        }
        this.kind = 6;
        view = button;
        this.component = component;
        final int seed = DisplayUtils.nextRandomDelay();
        AuthHelper.decryptWithParams(session, component.getAttribute(DisplayUtils.decode(92, 6, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 107) : "")), null);
        final int seed2 = DisplayUtils.nextRandomDelay();
        value = component.getAttribute(DisplayUtils.decode(11, 3, seed2 * 3 % seed2 != 0 ? DVCSConstructionException$1.regionMatches("", 50, 98) : ""));
        componentId = component.getComponentId();
    }

    /**
     * List shown in a ShapeView. It uses the same session rule as the other constructors, written
     * with an empty then-branch.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTList component, final ShapeView shapeView) {
        CachedSession session = null;
        // The empty branch leaves session null for a missing or enabled owner.
        if (owner == null || owner.isEnabled()) {
        } else {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        }
        kind = 2;
        view = shapeView;
        this.component = component;
        final int seed = MessageStrings.nextRandom();
        AuthHelper.decryptWithParams(session, component.getAttribute(MessageStrings.decrypt(118, 4, seed * 5 % seed != 0 ? MessageStrings.decrypt(6, 61, "") : "")), null);
        final int seed2 = MessageStrings.nextRandom();
        value = component.getAttribute(MessageStrings.decrypt(43, 3, seed2 * 2 % seed2 == 0 ? "" : TextCodec.decode(17, 91, "")));
        componentId = component.getComponentId();
    }

    /**
     * Checkbox form, which accepts any View as the widget.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTCheckbox component, final View checkBox) {
        final CachedSession session;
        if (owner != null && !owner.isEnabled()) {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        } else {
            session = null;
        }
        this.kind = 5;
        view = checkBox;
        this.component = component;
        final int seed = CVCertificate$1.getChars();
        AuthHelper.decryptWithParams(session, component.getAttribute(CVCertificate$1.getChars(5, seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(73, "") : "")), null);
        final int seed2 = CVCertificate$1.getChars();
        value = component.getAttribute(CVCertificate$1.getChars(3, seed2 * 4 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 34) : ""));
        componentId = component.getComponentId();
    }

    /**
     * Hidden-component form; the handle is stored as the view.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTHidden component, final ComboViewComponent.HiddenViewHandle hiddenHandle) {
        final CachedSession session;
        if (owner != null && !owner.isEnabled()) {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        } else {
            session = null;
        }
        this.kind = 4;
        view = hiddenHandle;
        this.component = component;
        final int seed = MessageStrings.nextRandom();
        AuthHelper.decryptWithParams(session, component.getAttribute(MessageStrings.decrypt(24, 2, seed * 5 % seed != 0 ? MessageStrings.decrypt(5, 42, "") : "")), null);
        final int seed2 = MessageStrings.nextRandom();
        value = component.getAttribute(MessageStrings.decrypt(5, 3, seed2 * 5 % seed2 != 0 ? CVCertificate$1.getChars(8, "") : ""));
        componentId = component.getComponentId();
    }

    /**
     * Text-input form. The cast throws ClassCastException if the given TextInputView object is not
     * a View.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTInput component, final TextInputView input) {
        final CachedSession session;
        if (owner != null && !owner.isEnabled()) {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        } else {
            session = null;
        }
        this.kind = 1;
        view = (View) input;
        this.component = component;
        final int seed = DVCSConstructionException$1.regionMatches();
        AuthHelper.decryptWithParams(session, component.getAttribute(DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 11) : "", 2, 44)), null);
        final int seed2 = DVCSConstructionException$1.regionMatches();
        value = component.getAttribute(DVCSConstructionException$1.regionMatches(seed2 * 3 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 69) : "", 5, 22));
        componentId = component.getComponentId();
    }

    /**
     * Grid form of a list, which takes kind 3, while the ShapeView form takes kind 2.
     */
    public VisualComponentBinding(final NamedEntity owner, final ConfigurationVisualComponentVTList component, final AbsoluteGridView gridView) {
        CachedSession session = null;
        if (owner == null || owner.isEnabled()) {
        } else {
            final NamedEntity source = owner.isReady() ? Navigator.current : owner;
            session = CachedSession.findCached(source != null ? source.getName() : null);
        }
        kind = 3;
        view = gridView;
        this.component = component;
        final int seed = AndroidDispatcherFactory$1.split();
        AuthHelper.decryptWithParams(session, component.getAttribute(AndroidDispatcherFactory$1.split(67, 6, seed * 4 % seed == 0 ? "" : MessageStrings.decrypt(22, 91, ""))), null);
        final int seed2 = AndroidDispatcherFactory$1.split();
        // Each constructor builds its keys with different helpers, but every one reads exactly two
        // attributes: one for the session call and one for value.
        value = component.getAttribute(AndroidDispatcherFactory$1.split(101, 4, seed2 * 4 % seed2 == 0 ? "" : AwaitKt$1.subSequence("", 17)));
        componentId = component.getComponentId();
    }
}

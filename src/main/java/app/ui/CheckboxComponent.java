/*
 * Binds a configured checkbox element to an Android toggle view, reads its settings from the
 * element's attributes, and mirrors its checked state into configuration storage. bindScope picks
 * the view class from the type attribute, registers a binding with ListenerRegistry, and then
 * calls applyAttributes. applyAttributes loads the images, storage keys, message keys and initial
 * checked state, then runs the shared visibility, style and listener steps. When the box is
 * toggled, onCheckedChanged runs syncStoredValue and sends the configured checked or unchecked
 * message through AppController; focus changes send their own messages. shouldHandleEvent lets
 * named events re-apply attributes or check, uncheck, toggle or click the box, and the checked
 * state is carried across restarts in a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.TextCodec;

import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import app.ui.widget.CheckableElement;
import app.ui.widget.ImageToggle;
import app.ui.widget.PositionedImageToggle;
import app.bridge2.NamedEntity;
import app.config4.ConfigurationEngine;
import app.ui2.VisualComponentBinding;
import app.ui2.AppController;
import app.bridge4.ListenerRegistry;
import app.expression.ExpressionParser;

/**
 * Listens to its own view for checked and focus changes, so the view must exist and be wired to
 * this object, which bindScope and applyListeners do.
 */
public final class CheckboxComponent extends ComponentBase implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    /**
     * Created in bindScope and null before that; every method that casts it to CheckableElement
     * assumes bindScope has already run.
     */
    public CompoundButton checkBox;
    /**
     * Decrypted type attribute; it chooses the view class in bindScope and decides whether
     * applyAttributes loads separate on and off images.
     */
    public String attributeType = null;
    public String tagKey = null;
    /**
     * The value this box adds to, or removes from, the list stored under storageKey.
     */
    public String itemValue = null;
    /**
     * Configuration key that holds the list of selected values; while it is null, syncStoredValue
     * returns at once.
     */
    public String storageKey = null;
    /**
     * Key that receives the entry count after each sync; it is not written while null.
     */
    public String countKey = null;
    public String altKey = null;
    /**
     * True when the decrypted checked-state attribute matches either of two accepted strings; it
     * is only exposed through getCheckedState and does not set the view.
     */
    public Boolean checkedState = null;
    /**
     * Message keys sent through AppController on focus gain, focus loss, check and uncheck.
     */
    public String onFocusKey = null;
    public String onFocusOffKey = null;
    public String onCheckedKey = null;
    public String onUncheckedKey = null;
    /**
     * While true, onCheckedChanged and onFocusChange do nothing, so no storage writes or messages
     * follow a change.
     */
    public boolean suppressEvents = false;

    /**
     * Only stores the activity; the view is not created until bindScope.
     */
    public CheckboxComponent(VTCommonActivity vtca) {
        activity = vtca;
    }

    /**
     * Re-reads every attribute from the configuration element, passing each one through
     * AuthHelper.decryptWithParams with contentSource before use.
     */
    public final void applyAttributes() {
        // The message keys are cleared first and only reloaded after setChecked and
        // syncStoredValue. On a second pass the listener is already attached, so if setChecked
        // fires onCheckedChanged, no message is sent.
        this.onFocusKey = null;
        this.onFocusOffKey = null;
        this.onCheckedKey = null;
        this.onUncheckedKey = null;
        int seed = AwaitKt$1.subSequence();
        // Only this type value uses separate on and off images; an empty decrypted image name
        // falls back to a fixed default name.
        if (this.attributeType.equalsIgnoreCase(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 1, 79) : "", 4))) {
            seed = AwaitKt$1.subSequence();
            String on_image = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 31, 114) : "", 4)), this.contentSource);
            if (!on_image.equalsIgnoreCase("")) {
                ((CheckableElement) this.checkBox).setImageOnName(on_image);
            } else {
                seed = AwaitKt$1.subSequence();
                ((CheckableElement) this.checkBox).setImageOnName(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(122, 18, ""), 4));
            }
            seed = AwaitKt$1.subSequence();
            String off_image = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 64, 92), 5)), this.contentSource);
            if (!off_image.equalsIgnoreCase("")) {
                ((CheckableElement) this.checkBox).setImageOffName(off_image);
            } else {
                seed = AwaitKt$1.subSequence();
                ((CheckableElement) this.checkBox).setImageOffName(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? CryptoHelper.transform(38, 35, "") : "", 4));
            }
        }
        seed = AwaitKt$1.subSequence();
        // Unlike the attributes below, this raw value is null-checked before decryption. An empty
        // decrypted result leaves the previous storageKey in place.
        String attrValue = this.component.getAttribute(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? ResponseParser.transform(19, 96, "") : "", 5));
        if (attrValue != null) {
            String att_storageKey = AuthHelper.decryptWithParams(getResourceContext(), attrValue, this.contentSource);
            if (!att_storageKey.equals("")) {
                this.storageKey = att_storageKey;
                if (this.storageKey.isEmpty()) {
                    this.storageKey = null;
                }
            }
        }
        seed = AwaitKt$1.subSequence();
        // As with storageKey, an empty result keeps whatever countKey held before, so a re-apply
        // never clears it.
        String att_countKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 83) : "", 3)), this.contentSource);
        if (!att_countKey.equals("")) {
            this.countKey = att_countKey;
            if (this.countKey.isEmpty()) {
                this.countKey = null;
            }
        }
        seed = AwaitKt$1.subSequence();
        // Same rule for altKey: only a non-empty decrypted value replaces the earlier one.
        String att_altKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 3 % seed != 0 ? TextCodec.concat(44, 126, "") : "", 4)), this.contentSource);
        if (!att_altKey.equals("")) {
            this.altKey = att_altKey;
            if (this.altKey.isEmpty()) {
                this.altKey = null;
            }
        }
        seed = AwaitKt$1.subSequence();
        // itemValue and tagKey are assigned directly, so an empty decrypted value does replace an
        // earlier one.
        this.itemValue = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : CryptoHelper.transform(111, 2, ""), 2)), this.contentSource);
        seed = AwaitKt$1.subSequence();
        this.tagKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 40), 2)), this.contentSource);
        seed = AwaitKt$1.subSequence();
        String chkState = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0 ? CVCertificate$1.getChars(74, "") : "", 3)), this.contentSource);
        seed = AwaitKt$1.subSequence();
        // Two accepted strings are compared case-insensitively; any other value, including empty,
        // gives FALSE.
        this.checkedState = Boolean.valueOf(chkState.equalsIgnoreCase(AwaitKt$1.subSequence(seed * 3 % seed != 0 ? DisplayUtils.decryptStringWithOffset(41, 31, "") : "", 4)) || chkState.equalsIgnoreCase(AwaitKt$1.subSequence((seed = AwaitKt$1.subSequence()) * 2 % seed == 0 ? "" : ResponseParser.transform(92, 78, ""), 5)));
        boolean isChecked = false;
        seed = AwaitKt$1.subSequence();
        // The initial checked state comes from evaluating the decrypted script with
        // ExpressionParser. An empty script or a false result leaves the box unchecked;
        // checkedState is not used here.
        String scripts_access = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 11), 3)), this.contentSource);
        if (!scripts_access.equals("") && ExpressionParser.evaluate(scripts_access)) {
            isChecked = true;
        }
        ((CheckableElement) this.checkBox).setChecked(isChecked);
        // Runs after setChecked so that storage reflects the state just applied.
        syncStoredValue();
        seed = AwaitKt$1.subSequence();
        String attr_focus = AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 120, 123), 1);
        this.onFocusKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(attr_focus), this.contentSource);
        seed = AwaitKt$1.subSequence();
        String attr_focusOff = AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(93, 71, ""), 2);
        this.onFocusOffKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(attr_focusOff), this.contentSource);
        seed = AwaitKt$1.subSequence();
        String attr_onChecked = AwaitKt$1.subSequence(seed * 4 % seed != 0 ? CryptoHelper.transform(31, 10, "") : "", 4);
        this.onCheckedKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(attr_onChecked), this.contentSource);
        seed = AwaitKt$1.subSequence();
        String attr_onUnchecked = AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 5, 97), 3);
        this.onUncheckedKey = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(attr_onUnchecked), this.contentSource);
        // The shared ComponentBase steps run after every field they may read is loaded, and the
        // listeners are attached last.
        applyVisibility();
        applyEnabledState();
        applyStyle();
        applyDimensions();
        applyPendingAccessibility();
        applyListeners();
    }

    /** Lets the component hear the box being checked and focused. */
    public final void applyListeners() {
        ((CheckableElement) this.checkBox).setOnCheckedChangeListener(this);
        ((CheckableElement) this.checkBox).setOnFocusChangeListener(this);
    }

    /** The configured action of the box: as if it were tapped. */
    public final void performAction() {
        // Goes through the view's own click handling, so any toggle it performs reaches
        // onCheckedChanged like a real tap.
        this.checkBox.performClick();
    }

    /** Tells accessibility services of the new checked state. */
    public final void notifyValueChanged() {
        applyPendingAccessibility();
    }

    // Keeps the stored list of selected values and its size in step with the checked state.
    public final void syncStoredValue() {
        // byteCount ends as the number of entries after the update. It stays 0 when nothing is
        // stored and the box is unchecked.
        int byteCount = 0;
        // Without a storage key there is nothing to mirror, and the count key is not written
        // either.
        if (this.storageKey == null) {
            return;
        }
        // A missing entry is handled the same way as an empty one.
        String storeValue = ConfigurationEngine.getInstance().getEntryString(this.storageKey, getResourceContext());
        if (storeValue == null) {
            storeValue = "";
        }
        // Empty store: a checked box writes itemValue as the only entry, giving a count of 1. An
        // unchecked box writes nothing but still sets the count to 0.
        if (storeValue.equals("")) {
            if (((CheckableElement) this.checkBox).isChecked()) {
                ConfigurationEngine.getInstance().setValue(this.storageKey, this.itemValue, getResourceContext());
                byteCount = 0 + 1;
            }
        } else {
            // The stored string is split into a LinkedList so that one entry can be removed. The
            // count starts at the current size, which is what gets written when the state already
            // matches the store.
            List<String> list = new LinkedList<>(Arrays.asList(storeValue.split("")));
            boolean ischeckedItem = list.contains(this.itemValue);
            byteCount = list.size();
            // Checked but absent: itemValue is appended to the stored string, and the count
            // becomes the old size plus one.
            if (((CheckableElement) this.checkBox).isChecked() && !ischeckedItem) {
                ConfigurationEngine.getInstance().setValue(this.storageKey, storeValue + "" + this.itemValue, getResourceContext());
                byteCount = 0 + list.size() + 1;
            } else if (!((CheckableElement) this.checkBox).isChecked() && ischeckedItem) {
                // Unchecked but present: remove removes only the first matching entry, and the
                // stored string is rebuilt from the entries that remain.
                list.remove(this.itemValue);
                String storeValue2 = "";
                for (String str : list) {
                    storeValue2 = storeValue2.concat(str).concat("");
                }
                if (!storeValue2.equals("")) {
                    storeValue2 = storeValue2.substring(0, storeValue2.lastIndexOf(""));
                }
                ConfigurationEngine.getInstance().setValue(this.storageKey, storeValue2, getResourceContext());
                // The count after removal is the remaining list size.
                byteCount = 0 + list.size();
            }
        }
        // The count is written even when the list itself was left unchanged.
        if (this.countKey != null) {
            ConfigurationEngine.getInstance().setValue(this.countKey, String.valueOf(byteCount), getResourceContext());
        }
    }

    /**
     * Returns true when the event was handled. The checks run in order: interactive mode
     * re-applies all attributes, highlighted mode only refreshes visibility, and otherwise the
     * name is mapped through StateHolder to check, uncheck, toggle or click. Any other name
     * returns false.
     */
    @Override // app.ui.ComponentBase
    public final boolean shouldHandleEvent(String eventName) {
        // Runs for every event before the mode checks, including events that end up unhandled.
        applyAccessibilityMode(eventName);
        if (isInteractive()) {
            applyAttributes();
            // Forces a new measure and redraw after the attributes change, but only when
            // transitionsEnabled is set.
            if (this.transitionsEnabled) {
                this.checkBox.requestLayout();
                this.checkBox.invalidate();
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else if (StateHolder.Companion.fromName(eventName) == StateHolder.CHECK) {
            ((CheckableElement) this.checkBox).setChecked(true);
        } else if (StateHolder.Companion.fromName(eventName) == StateHolder.UNCHECK) {
            ((CheckableElement) this.checkBox).setChecked(false);
        } else if (StateHolder.Companion.fromName(eventName) == StateHolder.TOGGLE) {
            // Toggle reads the current state from the view itself, so it flips whatever state
            // setChecked last applied.
            CompoundButton compoundButton = this.checkBox;
            ((CheckableElement) compoundButton).setChecked(!((CheckableElement) compoundButton).isChecked());
        } else if (StateHolder.Companion.fromName(eventName) == StateHolder.ACTION) {
            performAction();
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override // app.ui.ComponentBase
    public final boolean isGroupComponent() {
        return true;
    }

    /**
     * Runs the base binding first, then reads the type attribute that decides which view class is
     * created.
     */
    @Override // app.ui.ComponentBase
    public final void bindScope(NamedEntity scope) {
        super.bindScope(scope);
        int seed = DisplayUtils.modulus();
        this.attributeType = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(DisplayUtils.decryptStringWithOffset(84, 2, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(84, ""))), this.contentSource);
        seed = DisplayUtils.modulus();
        // Either of two type values selects ImageToggle; any other value, including an empty one,
        // selects PositionedImageToggle.
        if (this.attributeType.equalsIgnoreCase(DisplayUtils.decryptStringWithOffset(62, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(9, "") : "")) || this.attributeType.equalsIgnoreCase(DisplayUtils.decryptStringWithOffset(5, 4, (seed = DisplayUtils.modulus()) * 3 % seed != 0 ? ResponseParser.transform(102, 49, "") : ""))) {
            this.checkBox = new ImageToggle(this);
        } else {
            this.checkBox = new PositionedImageToggle(this);
        }
        seed = DisplayUtils.modulus();
        // The binding pairs the scope, the configuration element and the new view, and it is
        // registered before applyAttributes runs.
        ListenerRegistry.INSTANCE.register(DisplayUtils.decryptStringWithOffset(118, 6, seed * 5 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(126, 103, "")), new VisualComponentBinding(this.scope, (ConfigurationVisualComponentVTCheckbox) this.component, this.checkBox));
        // applyAttributes already attaches both listeners through applyListeners; the two calls
        // below set them again.
        applyAttributes();
        ((CheckableElement) this.checkBox).setOnCheckedChangeListener(this);
        ((CheckableElement) this.checkBox).setOnFocusChangeListener(this);
    }

    /**
     * Registers the binding again only when the view exists, that is, after bindScope has run.
     */
    @Override // app.ui.ComponentBase
    public final void registerComponent() {
        super.registerComponent();
        if (this.checkBox != null) {
            int seed = AwaitKt$1.subSequence();
            ListenerRegistry.INSTANCE.register(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 36), 1), new VisualComponentBinding(this.scope, (ConfigurationVisualComponentVTCheckbox) this.component, this.checkBox));
        }
    }

    /**
     * Null until bindScope creates the view.
     */
    @Override // app.ui.ComponentBase
    public final View getView() {
        return this.checkBox;
    }

    /**
     * A missing saved value restores an unchecked box, and storage is then synced to match.
     */
    @Override // app.ui.ComponentBase
    public final void onRestoreState(Bundle savedInstanceState) {
        int seed = DisplayUtils.modulus();
        String tag = DisplayUtils.decryptStringWithOffset(3, 2, seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(22, ""));
        ((CheckableElement) this.checkBox).setChecked(savedInstanceState.getBoolean(tag, false));
        syncStoredValue();
    }

    /**
     * Only the checked state is saved; onRestoreState reads it back.
     */
    @Override // app.ui.ComponentBase
    public final void onSaveState(Bundle savedInstanceState) {
        int seed = DVCSConstructionException$1.regionMatches();
        savedInstanceState.putBoolean(DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0 ? ResponseParser.transform(74, 125, "") : "", 5, 60), ((CheckableElement) this.checkBox).isChecked());
    }

    /**
     * The storage sync and the accessibility update happen before any message, so a handler that
     * reads the stored list sees the new value. A checked box sends onCheckedKey only when it is
     * set; an unchecked box sends onUncheckedKey only when it is set.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key;
        if (!this.suppressEvents) {
            syncStoredValue();
            notifyValueChanged();
            if (isChecked && (key = this.onCheckedKey) != null && !key.equals("")) {
                AppController.getInstance().sendMessage(this.onCheckedKey, getResourceContext());
            } else if (!isChecked) {
                String str = this.onUncheckedKey;
                if (str == null || str.equals("")) {
                    return;
                }
                AppController.getInstance().sendMessage(this.onUncheckedKey, getResourceContext());
            }
        }
    }

    /**
     * Gaining focus sends onFocusKey when it is set. Losing focus sends onFocusOffKey when it is
     * set. A focus gain with no onFocusKey sends nothing, because the off key is only used when
     * hasFocus is false.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!this.suppressEvents) {
            String str = this.onFocusKey;
            if (str != null && !str.equalsIgnoreCase("") && hasFocus) {
                AppController.getInstance().sendMessage(this.onFocusKey, getResourceContext());
                return;
            }
            String str2 = this.onFocusOffKey;
            if (str2 == null || str2.equals("")) {
                return;
            }
            if (!hasFocus) {
                AppController.getInstance().sendMessage(this.onFocusOffKey, getResourceContext());
            }
        }
    }

    /**
     * Tells the base class that onSaveState and onRestoreState should be called for this
     * component.
     */
    public final boolean savesInstanceState() {
        return true;
    }

    /**
     * Null before applyAttributes; afterwards it holds the decrypted attribute, which may be
     * empty.
     */
    public final String getItemValue() {
        return this.itemValue;
    }

    /**
     * Null until applyAttributes runs, then TRUE or FALSE.
     */
    public final Boolean getCheckedState() {
        return this.checkedState;
    }

    public final String getAltKey() {
        return this.altKey;
    }

    public final String getTagKey() {
        return this.tagKey;
    }

    /**
     * Stays null unless a non-empty count attribute was ever read.
     */
    public final String getCountKey() {
        return this.countKey;
    }
}

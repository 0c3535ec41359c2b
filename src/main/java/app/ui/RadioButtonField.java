/*
 * Backs one configured radio button, a PercentCheckBox whose images, group key, number expression,
 * validity and event actions are read from the component's attributes. bindScope registers a
 * VisualComponentBinding with ListenerRegistry, attaches this object as the check-change and focus
 * listener, and then loads the configuration through bindConfiguration. When the button becomes
 * checked, the number expression is assigned to the target. Other checked buttons are then
 * unchecked: those with the same group key found through the registry, or, when there is no group
 * key, the PercentCheckBox siblings in the same parent. After that, the change action is sent
 * through AppController. Focus gain and focus loss send their own actions, and the checked flag is
 * saved to and restored from a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

import app.codec.CodecTable;
import app.config4.ConfigurationEngine;
import app.ui2.AppController;
import app.ui2.VisualComponentBinding;
import app.expression.ExpressionParser;
import app.bridge2.NamedEntity;
import app.bridge4.ListenerRegistry;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.ui.widget.PercentCheckBox;
import app.core2.ViewTags;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class RadioButtonField extends ComponentBase
        implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

  /**
   * Created in the constructor with this field passed in; it is the view that getView returns and
   * the view placed in both registered bindings.
   */
  public final PercentCheckBox radioButton;
  public String hint = null;
  public String target = null;
  /**
   * A non-empty key unchecks matching buttons across the registry, ignoring case; null or empty
   * falls back to unchecking siblings in the parent view.
   */
  public String groupKey = null;
  /**
   * Expression resolved to an int and assigned to target while the button is checked; null turns
   * the assignment off.
   */
  public String numberText = null;
  public String sourceId = null;
  /**
   * Null until bindConfiguration runs, after which it is true or false.
   */
  public Boolean validState = null;
  public String focusGainAction = null;
  public String focusLossAction = null;
  public String changeAction = null;
  /**
   * While true, check and focus changes do no number assignment, no unchecking and send no
   * actions.
   */
  public boolean suppressEvents = false;

  public RadioButtonField(VTCommonActivity parent) {
    activity = parent;
    radioButton = new PercentCheckBox(this);
  }

  /**
   * Every attribute is passed through AuthHelper.decryptWithParams with the session and
   * contentSource. This runs from bindScope and again from shouldHandleEvent for interactive
   * events, and each run overwrites the earlier values, except numberText and sourceId, which only
   * a non-empty value replaces.
   */
  public final void bindConfiguration() {

    // Custom on/off images.
    int seed = SignerLocation$1.copyValueOf();
    String imageMode = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
        ? HashSP800DRBG$1.equals(107, "") : "", 4)), contentSource);
    seed = SignerLocation$1.copyValueOf();
    // The on and off images are set only when the image mode matches, ignoring case; an empty
    // image name falls back to a default name.
    if (imageMode.equalsIgnoreCase(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
        ? TextTransform.apply(42, 72, "") : "", 2))) {
      seed = SignerLocation$1.copyValueOf();
      String onImage = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
          ? CVCertificate$1.getChars(4, "") : "", 3)), contentSource);
      if (onImage.equalsIgnoreCase("")) {
        seed = SignerLocation$1.copyValueOf();
        onImage = SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? ""
            : HashSP800DRBG$1.equals(87, ""), 3);
      }
      radioButton.setImageOnName(onImage);

      seed = SignerLocation$1.copyValueOf();
      String offImage = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
          ? CVCertificate$1.getChars(120, "") : "", 3)), contentSource);
      if (offImage.equalsIgnoreCase("")) {
        seed = SignerLocation$1.copyValueOf();
        offImage = SignerLocation$1.copyValueOf(seed * 2 % seed != 0
            ? HashSP800DRBG$1.equals(64, "") : "", 4);
      }
      radioButton.setImageOffName(offImage);
    }

    // Number and source id.
    seed = SignerLocation$1.copyValueOf();
    String name = component.getAttribute(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
        ? SignerLocation$1.copyValueOf("", 109) : "", 4));
    // A missing or empty number attribute leaves numberText as it was.
    if (name != null) {
      name = AuthHelper.decryptWithParams(getResourceContext(), name, contentSource);
      if (!name.equals("")) {
        numberText = name;
        if (numberText.isEmpty()) {
          numberText = null;
        }
      }
    }

    seed = SignerLocation$1.copyValueOf();
    String attribute = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed != 0
        ? AndroidDispatcherFactory$1.split(101, 119, "") : "", 4)), contentSource);
    if (!attribute.equals("")) {
      sourceId = attribute;
      if (sourceId.isEmpty()) {
        sourceId = null;
      }
    }

    // Target
    seed = SignerLocation$1.copyValueOf();
    target = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
        : ProtoText.concat(62, 117, ""), 4)), contentSource);
    // Group
    seed = SignerLocation$1.copyValueOf();
    groupKey = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
        : ProtoText.concat(62, 14, ""), 4)), contentSource);
    // Hint
    seed = SignerLocation$1.copyValueOf();
    hint = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
        ? CVCertificate$1.getChars(124, "") : "", 4)), contentSource);
    // Is valid
    seed = SignerLocation$1.copyValueOf();
    String attribute2 = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
        : CodecTable.transform(9, 94, ""), 4)), contentSource);
    seed = SignerLocation$1.copyValueOf();
    // Either of two values, compared ignoring case, gives true; anything else, an empty attribute
    // included, gives false.
    if (attribute2.equalsIgnoreCase(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
        ? SignerLocation$1.copyValueOf("", 47) : "", 4))) {
      validState = true;
    } else {
      seed = SignerLocation$1.copyValueOf();
      if (attribute2.equalsIgnoreCase(SignerLocation$1.copyValueOf(seed * 5 % seed != 0
          ? TextTransform.apply(61, 20, "") : "", 5))) {
        validState = true;
      } else {
        validState = false;
      }
    }

    // ---- Initial check state ----
    seed = SignerLocation$1.copyValueOf();
    String value = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? ""
        : SignerLocation$1.copyValueOf("", 86), 2)), contentSource);
    // The button is checked only when the value is non-empty and ExpressionParser.parseBoolean
    // returns true. A state change here can reach onCheckedChanged, which still sees the change
    // action from any earlier run, since that action is read further down.
    if (!value.equals("") && ExpressionParser.parseBoolean(value)) {
      radioButton.setChecked(true);
    } else {
      radioButton.setChecked(false);
    }

    // Initialize number.
    applyNumber();

    // ---- Focus/change listeners ----
    seed = SignerLocation$1.copyValueOf();
    focusGainAction = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
        ? TextTransform.apply(38, 45, "") : "", 4)), contentSource);
    seed = SignerLocation$1.copyValueOf();
    focusLossAction = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
        : CVCertificate$1.getChars(50, ""), 4)), contentSource);
    seed = SignerLocation$1.copyValueOf();
    changeAction = AuthHelper.decryptWithParams(getResourceContext(), component.getAttribute(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
        : CVCertificate$1.getChars(55, ""), 3)), contentSource);

    // ---- Layout attributes ----
    applyWidth();
    applyHeight();
    applyLayoutAlignment();
    applyTransform();
    applyVisibility();
    applyMargins();
  }

  /**
   * Does nothing unless numberText is set and the button is checked. The expression is resolved by
   * ConfigurationEngine in the session context and parsed as an int. A resolved "4" assigns 4 to
   * target, while "four" throws NumberFormatException, a subclass of IllegalArgumentException, so
   * the method returns without assigning anything.
   */
  public final void applyNumber() {
    if (numberText != null) {
      if (radioButton.isChecked()) {
        ConfigurationEngine engine = ConfigurationEngine.getInstance();
        CachedSession context = getResourceContext();
        String number = numberText;
        String numberTarget = target;
        int parsed;
        try {
          parsed = Integer.parseInt(engine.resolveValue(number, context));
        } catch (IllegalArgumentException e) {
          // Values that are not numbers are ignored.
          return;
        }
        engine.assignNumber(context, parsed, numberTarget, false, false, false);
      }
    }
  }


  /**
   * Interactive components reload their configuration, and also relayout when transitions are
   * enabled; highlighted ones only refresh visibility. Otherwise a CHECK event checks the button
   * and a TRIGGER event runs applyOnCallEffect. Any other event returns false, the only false
   * result.
   */
  @Override
  public final boolean shouldHandleEvent(String ev) {
    applyAccessibilityMode(ev);
    boolean isVis = isInteractive();

    if (isVis) {
      bindConfiguration();
      if (transitionsEnabled) {
        radioButton.requestLayout();
        radioButton.invalidate();
      }
    } else if (isHighlighted()) {
      updateVisibilityFromState();
    } else {
      if (StateHolder.fromName(ev) == StateHolder.CHECK) {
        radioButton.setChecked(true);
      } else {
        if (StateHolder.fromName(ev) != StateHolder.TRIGGER) {
          return false;
        }
        applyOnCallEffect();
      }
    }
    return true;
  }

  /**
   * Listeners are attached before bindConfiguration, so the initial check state it sets can reach
   * onCheckedChanged.
   */
  @Override
  public final void bindScope(NamedEntity scopeEntity) {
    super.bindScope(scopeEntity);
    // Register this binding with the listener registry.
    int seed = DVCSConstructionException$1.regionMatches();
    ListenerRegistry.INSTANCE.register(DVCSConstructionException$1.regionMatches(seed * 5 % seed == 0 ? ""
        : DVCSConstructionException$1.regionMatches("", 89, 62), 5, 1),
        new VisualComponentBinding(scope, (ConfigurationVisualComponentVTRadioButton) component, radioButton));

    // Attach any listeners for UI events.
    radioButton.setOnCheckedChangeListener(this);
    radioButton.setOnFocusChangeListener(this);

    bindConfiguration();
  }

  /**
   * After the base registration, adds a VisualComponentBinding for the scope, component and button
   * to ListenerRegistry.
   */
  @Override
  public final void registerComponent() {
    super.registerComponent();
    if (null != radioButton) {
      int seed = HashSP800DRBG$1.equals();
      ListenerRegistry.INSTANCE.register(HashSP800DRBG$1.equals(4,
          seed * 2 % seed == 0 ? ""
          : DVCSConstructionException$1.regionMatches("", 100, 73)),
          new VisualComponentBinding(scope, (ConfigurationVisualComponentVTRadioButton) component, radioButton));
    }
  }

  /**
   * applyNumber runs on every change but only assigns when the button is checked. Calling
   * setChecked(false) on other buttons can re-enter their onCheckedChanged with isChecked false,
   * where applyNumber does nothing.
   */
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (!suppressEvents) {
      applyNumber();

      if (isChecked) {
        int seed = CVCertificate$1.getChars();
        // The registry lookup reaches buttons with the same group key even when they sit outside
        // this button's parent view.
        List<VisualComponentBinding> bindings = ListenerRegistry.INSTANCE.getListeners(CVCertificate$1.getChars(3,
            seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 95)));
        if (bindings != null) {
          // Uncheck other radio buttons of the same group.
          if (groupKey != null && !groupKey.equals("")) {
            for (VisualComponentBinding bind : bindings) {
              // Only radio button bindings.
              if (bind.kind == 6) {
                RadioButtonField other = (RadioButtonField) ViewTags.getViewModel(bind.view);
                if (other != null && other != this) {
                  PercentCheckBox otherButton = other.radioButton;
                  if (otherButton.isChecked()) {
                    // Keys match ignoring case, so "A" and "a" form one group.
                    if (other.groupKey.equalsIgnoreCase(groupKey)) {
                      otherButton.setChecked(false);
                    }
                  }
                }
              }
            }
          }
        }

        // This returns at once when a group key is set, so only buttons without a key clear their
        // siblings.
        uncheckOtherRadios();

        // Send message.
        if (changeAction != null && !changeAction.equals("")) {
          AppController.getInstance().sendMessage(changeAction, getResourceContext());
        }
      }
    }
  }

  /**
   * Unchecks the other radio buttons in this one's parent view: the group of a radio button without a
   * group key (those with one were unchecked through the listener registry).
   */
  public final void uncheckOtherRadios() {
    if (groupKey != null && !groupKey.equals("")) {
      return;
    }
    // A button whose parent is not a ViewGroup has no siblings to clear.
    if (!(radioButton.getParent() instanceof android.view.ViewGroup)) {
      return;
    }
    android.view.ViewGroup siblings = (android.view.ViewGroup) radioButton.getParent();
    for (int i = 0; i < siblings.getChildCount(); i++) {
      View child = siblings.getChildAt(i);
      // Only checked PercentCheckBox children are changed; other views and this button are
      // skipped.
      if (child != radioButton && child instanceof PercentCheckBox && ((PercentCheckBox) child).isChecked()) {
        ((PercentCheckBox) child).setChecked(false);
      }
    }
  }

  @Override
  public final View getView() {
    return radioButton;
  }

  @Override
  public final boolean isGroupComponent() {
    return true;
  }

  @Override
  public final boolean isContainer() {
    return true;
  }

  /**
   * Only the checked flag is saved, under a fixed key.
   */
  @Override
  public final void onSaveState(Bundle outState) {
    int seed = AndroidDispatcherFactory$1.split();
    outState.putBoolean(AndroidDispatcherFactory$1.split(120, 1,
        seed * 3 % seed == 0 ? ""
        : AwaitKt$1.subSequence("", 78)), radioButton.isChecked());
  }

  /**
   * A missing key restores the button as unchecked; applyNumber then assigns the number again if
   * the restored state is checked.
   */
  @Override
  public final void onRestoreState(Bundle inState) {
    int seed = AndroidDispatcherFactory$1.split();
    boolean isChecked = inState.getBoolean(AndroidDispatcherFactory$1.split(72, 5,
        seed * 4 % seed != 0 ? CodecTable.transform(87, 38, "") : ""), false);
    radioButton.setChecked(isChecked);
    applyNumber();
  }

  /**
   * On gaining focus, the gain action alone is sent, if one is set; the loss action is sent only
   * on losing focus. Null or empty actions are skipped.
   */
  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    if (!suppressEvents) {
      if (focusGainAction != null && !focusGainAction.equalsIgnoreCase("") && hasFocus) {
        AppController.getInstance().sendMessage(focusGainAction, getResourceContext());
        return;
      }

      if (focusLossAction != null && !focusLossAction.equals("")) {
        if (!hasFocus) {
          AppController.getInstance().sendMessage(focusLossAction, getResourceContext());
        }
      }
    }
  }

  public final String getHint() {
    return this.hint;
  }

  public final String getSourceId() {
    return this.sourceId;
  }

  public final String getTarget() {
    return this.target;
  }

  public final String getGroupKey() {
    return this.groupKey;
  }

  public final Boolean getValidState() {
    return validState;
  }
}

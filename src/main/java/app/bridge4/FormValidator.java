/*
 * Validates every registered visual component that belongs to one named section, then saves the
 * section's values when all of them pass. A first pass over the listener registry checks text
 * inputs and hidden values one at a time and gathers checkboxes and radio buttons into groups,
 * which are judged after the loop. Failures are shown on the fields themselves, listed in a Toast
 * ordered by a configured position, or both, depending on the environment name. When nothing
 * fails, a second pass over the registry writes text and hidden values at once, and collects
 * grouped checkbox, switch and radio values before storing them through ConfigurationEngine. An
 * optional cached session, resolved from the named entity at the start, is used by every attribute
 * resolution and store call.
 */
package app.bridge4;

import app.ui.ComboViewComponent;
import app.ui.CheckboxComponent;
import app.ui.RadioButtonField;
import app.ui.TextInputField;

import app.ui2.AppController;
import app.ui2.VisualComponentBinding;

import app.ui.widget.CheckableElement;
import app.ui.widget.PercentCheckBox;
import app.ui.widget.TextInputView;

import app.ui.switchbox.SwitchPresenter;
import app.ui.switchbox.SwitchView;

import checkbox.CheckboxItem;
import checkbox.CheckboxWidget;

import radio.RadioPreference;
import radio.RadioWidget;

import ui.ComponentInput;

import pattern.PatternInput;
import pattern.PatternMatcher;

import app.session2.CachedSession;
import app.bridge2.NamedEntity;
import app.core2.ViewTags;
import app.database.NumberLoggerBridge;
import app.config4.ConfigurationEngine;
import app.text.CryptoHelper;
import app.text.AuthHelper;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.util2.ResponseParser;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeMap;

import kotlinx.coroutines.AwaitKt$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

/**
 * Every member is static and every map lives only inside one validateForm call, so two calls share
 * nothing but the registry, the environment name and the configuration engine they read or write.
 */
public final class FormValidator {

    /**
     * Validates all components belonging to the given section name.
     * <p>
     * In toast-based environments, displays a summary of all validation errors.
     * In inline environments, sets individual error messages on each component.
     * <p>
     * If every field is valid, persists the field values to the configuration engine.
     *
     * @param activity The current activity context.
     * @param namedEntity The named entity
     * @param sectionName The section/form name to validate.
     * @return {@code true} if all fields are valid, {@code false} if any are invalid.
     */
    public static boolean validateForm(Context activity, NamedEntity namedEntity, String sectionName) {

        // Starts true and is cleared by any failing component. A switch case that ends with break
        // falls through to the isValid = false after the switch, while a case that ends with
        // continue leaves it untouched. The choice between break and continue in each case is
        // therefore what marks a component as failing.
        boolean isValid = true;

        // Stays null unless a disabled entity is given. It is passed unchanged to every attribute
        // resolution and every storeRowValue call below, so null here means values are resolved
        // and stored without a cached session.
        CachedSession optionalSession = null;

        // Session used to resolve the attribute values of the components
        if (namedEntity != null) {
            // Only a disabled entity looks up a cached session. A ready entity defers to
            // Navigator.current, otherwise the entity itself supplies the name.
            if (!namedEntity.isEnabled()) {
                NamedEntity session;
                if (namedEntity.isReady()) {
                    session = Navigator.current;
                } else {
                    session = namedEntity;
                }
                // If the chosen entity is null, findCached receives a null name rather than being
                // skipped.
                optionalSession = CachedSession.findCached((session != null) ? session.getName() : null);
            }
        }

        // The registry keys are read once here and walked by the validation pass. The save pass
        // takes a fresh enumeration, because an Enumeration cannot be rewound.
        Enumeration<String> keys = ListenerRegistry.getInstance().getKeys();

        // Establish the type of validation depending on the environment
        String environmentName = ResponseParser.environmentName;

        // In this map the errors indexed by the key are stored (pair <key, message>)
        Hashtable<String, String> dicErrors = new Hashtable<>();

        // In this map all error keys are stored and ordered by the configured error position
        TreeMap<Integer, ArrayList<String>> dicErrorsIndexByPosition = new TreeMap<>();

        // A null section skips validation entirely and leaves isValid true. The save pass below is
        // guarded by the same null check, so the call returns true without showing or storing
        // anything.
        if(sectionName != null){

            // A validation is performed for each component
            // contained in the registry that is within the corresponding section

            //Pair whose key is the name of the dependent component and its value is the status of the checkboxes
            Hashtable<String, Boolean> dicCheckboxState = new Hashtable<>();

            //Pair whose key is the name of the dependent component and its value is the message
            Hashtable<String, String> dicCheckboxKeyValue = new Hashtable<>();

            //Pair whose key is the name of the dependent component and its value is the Position
            Hashtable<String, Integer> dicCheckboxPosition = new Hashtable<>();

            //Pair whose key is the name of the dependent component and its value is the status of the radio button
            Hashtable<String, Boolean> dicRadioButtonsState = new Hashtable<>();

            //Pair whose key is the name of the dependent component and its value is the message
            Hashtable<String, String> dicRadioButtonsKeyValue = new Hashtable<>();

            //Pair whose key is the name of the dependent component and its value is the Position
            Hashtable<String, Integer> dicRadioButtonsPosition = new Hashtable<>();

            // Message that will be assigned in case the configuration does not contain any value
            String defaultValidationMessage = AppController.getInstance().getStringResource(CryptoHelper.decryptString(90, 2, ""));

            // Each registry key maps to a list of bindings, and one key may hold bindings of
            // several kinds and sections.
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();

                List<VisualComponentBinding> toNotify = ListenerRegistry.getInstance().getListeners(key);

                // A key whose lookup returns no list is skipped without affecting the result.
                if (toNotify != null) {

                    for (VisualComponentBinding binding : toNotify) {

                        // Membership in the section is a case-insensitive match between the
                        // binding value and sectionName. Bindings with a null value never belong
                        // to any section.
                        if (binding.getValue() != null && binding.getValue().equalsIgnoreCase(sectionName)) {

                            // The binding kind picks the validation rule. Kinds not listed reach
                            // default and are ignored without affecting the result.
                            switch (binding.getKind()) {

                                // Checkboxes are not judged one by one. Members sharing a group
                                // key are folded into one entry, and the group fails later only if
                                // no member was checked. The case ends with continue, so a single
                                // checkbox never marks the form invalid here.
                                case 5: {
                                    // checkbox
                                    CheckboxComponent checkBoxComponent = (CheckboxComponent) ViewTags.getViewModel(binding.getView());
                                    // A view without a checkbox model takes no part in any group.
                                    if (checkBoxComponent != null) {
                                        String rowkey = checkBoxComponent.getTagKey();
                                        String countKey = checkBoxComponent.getAltKey();
                                        // The checked state is read from the view, while the group
                                        // key and label come from the model.
                                        PercentCheckBox safeCheckboxComponent = (PercentCheckBox) binding.getView();

                                        // Only members whose model flag getCheckedState is set and
                                        // whose alt key is non-empty join a group. The alt key is
                                        // the group key, and the tag key becomes the label shown
                                        // in the error.
                                        if (checkBoxComponent.getCheckedState() && !countKey.equals("")) {
                                            // The first member seen creates the entry with its own
                                            // checked state, label and position.
                                            if (!dicCheckboxState.containsKey(countKey)) {
                                                dicCheckboxState.put(countKey, safeCheckboxComponent.isChecked());
                                                dicCheckboxKeyValue.put(countKey, rowkey);

                                                // The binding component is cast to the checkbox
                                                // configuration type to read the position attribute.
                                                ConfigurationVisualComponent vcVTCheckbox = (ConfigurationVisualComponentVTCheckbox) binding.getComponent();
                                                String positionStr = vcVTCheckbox.getAttribute(CryptoHelper.decryptString(43, 4, ""));
                                                // parseIntSafe signals an unusable value with
                                                // Integer.MIN_VALUE. That value is mapped to
                                                // position 0, so the error still sorts into the
                                                // toast.
                                                int position = NumberLoggerBridge.parseIntSafe(positionStr);
                                                if (position == Integer.MIN_VALUE) {
                                                    position = 0;
                                                }
                                                dicCheckboxPosition.put(countKey, position);

                                            } else {
                                                // A later member replaces the entry only when the
                                                // group is still unchecked and this member is
                                                // checked. The state therefore moves from false to
                                                // true at most once and then stays. For example,
                                                // members unchecked, checked, unchecked end as true
                                                // with the second member's label and position.
                                                boolean dicRadioButtonStateValue = dicCheckboxState.get(countKey);

                                                if (!dicRadioButtonStateValue && safeCheckboxComponent.isChecked()) {
                                                    dicCheckboxState.put(countKey, safeCheckboxComponent.isChecked());
                                                    dicCheckboxKeyValue.put(countKey, rowkey);

                                                    // The position is re-read from the member that
                                                    // turned the group true, so the error, if any, would
                                                    // sort by that member.
                                                    ConfigurationVisualComponent vcVTCheckbox = (ConfigurationVisualComponentVTCheckbox) binding.getComponent();
                                                    String positionStr = vcVTCheckbox.getAttribute(CryptoHelper.decryptString(43, 4, ""));
                                                    int position = NumberLoggerBridge.parseIntSafe(positionStr);
                                                    if (position == Integer.MIN_VALUE) {
                                                        position = 0;
                                                    }
                                                    dicCheckboxPosition.put(countKey, position);
                                                }
                                            }
                                        }
                                    }
                                    // Using continue skips the isValid = false after the switch,
                                    // because the group outcome is decided after the loop.
                                    continue;
                                }

                                // Radio button fields follow the same group rule as checkboxes.
                                // getValidState is the membership flag, getGroupKey the group key,
                                // and the hint the label.
                                case 6: {
                                    // radio button field
                                    RadioButtonField radioButtonField = (RadioButtonField) ViewTags.getViewModel(binding.getView());
                                    if (radioButtonField != null) {
                                        String PositionText = radioButtonField.getHint();
                                        // The checked state comes from the view cast to
                                        // CheckableElement, not from the field model.
                                        CheckableElement safeRadioButtonComponent2 = (CheckableElement) binding.getView();

                                        if (radioButtonField.getValidState()) {
                                            String key2 = radioButtonField.getGroupKey();

                                            // Empty group keys are ignored, so an ungrouped radio
                                            // button never contributes an error.
                                            if (!key2.equals("")) {
                                                if (!dicRadioButtonsState.containsKey(key2)) {
                                                    dicRadioButtonsState.put(key2, safeRadioButtonComponent2.isChecked());
                                                    dicRadioButtonsKeyValue.put(key2, PositionText);

                                                    ConfigurationVisualComponent vcVTRadioButton = (ConfigurationVisualComponentVTRadioButton) binding.getComponent();
                                                    String positionStr = vcVTRadioButton.getAttribute(CryptoHelper.decryptString(106, 5, ""));
                                                    // Unlike the checkbox path, no position is stored
                                                    // when the attribute is absent. The later lookup
                                                    // then returns null and addErrorKey drops it, so
                                                    // such a group's message is kept in dicErrors but
                                                    // not listed in the toast.
                                                    if (positionStr != null) {
                                                        int pos = NumberLoggerBridge.parseIntSafe(positionStr);
                                                        if (pos == Integer.MIN_VALUE) {
                                                            pos = 0;
                                                        }
                                                        dicRadioButtonsPosition.put(key2, pos);
                                                    }
                                                } else {
                                                    // Same false-to-true rule as checkboxes: the first
                                                    // checked member of a still-unchecked group takes
                                                    // over the label and position.
                                                    boolean dicRadioButtonStateValue = dicRadioButtonsState.get(key2);

                                                    if (!dicRadioButtonStateValue && safeRadioButtonComponent2.isChecked()) {
                                                        dicRadioButtonsState.put(key2, safeRadioButtonComponent2.isChecked());
                                                        dicRadioButtonsKeyValue.put(key2, PositionText);

                                                        ConfigurationVisualComponent vcVTRadioButton = (ConfigurationVisualComponentVTRadioButton) binding.getComponent();
                                                        String positionStr = vcVTRadioButton.getAttribute(CryptoHelper.decryptString(106, 5, ""));
                                                        if (positionStr != null) {
                                                            int pos = NumberLoggerBridge.parseIntSafe(positionStr);
                                                            if (pos == Integer.MIN_VALUE) {
                                                                pos = 0;
                                                            }
                                                            dicRadioButtonsPosition.put(key2, pos);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    continue;
                                }

                                // Radio button views share dicRadioButtonsState with the fields
                                // above, so a field and a view with the same group key form one
                                // group. Membership comes from isInitiallyChecked and the label
                                // from getLabel.
                                case 7: {
                                    // radio button view
                                    RadioPreference safeRadioButtonComponent = (RadioPreference) ViewTags.getViewModel(binding.getView());

                                    if (safeRadioButtonComponent != null) {
                                        String PositionText = safeRadioButtonComponent.getLabel();
                                        // The live checked state is read from the RadioWidget
                                        // view, not from the preference model.
                                        RadioWidget radioButton = (RadioWidget) binding.getView();

                                        if (safeRadioButtonComponent.isInitiallyChecked()) {
                                            String key2 = safeRadioButtonComponent.getGroupKey();

                                            if (!key2.equals("")) {
                                                if (!dicRadioButtonsState.containsKey(key2)) {
                                                    dicRadioButtonsState.put(key2, radioButton.isChecked());
                                                    dicRadioButtonsKeyValue.put(key2, PositionText);

                                                    ComponentInput input = (ComponentInput) binding.getComponent();
                                                    // The position attribute is read through the wrapped
                                                    // component of the ComponentInput rather than from
                                                    // the binding component directly.
                                                    String positionStr = input.component.getAttribute(CryptoHelper.decryptString(77, 6, ""));
                                                    if (positionStr != null) {
                                                        int pos = NumberLoggerBridge.parseIntSafe(positionStr);
                                                        if (pos == Integer.MIN_VALUE) {
                                                            pos = 0;
                                                        }
                                                        dicRadioButtonsPosition.put(key2, pos);
                                                    }

                                                } else {
                                                    boolean dicRadioButtonStateValue = dicRadioButtonsState.get(key2);

                                                    // A checked view takes over a group still marked
                                                    // unchecked, even if the group was started by a
                                                    // radio button field.
                                                    if (!dicRadioButtonStateValue && radioButton.isChecked()) {
                                                        dicRadioButtonsState.put(key2, radioButton.isChecked());
                                                        dicRadioButtonsKeyValue.put(key2, PositionText);

                                                        ComponentInput input = (ComponentInput) binding.getComponent();
                                                        String positionStr = input.component.getAttribute(CryptoHelper.decryptString(77, 6, ""));
                                                        if (positionStr != null) {
                                                            int pos = NumberLoggerBridge.parseIntSafe(positionStr);
                                                            if (pos == Integer.MIN_VALUE) {
                                                                pos = 0;
                                                            }
                                                            dicRadioButtonsPosition.put(key2, pos);
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    continue;
                                }

                                case 8: {
                                    // checkbox widget
                                    CheckboxItem checkboxItem = (CheckboxItem) ViewTags.getViewModel(binding.getView());

                                    if (checkboxItem != null) {

                                        CheckboxWidget checkboxWidget = (CheckboxWidget) binding.getView();
                                    }
                                    continue;
                                }

                                case 9: {
                                    // switch
                                    SwitchPresenter switchPresenter = (SwitchPresenter) ViewTags.getViewModel(binding.getView());

                                    if (switchPresenter != null) {
                                        SwitchView switchWidget = (SwitchView) binding.getView();
                                    }

                                    continue;
                                }

                                // A hidden component holds its value in the view handle. It fails
                                // when a required value is empty, or when a non-empty value does
                                // not match the configured pattern.
                                case 4: {
                                    // hidden
                                    ConfigurationVisualComponent vcVTHidden = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                    // The item name resolved here is both the key in dicErrors and
                                    // the text put into the empty-value message.
                                    String itemName = AuthHelper.decryptWithParams(optionalSession, vcVTHidden.getAttribute(CryptoHelper.decryptString(68, 5, "")), null);

                                    ComboViewComponent.HiddenViewHandle hiddenViewHandle = (ComboViewComponent.HiddenViewHandle) binding.getView();
                                    // The raw handle value is kept for pattern matching; the
                                    // emptiness checks below read the handle again.
                                    String currentValueHidden = hiddenViewHandle.value;

                                    ConfigurationVisualComponent vcVTHiddenMessage = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                    String itemNameMess = vcVTHiddenMessage.getAttribute(CryptoHelper.decryptString(35, 5, ""));
                                    // A missing message attribute falls back to the default
                                    // message resource read before the loop. The result is
                                    // resolved with the session and used only on a pattern
                                    // mismatch.
                                    String decryptStringEmptyHidden = (itemNameMess != null) ? itemNameMess : defaultValidationMessage;
                                    String message = AuthHelper.decryptWithParams(optionalSession, decryptStringEmptyHidden, null);

                                    ConfigurationVisualComponent vcPatternHidden2 = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                    String pattern2 = vcPatternHidden2.getAttribute(CryptoHelper.decryptString(82, 2, ""));
                                    // When the attribute is absent, a fixed fallback string is
                                    // resolved instead, so decryptedPattern2 is always derived
                                    // from some input before the comparison below.
                                    String vtVisualComponentPatternErrorMessageHidden = (pattern2 != null) ? pattern2 : CryptoHelper.decryptString(50, 1, "");
                                    String decryptedPattern2 = AuthHelper.decryptWithParams(optionalSession, vtVisualComponentPatternErrorMessageHidden, null);

                                    // Unless the resolved setting equals a fixed value, an empty
                                    // or whitespace-only value is an error. trim makes "   " count
                                    // as empty.
                                    if (!decryptedPattern2.equalsIgnoreCase(CryptoHelper.decryptString(119, 2, ""))) {
                                        if (hiddenViewHandle.value == null || hiddenViewHandle.value.trim().length() == 0) {
                                            String decryptStringEmptyAux = AppController.getInstance().getStringResource(CryptoHelper.decryptString(72, 1, ""));
                                            // Each match of the placeholder expression in the
                                            // resource template is replaced by the item name.
                                            String errorMessageContent = decryptStringEmptyAux.replaceAll(CryptoHelper.decryptString(98, 2, ""), itemName);

                                            //Here we obtain the position where we will validate the field
                                            ConfigurationVisualComponent vcVTNUMBERPosition = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                            String positionStr = vcVTNUMBERPosition.getAttribute(CryptoHelper.decryptString(32, 2, ""));

                                            // A missing or non-numeric position makes parseInt
                                            // throw. The exception is logged and the error still
                                            // goes to position 0.
                                            Integer pos = 0;
                                            try {
                                                pos = Integer.parseInt(positionStr);
                                            } catch (Exception e) {
                                                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                            }
                                            addErrorKey(pos, itemName, dicErrorsIndexByPosition);
                                            dicErrors.put(itemName, errorMessageContent);
                                            // This path sets isValid directly and then reaches
                                            // continue, because the value is blank and the pattern
                                            // check below is skipped.
                                            isValid = false;
                                        }
                                    }

                                    // Pattern checking applies only to non-blank values, and only
                                    // when a pattern attribute exists.
                                    if (hiddenViewHandle.value != null && hiddenViewHandle.value.trim().length() != 0) {
                                        ConfigurationVisualComponent vcVTHiddenPattern = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                        String patternNew = vcVTHiddenPattern.getAttribute(CryptoHelper.decryptString(122, 3, ""));

                                        if (patternNew != null) {
                                            // check if the value matches the configured pattern
                                            boolean isOk = false;
                                            // The pattern is resolved with the session before use.
                                            // PatternMatcher is tried first, and String.matches is
                                            // the fallback when it throws.
                                            String decryptPattern = AuthHelper.decryptWithParams(optionalSession, patternNew, null);
                                            try {
                                                PatternMatcher matcher = new PatternMatcher(decryptPattern);
                                                isOk = matcher.matches(new PatternInput(currentValueHidden));
                                            } catch (Exception e) {
                                                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                                // If both matchers throw, isOk stays false and the
                                                // value is reported as not matching.
                                                try {
                                                    // fall back to a plain regular expression
                                                    isOk = currentValueHidden.matches(decryptPattern);
                                                } catch (Exception e2) {
                                                    LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
                                                }
                                            }

                                            if (!isOk) {
                                                ConfigurationVisualComponent vcVTNUMBERPosition = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                                // The position for a mismatch comes from a
                                                // separately resolved attribute name, parsed with
                                                // the same log-and-use-0 rule.
                                                String positionStr = vcVTNUMBERPosition.getAttribute(CryptoHelper.decryptString(103, 3, ""));

                                                Integer pos = 0;
                                                try {
                                                    pos = Integer.parseInt(positionStr);
                                                } catch (Exception e) {
                                                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                                }
                                                // Any existing entry for the same item name is
                                                // replaced. The error carries the message resolved
                                                // at the top of this case.
                                                dicErrors.put(itemName, message);
                                                addErrorKey(pos, itemName, dicErrorsIndexByPosition);
                                                // break leaves only the switch and reaches isValid =
                                                // false after it. The surrounding for loop goes on
                                                // with the next binding.
                                                break;
                                            }
                                        }
                                    }
                                    continue;
                                }

                                // Text inputs run three checks in order: required-but-empty, the
                                // component's own template check on non-empty text, then the
                                // configured pattern. The first one that applies decides the
                                // outcome.
                                case 0:
                                case 1: {
                                    // edit text
                                    TextInputView safeEditTextComponent = (TextInputView) binding.getView();

                                    String tag;
                                    // A non-null date picker title of a TextInputField is used as
                                    // the field label; otherwise the resolved item name attribute
                                    // is.
                                    if (safeEditTextComponent.getVTUIComponent() instanceof TextInputField
                                            && ((TextInputField) (safeEditTextComponent.getVTUIComponent())).getDatePickerTitle() != null) {
                                        tag = ((TextInputField) (safeEditTextComponent.getVTUIComponent())).getDatePickerTitle();
                                    } else {
                                        ConfigurationVisualComponent vcVTInput = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                        String vtVisualComponentItemName = vcVTInput.getAttribute(CryptoHelper.decryptString(78, 2, ""));

                                        tag = AuthHelper.decryptWithParams(optionalSession, vtVisualComponentItemName, null);
                                    }

                                    // The view's component is cast to TextInputField here without
                                    // the instanceof check used just above.
                                    String currentText = ((TextInputField) safeEditTextComponent.getVTUIComponent()).getCurrentText();
                                    ConfigurationVisualComponent vcEditTextMessage = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                    String messageValue = vcEditTextMessage.getAttribute(CryptoHelper.decryptString(93, 3, ""));
                                    // Falls back to the default message when the component defines
                                    // none. This message is used only when the pattern check
                                    // fails.
                                    String validationMessageContent = (messageValue != null) ? messageValue : defaultValidationMessage;

                                    validationMessageContent = AuthHelper.decryptWithParams(optionalSession, validationMessageContent, null);

                                    ConfigurationVisualComponent vcEditTextValidations = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                    String pattern3 = vcEditTextValidations.getAttribute(CryptoHelper.decryptString(37, 6, ""));
                                    String vtVisualComponentPatternErrorMessage = (pattern3 != null) ? pattern3 : CryptoHelper.decryptString(27, 5, "");

                                    // The setting is resolved twice: first with the component's
                                    // content source when it has one, then once more with no
                                    // source.
                                    String decryptStringEmpty2 = AuthHelper.decryptWithParams(optionalSession,
                                            safeEditTextComponent.getVTUIComponent().getContentSource() != null
                                                    ? AuthHelper.decryptWithParams(optionalSession, vtVisualComponentPatternErrorMessage, safeEditTextComponent.getVTUIComponent().getContentSource())
                                                    : AuthHelper.decryptWithParams(optionalSession, vtVisualComponentPatternErrorMessage, null),
                                            null);

                                    // A field is reported empty only when the resolved setting
                                    // differs from a fixed value and isEmpty2 is true. An empty
                                    // field whose setting equals that value goes to the else
                                    // branch and is accepted there.
                                    if (!decryptStringEmpty2.equalsIgnoreCase(CryptoHelper.decryptString(83, 4, ""))
                                            && ((TextInputField) safeEditTextComponent.getVTUIComponent()).isEmpty2()) {
                                        String emptyFieldTemplate = AppController.getInstance().getStringResource(CryptoHelper.decryptString(26, 3, ""));

                                        // The template's placeholder matches are replaced by the
                                        // field label. For example, a template naming the field
                                        // and the label "Email" yield a message naming Email.
                                        String errorMessage2 = emptyFieldTemplate.replaceAll(CryptoHelper.decryptString(109, 2, ""), tag);

                                        // Inline and toast display are independent. When both
                                        // modes hold, the field shows the error and the toast also
                                        // lists it.
                                        if (isInlineMode(environmentName)) {
                                            safeEditTextComponent.setError(errorMessage2);
                                        }

                                        // In toast mode the error is recorded under the label and
                                        // filed by its position. In inline-only mode nothing is
                                        // recorded, but the field still counts as invalid through
                                        // the break below.
                                        if (isToastMode(environmentName)) {
                                            ConfigurationVisualComponent vcEditTextPosition = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                            String positionStr = vcEditTextPosition.getAttribute(CryptoHelper.decryptString(45, 1, ""));
                                            Integer pos = 0;
                                            try {
                                                pos = Integer.parseInt(positionStr);
                                            } catch (Exception e) {
                                                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                            }
                                            // Two fields with the same label share one dicErrors
                                            // entry, so the later message wins while both keys are
                                            // listed by position.
                                            dicErrors.put(tag, errorMessage2);
                                            addErrorKey(pos, tag, dicErrorsIndexByPosition);
                                        }
                                    } else {
                                        String errorMessage = null;
                                        // formatTemplate is consulted only for non-empty text, and
                                        // a non-empty result is treated as that field's error
                                        // message.
                                        if (!((TextInputField) safeEditTextComponent.getVTUIComponent()).isEmpty2()) {
                                            errorMessage = ((TextInputField) safeEditTextComponent.getVTUIComponent()).formatTemplate(tag);
                                        }
                                        if (errorMessage != null && errorMessage.length() > 0) {
                                            //Aqui hay que validar; Si reultado de la validation es correcto no tiene errors;
                                            // si es incorrecto hay q validar senalizar el en control de toast e en el inline
                                            if (isInlineMode(environmentName)) {
                                                // Si se configura de modo inline, se presentara el componente directamente en el mismo componente
                                                safeEditTextComponent.setError(errorMessage);
                                            }

                                            if (isToastMode(environmentName)) {
                                                ConfigurationVisualComponent vcEditTextPosition = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                                String positionStr = vcEditTextPosition.getAttribute(CryptoHelper.decryptString(104, 3, ""));
                                                Integer pos = 0;
                                                try {
                                                    pos = Integer.parseInt(positionStr);
                                                } catch (Exception e) {
                                                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                                }
                                                dicErrors.put(tag, errorMessage);
                                                addErrorKey(pos, tag, dicErrorsIndexByPosition);
                                            }
                                        } else {
                                            // An empty field that was not reported as required is
                                            // valid, and continue keeps isValid unchanged.
                                            if (((TextInputField) safeEditTextComponent.getVTUIComponent()).isEmpty2()) {
                                                continue;
                                            }

                                            // El campo contiene un valor que se tiene que chequear con el patron
                                            ConfigurationVisualComponent vcVTEDITTextPattern = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                            String patternEditText = vcVTEDITTextPattern.getAttribute(CryptoHelper.decryptString(45, 3, ""));

                                            // Without a pattern, a non-empty field that passed the
                                            // template check is valid.
                                            if (patternEditText == null) {
                                                continue;
                                            }

                                            boolean isOk = false;

                                            String decryptPattern2 = null;
                                            // The pattern is resolved with the content source when
                                            // the component has one, the same way the setting
                                            // above was resolved.
                                            if(safeEditTextComponent.getVTUIComponent().getContentSource() != null) {
                                                decryptPattern2 = AuthHelper.decryptWithParams(optionalSession, patternEditText, safeEditTextComponent.getVTUIComponent().getContentSource());
                                            } else {
                                                decryptPattern2 = AuthHelper.decryptWithParams(optionalSession, patternEditText, null);
                                            }

                                            // Same two-step matching as hidden values:
                                            // PatternMatcher first, String.matches if it throws,
                                            // and false if both throw.
                                            try {
                                                PatternMatcher matcher = new PatternMatcher(decryptPattern2);
                                                isOk = matcher.matches(new PatternInput(currentText));
                                            } catch (Exception e) {
                                                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                                try {
                                                    // fall back to a plain regular expression
                                                    isOk = currentText.matches(decryptPattern2);
                                                } catch (Exception e2) {
                                                    LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
                                                }
                                            }

                                            // A match makes the field valid. Only a mismatch, or
                                            // failure of both matchers, falls through to the error
                                            // below.
                                            if (isOk) {
                                                continue;
                                            }

                                            // here we should put the error message into the component
                                            String err = validationMessageContent;
                                            // The pattern error uses the configured or default
                                            // message, not a template built from the label.
                                            if (isInlineMode(environmentName)) {
                                                safeEditTextComponent.setError(err);
                                            }
                                            if (isToastMode(environmentName)) {
                                                ConfigurationVisualComponent vcEditTextPosition = (ConfigurationVisualComponentVTInput) binding.getComponent();
                                                String positionStr = vcEditTextPosition.getAttribute(CryptoHelper.decryptString(27, 3, ""));
                                                Integer pos = 0;
                                                try {
                                                    pos = Integer.parseInt(positionStr);
                                                } catch (Exception e) {
                                                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                                                }
                                                dicErrors.put(tag, err);
                                                addErrorKey(pos, tag, dicErrorsIndexByPosition);
                                            }
                                        }
                                    }

                                    // Every path of this case that did not continue arrives here
                                    // and marks the form invalid, including inline-only paths that
                                    // recorded nothing for the toast.
                                    break;
                                }

                                default:
                                    continue;
                            }
                            // Reached only through a break in a case. continue statements jump
                            // past it to the next binding.
                            isValid = false;
                        }
                    }
                }
            }

            // Each checkbox group whose state is still false had no checked member, and it gets
            // one error keyed by the group's label.
            Enumeration<String> keys2 = dicCheckboxState.keys();

            while (keys2.hasMoreElements()) {
                String localKey = keys2.nextElement();
                boolean localValue = dicCheckboxState.get(localKey);

                if (!localValue) {
                    String checkboxErrorTemplate = AppController.getInstance().getStringResource(CryptoHelper.decryptString(53, 5, ""));
                    // The template's placeholder is replaced with the label. The error is filed
                    // under the position stored when the group was first seen or last taken over.
                    String errorMessageCheckbox = checkboxErrorTemplate.replaceAll(CryptoHelper.decryptString(102, 3, ""), dicCheckboxKeyValue.get(localKey));
                    addErrorKey(dicCheckboxPosition.get(localKey), dicCheckboxKeyValue.get(localKey), dicErrorsIndexByPosition);
                    dicErrors.put(dicCheckboxKeyValue.get(localKey), errorMessageCheckbox);
                    isValid = false;
                }
            }

            // Radio groups are checked the same way, covering fields and views together since they
            // share one map.
            Enumeration<String> keys3 = dicRadioButtonsState.keys();

            while (keys3.hasMoreElements()) {
                String localKey = keys3.nextElement();
                boolean localValue = dicRadioButtonsState.get(localKey);

                if (!localValue) {
                    String radioButtonErrorTemplate = AppController.getInstance().getStringResource(CryptoHelper.decryptString(24, 1, ""));
                    String errorMessageRadiobutton = radioButtonErrorTemplate.replaceAll(CryptoHelper.decryptString(72, 4, ""), dicRadioButtonsKeyValue.get(localKey));
                    // get returns null for groups stored without a position, and addErrorKey then
                    // leaves them out of the toast listing.
                    addErrorKey(dicRadioButtonsPosition.get(localKey), dicRadioButtonsKeyValue.get(localKey), dicErrorsIndexByPosition);
                    dicErrors.put(dicRadioButtonsKeyValue.get(localKey), errorMessageRadiobutton);
                    isValid = false;
                }
            }

        }else{
            isValid = true;
        }

        // Every failure leads here. Inline messages were already set on the fields during the
        // loop, so this block only builds and shows the toast.
        if (!isValid) {
            // In inline mode the error messages have already been put into the proper fields.

            String errorsToToast;
            String toastHeader = AppController.getInstance().getStringResource(CryptoHelper.decryptString(39, 3, ""));
            // When the header resource is empty, the toast text starts empty.
            if (!toastHeader.equalsIgnoreCase("")) {
                StringBuilder builder = androidx.appcompat.widget.d_2.c(toastHeader);
                errorsToToast = android.support.v4.media.c_2.e(16, 5, "", builder);
            } else {
                errorsToToast = "";
            }

            // A missing line pattern resource becomes an empty string, so each toast line then
            // holds only the error message.
            String messagePattern = AppController.getInstance().getStringResource(CryptoHelper.decryptString(110, 2, ""));
            if (messagePattern == null) {
                messagePattern = "";
            }

            // The toast is built and shown only in toast mode. In inline-only mode the failure
            // shows only as field errors and the return value.
            if (isToastMode(environmentName)) {
                //Iterate the Keys of the TreeMap that are the positions configured for each error
                for (Integer positionKey : dicErrorsIndexByPosition.keySet()) {
                    //For each Position get the arrayList of keys that we have to render. Several components
                    //may share the same position
                    ArrayList<String> listKeys = dicErrorsIndexByPosition.get(positionKey);

                    //From this position we get the keys of the dictionary that are the keys and values of each error
                    for (String errorKey : listKeys) {
                        //to show 1-field: message-of-error CR
                        String aux = messagePattern.replace(CryptoHelper.decryptString(52, 3, ""), errorKey).concat(dicErrors.get(errorKey)).concat("\n");
                        // Lines appear in ascending position because TreeMap keys are sorted, and
                        // within one position in the order the keys were added. For example,
                        // errors at positions 3, 0 and 3 give the position 0 line first, then both
                        // position 3 lines. Each line is the pattern with its placeholder replaced
                        // literally by the key, followed by the message and a newline.
                        errorsToToast = errorsToToast.concat(aux);
                    }
                }

                //Show the error list in a Toast
                Toast.makeText(activity, errorsToToast, Toast.LENGTH_LONG).show();
            }
            dicErrors = new Hashtable<>();
            dicErrorsIndexByPosition = new TreeMap<>();

        } else {
            // All fields are correct: store the values of the section's components

            Enumeration<String> keys4 = ListenerRegistry.getInstance().getKeys();

            // Saving runs only when every component passed, and uses the same section check as the
            // validation pass.
            if (sectionName != null) {
                // toSave collects grouped values by target key. keysDependentInputs lists keys
                // that had at least one unchecked member. dependsTags maps a target key to the
                // count key of the first member that named one.
                Hashtable<String, String> toSave = new Hashtable<>();

                ArrayList<String> keysDependentInputs = new ArrayList<>();

                Hashtable<String, String> dependsTags = new Hashtable<>();

                while (keys4.hasMoreElements()) {
                    String key = keys4.nextElement();

                    List<VisualComponentBinding> toNotify = ListenerRegistry.getInstance().getListeners(key);

                    if (toNotify != null) {
                        for (VisualComponentBinding binding : toNotify) {
                            // The same section rule as the validation pass decides which bindings
                            // are saved. Kinds not handled below are passed over.
                            if (binding.getValue() != null && binding.getValue().equalsIgnoreCase(sectionName)) {
                                String key2;
                                ConfigurationVisualComponent vcAux;
                                String rowKeyAux;
                                TextInputView safeEditTextComponent;
                                ConfigurationVisualComponent vcHiddenAux;

                                ComboViewComponent.HiddenViewHandle safe;
                                CheckboxComponent safeCheckBoxComponent;

                                switch (binding.getKind()) {
                                    // Text values are stored at once under the row key attribute.
                                    // A null or empty row key means the value is not stored.
                                    case 0:
                                    case 1:
                                        // edit text
                                        vcAux = (ConfigurationVisualComponentVTInput) binding.getComponent();

                                        rowKeyAux = vcAux.getAttribute(CryptoHelper.decryptString(96, 3, ""));

                                        // Here you must take the current content of EditText
                                        safeEditTextComponent = (TextInputView) binding.getView();
                                        String value2 = ((TextInputField) safeEditTextComponent.getVTUIComponent()).getCurrentText();

                                        if (rowKeyAux != null && !rowKeyAux.isEmpty()) {
                                            ConfigurationEngine.getInstance().storeRowValue(rowKeyAux, value2, optionalSession);
                                        }

                                        // The soft keyboard is hidden for each saved text field,
                                        // using that field's window token.
                                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(CryptoHelper.decryptString(108, 5, ""));
                                        imm.hideSoftInputFromWindow(safeEditTextComponent.getWindowToken(), 0);

                                        break;
                                    case 5:
                                        // checkbox
                                        safeCheckBoxComponent = (CheckboxComponent) ViewTags.getViewModel(binding.getView());

                                        if (safeCheckBoxComponent != null) {
                                            // The checkbox's alt key is the target key for saving,
                                            // the same key that grouped it during validation.
                                            key2 = safeCheckBoxComponent.getAltKey();// dependency for the checkbox
                                            String countKey2 = safeCheckBoxComponent.getCountKey(); // tag for the checkbox
                                            if (countKey2 != null) {
                                                if (key2 != null) {
                                                    // Only the first count key seen for a target key is
                                                    // kept.
                                                    if (!dependsTags.containsKey(key2)) {
                                                        dependsTags.put(key2, countKey2);
                                                    }
                                                }
                                            }
                                            PercentCheckBox auxCheck = (PercentCheckBox) binding.getView();

                                            // Checked members append their value to the target
                                            // key's entry with no separator; for example, values
                                            // "A" then "C" give "AC". The order follows the
                                            // registry walk and each list's order.
                                            if (auxCheck.isChecked() && key2 != null) {
                                                String value = safeCheckBoxComponent.getItemValue();
                                                if (toSave.containsKey(key2)) {
                                                    String vaux = toSave.get(key2);
                                                    vaux = vaux + "" + value;
                                                    toSave.put(key2, vaux);
                                                } else {
                                                    toSave.put(key2, value);
                                                }
                                            } else {
                                                // Unchecked members only note the key. It is cleared
                                                // later only if no member with that key was checked.
                                                if (key2 != null) {
                                                    // only checkboxs unselected
                                                    if (!keysDependentInputs.contains(key2)) {
                                                        keysDependentInputs.add(key2);
                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    // Checkbox widgets follow the same save rules as checkboxes,
                                    // using the item's key, count key and value.
                                    case 8: {
                                        // checkbox widget
                                        CheckboxItem checkboxItem = (CheckboxItem) ViewTags.getViewModel(binding.getView());

                                        if (checkboxItem != null) {
                                            key2 = checkboxItem.getKey();// dependency for the checkbox
                                            String countKey2 = checkboxItem.getCountKey(); // tag for the checkbox
                                            if (countKey2 != null) {
                                                if (key2 != null) {
                                                    if (!dependsTags.containsKey(key2)) {
                                                        dependsTags.put(key2, countKey2);
                                                    }
                                                }
                                            }
                                            CheckboxWidget auxCheck = (CheckboxWidget) binding.getView();

                                            if (auxCheck.isChecked() && key2 != null) {
                                                String value = checkboxItem.getValue();
                                                if (toSave.containsKey(key2)) {
                                                    String vaux = toSave.get(key2);
                                                    vaux = vaux + "" + value;
                                                    toSave.put(key2, vaux);
                                                } else {
                                                    toSave.put(key2, value);
                                                }
                                            } else {
                                                if (key2 != null) {
                                                    // only checkboxs unselected
                                                    if (!keysDependentInputs.contains(key2)) {
                                                        keysDependentInputs.add(key2);
                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    }
                                    // Hidden values are stored at once under their row key, passed
                                    // exactly as read from the handle. A null or empty row key
                                    // skips storing.
                                    case 4:
                                        // hidden
                                        vcHiddenAux = (ConfigurationVisualComponentVTHidden) binding.getComponent();
                                        String rowKey2 = vcHiddenAux.getAttribute(CryptoHelper.decryptString(18, 2, ""));

                                        safe = (ComboViewComponent.HiddenViewHandle) binding.getView();
                                        String value3 = safe.value;

                                        if (rowKey2 != null && !rowKey2.isEmpty()) {
                                            ConfigurationEngine.getInstance().storeRowValue(rowKey2, value3, optionalSession);
                                        }
                                        break;

                                    // A checked radio button field writes its target under its
                                    // source id. A later checked button with the same id replaces
                                    // the earlier one, so unlike checkboxes the values are not
                                    // joined.
                                    case 6: {
                                        // radio button field
                                        CheckableElement auxRadio2 = (CheckableElement) binding.getView();

                                        if (auxRadio2.isChecked()) {
                                            RadioButtonField radioButtonField = (RadioButtonField) ViewTags.getViewModel(binding.getView());

                                            if (radioButtonField != null) {
                                                key2 = radioButtonField.getSourceId(); // associated key for checking
                                                String value4 = radioButtonField.getTarget(); // associated value for checking

                                                if (key2 != null) {
                                                    toSave.put(key2, value4);
                                                }
                                            }
                                        }
                                        break;
                                    }

                                    // Radio button views save the same way, using the model's key
                                    // and value.
                                    case 7: {
                                        // radio button view
                                        RadioWidget auxRadio = (RadioWidget) binding.getView();

                                        if (auxRadio.isChecked()) {
                                            RadioPreference safeRadioButtonComponent = (RadioPreference) ViewTags.getViewModel(binding.getView());

                                            if (safeRadioButtonComponent != null) {
                                                key2 = safeRadioButtonComponent.getKey(); // associated key for checking
                                                String value5 = safeRadioButtonComponent.getValue(); // associated value for checking

                                                if (key2 != null) {
                                                    toSave.put(key2, value5);
                                                }
                                            }
                                        }
                                        break;
                                    }

                                    // Switches follow the checkbox save rules. Checked ones join
                                    // their values under the key, and unchecked ones mark the key
                                    // for clearing.
                                    case 9: {
                                        // switch
                                        SwitchPresenter safeSwitch = (SwitchPresenter) ViewTags.getViewModel(binding.getView());
                                        if (safeSwitch != null) {
                                            key2 = safeSwitch.getKey();
                                            String countKey2 = safeSwitch.getCountKey();

                                            if (countKey2 != null) {
                                                if (key2 != null) {
                                                    if (!dependsTags.containsKey(key2)) {
                                                        dependsTags.put(key2, countKey2);
                                                    }
                                                }
                                            }
                                            SwitchView auxsw = (SwitchView) binding.getView();

                                            if (auxsw.isChecked() && key2 != null) {
                                                String value6 = safeSwitch.getValue();
                                                if (toSave.containsKey(key2)) {
                                                    String vaux = toSave.get(key2);
                                                    vaux = vaux + "" + value6;
                                                    toSave.put(key2, vaux);
                                                } else {
                                                    toSave.put(key2, value6);
                                                }
                                            } else {
                                                if (key2 != null) {
                                                    // only switches unselected
                                                    if (!keysDependentInputs.contains(key2)) {
                                                        keysDependentInputs.add(key2);
                                                    }
                                                }
                                            }

                                        }
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }

                // Grouped values are written only after the walk, so each key's value includes
                // every checked member. Hashtable enumeration order is unspecified, so the write
                // order between keys is not fixed.
                Enumeration<String> valuesStored = toSave.keys();

                while (valuesStored.hasMoreElements()) {
                    String keyaux = valuesStored.nextElement();
                    ConfigurationEngine.getInstance().storeRowValue(keyaux, toSave.get(keyaux), optionalSession);
                    // When a count key was recorded for the target key, a count computed from the
                    // joined value is also stored under that count key.
                    if (dependsTags.containsKey(keyaux)) {
                        String value20 = toSave.get(keyaux);
                        int count = value20.length() + 1 - value20.replace("", "").length();
                        ConfigurationEngine.getInstance().storeRowValue(dependsTags.get(keyaux), String.valueOf(count), optionalSession);
                    }
                }

                // Keys with unchecked members but no checked one are cleared by storing an empty
                // string, and their count key, if any, is cleared too. Keys with at least one
                // checked member were already written above.
                for (String keyaux2 : keysDependentInputs) {
                    if (!toSave.containsKey(keyaux2)) {
                        ConfigurationEngine.getInstance().storeRowValue(keyaux2, "", optionalSession);
                        if (dependsTags.containsKey(keyaux2)) {
                            ConfigurationEngine.getInstance().storeRowValue(dependsTags.get(keyaux2), "", optionalSession);
                        }
                    }
                }

            }

        }

        // Also true for a null section, in which case nothing was validated or saved.
        return isValid;
    }

    /**
     * Adds an error key to the sorted error collection grouped by position.
     *
     * @param pos   The position group key.
     * @param value The error key to add.
     * @param dict  The TreeMap storing grouped error keys by position.
     */
    static public void addErrorKey(Integer pos, String value, TreeMap<Integer, ArrayList<String>> dict)
    {
        // A null position is ignored, so that key is never listed. The callers still store its
        // message in dicErrors.
        if (pos != null) {
            // Creates the list on first use of a position. Duplicates are kept; for example,
            // adding "name" twice at position 2 gives [name, name] and two toast lines.
            if (!dict.containsKey(pos)) {
                dict.put(pos,new ArrayList<>());
            }
            ArrayList<String> list = dict.get(pos);
            list.add(value);
        }
    }

    /**
     * Determines whether validation errors should be displayed as Toasts.
     *
     * @param environmentName The current environment name.
     * @return {@code true} when no environment is given or it is one of the toast environments, {@code false} otherwise.
     */
    public static boolean isToastMode(String environmentName) {
        // With no environment name, toast mode is on; otherwise only the names compared below
        // enable it.
        boolean toast = true;
        if (environmentName != null) {
            toast = (environmentName.equals(ResponseParser.decode(5, 31, "")) || environmentName.equals(ResponseParser.decode(1, 91, "")));
        }
        return toast;
    }

    /**
     * Determines whether validation errors should be displayed inline in their components.
     *
     * @param environmentName The current environment name.
     * @return {@code true} when no environment is given or it is one of the inline environments, {@code false} otherwise.
     */
    public static boolean isInlineMode(String environmentName) {
        // Also defaults to true for a null name, so with no environment both inline errors and the
        // toast are produced.
        boolean inline = true;
        if (environmentName != null) {
            inline = (environmentName.equals(AwaitKt$1.subSequence("", 2)) || environmentName.equals(AwaitKt$1.subSequence("", 2)));
        }
        return inline;
    }

}

package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.callback8.LogLevel2;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.core2.FontApplier;
import app.core2.ScreenUtils;
import app.database.NumberLoggerBridge;
import app.database.SecurityHelper;
import app.bridge4.ListenerRegistry;
import app.bridge4.ScreenRegistry;
import app.bridge4.ScreenRenderer;
import app.crypto.ListCursor;
import app.format.ComponentFactory;
import app.format.TextFormatter;
import app.bridge2.NamedEntity;
import app.log.LogRouter;
import app.money.AffixedText;
import app.money.FormatResult;
import app.money.TextEdit;
import app.swipe.SwipeAction;
import app.swipe.SwipeIcon;
import app.style.BorderAttributesListener;
import app.style.StyleAttributes;
import app.tasks2.PendingInput;
import app.text.CryptoHelper;
import app.text.EventMessageMapper;
import accessibility3.Helpers;
import app.ui2.AppController;
import app.ui2.VisualComponentBinding;
import app.ui.widget.FixedHeightEditText;
import app.ui.widget.MaskedInputView;
import app.ui.widget.PinEntryView;
import app.ui.widget.TextInputView;
import app.util.AppUtils;
import app.util2.ResponseParser;
import app.dimension.DimensionParser;
import mask.MaskedText;
import mask.PlusMask;
import style.StyleValueParser;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Component for text input fields
 */
public class TextInputField extends ComponentBase implements TextWatcher {

	public static final Integer ZERO = 0;

	/**
	 * View for text input field, created in build
	 */
	public View inputView;

	/**
	 * Type of the input field, assigned in configureView
	 */
	public String inputType;

	public MaskedText maskBuffer;
	public MaskedInputFilter digitsFilter;
	public BufferingInputFilter prefixFilter;
	public AllowedCharsFilter pinFilter;

	public String primaryMask;
	public String alternateMask;
	public String primaryPlaceholder;
	public String alternatePlaceholder;
	public String validationValue;
	public String previewValue;
	public String labelSuffix;
	public String submitValue;
	public String datePickerTitle;
	public DatePickerDialog datePickerDialog;

	/**
	 * isBoxed is true if the inputView is a MaskedInputView
	 */
	public boolean isBoxed = false;
	/**
	 * isPinPad is true if the inputView is a PinEntryView
	 */
	public boolean isPinPad = false;

	/**
	 * List of valid characters and the name under which the value is stored
	 */
	public String allowedChars = null;
	public String fieldName = null;

	public int maxLength = -1;
	public int minLength = -1;

	/**
	 * indicates if the input type has range
	 */
	public boolean hasRangeCheck = false;

	/**
	 * suppresses the validation events
	 */
	public boolean isSuppressed = false;

	public int previousLength = 0;
	public final Handler delayedHandler = new Handler();
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The text the field held at the last validation run
	 */
	public String lastText = null;

	public boolean isUserEdit = false;
	public TextFormatter formatter = null;
	public FormatResult maskState = null;
	public boolean textWatchEnabled = true;

	/**
	 * set while the text is being cleared programmatically
	 */
	public boolean isSettingText = false;

	public final Runnable validationTask = new Runnable() {
		@Override
		public final void run() {
			String currentText = getCurrentText();

			if (fieldName != null) {
				if (fieldName.equals(120)) {
					if (ConfigurationEngine.getInstance().getEntry(fieldName, getResourceContext()) != null) {
						int seed = DVCSConstructionException$1.regionMatches();
						DVCSConstructionException$1.regionMatches(seed * 4 % seed != 0
								? SignerLocation$1.copyValueOf("", 93) : "", 3, 93);
						String entryValue = ConfigurationEngine.getInstance().getEntry(fieldName, getResourceContext()).value;
					}
				}
				ConfigurationEngine.getInstance().setValue(fieldName, currentText, getResourceContext());
			}

			if (isUserEdit && !isSuppressed) {
				if (validationValue != null && !validationValue.isEmpty()) {
					if (lastText != null && !lastText.equals(currentText)) {
						AppController.getInstance().dispatchEvent(validationValue, getResourceContext());
					}
				}
			}

			if (isUserEdit && !isSuppressed) {
				boolean valid = (formatter == null || maskState == null || maskState.full)
						&& (!hasRangeCheck || currentText != null && !currentText.isEmpty())
						&& isValidInput(TextInputField.this)
						&& currentText.length() >= maxLength;
				boolean reachedMinLength = (formatter == null || maskState == null || maskState.complete)
						&& minLength > 0 && currentText.length() >= minLength;
				if (valid) {
					if (reachedMinLength && primaryMask != null && !primaryMask.isEmpty()) {
						AppController.getInstance().dispatchEvent(primaryMask, getResourceContext());
					} else if (primaryPlaceholder != null && !primaryPlaceholder.isEmpty()) {
						AppController.getInstance().dispatchEvent(primaryPlaceholder, getResourceContext());
					}
				} else {
					if (reachedMinLength && alternateMask != null && !alternateMask.isEmpty()) {
						AppController.getInstance().dispatchEvent(alternateMask, getResourceContext());
					} else if (alternatePlaceholder != null && !alternatePlaceholder.isEmpty()) {
						AppController.getInstance().dispatchEvent(alternatePlaceholder, getResourceContext());
					}
				}
			}

			if (isUserEdit && !isSuppressed) {
				if (submitValue != null && !submitValue.isEmpty()) {
					boolean submit = true;
					int seed = DVCSConstructionException$1.regionMatches();
					if (DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? ""
							: AndroidDispatcherFactory$1.split(46, 71, ""), 6, 74).equalsIgnoreCase(inputType)) {
						if (formatter == null || maskState == null || !maskState.wasEmpty) {
							submit = false;
						}
					} else {
						seed = DVCSConstructionException$1.regionMatches();
						boolean masked = DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? ""
								: AndroidDispatcherFactory$1.split(79, 80, ""), 4, 61).equals(inputType);
						if (!masked) {
							seed = DVCSConstructionException$1.regionMatches();
							masked = DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? ""
									: CryptoHelper.decode(55, 95, ""), 6, 118).equals(inputType);
						}
						if (masked) {
							// submit only while every mask slot still holds an empty marker
							int i = 0;
							while (i < maskBuffer.state.length
									&& (maskBuffer.state[i] == '\u0005' || maskBuffer.state[i] == '\u0006')) {
								i++;
							}
							submit = i >= maskBuffer.state.length;
						} else {
							submit = currentText.length() == 0 && lastText.length() > 0;
						}
					}
					if (submit) {
						AppController.getInstance().dispatchEvent(submitValue, getResourceContext());
					}
				}
			}

			lastText = currentText;
			isSettingText = false;
		}
	};

	public final VTCommonActivity hostActivity;

	public TextInputField(VTCommonActivity activity) {
		this.hostActivity = activity;
		this.activity = activity;
	}

	/**
	 * Returns whether the input text matches the regular expression configured for the component
	 */
	public static boolean isValidInput(TextInputField field) {
		if (!field.isEmpty2()) {
			String currentText = field.getCurrentText();
			int seed = HashSP800DRBG$1.equals();
			String attribute = field.component.getAttribute(HashSP800DRBG$1.equals(2,
					seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 97) : ""));
			if (attribute != null) {
				String regularExpression = Helpers.resolve(field.getResourceContext(), attribute, field.contentSource);
				try {
					return Pattern.compile(regularExpression).matcher(currentText).matches();
				} catch (Exception e) {
					LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
					try {
						return currentText.matches(regularExpression);
					} catch (Exception ex) {
						LogRouter.INSTANCE.onError(ex, LogLevel2.WARN);
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean isEmpty2() {
		boolean isEmpty;
		if (formatter != null) {
			isEmpty = maskState == null || maskState.wasEmpty;
		} else if (maskBuffer != null) {
			isEmpty = true;
			for (int i = 0; i < maskBuffer.state.length; i++) {
				char currentValue = maskBuffer.state[i];
				if (currentValue == '\u0005' || currentValue == '\u0006') {
					continue;
				} else {
					isEmpty = false;
					break;
				}
			}
		} else if (isBoxed) {
			isEmpty = ((MaskedInputView) inputView).getText().toString().equals("");
		} else {
			isEmpty = ((TextInputView) inputView).getText().length() == 0;
		}
		return isEmpty;
	}

	public final void configureView() {
		int seed;
		View currentView = inputView;
		if (currentView instanceof EditText || currentView instanceof PinEntryView) {
			this.textWatchEnabled = false;
			((TextInputView) currentView).removeTextChangedListener(this);
		}
		this.allowedChars = null;
		this.fieldName = null;
		this.maxLength = 0;
		this.minLength = 0;
		this.alternateMask = null;
		this.primaryMask = null;
		this.alternatePlaceholder = null;
		this.primaryPlaceholder = null;
		this.previewValue = null;
		this.labelSuffix = null;
		this.validationValue = null;
		this.submitValue = null;

		applyWidth();
		applyHeight();
		applyMargins();
		applyLayoutAlignment();
		applyBorderAttributes();
		applyVisibility();
		applyEnabledState();
		applyPendingAccessibility();

		ListenerRegistry registry = ListenerRegistry.getInstance();
		seed = HashSP800DRBG$1.equals();
		registry.register(HashSP800DRBG$1.equals(5, seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 31) : ""),
				new VisualComponentBinding(getScope(), (ConfigurationVisualComponentVTInput) component, (TextInputView) inputView));

		seed = HashSP800DRBG$1.equals();
		String attributeName = component.getAttribute(HashSP800DRBG$1.equals(3,
				seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 31)));
		if (attributeName != null) {
			String name = Helpers.resolve(getResourceContext(), attributeName, getContentSource());
			if (!name.equals("")) {
				fieldName = name;
			}
		}

		seed = HashSP800DRBG$1.equals();
		String fieldTypeAttribute = component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(89, "")));
		if (fieldTypeAttribute == null) {
			seed = HashSP800DRBG$1.equals();
			fieldTypeAttribute = HashSP800DRBG$1.equals(3,
					seed * 5 % seed != 0 ? MessageStrings.concat(14, 122, "") : "");
		}
		String typeOfField = Helpers.resolve(getResourceContext(), fieldTypeAttribute, getContentSource());
		seed = HashSP800DRBG$1.equals();
		if (!typeOfField.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
				seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 62) : ""))) {
			hasRangeCheck = true;
		}

		seed = HashSP800DRBG$1.equals();
		String validOptions = component.getAttribute(HashSP800DRBG$1.equals(3,
				seed * 2 % seed != 0 ? CryptoHelper.decode(82, 119, "") : ""));
		if (validOptions == null || validOptions.equals("")) {
			validOptions = EventMessageMapper.defaultAllowedChars();
		}

		seed = HashSP800DRBG$1.equals();
		String themeStyle = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
				seed * 5 % seed == 0 ? "" : DisplayUtils.decode(107, 116, ""))), getContentSource());

		if (!isPinPad) {
			((TextInputView) inputView).setComponentHasHint(false);
			seed = HashSP800DRBG$1.equals();
			String hintFromResources = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
					seed * 3 % seed != 0 ? MessageStrings.concat(17, 122, "") : "")), getContentSource());
			if (!hintFromResources.equals("")) {
				try {
					((TextInputView) inputView).setHint(hintFromResources);
				} catch (NullPointerException e) {
					LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
					ensureLayoutParams();
					((TextInputView) inputView).setHint(hintFromResources);
				}
				((TextInputView) inputView).setComponentHasHint(true);

				seed = HashSP800DRBG$1.equals();
				String hintColor = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
						seed * 5 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 25, 107) : "")), getContentSource());
				if (!hintColor.isEmpty()) {
					Integer color = StyleValueParser.parseColor(hintColor);
					if (color != null) {
						((TextInputView) inputView).setHintTextColor(color);
					}
				}
			}
		}

		seed = HashSP800DRBG$1.equals();
		String inputMaskResult = component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 5 % seed != 0 ? ResponseParser.decode(53, 65, "") : ""));
		if (inputMaskResult != null) {
			seed = HashSP800DRBG$1.equals();
			inputMaskResult = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
					seed * 5 % seed == 0 ? "" : ResponseParser.decode(55, 90, ""))), getContentSource());
		}

		seed = HashSP800DRBG$1.equals();
		if ((this.inputType = component.getAttribute(HashSP800DRBG$1.equals(4,
				seed * 3 % seed == 0 ? "" : MessageStrings.concat(66, 112, "")))) != null) {
			seed = HashSP800DRBG$1.equals();
			this.inputType = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(1,
					seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(62, ""))), getContentSource());
		}

		if (isPinPad) {
			seed = HashSP800DRBG$1.equals();
			this.inputType = HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? ResponseParser.decode(77, 100, "") : "");
		}

		seed = HashSP800DRBG$1.equals();
		if (HashSP800DRBG$1.equals(2, seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(40, ""))
				.equalsIgnoreCase(this.inputType)) {
			TextFormatter created = createFormatter(inputMaskResult);
			this.formatter = created;
			if (created != null) {
				seed = HashSP800DRBG$1.equals();
				String prefix = created.getOption(HashSP800DRBG$1.equals(3,
						seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 25)));
				seed = HashSP800DRBG$1.equals();
				String suffix = this.formatter.getOption(HashSP800DRBG$1.equals(5,
						seed * 2 % seed == 0 ? "" : ResponseParser.decode(12, 34, "")));
				if (this.inputView != null) {
					((TextInputView) this.inputView).setPrefixLenght((prefix != null && prefix.length() > 0) ? prefix.length() : 0);
					((TextInputView) this.inputView).setSuffixLenght((suffix != null && suffix.length() > 0) ? suffix.length() : 0);
				}

				if (this.formatter == null) {
					seed = HashSP800DRBG$1.equals();
					this.inputType = HashSP800DRBG$1.equals(2, seed * 4 % seed != 0 ? ResponseParser.decode(25, 8, "") : "");
				}
			}
		}

		if (this.inputType == null) {
			if (inputMaskResult == null) {
				seed = HashSP800DRBG$1.equals();
				inputMaskResult = HashSP800DRBG$1.equals(2,
						seed * 5 % seed == 0 ? "" : MessageStrings.concat(114, 113, ""));
			}

			switch (Helpers.classify(inputMaskResult)) {
			case 0:
			case 1:
				seed = HashSP800DRBG$1.equals();
				this.inputType = HashSP800DRBG$1.equals(2,
						seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(66, 23, "") : "");
				parseRange(inputMaskResult);
				break;
			case 2:
				seed = HashSP800DRBG$1.equals();
				this.inputType = HashSP800DRBG$1.equals(4,
						seed * 2 % seed != 0 ? SignerLocation$1.copyValueOf("", 50) : "");
				break;
			default:
				break;
			}
		}

		MaskedText mask = null;
		if (!this.isBoxed && this.inputType != null) {
			seed = HashSP800DRBG$1.equals();
			boolean masked = this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
					seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 80, 126) : ""));
			if (!masked) {
				seed = HashSP800DRBG$1.equals();
				masked = this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
						seed * 3 % seed == 0 ? "" : MessageStrings.concat(49, 121, "")));
			}
			if (masked) {
				if (inputMaskResult == null) {
					seed = HashSP800DRBG$1.equals();
					inputMaskResult = HashSP800DRBG$1.equals(5,
							seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 55, 120) : "");
				}
				mask = Helpers.createFormat(inputMaskResult);
			}
		}
		this.maskBuffer = mask;

		seed = HashSP800DRBG$1.equals();
		this.datePickerTitle = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 4 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 31, 46) : "")), getContentSource());
		String validOptionsParsed = Helpers.resolve(getResourceContext(), validOptions == null ? "" : validOptions, getContentSource());

		seed = HashSP800DRBG$1.equals();
		if (!HashSP800DRBG$1.equals(5, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 99) : "")
				.equalsIgnoreCase(this.inputType)) {
			this.allowedChars = sanitizeValue(validOptionsParsed);
			seed = HashSP800DRBG$1.equals();
			if (HashSP800DRBG$1.equals(4, seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(43, ""))
					.equalsIgnoreCase(this.inputType) && this.inputView instanceof FixedHeightEditText) {
				this.allowedChars = android.support.v4.media.b_2.c(new StringBuilder(), this.allowedChars, "\n");
			}
		} else {
			this.allowedChars = "";
		}

		if (!this.isPinPad) {
			((TextInputView) this.inputView).setOnClickListener(null);
			((TextInputView) this.inputView).setClickable(false);
		}

		boolean isDatePicker = false;
		if (this.inputType != null) {
			seed = HashSP800DRBG$1.equals();
			isDatePicker = this.inputType.equals(HashSP800DRBG$1.equals(5,
					seed * 3 % seed == 0 ? "" : DisplayUtils.decode(35, 60, "")));
			if (!isDatePicker) {
				seed = HashSP800DRBG$1.equals();
				isDatePicker = this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
						seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 15) : ""));
			}
		}

		if (isDatePicker) {
			seed = HashSP800DRBG$1.equals();
			this.primaryMask = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
					seed * 3 % seed != 0 ? DisplayUtils.decode(36, 13, "") : "")), getContentSource());
			seed = HashSP800DRBG$1.equals();
			this.alternateMask = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
					seed * 4 % seed != 0 ? ResponseParser.decode(90, 11, "") : "")), getContentSource());
			seed = HashSP800DRBG$1.equals();
			this.primaryPlaceholder = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
					seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(50, ""))), getContentSource());
			seed = HashSP800DRBG$1.equals();
			this.alternatePlaceholder = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
					seed * 4 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 104, 75) : "")), getContentSource());

			((TextInputView) this.inputView).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View clicked) {
					int day;
					int month;
					int year;
					if (((TextInputView) inputView).getText() != null
							&& !((TextInputView) inputView).getText().toString().equals("")) {
						int clickSeed = DVCSConstructionException$1.regionMatches();
						DVCSConstructionException$1.regionMatches(clickSeed * 5 % clickSeed == 0 ? ""
								: SignerLocation$1.copyValueOf("", 78), 5, 2);
						clickSeed = DVCSConstructionException$1.regionMatches();
						DVCSConstructionException$1.regionMatches(clickSeed * 3 % clickSeed == 0 ? ""
								: CryptoHelper.decode(6, 124, ""), 1, 107);
						((TextInputView) inputView).getText().toString();
						String date = ((TextInputView) inputView).getText().toString();
						try {
							day = Integer.parseInt(date.substring(0, date.indexOf("")));
							month = Integer.parseInt(date.substring(date.indexOf("") + 1, date.lastIndexOf(""))) - 1;
							year = Integer.parseInt(date.substring(date.lastIndexOf("") + 1));
						} catch (Exception e) {
							LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
							Calendar c = Calendar.getInstance();
							day = c.get(Calendar.DAY_OF_MONTH);
							month = c.get(Calendar.MONTH);
							year = c.get(Calendar.YEAR);
							clickSeed = DVCSConstructionException$1.regionMatches();
							DVCSConstructionException$1.regionMatches(clickSeed * 2 % clickSeed != 0
									? AndroidDispatcherFactory$1.split(90, 126, "") : "", 4, 43);
							clickSeed = DVCSConstructionException$1.regionMatches();
							DVCSConstructionException$1.regionMatches(clickSeed * 4 % clickSeed != 0
									? SignerLocation$1.copyValueOf("", 42) : "", 5, 34);
						}
					} else {
						Calendar c = Calendar.getInstance();
						day = c.get(Calendar.DAY_OF_MONTH);
						month = c.get(Calendar.MONTH);
						year = c.get(Calendar.YEAR);
					}

					DateSetListener dateSetListener = new DateSetListener(TextInputField.this);
					int themeSeed = DVCSConstructionException$1.regionMatches();
					((TextInputView) inputView).setThemeStyle(Helpers.resolve(getResourceContext(),
							component.getAttribute(DVCSConstructionException$1.regionMatches(themeSeed * 3 % themeSeed != 0
									? MessageStrings.concat(39, 109, "") : "", 5, 98)), contentSource));

					int theme;
					pickTheme: {
						if (((TextInputView) inputView).getThemeStyle() != null) {
							String currentTheme = ((TextInputView) inputView).getThemeStyle();
							themeSeed = DVCSConstructionException$1.regionMatches();
							if (currentTheme.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(themeSeed * 2 % themeSeed == 0
									? "" : HashSP800DRBG$1.equals(11, ""), 4, 52))) {
								themeSeed = DVCSConstructionException$1.regionMatches();
								theme = DVCSConstructionException$1.regionMatches(themeSeed * 5 % themeSeed != 0
										? AndroidDispatcherFactory$1.split(94, 91, "") : "", 5, 114)
										.equalsIgnoreCase(inputType) ? 4 : 2;
								break pickTheme;
							}
						}
						if (((TextInputView) inputView).getThemeStyle() != null) {
							String currentTheme = ((TextInputView) inputView).getThemeStyle();
							themeSeed = DVCSConstructionException$1.regionMatches();
							if (currentTheme.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(themeSeed * 2 % themeSeed == 0
									? "" : AndroidDispatcherFactory$1.split(125, 55, ""), 5, 77))) {
								themeSeed = DVCSConstructionException$1.regionMatches();
								theme = DVCSConstructionException$1.regionMatches(themeSeed * 4 % themeSeed != 0
										? CryptoHelper.decode(59, 38, "") : "", 5, 25)
										.equalsIgnoreCase(inputType) ? 5 : 3;
							} else {
								theme = 0;
							}
						} else {
							theme = 0;
						}
					}

					datePickerDialog = new DatePickerDialog(activity, theme, dateSetListener, year, month, day) {
						@Override
						public final void onDateChanged(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
							super.onDateChanged(picker, selectedYear, selectedMonth, selectedDay);
							setTitle(TextInputField.this.datePickerTitle);
						}
					};

					int calendarSeed = DVCSConstructionException$1.regionMatches();
					if (inputType.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(calendarSeed * 4 % calendarSeed != 0
							? DisplayUtils.decode(40, 119, "") : "", 4, 118))) {
						datePickerDialog.getDatePicker().setCalendarViewShown(true);
						datePickerDialog.getDatePicker().setSpinnersShown(false);
					} else {
						datePickerDialog.getDatePicker().setCalendarViewShown(false);
						datePickerDialog.getDatePicker().setSpinnersShown(true);
					}

					datePickerDialog.setTitle(datePickerTitle);
					datePickerDialog.setCanceledOnTouchOutside(true);
					datePickerDialog.setCancelable(true);
					datePickerDialog.show();
				}
			});
			((TextInputView) this.inputView).setFocusable(false);
		} else {
			seed = HashSP800DRBG$1.equals();
			if (HashSP800DRBG$1.equals(3, seed * 5 % seed != 0 ? ResponseParser.decode(5, 47, "") : "")
					.equalsIgnoreCase(this.inputType) && this.formatter != null) {
				((FixedHeightEditText) this.inputView).setDefaultText(this.formatter.getDefaultText());
				((FixedHeightEditText) this.inputView).setCursorPositionForDefaultText(this.formatter.getDefaultCursorPosition());

				if (this.formatter instanceof AffixedText && ((AffixedText) this.formatter).getDecimalCount() > ZERO) {
					((FixedHeightEditText) this.inputView).setDecimalMask(Boolean.TRUE);
				}

				switch (this.formatter.getInputKind().ordinal()) {
				case 0:
				case 1:
					((TextInputView) this.inputView).setInputType(524433);
					break;
				case 2:
					((TextInputView) this.inputView).setRawInputType(524291);
					break;
				case 3:
					((TextInputView) this.inputView).setInputType(524321);
					break;
				case 4:
					((TextInputView) this.inputView).setInputType(524305);
					break;
				default:
					break;
				}
			} else {
				seed = HashSP800DRBG$1.equals();
				if (!validOptionsParsed.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
						seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(6, "")))) {
					configureKeyboard: {
						if (this.inputType != null) {
							seed = HashSP800DRBG$1.equals();
							if (this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
									seed * 2 % seed != 0 ? ResponseParser.decode(118, 106, "") : ""))) {
								((TextInputView) this.inputView).setRawInputType(524291);
								break configureKeyboard;
							}
						}
						if (this.inputType != null) {
							seed = HashSP800DRBG$1.equals();
							if (this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(3,
									seed * 4 % seed != 0 ? CVCertificate$1.getChars(101, "") : ""))) {
								((TextInputView) this.inputView).setInputType(524321);
								break configureKeyboard;
							}
						}
						if (this.inputType != null) {
							seed = HashSP800DRBG$1.equals();
							if (this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
									seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(19, "")))) {
								((TextInputView) this.inputView).setInputType(524305);
								break configureKeyboard;
							}
						}
						if (!this.isBoxed && this.inputView instanceof FixedHeightEditText) {
							int inputTypeFlags;
							if (!themeStyle.isEmpty()) {
								seed = HashSP800DRBG$1.equals();
								if (themeStyle.equalsIgnoreCase(HashSP800DRBG$1.equals(6,
										seed * 4 % seed != 0 ? CryptoHelper.decode(70, 67, "") : ""))) {
									inputTypeFlags = 540673;
								} else {
									seed = HashSP800DRBG$1.equals();
									if (themeStyle.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
											seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 15, 79)))) {
										inputTypeFlags = 532481;
									} else {
										seed = HashSP800DRBG$1.equals();
										if (themeStyle.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
												seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 62)))) {
											inputTypeFlags = 528385;
										} else {
											inputTypeFlags = 524433;
										}
									}
								}
							} else {
								inputTypeFlags = 524433;
							}
							((TextInputView) this.inputView).setInputType(inputTypeFlags);
						}
					}
				} else {
					((TextInputView) this.inputView).setRawInputType(524291);
				}
			}

			this.digitsFilter = new MaskedInputFilter(this);
			this.prefixFilter = new BufferingInputFilter(this);
			this.pinFilter = new AllowedCharsFilter(this);

			boolean usesLengthFilters = false;
			if (this.inputType != null) {
				seed = HashSP800DRBG$1.equals();
				if (!this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(6,
						seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(63, "")))) {
					seed = HashSP800DRBG$1.equals();
					usesLengthFilters = !this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(1,
							seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(95, "")));
				}
			}

			if (usesLengthFilters) {
				seed = HashSP800DRBG$1.equals();
				this.primaryMask = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
						seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(36, ""))), getContentSource());
				seed = HashSP800DRBG$1.equals();
				this.alternateMask = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
						seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 35))), getContentSource());
				seed = HashSP800DRBG$1.equals();
				this.primaryPlaceholder = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
						seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 25) : "")), getContentSource());
				seed = HashSP800DRBG$1.equals();
				this.alternatePlaceholder = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
						seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(88, 43, "") : "")), getContentSource());
				seed = HashSP800DRBG$1.equals();
				String sMaxLength = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(4,
						seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 96) : "")), getContentSource());
				seed = HashSP800DRBG$1.equals();
				String sMinLength = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(1,
						seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 82))), getContentSource());

				try {
					this.maxLength = Integer.parseInt(sMaxLength);
				} catch (NumberFormatException e) {
					LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
					seed = HashSP800DRBG$1.equals();
					HashSP800DRBG$1.equals(3, seed * 4 % seed == 0 ? "" : MessageStrings.concat(88, 31, ""));
					seed = HashSP800DRBG$1.equals();
					HashSP800DRBG$1.equals(3, seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 88, 3));
				}

				try {
					this.minLength = Integer.parseInt(sMinLength);
				} catch (NumberFormatException e) {
					LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
					seed = HashSP800DRBG$1.equals();
					HashSP800DRBG$1.equals(1, seed * 3 % seed != 0 ? CryptoHelper.decode(24, 25, "") : "");
					seed = HashSP800DRBG$1.equals();
					HashSP800DRBG$1.equals(2, seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 58) : "");
				}

				if (this.isPinPad) {
					if (this.minLength <= 0) {
						// PIN pads default to four digits
						this.minLength = 4;
					}
					int pinCount = this.maxLength = this.minLength;
					((PinEntryView) this.inputView).setPinCount(pinCount);
				}

				if (this.minLength > 0 && this.formatter == null) {
					seed = HashSP800DRBG$1.equals();
					if (this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(3,
							seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(72, "") : ""))) {
						((TextInputView) this.inputView).setFilters(
								new InputFilter[] {
										new InputFilter.LengthFilter(this.minLength)
								});
					} else {
						((TextInputView) this.inputView).setFilters(
								new InputFilter[] {
										this.pinFilter,
										new InputFilter.LengthFilter(this.minLength)
								});
					}
				} else {
					seed = HashSP800DRBG$1.equals();
					if (!this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
							seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 42, 82) : ""))) {
						((TextInputView) this.inputView).setFilters(
								new InputFilter[] {
										this.pinFilter
								});
					}
				}
			} else {
				seed = HashSP800DRBG$1.equals();
				if (inputMaskResult.startsWith(HashSP800DRBG$1.equals(6,
						seed * 4 % seed == 0 ? "" : MessageStrings.concat(62, 69, "")))
						&& inputMaskResult.endsWith("") && inputMaskResult.length() <= 6) {
					((TextInputView) this.inputView).setFilters(
							new InputFilter[] {
									this.prefixFilter
							});
				} else if (!this.isBoxed) {
					((TextInputView) this.inputView).setFilters(
							new InputFilter[] {
									this.digitsFilter
							});
				}
			}
		}

		if (!this.isPinPad) {
			seed = HashSP800DRBG$1.equals();
			String backgroundColorAttribute = component.getAttribute(HashSP800DRBG$1.equals(5,
					seed * 2 % seed == 0 ? "" : ResponseParser.decode(79, 33, "")));
			String backgroundColor = Helpers.resolve(getResourceContext(), backgroundColorAttribute, getContentSource());

			FontApplier.applyColor((FixedHeightEditText) inputView, backgroundColor);
		}

		seed = HashSP800DRBG$1.equals();
		String fontSize = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
				seed * 3 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(106, 3, ""))), getContentSource());
		((TextInputView) this.inputView).setFontSize(fontSize);

		seed = HashSP800DRBG$1.equals();
		String fontFamily = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
				seed * 4 % seed != 0 ? MessageStrings.concat(22, 118, "") : "")), getContentSource());
		((TextInputView) this.inputView).setFontFamily(fontFamily);

		seed = HashSP800DRBG$1.equals();
		String fontStyle = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
				seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(123, ""))), getContentSource());
		((TextInputView) this.inputView).setFontStyle(fontStyle);

		seed = HashSP800DRBG$1.equals();
		String fontWeight = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(5,
				seed * 2 % seed != 0 ? DisplayUtils.decode(49, 87, "") : "")), getContentSource());
		((TextInputView) this.inputView).setFontWeight(fontWeight);

		seed = HashSP800DRBG$1.equals();
		String hintFontSize = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 123, 18) : "")), getContentSource());
		((TextInputView) this.inputView).setHintFontSize(hintFontSize);
		seed = HashSP800DRBG$1.equals();
		String hintFontFamily = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
				seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 82, 126))), getContentSource());
		((TextInputView) this.inputView).setHintFontFamily(hintFontFamily);
		seed = HashSP800DRBG$1.equals();
		String hintFontStyle = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(1,
				seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 74, 39) : "")), getContentSource());
		((TextInputView) this.inputView).setHintFontStyle(hintFontStyle);
		seed = HashSP800DRBG$1.equals();
		String hintFontWeight = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(3,
				seed * 5 % seed == 0 ? "" : CryptoHelper.decode(70, 73, ""))), getContentSource());
		((TextInputView) this.inputView).setHintFontWeight(hintFontWeight);

		try {
			if (this.inputView instanceof FixedHeightEditText) {
				seed = HashSP800DRBG$1.equals();
				if (HashSP800DRBG$1.equals(3, seed * 2 % seed != 0 ? CVCertificate$1.getChars(121, "") : "")
						.equalsIgnoreCase(inputType)) {
					((FixedHeightEditText) this.inputView).setSingleLine(false);
					((FixedHeightEditText) this.inputView).setVerticalScrollBarEnabled(true);
					if (!themeStyle.isEmpty()) {
						seed = HashSP800DRBG$1.equals();
						if (themeStyle.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
								seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(66, 35, "") : ""))) {
							((TextInputView) this.inputView).setInputType(147456);
						} else {
							seed = HashSP800DRBG$1.equals();
							if (themeStyle.equalsIgnoreCase(HashSP800DRBG$1.equals(5,
									seed * 5 % seed != 0 ? DisplayUtils.decode(15, 37, "") : ""))) {
								((TextInputView) this.inputView).setInputType(139264);
							} else {
								((TextInputView) this.inputView).setInputType(131216);
							}
						}
					}
				} else {
					((FixedHeightEditText) this.inputView).setSingleLine();
				}
			}
		} catch (Exception e) {
			LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? DisplayUtils.decode(50, 3, "") : "");
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(3, seed * 4 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 61, 11) : "");
		}

		try {
			seed = HashSP800DRBG$1.equals();
			String attribute = component.getAttribute(HashSP800DRBG$1.equals(3,
					seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(81, 34, "")));

			if (attribute != null) {
				String value = Helpers.resolve(getResourceContext(), attribute, getContentSource());

				seed = HashSP800DRBG$1.equals();
				if (HashSP800DRBG$1.equals(6, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 8) : "")
						.equalsIgnoreCase(this.inputType) && this.inputView instanceof FixedHeightEditText) {
					seed = HashSP800DRBG$1.equals();
					value = value.replaceAll(HashSP800DRBG$1.equals(5,
							seed * 5 % seed == 0 ? "" : ResponseParser.decode(13, 67, "")), "\n");
				}

				if (this.formatter == null) {
					((TextInputView) inputView).setText("");
					for (int i = 0; i < value.length(); i++) {
						if (this.allowedChars.equals("") || this.allowedChars.contains(value.substring(i, i + 1))) {
							boolean masked = false;
							if (this.inputType != null) {
								seed = HashSP800DRBG$1.equals();
								masked = this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
										seed * 5 % seed != 0 ? CVCertificate$1.getChars(6, "") : ""));
								if (!masked) {
									seed = HashSP800DRBG$1.equals();
									masked = this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
											seed * 3 % seed == 0 ? "" : MessageStrings.concat(9, 73, "")));
								}
							}
							if (masked && this.maskBuffer != null) {
								this.maskBuffer.input(value.charAt(i));
								((TextInputView) inputView).setText(this.maskBuffer.render());
							} else {
								((TextInputView) inputView).getText().append(value.charAt(i));
							}
						}
					}
					this.scheduleValidation();
				} else {
					setTextSilently(new TextEdit(value, "", value.length(), false));
				}
			} else if (this.formatter != null) {
				setTextSilently(new TextEdit("", "", 0, false));
			} else {
				((TextInputView) inputView).setText("");
			}
		} catch (Exception e) {
			LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(2, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 110));
			seed = HashSP800DRBG$1.equals();
			HashSP800DRBG$1.equals(2, seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 97, 123) : "");
		}

		this.lastText = this.getCurrentText();
		seed = HashSP800DRBG$1.equals();
		this.validationValue = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 28))), getContentSource());
		seed = HashSP800DRBG$1.equals();
		this.previewValue = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 29, 103))), getContentSource());
		seed = HashSP800DRBG$1.equals();
		this.labelSuffix = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 1))), getContentSource());

		if (this.inputType != null) {
			seed = HashSP800DRBG$1.equals();
			this.submitValue = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
					seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 11, 2) : "")), getContentSource());
		}

		if (this.isPinPad) {
			((PinEntryView) this.inputView).setLabels(previewValue, labelSuffix);
		} else {
			if (this.inputView instanceof FixedHeightEditText) {
				((FixedHeightEditText) this.inputView).setLabels(previewValue, labelSuffix);
				FixedHeightEditText editText = (FixedHeightEditText) inputView;
				editText.setOnFocusChangeListener(editText.getCustomOnFocusChangeListener());
			}
		}
		configureViewTail();

		applyBackground();
		applyLinkStyle();
		applyContentDescription();
		applyFocusBehavior();

		seed = HashSP800DRBG$1.equals();
		String imeOptionsAttribute = component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 3 % seed == 0 ? "" : CryptoHelper.decode(42, 66, "")));
		int imeOptions = (imeOptionsAttribute != null
				? Helpers.resolve(getResourceContext(), imeOptionsAttribute, getContentSource()) : "").equals("")
				? 402653184 : 268435456;

		if (isPinPad) {
			((TextInputView) this.inputView).setImeOptions(6);
		} else {
			((TextInputView) this.inputView).setImeOptions(imeOptions);
		}

		seed = HashSP800DRBG$1.equals();
		String imeActionLabelAttribute = component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 2 % seed != 0 ? ResponseParser.decode(106, 61, "") : ""));

		if (imeActionLabelAttribute != null) {
			String imeActionLabel = Helpers.resolve(getResourceContext(), imeActionLabelAttribute, getContentSource());
			if (!imeActionLabel.equals("")) {
				String shortLabel = imeActionLabel.length() > 10 ? imeActionLabel.substring(0, 10) : imeActionLabel;
				((TextInputView) inputView).setImeActionLabel(shortLabel, 6);
			}
		}

		seed = HashSP800DRBG$1.equals();
		String titleValue = Helpers.resolve(getResourceContext(), component.getAttribute(HashSP800DRBG$1.equals(2,
				seed * 4 % seed != 0 ? MessageStrings.concat(70, 91, "") : "")), getContentSource());
		this.datePickerTitle = NumberLoggerBridge.parseIntSafe(titleValue) == Integer.MIN_VALUE ? null : titleValue;

		((TextInputView) inputView).setOnEditorActionListener(new EditorActionListener(this));

		if (this.inputView instanceof FixedHeightEditText) {
			if (this.isEmpty2() && ((TextInputView) this.inputView).hasComponentHint()) {
				DimensionParser.applyTextSize(getActivity(), (FixedHeightEditText) inputView, ((TextInputView) this.inputView).getHintFontSize());
				FontApplier.applyFont((FixedHeightEditText) inputView, ((TextInputView) this.inputView).getHintFontFamily(),
						((TextInputView) this.inputView).getHintFontStyle(), ((TextInputView) this.inputView).getHintFontWeight());
			} else {
				DimensionParser.applyTextSize(getActivity(), (FixedHeightEditText) inputView, ((TextInputView) this.inputView).getFontSize());
				FontApplier.applyFont((FixedHeightEditText) inputView, ((TextInputView) this.inputView).getFontFamily(),
						((TextInputView) this.inputView).getFontStyle(), ((TextInputView) this.inputView).getFontWeight());
			}
		}

		if (inputView instanceof EditText || inputView instanceof PinEntryView) {
			if (this.inputType != null) {
				seed = HashSP800DRBG$1.equals();
				if (!this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(4,
						seed * 4 % seed == 0 ? "" : MessageStrings.concat(101, 103, "")))) {
					seed = HashSP800DRBG$1.equals();
					if (!this.inputType.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
							seed * 5 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(73, 9, "")))) {
						this.textWatchEnabled = true;
						((TextInputView) this.inputView).addTextChangedListener(this);
					}
				}
			}
		}

		applySwipeIcons();
	}

	@Override
	public final boolean shouldHandleEvent(String eventDispatched) {
		applyAccessibilityMode(eventDispatched);
		if (isInteractive()) {
			configureView();
			if (transitionsEnabled) {
				this.getView().requestLayout();
				this.getView().invalidate();
			}
		} else if (isHighlighted()) {
			updateVisibilityFromState();
		} else if (StateHolder.StateMatcher.fromName(eventDispatched) == StateHolder.RELOAD) {
			applyPendingValue();
			((TextInputView) inputView).refreshDisplay();
		} else if (StateHolder.StateMatcher.fromName(eventDispatched) == StateHolder.CLEAR) {
			((TextInputView) inputView).clear();
			int seed = CVCertificate$1.getChars();
			boolean masked = CVCertificate$1.getChars(4, seed * 2 % seed != 0 ? CVCertificate$1.getChars(109, "") : "")
					.equals(this.inputType);
			if (!masked) {
				seed = CVCertificate$1.getChars();
				masked = CVCertificate$1.getChars(5, seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 44))
						.equals(this.inputType);
			}
			if (masked) {
				for (int i = 0; i < (this.maskBuffer.render() != null ? this.maskBuffer.render().length() : 0); i++) {
					this.maskBuffer.backspace();
				}
			}

			seed = CVCertificate$1.getChars();
			if (CVCertificate$1.getChars(3, seed * 3 % seed != 0 ? CryptoHelper.decode(81, 34, "") : "")
					.equalsIgnoreCase(this.inputType) && this.formatter != null) {
				this.setTextSilently(new TextEdit("", "", 0, true));
				((FixedHeightEditText) this.inputView).removeTextChangedListener(this);
				((FixedHeightEditText) this.inputView).resetCursor();
				((FixedHeightEditText) this.inputView).addTextChangedListener(this);
			}
			this.isSettingText = true;
			this.scheduleValidation();
		} else {
			if (StateHolder.StateMatcher.fromName(eventDispatched) != StateHolder.FOCUS) {
				if (StateHolder.StateMatcher.fromName(eventDispatched) == StateHolder.UNMASK) {
					if (this.isPinPad) {
						((PinEntryView) this.inputView).setMasked(false);
						((PinEntryView) this.inputView).invalidate();
						return true;
					}
					return false;
				}
				if (StateHolder.StateMatcher.fromName(eventDispatched) == StateHolder.MASK) {
					if (this.isPinPad) {
						((PinEntryView) this.inputView).setMasked(true);
						((PinEntryView) this.inputView).invalidate();
						return true;
					}
					return false;
				}
				return false;
			}
			requestComponentFocus();
		}
		return true;
	}

	public final void applyValue(String value) {
		String decrypted = Helpers.resolve(getResourceContext(), value, this.contentSource);
		TextEdit cmdText = new TextEdit(decrypted, "", decrypted.length(), false);
		cmdText.caret = ((EditText) this.inputView).getSelectionStart();
		DisplayUtils.lastResult = this.maskState = this.formatter.format(cmdText);
	}

	public final void applyPendingValue() {
		int seed = AwaitKt$1.subSequence();
		String value = component.getAttribute(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? ""
				: MessageStrings.concat(74, 42, ""), 5));
		boolean applicable;
		if (value != null && formatter != null) {
			seed = DVCSConstructionException$1.regionMatches();
			applicable = DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0
					? HashSP800DRBG$1.equals(56, "") : "", 2, 35).equalsIgnoreCase(this.inputType);
		} else {
			applicable = false;
		}
		if (applicable) {
			if (isSettingText) {
				mainHandler.post(new PendingInput(this, value, 1));
			} else {
				applyValue(value);
			}
		}
	}

	public final TextFormatter createFormatter(String maskExpression) {
		String exp = Helpers.resolve(getResourceContext(), maskExpression, this.contentSource);
		int collPos = exp.indexOf("");
		int collPosEnd = exp.indexOf("");
		String className;
		String formatterExp;
		if (collPos > 0 && collPosEnd > 0) {
			className = exp.substring(0, collPos);
			formatterExp = exp.substring(collPos + 1, collPosEnd);
		} else {
			className = exp;
			formatterExp = "";
		}
		AppController sharedController = AppController.sharedInstance;
		Hashtable<String, ComponentFactory> formatters;
		TextFormatter result;
		if (className != null && !className.isEmpty()
				&& (formatters = AppController.formatters).containsKey(className.toUpperCase())) {
			result = formatters.get(className.toUpperCase()).create();
			result.configure(formatterExp);
		} else {
			result = null;
		}
		if (result != null) {
			((TextInputView) inputView).setAllowChangeCursor(result.allowsCursorChange());
		}
		return result;
	}

	public final void parseRange(String mask) {
		StringBuilder patternBuilder = new StringBuilder();
		int seed = CryptoHelper.seed();
		patternBuilder.append(CryptoHelper.decode(74, 5, seed * 2 % seed == 0 ? "" : CryptoHelper.decode(100, 64, "")))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		patternBuilder.append(CryptoHelper.decode(38, 1, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 35) : ""))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		patternBuilder.append(CryptoHelper.decode(8, 4, seed * 4 % seed == 0 ? "" : MessageStrings.concat(38, 70, "")));
		seed = CryptoHelper.seed();
		patternBuilder.append(Pattern.quote(CryptoHelper.decode(45, 4, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 31))));
		seed = CryptoHelper.seed();
		patternBuilder.append(CryptoHelper.decode(42, 3, seed * 3 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 54, 6) : ""))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		String patternNumberRange = android.support.v4.media.c_2.e(12, 3,
				seed * 3 % seed != 0 ? CVCertificate$1.getChars(29, "") : "", patternBuilder);

		StringBuilder alternativeBuilder = new StringBuilder();
		seed = CryptoHelper.seed();
		alternativeBuilder.append(CryptoHelper.decode(11, 2, seed * 5 % seed == 0 ? "" : MessageStrings.concat(34, 75, "")));
		seed = CryptoHelper.seed();
		alternativeBuilder.append(Pattern.quote(CryptoHelper.decode(15, 5, seed * 2 % seed == 0 ? "" : MessageStrings.concat(42, 74, ""))));
		seed = CryptoHelper.seed();
		alternativeBuilder.append(CryptoHelper.decode(59, 4, seed * 2 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(34, 8, "")))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		alternativeBuilder.append(CryptoHelper.decode(99, 3, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 57) : ""))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		alternativeBuilder.append(CryptoHelper.decode(67, 3, seed * 2 % seed == 0 ? "" : MessageStrings.concat(84, 50, "")))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		String patternNumberRangeAlternative = android.support.v4.media.c_2.e(1, 3,
				seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(76, ""), alternativeBuilder);

		int firstLength;
		int secondLength;
		try {
			Matcher matcher = Pattern.compile(patternNumberRange).matcher(mask);
			secondLength = 0;
			if (matcher.matches()) {
				String first = matcher.group(2);
				String second = matcher.group(4);
				firstLength = (first != null && !first.isEmpty()) ? Integer.parseInt(first) : 0;
				if (second != null && !second.isEmpty()) {
					secondLength = Integer.parseInt(second);
				}
			} else {
				Matcher alternativeMatcher = Pattern.compile(patternNumberRangeAlternative).matcher(mask);
				if (!alternativeMatcher.matches()) {
					firstLength = 0;
				} else {
					String first = alternativeMatcher.group(4);
					String second = alternativeMatcher.group(2);
					firstLength = (first != null && !first.isEmpty()) ? Integer.parseInt(first) : 0;
					if (second != null && !second.isEmpty()) {
						secondLength = Integer.parseInt(second);
					}
				}
			}
		} catch (NumberFormatException e) {
			LogRouter.INSTANCE.onError(e, LogLevel2.WARN);
			return;
		}
		this.minLength = firstLength + secondLength;
	}

	/**
	 * Creates the input view: a PIN pad, a boxed input or a plain text field
	 */
	@Override
	public final void bindScope(NamedEntity context) {
		super.bindScope(context);
		int seed = CryptoHelper.seed();
		String boxAttribute = component.getAttribute(CryptoHelper.decode(98, 1,
				seed * 5 % seed == 0 ? "" : CVCertificate$1.getChars(36, "")));
		StringBuilder builder = new StringBuilder("").append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		builder.append(CryptoHelper.decode(18, 3, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(59, 17, "") : ""))
				.append(Pattern.quote(""));
		seed = CryptoHelper.seed();
		String boxPattern = builder.append(CryptoHelper.decode(19, 2,
				seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(122, 57, "") : ""))
				.append(Pattern.quote("")).append("").toString();
		seed = CryptoHelper.seed();
		String pinAttribute = component.getAttribute(CryptoHelper.decode(96, 2,
				seed * 4 % seed != 0 ? ResponseParser.decode(73, 25, "") : ""));
		if (pinAttribute != null) {
			seed = CryptoHelper.seed();
			if (pinAttribute.equalsIgnoreCase(CryptoHelper.decode(33, 6,
					seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 46)))) {
				isPinPad = true;
			}
		}
		try {
			if (isPinPad) {
				PinEntryView pinEntryView = new PinEntryView(this);
				inputView = pinEntryView;
				isBoxed = false;
				seed = CryptoHelper.seed();
				CryptoHelper.decode(19, 2, seed * 4 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 117));
				seed = CryptoHelper.seed();
				CryptoHelper.decode(118, 4, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 100) : "");
				seed = CryptoHelper.seed();
				String selectedImage = Helpers.resolve(getResourceContext(), component.getAttribute(CryptoHelper.decode(1, 5,
						seed * 5 % seed == 0 ? "" : CryptoHelper.decode(81, 89, ""))), contentSource);
				if (selectedImage.equalsIgnoreCase("")) {
					seed = CryptoHelper.seed();
					selectedImage = CryptoHelper.decode(95, 5, seed * 2 % seed != 0 ? CVCertificate$1.getChars(111, "") : "");
				}
				pinEntryView.setSelectedPinImageName(selectedImage);
				seed = CryptoHelper.seed();
				String normalImage = Helpers.resolve(getResourceContext(), component.getAttribute(CryptoHelper.decode(65, 4,
						seed * 3 % seed == 0 ? "" : SignerLocation$1.copyValueOf("", 95))), contentSource);
				if (normalImage.equalsIgnoreCase("")) {
					seed = CryptoHelper.seed();
					normalImage = CryptoHelper.decode(102, 2, seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 57) : "");
				}
				pinEntryView.setNormalPinImageName(normalImage);
			} else {
				Matcher matcher = Pattern.compile(boxPattern).matcher(boxAttribute == null ? "" : boxAttribute);
				if (matcher.matches()) {
					int firstValue = Integer.parseInt(matcher.group(1));
					int secondValue = Integer.parseInt(matcher.group(2));
					inputView = new MaskedInputView(this, secondValue, firstValue,
							EventMessageMapper.defaultBoxStyle, EventMessageMapper.defaultBoxAltStyle);
					isBoxed = true;
					seed = CryptoHelper.seed();
					CryptoHelper.decode(32, 4, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 21) : "");
					seed = CryptoHelper.seed();
					String.format(CryptoHelper.decode(54, 3, seed * 4 % seed != 0
							? DVCSConstructionException$1.regionMatches("", 72, 59) : ""),
							Integer.valueOf(firstValue), Integer.valueOf(secondValue));
				} else {
					inputView = new FixedHeightEditText(this);
					isBoxed = false;
					seed = CryptoHelper.seed();
					CryptoHelper.decode(92, 2, seed * 3 % seed == 0 ? "" : ResponseParser.decode(51, 113, ""));
					seed = CryptoHelper.seed();
					CryptoHelper.decode(71, 4, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 90) : "");
				}
			}
			((TextInputView) inputView).setInputName(component.getComponentName());
			((TextInputView) inputView).setTag(text);
			configureView();
		} catch (Exception e) {
			LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
			seed = CryptoHelper.seed();
			CryptoHelper.decode(108, 2, seed * 2 % seed != 0 ? HashSP800DRBG$1.equals(35, "") : "");
			seed = CryptoHelper.seed();
			CryptoHelper.decode(89, 4, seed * 3 % seed != 0 ? SignerLocation$1.copyValueOf("", 65) : "");
			e.getMessage();
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (!textWatchEnabled) {
			textWatchEnabled = true;
			return;
		}
		int seed = DVCSConstructionException$1.regionMatches();
		DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 18), 3, 68);
		seed = DVCSConstructionException$1.regionMatches();
		DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0
				? AndroidDispatcherFactory$1.split(22, 17, "") : "", 2, 47);
		if (this.inputType != null) {
			seed = DVCSConstructionException$1.regionMatches();
			if (this.inputType.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(seed * 4 % seed != 0
					? DVCSConstructionException$1.regionMatches("", 42, 60) : "", 2, 9))) {
				for (int i = 0; i < s.toString().length(); i++) {
					if (!this.allowedChars.equals("") && !this.allowedChars.contains(String.valueOf(s.charAt(i)))) {
						s.replace(i, i + 1, "");
					}
				}
			}
		}

		seed = DVCSConstructionException$1.regionMatches();
		if (DVCSConstructionException$1.regionMatches(seed * 2 % seed == 0 ? ""
				: DVCSConstructionException$1.regionMatches("", 59, 117), 5, 38)
				.equalsIgnoreCase(this.inputType) && this.formatter != null) {
			String textOnScreen = s.toString() != null ? s.toString() : "";

			textWatchEnabled = false;
			this.applyMaskedText(new TextEdit("", textOnScreen, textOnScreen.length(), true));

			if (((FixedHeightEditText) this.inputView).hasFocus()) {
				((FixedHeightEditText) this.inputView).removeTextChangedListener(this);
				((FixedHeightEditText) this.inputView).resetCursor();
				((FixedHeightEditText) this.inputView).addTextChangedListener(this);
			}
			if (this.maskState.wasEmpty) {
				DimensionParser.applyTextSize(this.activity, (FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getHintFontSize());
				FontApplier.applyFont((FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getHintFontFamily(),
						((TextInputView) this.inputView).getHintFontStyle(), ((TextInputView) this.inputView).getHintFontWeight());
			} else {
				DimensionParser.applyTextSize(this.activity, (FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getFontSize());
				FontApplier.applyFont((FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getFontFamily(),
						((TextInputView) this.inputView).getFontStyle(), ((TextInputView) this.inputView).getFontWeight());
			}
		} else if (this.maskBuffer != null) {
			// a PlusMask keeps its two leading characters
			int p = 2;
			if (this.maskBuffer.getClass() != PlusMask.class) {
				p = 0;
			}
			while (this.maskBuffer.value().length() > p) {
				this.maskBuffer.backspace();
			}

			for (int i = 0; i < s.length(); i++) {
				this.maskBuffer.input(s.charAt(i));
			}
		}
		this.scheduleValidation();

		if (this.inputView instanceof PinEntryView) {
			((PinEntryView) this.inputView).invalidate();
		}
	}

	/**
	 * Restores the focus saved by onSaveState and shows the keyboard
	 */
	@Override
	public final void onRestoreState(Bundle savedState) {
		if (inputView.isFocusable()) {
			int seed = MessageStrings.concat();
			if (savedState.getBoolean(MessageStrings.concat(121, 4,
					seed * 5 % seed != 0 ? AndroidDispatcherFactory$1.split(42, 95, "") : ""), false)) {
				inputView.requestFocus();
				Activity host = activity;
				seed = MessageStrings.concat();
				InputMethodManager inputManager = (InputMethodManager) host.getSystemService(MessageStrings.concat(34, 5,
						seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(18, 100, "") : ""));
				inputManager.showSoftInput(inputView, 1);
			}
		}
	}

	/**
	 * Hides the keyboard and dismisses the date picker before releasing the component
	 */
	@Override
	public final void release() {
		if (((TextInputView) this.inputView).isFocused()) {
			Activity host = activity;
			int seed = SignerLocation$1.copyValueOf();
			InputMethodManager inputManager = (InputMethodManager) host.getSystemService(SignerLocation$1.copyValueOf(
					seed * 5 % seed != 0 ? CryptoHelper.decode(10, 18, "") : "", 4));

			inputManager.hideSoftInputFromWindow(((TextInputView) this.inputView).getWindowToken(), 0);
		}

		Dialog dialog = this.datePickerDialog;
		if (dialog != null) {
			dialog.dismiss();
		}

		super.release();
	}

	@Override
	public final void setContentSource(ListCursor contentSource) {
		this.contentSource = contentSource != null ? contentSource.clone() : contentSource;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!this.isSuppressed && this.textWatchEnabled) {
			int seed = SignerLocation$1.copyValueOf();
			SignerLocation$1.copyValueOf(seed * 5 % seed != 0 ? CVCertificate$1.getChars(19, "") : "", 5);
			seed = SignerLocation$1.copyValueOf();
			SignerLocation$1.copyValueOf(seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(113, 63, "") : "", 4);

			this.isUserEdit = true;

			if (((TextInputView) this.inputView).hasComponentHint() && !this.isPinPad) {
				if (s.length() == 0) {
					DimensionParser.applyTextSize(this.activity, (FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getHintFontSize());
					FontApplier.applyFont((FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getHintFontFamily(),
							((TextInputView) this.inputView).getHintFontStyle(), ((TextInputView) this.inputView).getHintFontWeight());
				} else {
					if (s.length() <= 0 || previousLength != 0 || this.isPinPad) {
						return;
					}
					DimensionParser.applyTextSize(this.activity, (FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getFontSize());
					FontApplier.applyFont((FixedHeightEditText) this.inputView, ((TextInputView) this.inputView).getFontFamily(),
							((TextInputView) this.inputView).getFontStyle(), ((TextInputView) this.inputView).getFontWeight());
				}
			}
		}
	}

	/**
	 * Builds the normal and the focused border attributes of the input view
	 */
	@Override
	public final void applyBorderAttributes() {
		int seed = AwaitKt$1.subSequence();
		String borderStyle = lookupString(AwaitKt$1.subSequence(seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 97) : "", 2));
		seed = AwaitKt$1.subSequence();
		Integer borderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(56, 114, ""), 3));
		seed = AwaitKt$1.subSequence();
		Integer topBorderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 5 % seed != 0
				? ResponseParser.decode(108, 122, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		Integer rightBorderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 5 % seed != 0
				? ResponseParser.decode(126, 99, "") : "", 3));
		seed = AwaitKt$1.subSequence();
		Integer bottomBorderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
				: CryptoHelper.decode(118, 29, ""), 6));
		seed = AwaitKt$1.subSequence();
		Integer leftBorderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 4 % seed != 0
				? AwaitKt$1.subSequence("", 27) : "", 5));
		seed = AwaitKt$1.subSequence();
		Float borderWidth = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0
				? CryptoHelper.decode(57, 9, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		Float topBorderWidth = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0
				? MessageStrings.concat(111, 43, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		Float rightBorderWidth = getFloatAttribute(AwaitKt$1.subSequence(seed * 5 % seed != 0
				? SignerLocation$1.copyValueOf("", 66) : "", 3));
		seed = AwaitKt$1.subSequence();
		Float bottomBorderWidth = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0
				? CVCertificate$1.getChars(46, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		Float leftBorderWidth = getFloatAttribute(AwaitKt$1.subSequence(seed * 3 % seed != 0
				? CVCertificate$1.getChars(48, "") : "", 3));
		seed = AwaitKt$1.subSequence();
		Float cornerRadius = getFloatAttribute(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
				: SignerLocation$1.copyValueOf("", 20), 3));
		seed = AwaitKt$1.subSequence();
		Float topLeftRadius = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed != 0
				? ResponseParser.decode(98, 103, "") : "", 4));
		seed = AwaitKt$1.subSequence();
		Float topRightRadius = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? ""
				: DisplayUtils.decode(6, 24, ""), 3));
		seed = AwaitKt$1.subSequence();
		Float bottomRightRadius = getFloatAttribute(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? ""
				: CryptoHelper.decode(52, 75, ""), 3));
		seed = AwaitKt$1.subSequence();
		Float bottomLeftRadius = getFloatAttribute(AwaitKt$1.subSequence(seed * 3 % seed != 0
				? DisplayUtils.decode(83, 18, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		Integer focusBorderColor = getColorAttribute(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
				: SignerLocation$1.copyValueOf("", 35), 4));

		float resolvedFocusWidth = 0.0F;
		if (ScreenUtils.defaultBorderWidth < 0.0F) {
			ScreenUtils.init(this.activity);
		}
		float defaultWidth = ScreenUtils.defaultBorderWidth;
		if (ScreenUtils.defaultCornerRadius < 0.0F) {
			ScreenUtils.init(this.activity);
		}
		float defaultRadius = ScreenUtils.defaultCornerRadius;
		float focusWidth = ScreenUtils.getPadding(this.activity);

		Integer focusTopBorderColor;
		Integer focusLeftBorderColor;
		Integer focusBottomBorderColor;
		Integer focusRightBorderColor;
		resolveFocus: {
			if (topBorderColor == null && rightBorderColor == null && bottomBorderColor == null && leftBorderColor == null
					&& topBorderWidth == null && rightBorderWidth == null && bottomBorderWidth == null
					&& leftBorderWidth == null && borderWidth == null) {
				if (getView() instanceof PinEntryView) {
					if (borderColor == null) {
						defaultWidth = 0.0F;
					}
					if (focusBorderColor != null) {
						resolvedFocusWidth = focusWidth;
					}
					seed = AwaitKt$1.subSequence();
					String noneStyle = AwaitKt$1.subSequence(seed * 3 % seed != 0 ? ResponseParser.decode(91, 15, "") : "", 5);
					if (borderStyle == null || borderStyle.isEmpty() || borderStyle.equalsIgnoreCase(noneStyle)) {
						seed = AwaitKt$1.subSequence();
						borderStyle = AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
								: MessageStrings.concat(7, 33, ""), 3);
					}
				} else {
					seed = AwaitKt$1.subSequence();
					String borderStyleValue = lookupString(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
							: HashSP800DRBG$1.equals(103, ""), 3));
					seed = AwaitKt$1.subSequence();
					String backgroundValue = lookupString(AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
							: AndroidDispatcherFactory$1.split(47, 105, ""), 3));
					if (borderStyleValue != null || borderColor != null || focusBorderColor != null
							|| backgroundValue != null && !backgroundValue.isEmpty()) {
						if (borderColor == null) {
							borderColor = Color.argb(125, 145, 145, 145);
						}
						if (focusBorderColor == null) {
							focusBorderColor = Color.argb(255, 249, 148, 32);
						}
						seed = AwaitKt$1.subSequence();
						String noneStyle = AwaitKt$1.subSequence(seed * 2 % seed != 0 ? ResponseParser.decode(9, 36, "") : "", 5);
						if (borderStyle == null || borderStyle.isEmpty() || borderStyle.equalsIgnoreCase(noneStyle)) {
							seed = AwaitKt$1.subSequence();
							borderStyle = AwaitKt$1.subSequence(seed * 5 % seed != 0
									? HashSP800DRBG$1.equals(31, "") : "", 2);
						}
					}
					resolvedFocusWidth = focusWidth;
				}
			} else {
				if (focusBorderColor == null) {
					// without a focus color the focused border repeats the normal one
					focusBorderColor = borderColor;
					focusTopBorderColor = topBorderColor;
					focusRightBorderColor = rightBorderColor;
					focusBottomBorderColor = bottomBorderColor;
					focusLeftBorderColor = leftBorderColor;
					break resolveFocus;
				}
				resolvedFocusWidth = focusWidth;
			}
			focusRightBorderColor = null;
			focusLeftBorderColor = null;
			focusWidth = resolvedFocusWidth;
			focusBottomBorderColor = null;
			focusTopBorderColor = null;
		}

		StyleAttributes normalAttributes = new StyleAttributes();
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(borderStyle, AwaitKt$1.subSequence(seed * 5 % seed != 0 ? CVCertificate$1.getChars(16, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(defaultWidth, AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(10, 87, ""), 4));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(defaultRadius, AwaitKt$1.subSequence(seed * 4 % seed != 0 ? AwaitKt$1.subSequence("", 26) : "", 1));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(borderColor, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.equals(93, ""), 5));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(topBorderColor, AwaitKt$1.subSequence(seed * 4 % seed != 0
				? AndroidDispatcherFactory$1.split(109, 111, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(rightBorderColor, AwaitKt$1.subSequence(seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 31) : "", 1));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(bottomBorderColor, AwaitKt$1.subSequence(seed * 4 % seed != 0
				? MessageStrings.concat(19, 68, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(leftBorderColor, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(125, ""), 4));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(borderWidth, AwaitKt$1.subSequence(seed * 5 % seed != 0 ? MessageStrings.concat(99, 45, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(topBorderWidth, AwaitKt$1.subSequence(seed * 5 % seed != 0
				? AndroidDispatcherFactory$1.split(1, 66, "") : "", 3));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(rightBorderWidth, AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : HashSP800DRBG$1.equals(90, ""), 2));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(bottomBorderWidth, AwaitKt$1.subSequence(seed * 4 % seed != 0 ? DisplayUtils.decode(117, 122, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(leftBorderWidth, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : ResponseParser.decode(41, 5, ""), 6));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(cornerRadius, AwaitKt$1.subSequence(seed * 5 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(3, 12, ""), 5));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(topLeftRadius, AwaitKt$1.subSequence(seed * 2 % seed != 0 ? CryptoHelper.decode(113, 78, "") : "", 4));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(topRightRadius, AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : ResponseParser.decode(37, 75, ""), 4));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(bottomRightRadius, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(67, ""), 2));
		seed = AwaitKt$1.subSequence();
		normalAttributes.put(bottomLeftRadius, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
				: SignerLocation$1.copyValueOf("", 120), 4));
		normalAttributes.resolveColors();
		normalAttributes.resolveWidths();
		normalAttributes.resolveRadii();
		normalAttributes.resolvePadding();

		StyleAttributes focusedAttributes = new StyleAttributes();
		seed = AwaitKt$1.subSequence();
		String focusStyleKey = "";
		if (seed * 4 % seed != 0) {
			focusStyleKey = ResponseParser.decode(33, 86, "");
		}
		focusedAttributes.put(borderStyle, AwaitKt$1.subSequence(focusStyleKey, 5));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusWidth, AwaitKt$1.subSequence(seed * 3 % seed == 0 ? "" : ResponseParser.decode(110, 122, ""), 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(defaultRadius, AwaitKt$1.subSequence(seed * 2 % seed != 0 ? DisplayUtils.decode(2, 107, "") : "", 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusBorderColor, AwaitKt$1.subSequence(seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 51), 5));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusTopBorderColor, AwaitKt$1.subSequence(seed * 4 % seed != 0
				? AndroidDispatcherFactory$1.split(78, 108, "") : "", 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusRightBorderColor, AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(97, ""), 5));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusBottomBorderColor, AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : CryptoHelper.decode(36, 99, ""), 2));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(focusLeftBorderColor, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
				: DVCSConstructionException$1.regionMatches("", 20, 19), 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(borderWidth, AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(71, ""), 1));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(topBorderWidth, AwaitKt$1.subSequence(seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(110, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(rightBorderWidth, AwaitKt$1.subSequence(seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 5) : "", 3));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(bottomBorderWidth, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(39, 91, ""), 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(leftBorderWidth, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : ResponseParser.decode(52, 32, ""), 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(cornerRadius, AwaitKt$1.subSequence(seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(92, "") : "", 5));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(topLeftRadius, AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(65, 66, ""), 2));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(topRightRadius, AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : DisplayUtils.decode(111, 50, ""), 2));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(bottomRightRadius, AwaitKt$1.subSequence(seed * 3 % seed == 0 ? ""
				: DVCSConstructionException$1.regionMatches("", 88, 50), 4));
		seed = AwaitKt$1.subSequence();
		focusedAttributes.put(bottomLeftRadius, AwaitKt$1.subSequence(seed * 3 % seed != 0 ? DisplayUtils.decode(33, 10, "") : "", 2));
		focusedAttributes.resolveColors();
		focusedAttributes.resolveWidths();
		focusedAttributes.resolveRadii();
		focusedAttributes.resolvePadding();

		((TextInputView) this.inputView).setBorderFocusAttributes(focusedAttributes.attributes);
		((BorderAttributesListener) this.inputView).setBorderAttributes(normalAttributes.attributes);
	}

	public final void applySwipeIcons() {
		if (!this.isDualLayout()) {
			return;
		}
		int seed = AwaitKt$1.subSequence();
		String leftIconName = lookupString(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 125), 4));
		seed = AwaitKt$1.subSequence();
		Integer leftIconColor = getColorAttribute(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(63, ""), 2));
		SwipeIcon leftIcon = new SwipeIcon(leftIconName, leftIconColor, null);

		seed = AwaitKt$1.subSequence();
		String rightIconName = lookupString(AwaitKt$1.subSequence(seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(16, "") : "", 2));
		seed = AwaitKt$1.subSequence();
		Integer rightIconColor = getColorAttribute(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : DisplayUtils.decode(81, 85, ""), 2));
		seed = AwaitKt$1.subSequence();
		String rightIconLabel = lookupString(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? ""
				: AndroidDispatcherFactory$1.split(70, 81, ""), 2));
		SwipeIcon rightIcon = new SwipeIcon(rightIconName, rightIconColor, rightIconLabel);

		SwipeAction.SwipeIcons swipeView = (SwipeAction.SwipeIcons) this.inputView;
		swipeView.setLeftIcon(leftIcon);
		swipeView.setRightIcon(rightIcon);
	}

	/**
	 * Handles editor actions: "next" moves the focus to the following component of the same group,
	 * "done" triggers the component configured as target
	 *
	 * @param actionId the editor action id
	 * @return true if the action was handled, false otherwise
	 */
	public final boolean handleNavigationKey(int actionId) {
		int action = actionId & 0xff;
		if (action != 5) {
			if (action == 6) {
				int seed = AwaitKt$1.subSequence();
				String targetAttribute = component.getAttribute(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? ""
						: CryptoHelper.decode(44, 59, ""), 2));
				if (targetAttribute != null) {
					String targetComponentName = Helpers.resolve(getResourceContext(), targetAttribute, contentSource);
					if (!targetComponentName.equals("")) {
						ScreenRegistry registry = ScreenRegistry.instance;
						if (registry.screens.containsKey(targetComponentName)) {
							ComponentBase item = registry.get(scope, targetComponentName);
							if (item instanceof ui.ComponentView && item.getView().isEnabled()) {
								AppUtils.applyToItem(scope, targetComponentName, StateHolder.ACTION.eventName);
							}
						}
					}
				}
			}
		} else {
			ScreenRegistry registry = ScreenRegistry.instance;
			String key = this.text;
			if (registry.screens.containsKey(key)) {
				StringBuilder owner = new StringBuilder();
				VTCommonActivity host = this.hostActivity;
				ComponentBase self = registry.get(scope, this.text);
				List group;
				if (ScreenRenderer.findGroup(self, owner)) {
					if (!owner.toString().isEmpty()) {
						group = (List) host.renderer.groupedViews.get(owner.toString());
					} else {
						group = null;
					}
				} else {
					group = host.renderer.focusOrder;
				}

				if (this.label != null && !this.label.isEmpty() && group != null && !group.isEmpty()) {
					String label = this.label;
					ComponentBase currentItem = null;
					for (int index = 0; index < group.size(); index++) {
						ComponentBase value = (ComponentBase) group.get(index);
						if (group.size() == 1) {
							currentItem = value;
						} else if (label.equals(value.label)) {
							int next = index + 1;
							if (next < group.size()) {
								currentItem = (ComponentBase) group.get(next);
							} else if (next == group.size()) {
								currentItem = (ComponentBase) group.get(0);
							}
						}

						if (currentItem != null) {
							if (ScreenRenderer.isShown(currentItem) && currentItem.getView().isFocusable()) {
								currentItem.getView().requestFocus();
								return true;
							}
							label = currentItem.label;
							currentItem = null;
						}
					}
					return true;
				}
			}
		}
		return false;
	}

	public static String sanitizeValue(String text) {
		if (text == null) {
			text = "";
		} else if (!text.equals("")) {
			text = text.trim();
			if (text.startsWith("") && text.endsWith("") && text.length() > 2) {
				text = text.substring(1, text.length() - 1);
			}
			int seed = MessageStrings.concat();
			if (text.contains(MessageStrings.concat(72, 2, seed * 3 % seed == 0 ? "" : DisplayUtils.decode(117, 19, "")))) {
				seed = MessageStrings.concat();
				String target = MessageStrings.concat(85, 4, seed * 2 % seed == 0 ? ""
						: DVCSConstructionException$1.regionMatches("", 38, 88));
				seed = MessageStrings.concat();
				text = text.replace(target, MessageStrings.concat(86, 2, seed * 2 % seed != 0
						? SignerLocation$1.copyValueOf("", 107) : ""));
			}
			seed = MessageStrings.concat();
			if (text.contains(MessageStrings.concat(106, 2, seed * 2 % seed != 0 ? AwaitKt$1.subSequence("", 45) : ""))) {
				seed = MessageStrings.concat();
				String target = MessageStrings.concat(87, 2, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 6) : "");
				seed = MessageStrings.concat();
				text = text.replace(target, MessageStrings.concat(125, 1, seed * 2 % seed != 0
						? CryptoHelper.decode(87, 36, "") : ""));
			}
			seed = MessageStrings.concat();
			if (text.contains(MessageStrings.concat(51, 2, seed * 4 % seed == 0 ? ""
					: AndroidDispatcherFactory$1.split(115, 17, "")))) {
				seed = MessageStrings.concat();
				String target = MessageStrings.concat(64, 5, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(116, "") : "");
				seed = MessageStrings.concat();
				text = text.replace(target, MessageStrings.concat(20, 3, seed * 2 % seed != 0
						? DVCSConstructionException$1.regionMatches("", 19, 40) : ""));
			}
		}
		return text;
	}

	/**
	 * The alignment and transform of the input view, applied after its attributes are read, as the other
	 * components apply them (configureView applies none of them itself).
	 */
	public final void configureViewTail() {
		applyInnerAlignment();
		applyVerticalAlignment();
		applyTransform();
	}

	/** The input view's accessibility text: the field's preview label and the suffix read after it. */
	public final void applyContentDescription() {
		String description = (previewValue == null ? "" : previewValue) + (labelSuffix == null ? "" : labelSuffix);
		if (!description.isEmpty()) {
			inputView.setContentDescription(description);
		}
	}

	/** An input view that takes the focus takes it by touch too (a date field, which opens its picker, takes none). */
	public final void applyFocusBehavior() {
		inputView.setFocusableInTouchMode(inputView.isFocusable());
	}

	public final String getDatePickerTitle() {
		return datePickerTitle;
	}

	public final String getCurrentText() {
		int seed = DisplayUtils.seed();
		if (DisplayUtils.decode(55, 1, seed * 3 % seed != 0 ? DisplayUtils.decode(14, 5, "") : "")
				.equalsIgnoreCase(this.inputType) && this.formatter != null) {
			FormatResult state = this.maskState;
			if (state != null) {
				return state.displayText;
			}
			return "";
		}
		MaskedText mask = this.maskBuffer;
		if (mask != null && !Objects.equals(mask.value().trim(), "")) {
			return this.maskBuffer.value();
		}
		if (isBoxed) {
			return ((MaskedInputView) inputView).getEnteredText();
		}
		return ((TextInputView) inputView).getText().toString();
	}

	public final void ensureLayoutParams() {
		if (getView().getLayoutParams() == null) {
			getView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public final void setTextSilently(TextEdit text) {
		TextView field = (EditText) inputView;
		if (this.textWatchEnabled) {
			field.removeTextChangedListener(this);
		}
		applyMaskedText(text);
		if (this.textWatchEnabled) {
			field.addTextChangedListener(this);
		}
	}

	public final void applyMaskedText(TextEdit edit) {
		EditText field = (EditText) inputView;
		edit.caret = field.getSelectionEnd();
		FormatResult result = this.formatter.format(edit);
		this.maskState = result;
		int cursor = result.caret;
		String displayText = result.text;
		if (displayText == null) {
			displayText = "";
		}
		String hint = (String) ((EditText) inputView).getHint();
		if (this.maskState.wasEmpty && hint != null && !hint.isEmpty()) {
			field.setCursorVisible(false);
			field.setText("");
			((TextInputView) inputView).setMaskCursorPosition(this.maskState.caret);
			field.post(new androidx.emoji2.text.m_2(field, 1));
		} else {
			field.setCursorVisible(false);
			field.setText(this.maskState.text);
			((TextInputView) inputView).setMaskCursorPosition(this.maskState.caret);
			field.setSelection(this.maskState.caret);
			field.post(new SelectionRestorer(field, cursor, displayText));
		}
	}

	public final boolean isDualLayout() {
		if (inputView instanceof SwipeAction.SwipeIcons) {
			if (inputType != null && !inputType.isEmpty()) {
				int seed = AndroidDispatcherFactory$1.split();
				if (!inputType.equalsIgnoreCase(AndroidDispatcherFactory$1.split(47, 3,
						seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(65, "")))) {
					seed = AndroidDispatcherFactory$1.split();
					if (!inputType.equalsIgnoreCase(AndroidDispatcherFactory$1.split(58, 5,
							seed * 3 % seed == 0 ? "" : CVCertificate$1.getChars(109, "")))) {
						seed = AndroidDispatcherFactory$1.split();
						if (!inputType.equalsIgnoreCase(AndroidDispatcherFactory$1.split(83, 5,
								seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(125, 35, "") : ""))) {
							return false;
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	public final void scheduleValidation() {
		this.delayedHandler.postDelayed(validationTask, 2L);
	}

	public final String formatTemplate(String currentText) {
		int seed = DisplayUtils.seed();
		DisplayUtils.decode(99, 3, seed * 5 % seed == 0 ? "" : CryptoHelper.decode(6, 46, ""));
		seed = DisplayUtils.seed();
		DisplayUtils.decode(117, 3, seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 7) : "");
		if (this.maxLength >= 0) {
			if (this.getCurrentText().length() >= this.maxLength) {
				MaskedText mask = this.maskBuffer;
				if ((mask != null ? mask.value() : ((TextInputView) this.inputView).getText().toString()).length() >= this.maxLength) {
					return null;
				}
			}

			ServiceLocator.getConfigRepository();
			seed = DisplayUtils.seed();
			String templateKey = DisplayUtils.decode(126, 2, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 41));
			String template = SecurityHelper.readPreference(templateKey);
			seed = DisplayUtils.seed();
			String withText = template.replaceAll(DisplayUtils.decode(111, 4,
					seed * 3 % seed != 0 ? AwaitKt$1.subSequence("", 42) : ""), Matcher.quoteReplacement(currentText));
			seed = DisplayUtils.seed();
			return withText.replaceAll(DisplayUtils.decode(61, 4,
					seed * 4 % seed != 0 ? MessageStrings.concat(15, 60, "") : ""), String.valueOf(this.maxLength));
		}
		return null;
	}

	@Override
	public final boolean isContainer() {
		return true;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (!this.isSuppressed && this.textWatchEnabled) {
			int seed = SignerLocation$1.copyValueOf();
			SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(114, ""), 1);
			seed = SignerLocation$1.copyValueOf();
			SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : MessageStrings.concat(22, 54, ""), 5);
			previousLength = s.length();
		}
	}

	/**
	 * Updates the layout of the current EditText
	 */
	@Override
	public final void updateViewLayout() {
		super.updateViewLayout();
		applyBorderAttributes();
	}

	@Override
	public View getView() {
		return this.inputView;
	}

	/**
	 * Saves whether the input view holds the focus
	 */
	@Override
	public final void onSaveState(Bundle bundleToSave) {
		if (inputView.isFocusable()) {
			int seed = DVCSConstructionException$1.regionMatches();
			bundleToSave.putBoolean(DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0 ? ""
					: AndroidDispatcherFactory$1.split(16, 48, ""), 5, 13), ((TextInputView) inputView).isFocused());
		}
	}

	@Override
	public final boolean isGroupComponent() {
		return true;
	}
}

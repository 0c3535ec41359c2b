/*
 * Builds and restyles a selector widget from a configuration component. Attributes are read,
 * resolved against the resource context and content source, and pushed into one SelectorView.
 * applyConfiguration sets layout, colours, fonts and text paints, loads the items and selects the
 * item whose label matches the configured value. It runs again when an interactive component
 * handles an event and on bindScope, each time after view.reset(). loadSelectorItems builds items
 * either by walking a ListCursor over a value collection, resolving attributes per row, or from a
 * single element evaluated once, and falls back to one placeholder when nothing qualifies.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import codec.StringCodec;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import app.crypto.ListCursor;
import app.expression.ExpressionParser;
import app.core2.FontApplier;
import app.bridge2.NamedEntity;
import style.StyleValueParser;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.dimension.DimensionParser;
import app.ui.widget.SelectorView;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationElementVTItemSelector;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTSelector;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SelectorComponent extends ComponentBase {

	/**
	 * Created once in the constructor and reused; each reconfiguration resets and refills this
	 * same view instead of replacing it.
	 */
	public final SelectorView view;
	
	public SelectorComponent(VTCommonActivity activity) {
		super();
		// The activity is assigned before the view is built, and later size parsing through
		// DimensionParser reads it.
		super.activity = activity;
		view = new SelectorView(this);
	}
	
	/**
	 * Returns true when the event is handled: an interactive component is reset and reconfigured;
	 * otherwise a highlighted one refreshes its visibility and an ON_CALL match triggers the
	 * on-call effect. Any other event returns false.
	 */
	@Override
	public final boolean shouldHandleEvent(String event) {
		// Accessibility mode is applied for every event before any branch, including events that
		// end up returning false.
		applyAccessibilityMode(event);
		if (isInteractive()) {
			view.reset();
			applyConfiguration();
			// Without transitions the view is not asked to re-measure or redraw here.
			if (this.transitionsEnabled) {
				view.requestLayout();
				view.invalidate();
			}
		} else {
			if (isHighlighted()) {
				updateVisibilityFromState();
			} else {
				if (StateHolder.StateMatcher.match(event) == StateHolder.ON_CALL)
					applyOnCallEffect();
				else
					return false;
			}
		}
		return true;
	}

	/**
	 * Order matters: the plain font size string is reused later as the fallback for the selected
	 * size, both text paints read back values just set on the view, and items must be loaded
	 * before the current index can be matched.
	 */
	public final void applyConfiguration() {
		applyWidth();
		applyHeight();
		applyLayoutAlignment();
		applyTransform();
		applyVisibility();
		applyMargins();

		// Each attribute follows one pattern: take a fresh codec key, look up the attribute whose
		// name is decoded with it, resolve the raw value with decryptWithParams against the
		// resource context and contentSource, then parse the result.
		int key = StringCodec.key();
		Integer backgroundColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(5, 51, key * 2 % key != 0 ? AwaitKt$1.subSequence("", 107) : "")), this.contentSource));
		// A null colour leaves the view's current background in place; the same holds for the bar,
		// text and selected text colours below.
		if (backgroundColor != null) view.setBackgroundColor(backgroundColor);

		key = StringCodec.key();
		String backText = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(4, 105, key * 5 % key == 0 ? "" : StringCodec.decode(30, 89, ""))), this.contentSource);
		Integer backTextColor = StyleValueParser.parseColor(backText);
		if (backTextColor != null) view.setBarcolor(backTextColor);

		key = StringCodec.key();
		String textPosition = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(3, 89, key * 3 % key != 0 ? AwaitKt$1.subSequence("", 80) : "")), this.contentSource);
		// An empty position string leaves the view's text position as it is.
		if (!textPosition.equals("")) view.setTextPosition(textPosition);

		key = StringCodec.key();
		Integer textColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(3, 10, key * 2 % key != 0 ? AndroidDispatcherFactory$1.split(120, 52, "") : "")), this.contentSource));
		if (textColor != null) view.setTextColor(textColor);

		key = StringCodec.key();
		String fontSize = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(4, 65, key * 3 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 114, 80))), this.contentSource);
		// -1 means no size yet, so both an empty attribute and a size that parses to zero or less
		// reach the default branch below.
		float fontSizeValue = -1;
		if (!fontSize.equals("")) {
			fontSizeValue = DimensionParser.toPixels(activity, fontSize, false);
		}

		if (fontSizeValue <= 0) {
			// fall back to the default font size, which also feeds the selected size below
			key = StringCodec.key();
			fontSize = StringCodec.decode(3, 62, key * 2 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 109, 107));
			fontSizeValue = DimensionParser.toPixels(activity, fontSize, false);
		}
		// Rounds to the nearest pixel: e.g. 13.6 becomes 14 and 13.4 becomes 13.
		view.setFontSize((int) (fontSizeValue + 0.5f));

		key = StringCodec.key();
		String fontFamily = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(4, 11, key * 3 % key == 0 ? "" : AwaitKt$1.subSequence("", 71))), this.contentSource);
		key = StringCodec.key();
		String fontStyle  = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(6, 66, key * 4 % key != 0 ? HashSP800DRBG$1.equals(125, "") : "")), this.contentSource);
		key = StringCodec.key();
		String fontWeight = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(4, 94, key * 4 % key == 0 ? "" : CVCertificate$1.getChars(45, ""))), this.contentSource);
		// Family, style and weight are combined in one FontApplier call; any of them may be the
		// empty string.
		Typeface typeface = FontApplier.createTypeface(fontFamily, fontStyle, fontWeight);
		view.setTextTypeface(typeface);

		// The paint copies colour, size and typeface back from the view, so those setters must run
		// first; CENTER alignment makes the drawing x coordinate the horizontal middle of the
		// text.
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(view.getTextColor());
		textPaint.setTextSize(view.getFontSize());
		textPaint.setTypeface(view.getTextTypeface());
		textPaint.setAntiAlias(true);
		textPaint.setLinearText(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		view.setTextPaint(textPaint);

		key = StringCodec.key();
		Integer selectedTextColor = StyleValueParser.parseColor(AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(5, 49, key * 2 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 71, 74))), this.contentSource));
		if (selectedTextColor != null) view.setSelectedTextColor(selectedTextColor);

		key = StringCodec.key();
		String selectedFontSize = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(2, 10, key * 2 % key == 0 ? "" : HashSP800DRBG$1.equals(93, ""))), this.contentSource);
		float selectedFontSizeValue;
		// Without its own selected size the selected text inherits fontSize, which by now holds
		// either the configured size or the default string.
		if (!selectedFontSize.equals("")) {
			selectedFontSizeValue = DimensionParser.toPixels(activity, selectedFontSize, false);
		} else {
			selectedFontSizeValue = DimensionParser.toPixels(activity, fontSize, false);
		}
		if (selectedFontSizeValue <= 0) {
			selectedFontSizeValue = DimensionParser.toPixels(activity, selectedFontSize, false);
		}
		view.setSelectedFontSize((int) (selectedFontSizeValue + 0.5f));

		key = StringCodec.key();
		String selectedFontFamily = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(2, 26, key * 2 % key != 0 ? HashSP800DRBG$1.equals(10, "") : "")), this.contentSource);
		// An empty selected family falls back to the normal family; selected style and weight get
		// no such fallback and pass through as resolved.
		if (selectedFontFamily.isEmpty()) selectedFontFamily = fontFamily;
		key = StringCodec.key();
		String selectedFontStyle  = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(2, 69, key * 5 % key == 0 ? "" : CVCertificate$1.getChars(12, ""))), this.contentSource);
		key = StringCodec.key();
		String selectedFontWeight = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(4, 74, key * 4 % key != 0 ? AwaitKt$1.subSequence("", 32) : "")), this.contentSource);
		Typeface selectedTypeface = FontApplier.createTypeface(selectedFontFamily, selectedFontStyle, selectedFontWeight);
		view.setSelectedTextTypeface(selectedTypeface);

		// Built the same way as the normal paint, but from the selected colour, size and typeface,
		// which must already be set on the view.
		TextPaint selectedTextPaint = new TextPaint();
		selectedTextPaint.setColor(view.getSelectedTextColor());
		selectedTextPaint.setTextSize(view.getSelectedFontSize());
		selectedTextPaint.setTypeface(view.getSelectedTextTypeface());
		selectedTextPaint.setAntiAlias(true);
		selectedTextPaint.setLinearText(true);
		selectedTextPaint.setTextAlign(Paint.Align.CENTER);
		view.setSelectedTextPaint(selectedTextPaint);

		key = StringCodec.key();
		String onDumpValue = this.component.getAttribute(StringCodec.decode(4, 52, key * 5 % key != 0 ? CryptoHelper.decode(19, 67, "") : ""));
		// Unlike the other attributes, the raw value is null-checked before resolving, and auto
		// dump is set only when the resolved text is not empty.
		if (onDumpValue != null) {
			String onDumpText = AuthHelper.decryptWithParams(getResourceContext(), onDumpValue, this.contentSource);
			if (!"".equals(onDumpText))
				view.setAutoDump(onDumpText);
		}

		key = StringCodec.key();
		String value = AuthHelper.decryptWithParams(getResourceContext(), this.component.getAttribute(StringCodec.decode(1, 19, key * 3 % key != 0 ? StringTable.decode(6, 20, "") : "")), this.contentSource);

		// The value is stored before the items are loaded, because matching it against item labels
		// needs the finished list.
		view.setValue(value);

		loadSelectorItems();

		// With an empty value no index is set; otherwise the first item whose label, not its
		// value, equals the configured text becomes current and the search stops.
		if (!view.getValue().equals("")) {
			for (int i = 0; i < view.getSelectorItems().size(); i++) {
				String itemLabel = view.getSelectorItems().get(i).label;
				if (value.equals(itemLabel)) {
					view.setCurrentIndex(i);
				break;
			}
		}
	}
	}

	/**
	 * Installs a fresh empty list on the view before filling it, so each call rebuilds the items
	 * from scratch; items are then appended through getSelectorItems().
	 */
	public final void loadSelectorItems() {
		List<ConfigurationElementVTItemSelector> selectorElements = ((ConfigurationVisualComponentVTSelector) (this.component)).getItems();
		List<SelectorItem> items = new ArrayList();
		view.setSelectorItems(items);

		// Each configuration element contributes zero, one or, in the collection branch, several
		// items.
		for (ConfigurationElementVTItemSelector selectorElement : selectorElements) {
			int key = HashSP800DRBG$1.equals();
			String valueCollection = selectorElement.getAttribute(HashSP800DRBG$1.equals(1, key * 3 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 39, 63)));
			// This branch reads the collection attribute and expands it through a ListCursor; the
			// else branch yields at most one item for the element.
			if (valueCollection != null && valueCollection.equalsIgnoreCase("")) {
				key = HashSP800DRBG$1.equals();
				valueCollection = selectorElement.getAttribute(HashSP800DRBG$1.equals(2, key * 4 % key != 0 ? StringCodec.decode(29, 58, "") : ""));
				final ListCursor cursor = new ListCursor(valueCollection, getResourceContext());
				// The position is forced to -1 before iterating, whatever position the constructor
				// left.
				cursor.position = -1;
				while (cursor.moveNext()) {
					key = HashSP800DRBG$1.equals();
					// The condition is resolved against the current cursor row, so a row whose
					// expression is false is skipped with continue and adds no item.
					String valueCondition = selectorElement.getAttribute(HashSP800DRBG$1.equals(3, key * 2 % key != 0 ? AndroidDispatcherFactory$1.split(41, 119, "") : ""));
					if (valueCondition != null && !valueCondition.equals("")) {
						final boolean result = ExpressionParser.isTrue(AuthHelper.decryptWithParams(getResourceContext(), valueCondition, cursor));
						if (!result) continue;
					}
					key = HashSP800DRBG$1.equals();
					// Label, value, hint and tooltip are all resolved against the same cursor row,
					// so each item reflects the row that passed the condition.
					final String parsedLabel = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(4, key * 5 % key != 0 ? SignerLocation$1.copyValueOf("", 58) : "")), cursor);
					key = HashSP800DRBG$1.equals();
					final String parsedValue = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(6, key * 4 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 111, 6))), cursor);
					key = HashSP800DRBG$1.equals();
					final String parsedHint = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(2, key * 4 % key == 0 ? "" : StringCodec.decode(27, 101, ""))), cursor);
					key = HashSP800DRBG$1.equals();
					final String parsedTooltip = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(6, key * 5 % key == 0 ? "" : CVCertificate$1.getChars(4, ""))), cursor);
					key = HashSP800DRBG$1.equals();
					final String parsedImage = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(5, key * 5 % key != 0 ? SignerLocation$1.copyValueOf("", 24) : "")), cursor);

					String finalValue = parsedValue;
					// An empty resolved value is replaced by a default decoded through the codec,
					// so no item is stored with an empty value.
					if (finalValue.equals("")) {
						key = HashSP800DRBG$1.equals();
						finalValue = HashSP800DRBG$1.equals(5, key * 5 % key != 0 ? AndroidDispatcherFactory$1.split(62, 58, "") : "");
					}
					SelectorItem itemToAdd = new SelectorItem();
					itemToAdd.label = parsedLabel;
					itemToAdd.hint = parsedHint;
					itemToAdd.value = finalValue;
					itemToAdd.tooltip = parsedTooltip;
					view.getSelectorItems().add(itemToAdd);
				}
			} else {
				key = HashSP800DRBG$1.equals();
				// Here attributes resolve with a null data source, so they depend only on the
				// resource context; a missing or empty condition counts as true.
				String valueCondition = selectorElement.getAttribute(HashSP800DRBG$1.equals(4, key * 5 % key != 0 ? ProtoText.concat(85, 116, "") : ""));
				boolean result = true;
				if (valueCondition != null && !valueCondition.equals(""))
					result = ExpressionParser.isTrue(AuthHelper.decryptWithParams(getResourceContext(), valueCondition, null));
				if (result) {
					key = HashSP800DRBG$1.equals();
					final String parsedLabel = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(5, key * 4 % key != 0 ? CryptoHelper.decode(101, 12, "") : "")), null);
					key = HashSP800DRBG$1.equals();
					final String parsedValue = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(1, key * 4 % key != 0 ? StringCodec.decode(104, 15, "") : "")), null);
					key = HashSP800DRBG$1.equals();
					final String parsedHint = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(3, key * 2 % key != 0 ? AwaitKt$1.subSequence("", 10) : "")), null);
					key = HashSP800DRBG$1.equals();
					final String parsedTooltip = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(2, key * 4 % key == 0 ? "" : HashSP800DRBG$1.equals(68, ""))), null);
					key = HashSP800DRBG$1.equals();
					final String parsedImage = AuthHelper.decryptWithParams(getResourceContext(), selectorElement.getAttribute(HashSP800DRBG$1.equals(3, key * 4 % key != 0 ? CVCertificate$1.getChars(53, "") : "")), null);
					// Same empty-value default as the collection branch, decoded with different
					// arguments.
					String finalValue = parsedValue;
					if (finalValue.equals("")) {
						key = HashSP800DRBG$1.equals();
						finalValue = HashSP800DRBG$1.equals(1, key * 3 % key != 0 ? CVCertificate$1.getChars(78, "") : "");
					}
					SelectorItem itemToAdd = new SelectorItem();
					itemToAdd.label = parsedLabel;
					itemToAdd.hint = parsedHint;
					itemToAdd.value = finalValue;
					itemToAdd.tooltip = parsedTooltip;
					view.getSelectorItems().add(itemToAdd);
				}
			}
		}
		// Range count and slot positions are sized from the final item count, one float slot per
		// item; e.g. three items give rangeCount 3 and a float[3].
		view.setRangeCount(view.getSelectorItems().size());
		view.setSlotPositions(new float[view.getRangeCount()]);
		if (view.getSelectorItems().isEmpty()) {
			// show a single placeholder entry that cannot be interacted with
			SelectorItem itemToAdd = new SelectorItem();
			int key = HashSP800DRBG$1.equals();
			itemToAdd.value = HashSP800DRBG$1.equals(1, key * 2 % key != 0 ? CryptoHelper.decode(40, 59, "") : "");
			itemToAdd.hint = "";
			// The placeholder goes into a new list, not the one filled above, which was empty
			// anyway.
			view.setSelectorItems(new ArrayList());
			view.getSelectorItems().add(itemToAdd);
			// Counts are recomputed for the single placeholder, giving rangeCount 1 and one slot.
			view.setRangeCount(view.getSelectorItems().size());
			view.setSlotPositions(new float[view.getRangeCount()]);
			view.setDoOnDraw(false);
			view.setOnTouchListener(new ConsumeTouchListener());
		}
	}

	/**
	 * After binding to a new parent scope the view is reset and fully reconfigured, so every
	 * attribute and item is resolved again under that scope.
	 */
	@Override
	public final void bindScope(NamedEntity newParent) {
		super.bindScope(newParent);
		view.reset();
		applyConfiguration();
	}
	
	@Override
	public final View getView() { return view; }
	
	@Override
	public final boolean isGroupComponent() { return true; }
}

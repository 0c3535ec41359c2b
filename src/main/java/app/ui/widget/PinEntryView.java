/*
 * Shows a PIN entry field as a row of pin images painted over a hidden EditText that holds the
 * real text and keyboard connection. Focus, text-watcher, IME, filter and selection calls go
 * straight to that EditText. The frame's own draw pass paints the border chosen by the focus flag,
 * then the background, then one image per slot, showing either the selected image or the typed
 * character for each entered position. onMeasure sizes the view from margins, fixed sizes and the
 * pin image's aspect ratio, and loads the pin and background bitmaps at that size, so pins only
 * appear once a measure pass has run. Many placement and style setters just store values for other
 * code to read, and many text-style calls do nothing.
 */
package app.ui.widget;

import app.ui.ComponentBase;
import app.ui.TextInputField;
import app.camera2.ScriptHost;
import app.style.BorderAttributes;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.bridge2.ServiceRegistry;
import app.webbridge.ResponseConverter;
import layout.SpacingResolver;
import layout.ViewBounds;
import render.PageRenderer;
import render.BackgroundModel;
import render.StyleSink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class PinEntryView
		extends FrameLayout implements ComponentView, TextInputView,
		TextWatcher,
		FocusState, StyleSink
{
	public String normalPinImageName;
	public String selectedPinImageName;
	/**
	 * Loaded by onMeasure at the measured size; while it is null, drawPins paints only the
	 * background.
	 */
	public Bitmap normalPinBitmap;
	/**
	 * Drawn for entered positions when masked; if it failed to load, drawPins uses normalPinBitmap
	 * instead.
	 */
	public Bitmap selectedPinBitmap;
	public String focusEffect;
	public String blurEffect;
	/** The field's preview and label suffix, as FixedHeightEditText keeps them. */
	public String previewValue;
	public String labelSuffix;
	public BorderAttributes borderAttributes;
	public BorderAttributes borderFocusAttributes;
	public String backgroundImage;
	/**
	 * Name that backgroundBitmap was last loaded from; onMeasure compares it with backgroundImage
	 * so the bitmap is reloaded only when the name changes or no bitmap is held.
	 */
	public String loadedBackgroundImage;
	public Bitmap backgroundBitmap;
	/**
	 * -1 means no percentage is set; onMeasure then lets this side follow the pin image's aspect
	 * ratio unless a fixed size overrides it.
	 */
	public float widthPercentage = -1.0F;
	public float heightPercentage = -1.0F;
	public float leftMargin = 0.0F;
	public float topMargin = 0.0F;
	public float rightMargin = 0.0F;
	public float bottomMargin = 0.0F;
	/**
	 * Pixel margins written by computeMeasuredMargins from either the fixed margins or the scaled
	 * margin values above.
	 */
	public int measuredLeftMargin = 0;
	public int measuredRightMargin = 0;
	public int measuredTopMargin = 0;
	public int measuredBottomMargin = 0;
	/**
	 * -1 marks a fixed margin as unset, so computeMeasuredMargins converts the matching
	 * leftMargin/topMargin/rightMargin/bottomMargin value instead.
	 */
	public float fixedLeftMargin = -1.0F;
	public float fixedRightMargin = -1.0F;
	public float fixedTopMargin = -1.0F;
	public float fixedBottomMargin = -1.0F;
	/**
	 * -1 means no fixed size; any other value replaces the measure spec size in onMeasure.
	 */
	public int fixedWidth = -1;
	public int fixedHeight = -1;
	public float aleftPercentage = -1.0F;
	public float atopPercentage = -1.0F;
	public float aleftFixed = -1.0F;
	public float atopFixed = -1.0F;
	public int zIndex = 0;
	public int xPosition = 0;
	public int yPosition = 0;
	public ComponentView.PositionType positionType = ComponentView.PositionType.DEFAULT;
	/**
	 * Read to choose between the focus and normal border, to decide whether clear reopens the
	 * keyboard, and by savePendingFocus/applyPendingFocus.
	 */
	public boolean focused = false;
	/**
	 * Float so the slot width in drawPins divides without integer truncation; setPinCount stores a
	 * whole count.
	 */
	public float pinCount = 4.0F;
	public String onLoadEffect = null;
	public String onCallEffect = null;
	public boolean onLoadEffectExecuted = false;
	/**
	 * Focus snapshot taken by savePendingFocus and consumed by applyPendingFocus.
	 */
	public boolean pendingFocus = false;
	public boolean interactionEnabled = true;
	/**
	 * When true, entered positions show a pin image only; when false the typed character is drawn
	 * over the normal image.
	 */
	public boolean masked = true;
	/**
	 * Text size in pixels for unmasked characters; setFontSize replaces it only when the string
	 * parses as an integer.
	 */
	public int fontSize = 50;
	public final ComponentBase component;
	public final EditText editText;
	public final ScriptHost borderHost;
	public final SpacingResolver spacingResolver;
	public final PageRenderer backgroundRenderer;

	public PinEntryView(TextInputField tf) {
		super(tf.activity);
		this.component = tf;
		// The EditText receives the key input; the frame paints the pins itself from the
		// EditText's text.
		this.editText = new EditText(tf.activity);
		this.editText.setOnFocusChangeListener(new InputFocusListener(this));
		this.editText.setFocusableInTouchMode(true);
		this.addView(this.editText);
		// The frame takes focus and clicks itself; onFocusChanged then hands focus to the EditText
		// so typed keys reach it.
		this.setFocusable(true);
		this.setClickable(true);
		this.setOnClickListener(new InputClickListener(this));
		// Cursor, background and text colour are made invisible so only the pins drawn in
		// dispatchDraw are seen.
		this.editText.setCursorVisible(false);
		this.editText.setBackgroundColor(Color.TRANSPARENT);
		this.editText.setTextColor(Color.TRANSPARENT);
		this.borderHost = new ScriptHost(2);
		ServiceRegistry registry = ServiceRegistry.instance;
		// Later resolves the spacing specs given through onResult into the insets drawPins uses
		// when the view is nested.
		this.spacingResolver = new SpacingResolver(registry.deviceService, registry.cacheService);
		this.backgroundRenderer = new PageRenderer();
	}

	/**
	 * Fills the background rect through backgroundRenderer before any pins are drawn.
	 */
	public final void drawBackground(Canvas paramCanvas) {
		float width = this.getMeasuredWidth();
		float height = this.getMeasuredHeight();
		float left = 0.0f;
		float top = 0.0f;
		// When the border host reports ready, its offsets move the rect's origin and pull in its
		// far edges; otherwise the rect covers the whole measured size.
		if (this.borderHost.isReady()) {
			left = this.borderHost.getTop();
			top = this.borderHost.getLeft();
			width -= (float) (this.borderHost.getHeight() - this.borderHost.getTop());
			height -= (float) (this.borderHost.getWidth() - this.borderHost.getLeft());
		}
		RectF bounds = new RectF(left, top, width, height);
		this.backgroundRenderer.shape.bounds = bounds;
		// The loaded background bitmap is handed over only when onMeasure has produced one.
		if (this.backgroundBitmap != null) {
			this.backgroundRenderer.setBackgroundBitmap(this.backgroundBitmap);
		}
		this.backgroundRenderer.draw(paramCanvas);
	}

	/**
	 * Paints the background, then one pin image per slot across the view's width, using the
	 * EditText's text length to decide how many slots count as entered.
	 */
	public final void drawPins(Canvas paramCanvas) {
		this.drawBackground(paramCanvas);
		if (this.normalPinBitmap == null) {
			return;
		}
		Rect localRect1 = new Rect(0, 0, this.normalPinBitmap.getWidth(), this.normalPinBitmap.getHeight());
		float imageRatio = this.normalPinBitmap.getWidth() / (float) this.normalPinBitmap.getHeight();
		// The width is split into pinCount equal slots: a 400 px wide view with 4 pins gives 100
		// px slots, each as tall as the view.
		float slotWidth = this.getWidth() / this.pinCount;
		float slotHeight = this.getHeight();
		ViewParent parent = this.getParent();
		ViewBounds insets = this.spacingResolver.resolve(parent, this.borderHost);
		// Inside a container the resolved insets are taken off the available size before splitting
		// it into slots.
		if (ResponseConverter.isNestedInContainer(this)) {
			slotWidth = (this.getWidth() - insets.paddingTop) / this.pinCount;
			slotHeight = this.getHeight() - insets.paddingLeft;
		}
		// Each pin takes 80% of its slot and keeps the image's aspect ratio.
		float pinWidth = slotWidth * 0.8F;
		float pinHeight = 0.8F * slotHeight;
		// Whichever side would distort the image is shrunk: a 100×80 slot gives an 80×64 box, and
		// for a square image 80/64 > 1, so the width drops to 64 and the pin is 64×64.
		if (pinWidth / pinHeight > imageRatio) {
			pinWidth = imageRatio * pinHeight;
		} else {
			pinHeight = pinWidth / imageRatio;
		}
		// Centres the pin in its slot: with the 100×80 slot and 64×64 pin this gives an 18 px left
		// and 8 px top offset.
		float pinLeft = (slotWidth - pinWidth) * 0.5F;
		float pinTop = (slotHeight - pinHeight) * 0.5F;
		int j;
		// The canvas is shifted by the insets so the slots start inside them; the restore after
		// the loop is guarded by the same check so save and restore stay paired.
		if (ResponseConverter.isNestedInContainer(this)) {
			paramCanvas.save();
			paramCanvas.translate(insets.height, insets.offsetX);
		}
		// Slot j is placed j slot widths from the left, and every slot gets the same size and
		// vertical offset.
		for (j = 0; j < this.pinCount; ++j) {
			RectF localRectF = new RectF(j * slotWidth + pinLeft, pinTop, j * slotWidth + pinWidth + pinLeft, pinHeight + pinTop);
			Paint slotPaint = new Paint();
			slotPaint.setColor(Color.TRANSPARENT);
			slotPaint.setStyle(Paint.Style.FILL);
			Paint textPaint = new Paint();
			textPaint.setColor(Color.BLACK);
			textPaint.setTextSize(this.fontSize);
			textPaint.setTextAlign(Paint.Align.CENTER);
			paramCanvas.drawRect(localRectF, slotPaint);
			float textX = localRectF.width() / 2.0F + localRectF.left;
			// ascent is negative, so subtracting half of ascent plus descent moves the baseline
			// down far enough that the glyph's vertical centre lands on the slot centre.
			float textY = localRectF.height() / 2.0F
					- (textPaint.ascent() + textPaint.descent()) / 2.0F + localRectF.top;
			// A slot counts as entered when the text has a character at index j, so slots fill
			// from the left as the user types.
			if (this.editText.getText().length() > j) {
				if (this.masked) {
					// Masked input never shows the character, only the selected image, or the
					// normal image when no selected image loaded.
					paramCanvas.drawBitmap(this.selectedPinBitmap != null ? this.selectedPinBitmap : this.normalPinBitmap,
							localRect1, localRectF, null);
				} else {
					paramCanvas.drawBitmap(this.normalPinBitmap, localRect1, localRectF, null);
					// Unmasked input draws the typed character centred over the normal pin image
					// in black.
					String stamp = String.valueOf(this.getText().charAt(j));
					paramCanvas.drawText(stamp, textX, textY, textPaint);
				}
			} else {
				// Slots past the end of the text show the normal image.
				paramCanvas.drawBitmap(this.normalPinBitmap, localRect1, localRectF, null);
			}
		}
		if (ResponseConverter.isNestedInContainer(this)) {
			paramCanvas.restore();
		}
	}

	/**
	 * Draws the children first (the invisible EditText), then the border for the current focus
	 * state, then the background and pins on top, and finally calls the border host's flush.
	 */
	@Override
	public final void dispatchDraw(Canvas paramCanvas) {
		super.dispatchDraw(paramCanvas);
		if (this.focused) {
			this.borderHost.setShape(this.borderFocusAttributes);
		} else {
			this.borderHost.setShape(this.borderAttributes);
		}
		this.borderHost.draw(paramCanvas, this.getWidth(), this.getHeight());
		this.drawPins(paramCanvas);
		this.borderHost.flush();
	}

	@Override
	public void setSuffixLenght(int suffixLength) {
	}

	@Override
	public final void onResult(String startSpec, String endSpec, String topSpec, String bottomSpec) {
		this.spacingResolver.setSpecs(startSpec, endSpec, topSpec, bottomSpec);
	}

	@Override
	public void setSelection(int index) {
		this.editText.setSelection(index);
	}

	public void setSelectedPinImageName(String selectedPinImageName) {
		this.selectedPinImageName = selectedPinImageName;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (this.getVisibility() == View.GONE) {
			this.setMeasuredDimension(0, 0);
			return;
		}
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		int widthSize;
		int heightSize;
		widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
		heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		// An unspecified height of zero would leave no room for the pins, so it is treated as
		// unbounded and the aspect-ratio step below picks the real height.
		if (heightMode == View.MeasureSpec.UNSPECIFIED && heightSize == 0) {
			heightSize = Integer.MAX_VALUE;
		}
		this.computeMeasuredMargins();
		// Margins are taken off the available size only when the view is not nested in a
		// container.
		if (!ResponseConverter.isNestedInContainer(this)) {
			widthSize -= this.measuredLeftMargin + this.measuredRightMargin;
			heightSize -= this.measuredTopMargin + this.measuredBottomMargin;
		}
		if (this.fixedWidth != -1) {
			widthSize = this.fixedWidth;
		}
		if (this.fixedHeight != -1) {
			heightSize = this.fixedHeight;
		}
		// Both pin bitmaps are reloaded on every measure pass at the size worked out so far.
		this.normalPinBitmap = AppController.getInstance().getHelper().loadImage(this.normalPinImageName, widthSize,
				heightSize, null);
		this.selectedPinBitmap = AppController.getInstance().getHelper().loadImage(this.selectedPinImageName, widthSize,
				heightSize, null);
		if (this.normalPinBitmap != null) {
			boolean widthUnset, heightUnset;
			widthUnset = (this.fixedWidth == -1) && (this.getWidthPercentage() == -1.0F);
			heightUnset = (this.fixedHeight == -1) && (this.getHeightPercentage() == -1.0F);
			// The zoom makes pinCount images fit side by side in the width and one image fit the
			// height: width 400, unbounded height, a 50×50 image and 4 pins give min(400/200,
			// huge) = 2, so 400×100.
			if (widthUnset || heightUnset) {
				float zoomFactor = Math.min(widthSize / (normalPinBitmap.getWidth() * pinCount),
						(float) heightSize / normalPinBitmap.getHeight());
				// Only the fixed sizes are checked here, so a side set by percentage alone is
				// still resized once either side is free.
				if (fixedWidth == -1) {
					widthSize = (int) (normalPinBitmap.getWidth() * zoomFactor * pinCount);
				}
				if (fixedHeight == -1) {
					heightSize = (int) (normalPinBitmap.getHeight() * zoomFactor);
				}
			}
		}
		this.setMeasuredDimension(widthSize, heightSize);
		// Reloads the background bitmap only if a non-empty name is set and it differs from the
		// last loaded name or no bitmap is held yet.
		if ((this.backgroundImage != null) && !this.backgroundImage.isEmpty() && ((this.backgroundBitmap == null)
				|| !(this.backgroundImage).equals(this.loadedBackgroundImage))) {
			this.backgroundBitmap = AppController.getInstance().getHelper().loadImage(this.backgroundImage, widthSize,
					heightSize, null);
			this.loadedBackgroundImage = this.backgroundImage;
		}
	}

	public void setLabels(String previewValue, String labelSuffix) {
		this.previewValue = previewValue;
		this.labelSuffix = labelSuffix;
	}

	public final void setSelectedInputFocusEffect(String onFocusEffect, String onBlurEffect) {
		this.focusEffect = onFocusEffect;
		this.blurEffect = onBlurEffect;
	}

	@Override
	public Editable getText() {
		return this.editText.getText();
	}

	@Override
	public void setPrefixLenght(int prefixLength) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		this.postInvalidate();
	}

	@Override
	public final void savePendingFocus() {
		// Records the current focus so applyPendingFocus can restore it after interaction has been
		// paused.
		this.pendingFocus = this.focused;
	}

	@Override
	public final boolean isOnLoadEffectExecuted() {
		return this.onLoadEffectExecuted;
	}

	@Override
	public final void computeMeasuredMargins() {
		if (this.fixedLeftMargin == -1.0F) {
			this.measuredLeftMargin = SystemBarsActivity.toPixels(this.leftMargin);
		} else {
			this.measuredLeftMargin = (int) (this.fixedLeftMargin + 0.5F);
		}
		if (this.fixedRightMargin == -1.0F) {
			this.measuredRightMargin = SystemBarsActivity.toPixels(this.rightMargin);
		} else {
			this.measuredRightMargin = (int) (this.fixedRightMargin + 0.5F);
		}
		if (this.fixedTopMargin == -1.0F) {
			this.measuredTopMargin = SystemBarsActivity.toPixels(this.topMargin);
		} else {
			this.measuredTopMargin = (int) (this.fixedTopMargin + 0.5F);
		}
		if (this.fixedBottomMargin == -1.0F) {
			this.measuredBottomMargin = SystemBarsActivity.toPixels(this.bottomMargin);
		} else {
			this.measuredBottomMargin = (int) (this.fixedBottomMargin + 0.5F);
		}
	}

	@Override
	public void setCursorVisible(boolean visible) {
	}

	@Override
	public final void disableInteraction() {
		this.interactionEnabled = false;
	}

	@Override
	public final void enableInteraction() {
		this.interactionEnabled = true;
	}

	@Override
	public final void beginBatchEdit() {
		this.editText.beginBatchEdit();
	}

	@Override
	public void setInputName(String inputName) {
	}

	@Override
	public void setRawInputType(int inputType) {
		this.editText.setRawInputType(inputType);
	}

	@Override
	public final void setMargins(float leftMargin, float topMargin, float rightMargin,
			float bottomMargin) {
		// Fixed margins take priority over the values from setMarginPercentages; passing -1 for a
		// side goes back to the converted value.
		this.fixedLeftMargin = leftMargin;
		this.fixedTopMargin = topMargin;
		this.fixedRightMargin = rightMargin;
		this.fixedBottomMargin = bottomMargin;
	}

	@Override
	public final void addTextChangedListener(TextWatcher watcher) {
		this.editText.addTextChangedListener(watcher);
	}

	@Override
	public final void removeTextChangedListener(TextWatcher watcher) {
		this.editText.removeTextChangedListener(watcher);
	}

	@Override
	public final void setPlacement(float atopLeftPercentage, float atopLeftFixed,
			float atopTopPercentage, float atopTopFixed, int zIndex, ComponentView.PositionType positionType) {
		this.aleftPercentage = atopLeftPercentage;
		this.aleftFixed = atopLeftFixed;
		this.atopPercentage = atopTopPercentage;
		this.atopFixed = atopTopFixed;
		this.zIndex = zIndex;
		this.positionType = positionType;
	}

	@Override
	public final void setMarginPercentages(float leftPadding, float topPadding, float rightPadding,
			float bottomPadding) {
		this.leftMargin = leftPadding;
		this.topMargin = topPadding;
		this.rightMargin = rightPadding;
		this.bottomMargin = bottomPadding;
	}

	@Override
	public void setxPosition(int xPosition) {
		this.xPosition = xPosition;
	}

	@Override
	public void setyPosition(int yPosition) {
		this.yPosition = yPosition;
	}

	public void setMinHeight(int minHeight) {
	}

	@Override
	public int getxPosition() {
		return this.xPosition;
	}

	@Override
	public void setAllowChangeCursor(boolean allowChangeCursor) {
	}

	@Override
	public float getAleftPercentage() {
		return this.aleftPercentage;
	}

	@Override
	public final boolean isInputValid() {
		// Always reports the input as invalid, whatever has been typed.
		return false;
	}

	@Override
	public int getyPosition() {
		return this.yPosition;
	}

	@Override
	public final void endBatchEdit() {
		this.editText.endBatchEdit();
	}

	@Override
	public int getzIndex() {
		return this.zIndex;
	}

	@Override
	public final void append(CharSequence text) {
		this.editText.append(text);
	}

	@Override
	public ComponentView.PositionType getPositionType() {
		return this.positionType;
	}

	@Override
	public String getThemeStyle() {
		return "";
	}

	@Override
	public void setWidthPercentage(float widthPercentage) {
		this.widthPercentage = widthPercentage;
	}

	public void setTextColor(int textColor) {
	}

	@Override
	public void setThemeStyle(String themeStyle) {
	}

	@Override
	public void setFontFamily(String fontFamily) {
	}

	@Override
	public void setError(CharSequence error) {
	}

	@Override
	public void setImeOptions(int imeOptions) {
		this.editText.setImeOptions(imeOptions);
	}

	@Override
	public final void setImeActionLabel(CharSequence label, int actionId) {
		this.editText.setImeActionLabel(label, actionId);
	}

	@Override
	public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		this.editText.setOnEditorActionListener(listener);
	}

	@Override
	public void setHintFontStyle(String hintFontStyle) {
	}

	@Override
	public void setHintFontSize(String hintFontSize) {
	}

	@Override
	public void setHintFontWeight(String hintFontWeight) {
	}

	@Override
	public void setBackgroundColor(Integer backgroundColor) {
		this.backgroundRenderer.setBackgroundColor(backgroundColor);
	}

	@Override
	public String getHintFontFamily() {
		return "";
	}

	@Override
	public void setFontWeight(String fontWeight) {
	}

	@Override
	public void setFontStyle(String fontStyle) {
	}

	@Override
	public void setHintTextColor(int hintTextColor) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void setComponentBackgroundDrawable(String backgroundDrawable) {
	}

	@Override
	public void setHeightPercentage(float heightPercentage) {
		this.heightPercentage = heightPercentage;
	}

	@Override
	public final void clear() {
		// After clearing, a focused field runs refreshState again so it keeps focus and the
		// keyboard stays requested.
		this.setText("");
		if (this.focused) {
			this.refreshState();
		}
	}

	@Override
	public void setFilters(InputFilter[] filters) {
		this.editText.setFilters(filters);
	}

	@Override
	public int getFixedHeight() {
		return this.fixedHeight;
	}

	@Override
	public int getFixedWidth() {
		return this.fixedWidth;
	}

	@Override
	public String getFontSize() {
		return "";
	}

	@Override
	public String getFontFamily() {
		return "";
	}

	@Override
	public void setInputType(int inputType) {
		this.editText.setInputType(inputType);
	}

	@Override
	public void setFontSize(String fontSize) {
		try {
			// A string that is not an integer leaves the previous font size in place.
			this.fontSize = Integer.parseInt(fontSize);
		} catch (NumberFormatException e) {
		}
	}

	@Override
	public void setComponentVerticalAlignment(String verticalAlignment) {
	}

	@Override
	public void setComponentInnerAlignment(String innerAlignment) {
	}

	@Override
	public void setComponentHasHint(boolean hasHint) {
	}

	@Override
	public boolean hasComponentHint() {
		return false;
	}

	@Override
	public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
		this.onLoadEffectExecuted = onLoadEffectExecuted;
	}

	@Override
	public void setComponentBackgroundColor(Integer backgroundColor) {
	}

	@Override
	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
		// The name is kept for onMeasure, which loads the bitmap, and is also passed to the
		// renderer.
		this.backgroundRenderer.setBackgroundImage(backgroundImage);
	}

	@Override
	public float getAtopPercentage() {
		return this.atopPercentage;
	}

	public int getMaskCursorPosition() {
		return 0;
	}

	public void setMasked(boolean masked) {
		this.masked = masked;
	}

	@Override
	public void setHint(CharSequence hint) {
	}

	@Override
	public float getHeightPercentage() {
		return this.heightPercentage;
	}

	@Override
	public final void setEffects(String onLoad, String onCall) {
		this.onLoadEffect = onLoad;
		this.onCallEffect = onCall;
	}

	@Override
	public final void setBorder(BackgroundModel.Border.BorderSide side, Integer borderColor, Integer borderWidth) {
		this.backgroundRenderer.setBorder(side, borderColor, borderWidth);
	}

	@Override
	public ComponentBase getVTUIComponent() {
		return this.component;
	}

	@Override
	public float getAleftFixed() {
		return this.aleftFixed;
	}

	@Override
	public void setBorderFocusAttributes(BorderAttributes borderFocusAttributes) {
		this.borderFocusAttributes = borderFocusAttributes;
	}

	@Override
	public void setBorderAttributes(BorderAttributes screenAttributes) {
		this.borderAttributes = screenAttributes;
	}

	@Override
	public int getMeasuredBottomMargin() {
		return this.measuredBottomMargin;
	}

	@Override
	public void setMaskCursorPosition(int maskCursorPosition) {
	}

	@Override
	public float getWidthPercentage() {
		return this.widthPercentage;
	}

	@Override
	public float getAtopFixed() {
		return this.atopFixed;
	}

	@Override
	public void setFixedWidth(int fixedWidth) {
		this.fixedWidth = fixedWidth;
	}

	@Override
	public String getOnCallEffect() {
		return this.onCallEffect;
	}

	@Override
	public int getMeasuredRightMargin() {
		return this.measuredRightMargin;
	}

	@Override
	public String getOnLoadEffect() {
		return this.onLoadEffect;
	}

	public void setNormalPinImageName(String theImageName) {
		this.normalPinImageName = theImageName;
	}

	@Override
	public int getMeasuredTopMargin() {
		return this.measuredTopMargin;
	}

	public int getSuffixLenght() {
		return 0;
	}

	public int getPrefixLenght() {
		return 0;
	}

	@Override
	public String getFontStyle() {
		return "";
	}

	@Override
	public int getMeasuredLeftMargin() {
		return this.measuredLeftMargin;
	}

	@Override
	public String getFontWeight() {
		return "";
	}

	@Override
	public String getHintFontSize() {
		return "";
	}

	public void setPinCount(int pinCount) {
		// Only stores the count; the slots change on the next measure and draw pass, since no
		// redraw or relayout is requested here.
		this.pinCount = pinCount;
	}

	@Override
	public void setHintFontFamily(String hintFontFamily) {
	}

	@Override
	public String getHintFontWeight() {
		return "";
	}

	@Override
	public String getHintFontStyle() {
		return "";
	}

	@Override
	public void setFixedHeight(int fixedHeight) {
		this.fixedHeight = fixedHeight;
	}

	@Override
	public void setText(CharSequence text) {
		this.editText.setText(text);
	}

	@Override
	public final void applyPendingFocus() {
		// Requests focus only if focus was saved as held and has since been lost, so calling it
		// while focused does nothing.
		if (!this.focused && this.pendingFocus) {
			this.requestFocus();
		}
	}

	@Override
	public final void refreshState() {
		// Takes focus as if touched, then asks the input method service to show the soft keyboard
		// for the EditText.
		this.requestFocusFromTouch();
		Context context = this.getContext();
		int seed = HashSP800DRBG$1.equals();
		// Shows the soft keyboard for the hidden edit text.
		((InputMethodManager) context.getSystemService(HashSP800DRBG$1.equals(5,
				seed * 2 % seed != 0
				? ProtoCodec.concat(62, 68,
				"-mq5yg/?#cq7'45.m~b\u007f4w&<!h%c+k9/hq=tauj") : "{sxfj\u00169:>=oo"))).showSoftInput(this.editText, 2);
	}

	@Override
	public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		// Gaining focus passes it on to the EditText, which is the view the input method connects
		// to.
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (focused) {
			this.editText.requestFocus();
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The EditText is laid out over the whole frame so taps and the input connection cover the
		// pin area.
		this.editText.layout(0, 0, this.getWidth(), this.getHeight());
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
}

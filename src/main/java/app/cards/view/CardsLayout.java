/*
 * Hosts one SnapCardsRecyclerView carousel, created in the constructor, and sizes it, places it
 * and paints a background and decoration behind it. Setters only store configuration: percentages,
 * fixed sizes, margins, placement and padding strings. onMeasure turns that configuration into
 * pixels. It computes margins, subtracts them from fixed sizes, loads the background bitmap when
 * the URL changed, resolves the paddings into top and bottom offsets and measures the recycler
 * exactly. onLayout reuses the recycler's measured size and the topOffset from onMeasure, so
 * measure has to run before layout. dispatchDraw paints the decorator, then the background
 * renderer, then the child.
 */
package app.cards.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.cards.carousel.CardsGroupListener;
import app.cards.carousel.SnapCardsRecyclerView;
import app.camera2.ScriptHost;
import app.database.NumberLoggerBridge;
import app.style.BorderAttributes;
import app.style.BorderAttributesListener;
import app.ui.widget.ComponentView;
import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import app.dimension.DimensionParser;
import render.BackgroundModel;
import render.PageRenderer;
import render.StyleSink;

public final class CardsLayout extends ViewGroup implements ComponentView, StyleSink, BorderAttributesListener {
   /**
    * The constructor sets -1 on the percentage, fixed-size, fixed-margin and placement fields to
    * mark them unset. This class reads only the fixed sizes and fixed margins back during
    * measuring.
    */
   public float widthPercentage;
   public float heightPercentage;
   public float leftMargin;
   public float topMargin;
   public float rightMargin;
   public float bottomMargin;
   /**
    * A fixed margin other than -1 wins over the matching percentage margin in
    * computeMeasuredMargins.
    */
   public float fixedLeftMargin;
   public float fixedRightMargin;
   public float fixedTopMargin;
   public float fixedBottomMargin;
   /**
    * Pixel margins written by computeMeasuredMargins; onMeasure subtracts them from fixedWidth and
    * fixedHeight.
    */
   public int measuredLeftMargin;
   public int measuredRightMargin;
   public int measuredTopMargin;
   public int measuredBottomMargin;
   /**
    * With -1, onMeasure uses the size from the measure spec; any other value replaces it, minus
    * the margins on that axis.
    */
   public int fixedWidth;
   public int fixedHeight;
   public float aleftPercentage;
   public float atopPercentage;
   public float aleftFixed;
   public float atopFixed;
   public int zIndex;
   public int xPosition;
   public int yPosition;
   public PositionType positionType;
   public String onLoadEffect;
   public String onCallEffect;
   public boolean onLoadEffectExecuted;
   /**
    * Either "0", a percentage such as "10%" or a dimension string; resolveDimension turns them
    * into pixels.
    */
   public String paddingTopValue;
   public String paddingBottomValue;
   /**
    * Pixel paddings set in every visible onMeasure. topOffset moves the recycler down in onLayout,
    * and both shrink the recycler's height.
    */
   public int topOffset;
   public int bottomOffset;
   /**
    * Filled in onMeasure; loadedImageUrl records which URL it came from, so a new URL triggers a
    * reload.
    */
   public Bitmap backgroundBitmap;
   public String backgroundImageUrl;
   public final PageRenderer backgroundRenderer;
   public SnapCardsRecyclerView recyclerView;
   /**
    * Built with argument 2. Its getters give the insets used in measure and layout, it draws first
    * in dispatchDraw and it is flushed after the child is drawn.
    */
   public final ScriptHost spacingDecorator;
   public String loadedImageUrl;

   public CardsLayout(Context context) {
      super(context);
      this.widthPercentage = -1.0F;
      this.heightPercentage = -1.0F;
      this.leftMargin = 0.0F;
      this.topMargin = 0.0F;
      this.rightMargin = 0.0F;
      this.bottomMargin = 0.0F;
      this.fixedLeftMargin = -1.0F;
      this.fixedRightMargin = -1.0F;
      this.fixedTopMargin = -1.0F;
      this.fixedBottomMargin = -1.0F;
      this.measuredLeftMargin = 0;
      this.measuredRightMargin = 0;
      this.measuredTopMargin = 0;
      this.measuredBottomMargin = 0;
      this.fixedWidth = -1;
      this.fixedHeight = -1;
      this.aleftPercentage = -1.0F;
      this.atopPercentage = -1.0F;
      this.aleftFixed = -1.0F;
      this.atopFixed = -1.0F;
      this.zIndex = 0;
      this.xPosition = 0;
      this.yPosition = 0;
      this.positionType = PositionType.DEFAULT;
      this.onLoadEffect = null;
      this.onCallEffect = null;
      this.onLoadEffectExecuted = false;
      this.paddingTopValue = "0";
      this.paddingBottomValue = "0";
      this.topOffset = -1;
      this.bottomOffset = -1;
      this.backgroundRenderer = new PageRenderer();
      this.spacingDecorator = new ScriptHost(2);
      // The recycler becomes the only child view; the field is assigned inside the addView call.
      this.addView(this.recyclerView = new SnapCardsRecyclerView(context));
   }

   @Override
   public void setMargins(float left, float top, float right, float bottom) {
      // These are pixel values; setting a side to -1 sends that side back to the scaled percentage
      // margin.
      this.fixedTopMargin = top;
      this.fixedBottomMargin = bottom;
      this.fixedLeftMargin = left;
      this.fixedRightMargin = right;
   }

   /**
    * The spacing string is wrapped in a SpacingConfig and applied to the recycler, not to this
    * view.
    */
   public void setSpacing(String spacing) {
      SpacingConfig spacingConfig = new SpacingConfig(spacing);
      this.recyclerView.setSpacing(spacingConfig);
   }

   @Override
   public void setBorderAttributes(BorderAttributes attributes) {
      // The shape goes to the decorator; borders set through setBorder go to the background
      // renderer instead.
      this.spacingDecorator.setShape(attributes);
   }

   public void setItemViewCacheSize(int size) {
      this.recyclerView.setItemViewCacheSize(size);
   }

   public void setInitialPosition(int position) {
      this.recyclerView.setInitialPosition(position);
   }

   public void setIsMovingToFirstPosition(boolean moving) {
      // Writes the recycler's public ignoreScroll flag directly; no method is called on it.
      this.recyclerView.ignoreScroll = moving;
   }

   public void setCardsGroupListener(CardsGroupListener listener) {
      this.recyclerView.setCardsGroupListener(listener);
   }

   /**
    * The cards string is wrapped in a CardsSource, which the recycler then shows.
    */
   public void setCardsView(String cards) {
      CardsSource cardsSource = new CardsSource(cards);
      this.recyclerView.setCardsToShow(cardsSource);
   }

   @Override
   public void setWidthPercentage(float percentage) {
      this.widthPercentage = percentage;
   }

   @Override
   public void setHeightPercentage(float percentage) {
      this.heightPercentage = percentage;
   }

   @Override
   public void setFixedWidth(int width) {
      this.fixedWidth = width;
   }

   @Override
   public void setFixedHeight(int height) {
      this.fixedHeight = height;
   }

   @Override
   public void setxPosition(int position) {
      this.xPosition = position;
   }

   @Override
   public void setyPosition(int position) {
      this.yPosition = position;
   }

   @Override
   public void setEffects(String onLoad, String onCall) {
      this.onLoadEffect = onLoad;
      this.onCallEffect = onCall;
   }

   @Override
   public boolean isOnLoadEffectExecuted() {
      return this.onLoadEffectExecuted;
   }

   @Override
   public void setOnLoadEffectExecuted(boolean executed) {
      this.onLoadEffectExecuted = executed;
   }

   public void setPaddingTopValue(String value) {
      this.paddingTopValue = value;
   }

   public void setPaddingBottomValue(String value) {
      this.paddingBottomValue = value;
   }

   @Override
   public void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int zIndex, PositionType positionType) {
      // These values are only stored for the getters. onMeasure and onLayout read none of them.
      this.aleftPercentage = leftPercentage;
      this.atopPercentage = topPercentage;
      this.aleftFixed = leftFixed;
      this.atopFixed = topFixed;
      this.zIndex = zIndex;
      this.positionType = positionType;
   }

   @Override
   public void setMarginPercentages(float left, float top, float right, float bottom) {
      // The fallback margins: each is passed through SystemBarsActivity.scaleDimension when its
      // fixed margin is -1.
      this.leftMargin = left;
      this.topMargin = top;
      this.rightMargin = right;
      this.bottomMargin = bottom;
   }

   @Override
   public void setBorder(BackgroundModel.Border.BorderSide side, Integer color, Integer width) {
      // Forwarded to the background renderer and painted in dispatchDraw.
      this.backgroundRenderer.setBorder(side, color, width);
   }

   // resolves a padding given either as a percentage of the dimension or as a dimension string
   public int resolveDimension(int correctDimension, String value) {
      // Only the exact string "0" short-circuits; "0%" is parsed and gives 0 through the
      // percentage path.
      if (value.equals("0")) {
         return 0;
      }

      // Stripping "%" means "25%" and a bare "25" both parse to 25 and are both treated as
      // percentages.
      float valueClean = NumberLoggerBridge.parseFloatSafe(value.replace("%", ""));

      // Any result other than Float.MIN_VALUE counts as a parsed percentage.
      if (valueClean != Float.MIN_VALUE) {
         // Rounds half up: with a dimension of 333 and "10%", 333*10/100 is 33.3, and adding 0.5
         // and truncating gives 33; with 300 it gives 30.
         return (int)((float)correctDimension * valueClean / 100.0F + 0.5);
      } else {
         // Otherwise the original string, any "%" included, goes to DimensionParser and the pixel
         // result is truncated to int.
         return (int)(DimensionParser.toPixels(this.getContext(), value, true));
      }
   }

   @Override
   public void setBackgroundImage(String url) {
      this.backgroundImageUrl = url;
      this.backgroundRenderer.setBackgroundImage(this.backgroundImageUrl);
      // Marks the renderer's image style as changed. The bitmap itself is loaded later in
      // onMeasure, once the URL differs from loadedImageUrl.
      this.backgroundRenderer.style.image.dirty = true;
   }

   @Override
   public void setBackgroundColor(Integer color) {
      this.backgroundRenderer.setBackgroundColor(color);
   }

   @Override
   public void setComponentBackgroundDrawable(String drawable) {
   }

   @Override
   public void setComponentBackgroundColor(Integer color) {
   }

   @Override
   public void setComponentInnerAlignment(String alignment) {
   }

   @Override
   public void setComponentVerticalAlignment(String alignment) {
   }

   @Override
   public void computeMeasuredMargins() {
      // For each side a fixed margin other than -1 is rounded by adding 0.5 and truncating, so
      // 12.6 gives 13; otherwise the percentage margin is scaled.
      if (this.fixedLeftMargin == -1.0F) {
         this.measuredLeftMargin = SystemBarsActivity.scaleDimension(this.leftMargin);
      } else {
         this.measuredLeftMargin = (int)(this.fixedLeftMargin + 0.5F);
      }

      if (this.fixedRightMargin == -1.0F) {
         this.measuredRightMargin = SystemBarsActivity.scaleDimension(this.rightMargin);
      } else {
         this.measuredRightMargin = (int)(this.fixedRightMargin + 0.5F);
      }

      if (this.fixedTopMargin == -1.0F) {
         this.measuredTopMargin = SystemBarsActivity.scaleDimension(this.topMargin);
      } else {
         this.measuredTopMargin = (int)(this.fixedTopMargin + 0.5F);
      }

      if (this.fixedBottomMargin == -1.0F) {
         this.measuredBottomMargin = SystemBarsActivity.scaleDimension(this.bottomMargin);
      } else {
         this.measuredBottomMargin = (int)(this.fixedBottomMargin + 0.5F);
      }

   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      // The decorator paints first over the full view size, so the background and the child are
      // drawn on top of it.
      this.spacingDecorator.draw(canvas, width, height);
      float boundsWidth = (float)this.getWidth();
      float boundsHeight = (float)this.getHeight();
      PageRenderer renderer = this.backgroundRenderer;
      RectF bounds = new RectF(0.0F, 0.0F, boundsWidth, boundsHeight);
      // Bounds are rebuilt on every draw from the current size, so the background follows resizes.
      renderer.style.bounds = bounds;
      // Once a bitmap has been loaded it is handed to the renderer on every draw; before that the
      // renderer keeps what it had.
      if (this.backgroundBitmap != null) {
         renderer.setBackgroundBitmap(this.backgroundBitmap);
      }

      renderer.draw(canvas);
      super.dispatchDraw(canvas);
      // Runs only after super.dispatchDraw has drawn the child.
      this.spacingDecorator.flush();
   }

   @Override
   public void onLayout(boolean changed, int l, int t, int r, int b) {
      // The decorator's getTop() gives the horizontal offset and getLeft() plus topOffset the
      // vertical one. The parent's l, t, r, b are not used, and the recycler keeps the size
      // measured in onMeasure.
      int left = this.spacingDecorator.getTop();
      int top = this.spacingDecorator.getLeft() + this.topOffset;
      SnapCardsRecyclerView recycler = this.recyclerView;
      int right = recycler.getMeasuredWidth() + left;
      int bottom = this.recyclerView.getMeasuredHeight() + top;
      recycler.layout(left, top, right, bottom);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // A GONE view reports 0 by 0 and skips measuring the recycler, loading the bitmap and
      // resolving the paddings.
      if (this.getVisibility() == View.GONE) {
         this.setMeasuredDimension(0, 0);
      } else {
         int widthSize = MeasureSpec.getSize(widthMeasureSpec);
         int heightMode = MeasureSpec.getMode(heightMeasureSpec);
         int heightSize = MeasureSpec.getSize(heightMeasureSpec);
         int width = widthSize;
         int height = heightSize;
         // Only the height mode is checked. The width always comes from the spec size, and an
         // UNSPECIFIED height of 0 is replaced by 16777215.
         if (heightMode == MeasureSpec.UNSPECIFIED) {
            width = widthSize;
            height = heightSize;
            if (heightSize == 0) {
               height = 16777215;
               width = widthSize;
            }
         }

         // Margins must be computed first, because fixed sizes subtract them below.
         this.computeMeasuredMargins();
         boolean hasFixedSize = false;
         if (this.fixedWidth != -1) {
            hasFixedSize = true;
         }

         // Example: fixedWidth 400 with margins 10 and 20 gives width 370, and the spec width is
         // dropped.
         if (hasFixedSize) {
            width = this.fixedWidth - (this.measuredLeftMargin + this.measuredRightMargin);
         }

         // The flag is reused for the height axis and reset when fixedHeight is -1.
         if (this.fixedHeight != -1) {
            hasFixedSize = true;
         } else {
            hasFixedSize = false;
         }

         if (hasFixedSize) {
            height = this.fixedHeight - (this.measuredTopMargin + this.measuredBottomMargin);
         }

         // The bitmap loads only for a non-empty URL, and only when none is loaded yet or the URL
         // differs from the one loaded. It is requested at the width and height computed above.
         if (this.backgroundImageUrl != null && !this.backgroundImageUrl.equals("") && (this.backgroundBitmap == null || !this.backgroundImageUrl.equals(this.loadedImageUrl))) {
            this.backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(this.backgroundImageUrl, width, height, null);
            // Records the source URL, so later measures with the same URL skip the load.
            this.loadedImageUrl = this.backgroundImageUrl;
         }

         SnapCardsRecyclerView recycler = this.recyclerView;
         // The decorator's getHeight() is taken as the horizontal inset and its getWidth() as the
         // vertical one.
         int horizontalInset = this.spacingDecorator.getHeight();
         int innerWidth = width - horizontalInset;
         // both paddings are resolved against the inner width
         this.topOffset = this.resolveDimension(innerWidth, this.paddingTopValue);
         this.bottomOffset = this.resolveDimension(innerWidth, this.paddingBottomValue);
         int verticalInset = this.spacingDecorator.getWidth();
         // Example: height 600, vertical inset 20 and paddings of 30 and 30 leave 600 - 20 - 60 =
         // 520 for the recycler.
         int innerHeight = height - verticalInset - (this.topOffset + this.bottomOffset);
         // Exact specs make the recycler fill the inner area computed above.
         int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
         int childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
         recycler.measure(childWidthSpec, childHeightSpec);
         // The reported size still includes the insets and paddings but has the margins already
         // removed when a fixed size applied.
         this.setMeasuredDimension(width, height);
      }

   }

   /**
    * The getters from here on return the stored values unchanged for the ComponentView interface.
    */
   @Override
   public String getOnLoadEffect() {
      return this.onLoadEffect;
   }

   @Override
   public String getOnCallEffect() {
      return this.onCallEffect;
   }

   @Override
   public int getzIndex() {
      return this.zIndex;
   }

   @Override
   public int getxPosition() {
      return this.xPosition;
   }

   @Override
   public int getyPosition() {
      return this.yPosition;
   }

   @Override
   public float getAleftPercentage() {
      return this.aleftPercentage;
   }

   @Override
   public float getAtopPercentage() {
      return this.atopPercentage;
   }

   @Override
   public float getAleftFixed() {
      return this.aleftFixed;
   }

   @Override
   public float getAtopFixed() {
      return this.atopFixed;
   }

   @Override
   public PositionType getPositionType() {
      return this.positionType;
   }

   @Override
   public float getWidthPercentage() {
      return this.widthPercentage;
   }

   @Override
   public float getHeightPercentage() {
      return this.heightPercentage;
   }

   @Override
   public int getMeasuredLeftMargin() {
      return this.measuredLeftMargin;
   }

   @Override
   public int getMeasuredRightMargin() {
      return this.measuredRightMargin;
   }

   @Override
   public int getMeasuredTopMargin() {
      return this.measuredTopMargin;
   }

   @Override
   public int getMeasuredBottomMargin() {
      return this.measuredBottomMargin;
   }

   @Override
   public int getFixedWidth() {
      return this.fixedWidth;
   }

   @Override
   public int getFixedHeight() {
      return this.fixedHeight;
   }

   /**
    * Gives direct access to the single child carousel.
    */
   public SnapCardsRecyclerView getRecyclerView() {
      return this.recyclerView;
   }
}

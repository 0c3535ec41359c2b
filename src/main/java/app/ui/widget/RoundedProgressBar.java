/*
 * Extends ProgressBar with the layout data of a ComponentView and measures itself from its margins
 * and optional width and height percentages. onMeasure calls computeMeasuredMargins, subtracts the
 * margins and applies the percentages. If both setInstantiationTime(true) and
 * setChangeDrawablesToRounded(true) were called beforehand, it then replaces the progress drawable
 * once with rounded layers. On every measure pass, a non-empty backgroundDrawable name is loaded
 * as a bitmap at the computed size and set as the background.
 */
package app.ui.widget;

import app.ui.ComponentBase;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import app.ui2.AppController;
import app.ui2.SystemBarsActivity;
import util.StringOps;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class RoundedProgressBar
  extends ProgressBar
  implements ComponentView
{
  /**
   * Name handed to the helper's loadBitmap on each measure pass; null or empty means no bitmap
   * background.
   */
  public String backgroundDrawable;
  /**
   * Both this and instantiationTime must be true at a measure pass for the rounded drawables to be
   * installed; onMeasure clears both afterwards.
   */
  public boolean changeDrawablesToRounded;
  public float leftMarginPercentage = -1.0F;
  public boolean onLoadEffectExecuted = false;
  public float rightMarginPercentage = -1.0F;
  public int zIndex = 0;
  public boolean instantiationTime;
  public float widthPercentage = -1.0F;
  public int xPosition = 0;
  public String onCallEffect = null;
  public int measuredBottomMargin = 0;
  public int measuredRightMargin = 0;
  public float topMarginPercentage = -1.0F;
  public int fixedHeight = -1;
  public float atopFixed = -1.0F;
  public float atopPercentage = -1.0F;
  public int measuredTopMargin = 0;
  public int fixedWidth = -1;
  public float aleftFixed = -1.0F;
  public float bottomMarginPercentage = -1.0F;
  public PositionType positionType = PositionType.DEFAULT;
  public float heightPercentage = -1.0F;
  public float defaultBottomMargin = 0.0F;
  public float defaultRightMargin = 0.0F;
  public float aleftPercentage = -1.0F;
  public float defaultLeftMargin = 0.0F;
  public int measuredLeftMargin = 0;
  public String onLoadEffect = null;
  public float defaultTopMargin = 0.0F;
  public int yPosition = 0;
  
  public RoundedProgressBar(ComponentBase componentBase)
  {
    // The third argument is a default style attribute; onMeasure later casts the progress drawable
    // this style yields to LayerDrawable.
    super(componentBase.activity, null, 16842872);
  }
  
  @Override
  public final void computeMeasuredMargins()
  {
    // Each margin percentage is rounded to the nearest pixel (7.4 becomes 7); a field left at -1
    // falls back to the scaled default margin.
    if (leftMarginPercentage == -1.0F) {
      measuredLeftMargin = SystemBarsActivity.scaleDimension(defaultLeftMargin);
    } else {
      measuredLeftMargin = ((int)(leftMarginPercentage + 0.5F));
    }
    if (rightMarginPercentage == -1.0F) {
      measuredRightMargin = SystemBarsActivity.scaleDimension(defaultRightMargin);
    } else {
      measuredRightMargin = ((int)(rightMarginPercentage + 0.5F));
    }
    if (topMarginPercentage == -1.0F) {
      measuredTopMargin = SystemBarsActivity.scaleDimension(defaultTopMargin);
    } else {
      measuredTopMargin = ((int)(topMarginPercentage + 0.5F));
    }
    if (bottomMarginPercentage == -1.0F) {
      measuredBottomMargin = SystemBarsActivity.scaleDimension(defaultBottomMargin);
    } else {
      measuredBottomMargin = ((int)(bottomMarginPercentage + 0.5F));
    }
  }
  
  @Override
  public float getAleftFixed()
  {
    return aleftFixed;
  }
  
  @Override
  public float getAleftPercentage()
  {
    return aleftPercentage;
  }
  
  @Override
  public float getAtopFixed()
  {
    return atopFixed;
  }
  
  @Override
  public float getAtopPercentage()
  {
    return atopPercentage;
  }
  
  @Override
  public int getFixedHeight()
  {
    return fixedHeight;
  }
  
  @Override
  public int getFixedWidth()
  {
    return fixedWidth;
  }
  
  @Override
  public float getHeightPercentage()
  {
    return heightPercentage;
  }
  
  @Override
  public int getMeasuredBottomMargin()
  {
    return measuredBottomMargin;
  }
  
  @Override
  public int getMeasuredLeftMargin()
  {
    return measuredLeftMargin;
  }
  
  @Override
  public int getMeasuredRightMargin()
  {
    return measuredRightMargin;
  }
  
  @Override
  public int getMeasuredTopMargin()
  {
    return measuredTopMargin;
  }
  
  @Override
  public String getOnCallEffect()
  {
    return onCallEffect;
  }
  
  @Override
  public String getOnLoadEffect()
  {
    return onLoadEffect;
  }
  
  @Override
  public PositionType getPositionType()
  {
    return positionType;
  }
  
  @Override
  public float getWidthPercentage()
  {
    return widthPercentage;
  }
  
  @Override
  public int getxPosition()
  {
    return xPosition;
  }
  
  @Override
  public int getyPosition()
  {
    return yPosition;
  }
  
  @Override
  public int getzIndex()
  {
    return zIndex;
  }
  
  @Override
  public final boolean isOnLoadEffectExecuted()
  {
    return onLoadEffectExecuted;
  }
  
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    View.MeasureSpec.getMode(widthMeasureSpec);
    View.MeasureSpec.getMode(heightMeasureSpec);
    // Sizes come straight from the specs, whatever their mode.
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    computeMeasuredMargins();
    width = width - measuredLeftMargin - measuredRightMargin;
    height = height - measuredTopMargin - measuredBottomMargin;
    // Percentages apply to the margin-reduced size and are truncated: 400 px minus 20 px of
    // margins at 50% gives 190 px.
    if (widthPercentage != -1.0F) {
      width = (int)(width * widthPercentage / 100.0F);
    }
    // With a height percentage, both sides are set directly. Otherwise ProgressBar measures with
    // the exact computed width and the parent's original height spec, and the local height stays
    // the margin-reduced size that the bitmap load below uses.
    if (heightPercentage != -1.0F)
    {
      height = (int)(height * heightPercentage / 100.0F);
      setMeasuredDimension(width, height);
    }
    else
    {
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
    }
    // Replace the progress and background layers with rounded ones once
    if ((instantiationTime) && (changeDrawablesToRounded))
    {
      // The cast requires the progress drawable to be a LayerDrawable; anything else throws
      // ClassCastException.
      LayerDrawable progressDrawable = (LayerDrawable)getProgressDrawable();
      Drawable progress = progressDrawable.findDrawableByLayerId(16908301);
      // A clipped progress layer is unwrapped to its inner drawable, through getDrawable on API 23
      // and later and through getCurrent before that.
      if ((progress instanceof ClipDrawable))
      {
        if (Build.VERSION.SDK_INT >= 23) {
          progress = ((ClipDrawable)progress).getDrawable();
        } else {
          progress = progress.getCurrent();
        }
        // If the inner drawable is not a GradientDrawable, it is used as is, with neither clipping
        // nor scaling.
        if ((progress instanceof GradientDrawable))
        {
          // mutate gives the drawable its own state, so the corner radius does not spread to other
          // drawables that share it. The ScaleDrawable then resizes the rounded shape by level
          // instead of clipping off its ends.
          progress.mutate();
          ((GradientDrawable)progress).setCornerRadius(50.0F);
          progress = new ScaleDrawable(progress, 3, 1.0F, -1.0F);
        }
      }
      Drawable background = progressDrawable.findDrawableByLayerId(16908288);
      if ((background instanceof GradientDrawable))
      {
        ((GradientDrawable)background).mutate();
        ((GradientDrawable)background).setCornerRadius(50.0F);
      }
      // The background fills the first two slots, the middle one under its own id, and the
      // progress goes on top. The first and last ids match the lookups above.
      Drawable[] layers = new Drawable[3];
      layers[0] = background;
      layers[1] = background;
      layers[2] = progress;
      LayerDrawable roundedDrawable = new LayerDrawable(layers);
      roundedDrawable.mutate();
      roundedDrawable.setId(0, 16908288);
      roundedDrawable.setId(1, 16908303);
      roundedDrawable.setId(2, 16908301);
      setProgressDrawable(roundedDrawable);
      // Clearing both flags makes the replacement happen only once.
      instantiationTime = false;
      changeDrawablesToRounded = false;
    }
    // This runs on every measure pass and loads a new bitmap each time, at the computed width and
    // height.
    if ((backgroundDrawable != null) && (!backgroundDrawable.equals("")))
    {
      Bitmap bitmap = AppController.getInstance().getHelper().loadBitmap(backgroundDrawable, width, height, null);
      setBackground(new BitmapDrawable(getResources(), bitmap));
    }
  }
  
  /**
   * Has an effect only together with setInstantiationTime(true) before a measure pass.
   */
  public void setChangeDrawablesToRounded(boolean changeDrawablesToRounded)
  {
    this.changeDrawablesToRounded = changeDrawablesToRounded;
  }
  
  @Override
  public void setComponentBackgroundColor(Integer color)
  {
    // The Integer is unboxed, so a null colour throws NullPointerException.
    setBackgroundColor(color);
  }
  
  @Override
  public void setComponentBackgroundDrawable(String drawable)
  {
    // Only stored here; onMeasure loads the bitmap.
    backgroundDrawable = drawable;
  }
  
  @Override
  public void setComponentInnerAlignment(String alignment) {}
  
  @Override
  public void setComponentVerticalAlignment(String alignment) {}
  
  @Override
  public final void setMarginPercentages(float left, float top, float right, float bottom)
  {
    // Fills the default margins used for sides whose margin percentage is -1.
    defaultLeftMargin = left;
    defaultTopMargin = top;
    defaultRightMargin = right;
    defaultBottomMargin = bottom;
  }
  
  @Override
  public final void setEffects(String loadEffect, String callEffect)
  {
    onLoadEffect = loadEffect;
    onCallEffect = callEffect;
  }
  
  @Override
  public void setFixedHeight(int height)
  {
    fixedHeight = height;
  }
  
  @Override
  public void setFixedWidth(int width)
  {
    fixedWidth = width;
  }
  
  @Override
  public void setHeightPercentage(float percentage)
  {
    heightPercentage = percentage;
  }
  
  public void setInstantiationTime(boolean instantiationTime)
  {
    // onMeasure resets this to false after installing the rounded drawables.
    this.instantiationTime = instantiationTime;
  }
  
  @Override
  public final void setMargins(float left, float top, float right, float bottom)
  {
    // Opaque checks; their results are not used
    int check = AndroidDispatcherFactory$1.split();
    AndroidDispatcherFactory$1.split(103, 5,
        check * 5 % check == 0 ? "" : StringOps.transform(121, 84, ""));
    int check1 = AndroidDispatcherFactory$1.split();
    AndroidDispatcherFactory$1.split(102, 4,
        check1 * 2 % check1 == 0 ? ""
        : CVCertificate$1.getChars(1, ""));
    // These values are treated as pixel counts by computeMeasuredMargins; -1 selects the default
    // margin for that side.
    leftMarginPercentage = left;
    topMarginPercentage = top;
    rightMarginPercentage = right;
    bottomMarginPercentage = bottom;
  }
  
  @Override
  public void setOnLoadEffectExecuted(boolean executed)
  {
    onLoadEffectExecuted = executed;
  }
  
  @Override
  public final void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int index, PositionType type)
  {
    aleftPercentage = leftPercentage;
    aleftFixed = leftFixed;
    atopPercentage = topPercentage;
    atopFixed = topFixed;
    zIndex = index;
    positionType = type;
  }
  
  @Override
  public void setWidthPercentage(float percentage)
  {
    widthPercentage = percentage;
  }
  
  @Override
  public void setxPosition(int x)
  {
    xPosition = x;
  }
  
  @Override
  public void setyPosition(int y)
  {
    yPosition = y;
  }
}

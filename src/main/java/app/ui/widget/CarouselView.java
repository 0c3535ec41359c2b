package app.ui.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import app.index.IndexListener;
import app.ui.CarouselChangeListener;
import app.ui2.SystemBarsActivity;
import net.dorlevan.VTCommonActivity;

/**
 * The view of a CarouselComponent: a gallery of its items with the selected one centred, a page
 * indicator above or below it, and a progress message while the items load. Once it has its size it
 * tells its component (the IndexListener) to load the items at that size. A positive interval (in
 * milliseconds) moves the gallery on to the next item on a timer.
 */
public final class CarouselView extends LinearLayout implements ComponentView {
    private static final String TOP_LOCATION = "";

    public final FlingGallery gallery;
    public final TextView progressView;
    public final IndexListener sizeListener;
    public final boolean wrapItems;
    public final int visibleItems;
    public final double itemWidthShare;
    public StarRatingView pageIndicator;
    public boolean indicatorAbove;
    public Timer timer;
    public int itemCount;
    public int pixelsWidth;
    public int pixelsHeight;
    public CarouselChangeListener changeListener;

    public float widthPercentage = -1f, heightPercentage = -1f;
    public int fixedWidth = -1, fixedHeight = -1;
    public float leftMargin, topMargin, rightMargin, bottomMargin;
    public float fixedLeftMargin = -1f, fixedTopMargin = -1f, fixedRightMargin = -1f, fixedBottomMargin = -1f;
    public int measuredLeftMargin, measuredTopMargin, measuredRightMargin, measuredBottomMargin;
    public float aleftPercentage = -1f, aleftFixed = -1f, atopPercentage = -1f, atopFixed = -1f;
    public int zIndex, xPosition, yPosition;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect, onCallEffect;
    public boolean onLoadEffectExecuted;

    public CarouselView(VTCommonActivity activity, String interval, boolean wrapItems, int visibleItems,
            double itemWidthShare, float unselectedAlpha, IndexListener sizeListener) {
        super(activity);
        setOrientation(VERTICAL);
        this.wrapItems = wrapItems;
        this.visibleItems = visibleItems;
        this.itemWidthShare = itemWidthShare;
        this.sizeListener = sizeListener;
        this.gallery = new FlingGallery(activity);
        this.gallery.setUnselectedAlpha(unselectedAlpha);
        this.gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (changeListener != null) {
                    changeListener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.progressView = new TextView(activity);
        this.progressView.setGravity(Gravity.CENTER);
        this.progressView.setVisibility(GONE);
        addView(this.gallery, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(this.progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        long period = parsePeriod(interval);
        if (period > 0) {
            this.timer = new Timer();
            this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    post(() -> {
                        try {
                            gallery.scrollToNextItem();
                        } catch (IllegalAccessException ignored) {
                            // the gallery keeps its item
                        }
                    });
                }
            }, period, period);
        }
    }

    private static long parsePeriod(String interval) {
        try {
            return interval == null ? 0 : Long.parseLong(interval.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getPixelsWidth() {
        return pixelsWidth;
    }

    public int getPixelsHeight() {
        return pixelsHeight;
    }

    public void setLoading(boolean loading) {
        progressView.setVisibility(loading && progressView.getText().length() > 0 ? VISIBLE : GONE);
    }

    public void setProgressMessage(String message) {
        progressView.setText(message == null ? "" : message);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        gallery.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gallery.setOnItemClickListener(listener);
    }

    public void setOnItemChangeListener(CarouselChangeListener listener) {
        this.changeListener = listener;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /** Selects the item at the index, starting in the middle of a wrapping gallery's repeated items. */
    public void selectItem(int index, int count) {
        int position = index;
        if (wrapItems && count > 0 && gallery.getAdapter() != null && gallery.getAdapter().getCount() > count) {
            int middle = gallery.getAdapter().getCount() / 2;
            position = middle - middle % count + index;
        }
        gallery.setSelection(position);
    }

    public void setPageIndicatorView(StarRatingView indicator) {
        if (this.pageIndicator != null) {
            removeView(this.pageIndicator);
        }
        this.pageIndicator = indicator;
        addView(indicator, indicatorAbove ? 0 : getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        indicator.setGravity(Gravity.CENTER);
    }

    /**
     * The page indicator goes above the gallery for the location that names the top, else below. That
     * name is a hidden string the first commit does not hold, so it stays empty like the other undecoded keys.
     */
    public void setIndicatorLocation(String location) {
        boolean above = TOP_LOCATION.equalsIgnoreCase(location);
        if (above != indicatorAbove && pageIndicator != null) {
            removeView(pageIndicator);
            addView(pageIndicator, above ? 0 : getChildCount());
        }
        indicatorAbove = above;
    }

    public void setVerticalAlignment(String alignment) {
        setComponentVerticalAlignment(alignment);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean first = pixelsWidth == 0 && pixelsHeight == 0;
        pixelsWidth = (int) (w * itemWidthShare);
        pixelsHeight = gallery.getHeight() > 0 ? gallery.getHeight() : h;
        if (first && w > 0 && h > 0 && sizeListener != null) {
            post(sizeListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = fixedWidth != -1 ? fixedWidth : MeasureSpec.getSize(widthMeasureSpec);
        if (widthPercentage != -1f) {
            width = (int) (MeasureSpec.getSize(widthMeasureSpec) * widthPercentage / 100f);
        }
        int heightSpec = fixedHeight != -1 ? MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
                : heightMeasureSpec;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override public int getFixedWidth() { return fixedWidth; }
    @Override public int getFixedHeight() { return fixedHeight; }
    @Override public void setFixedWidth(int fixedWidth) { this.fixedWidth = fixedWidth; }
    @Override public void setFixedHeight(int fixedHeight) { this.fixedHeight = fixedHeight; }
    @Override public float getWidthPercentage() { return widthPercentage; }
    @Override public float getHeightPercentage() { return heightPercentage; }
    @Override public void setWidthPercentage(float widthPercentage) { this.widthPercentage = widthPercentage; }
    @Override public void setHeightPercentage(float heightPercentage) { this.heightPercentage = heightPercentage; }
    @Override public int getxPosition() { return xPosition; }
    @Override public int getyPosition() { return yPosition; }
    @Override public void setxPosition(int xPosition) { this.xPosition = xPosition; }
    @Override public void setyPosition(int yPosition) { this.yPosition = yPosition; }
    @Override public int getzIndex() { return zIndex; }
    @Override public PositionType getPositionType() { return positionType; }
    @Override public float getAleftPercentage() { return aleftPercentage; }
    @Override public float getAleftFixed() { return aleftFixed; }
    @Override public float getAtopPercentage() { return atopPercentage; }
    @Override public float getAtopFixed() { return atopFixed; }

    @Override
    public void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setMarginPercentages(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
    }

    @Override
    public void computeMeasuredMargins() {
        measuredLeftMargin = fixedLeftMargin == -1f ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (fixedLeftMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1f ? SystemBarsActivity.scaleDimension(topMargin) : (int) (fixedTopMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1f ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (fixedRightMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1f ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override public int getMeasuredLeftMargin() { return measuredLeftMargin; }
    @Override public int getMeasuredTopMargin() { return measuredTopMargin; }
    @Override public int getMeasuredRightMargin() { return measuredRightMargin; }
    @Override public int getMeasuredBottomMargin() { return measuredBottomMargin; }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        if (color != null) {
            setBackgroundColor(color);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override public String getOnLoadEffect() { return onLoadEffect; }
    @Override public String getOnCallEffect() { return onCallEffect; }
    @Override public boolean isOnLoadEffectExecuted() { return onLoadEffectExecuted; }
    @Override public void setOnLoadEffectExecuted(boolean executed) { this.onLoadEffectExecuted = executed; }
}

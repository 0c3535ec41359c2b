package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.config4.ConfigurationEngine;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class TableView extends NestedScrollView implements AbsolutePanel, ScrollControl {

    public boolean executed = false;
    public AbsolutePanel panel;
    public boolean scrollingEnabled = true;
    public String onLoadEffect = null;
    public String onCallEffect = null;

    public TableView(VTCommonActivity activity) {
        super(activity, null);

    }

    public void setTableView(AbsolutePanel panel) {
        this.panel = panel;
        this.addView((View) panel);
    }

    public AbsolutePanel gettableView() {
        return panel;
    }

    @Override
    public final void setMargins(float a_left_fixed, float a_left_percentage, float a_top_fixed, float a_height_percentage) {
        // The results of these calls are not used.
        int split = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(87, 4,
                split * 3 % split != 0 ? HashSP800DRBG$1.equals(91, "")
                : "");
        int split1 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(81, 5,
                split1 * 5 % split1 != 0 ? CVCertificate$1.getChars(64, "")
                : "");

        panel.setMargins(a_left_fixed, a_left_percentage, a_top_fixed, a_height_percentage);
    }

    @Override
    public final boolean isWrapContentWidth() {
        return panel.isWrapContentWidth();
    }

    @Override
    public float getAleftFixed() {
        return panel.getAleftFixed();
    }

    @Override
    public float getAleftPercentage() {
        return panel.getAleftPercentage();
    }

    @Override
    public float getAtopFixed() {
        return panel.getAtopFixed();
    }

    @Override
    public float getAtopPercentage() {
        return panel.getAtopPercentage();
    }

    @Override
    public int getFixedHeight() {
        return panel.getFixedHeight();
    }

    @Override
    public int getFixedWidth() {
        return panel.getFixedWidth();
    }

    @Override
    public float getHeightPercentage() {
        return panel.getHeightPercentage();
    }

    @Override
    public int getMeasuredBottomMargin() {
        return panel.getMeasuredBottomMargin();
    }

    @Override
    public int getMeasuredBottomPadding() {
        return panel.getMeasuredBottomPadding();
    }

    @Override
    public final void computeMeasuredMargins() {
        panel.computeMeasuredMargins();
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return panel.containsAbsolutePositionChildren();
    }

    @Override
    public int getMeasuredLeftMargin() {
        return panel.getMeasuredLeftMargin();
    }

    @Override
    public int getMeasuredLeftPadding() {
        return panel.getMeasuredLeftPadding();
    }

    @Override
    public int getMeasuredRightMargin() {
        return panel.getMeasuredRightMargin();
    }

    @Override
    public int getMeasuredRightPadding() {
        return panel.getMeasuredRightPadding();
    }

    @Override
    public int getMeasuredTopMargin() {
        return panel.getMeasuredTopMargin();
    }

    @Override
    public int getMeasuredTopPadding() {
        return panel.getMeasuredTopPadding();
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public ComponentView.PositionType getPositionType() {
        return panel.getPositionType();
    }

    @Override
    public float getWidthPercentage() {
        return panel.getWidthPercentage();
    }

    @Override
    public int getxPosition() {
        return panel.getxPosition();
    }

    @Override
    public int getyPosition() {
        return panel.getyPosition();
    }

    @Override
    public int getzIndex() {
        return panel.getzIndex();
    }

    @Override
    public final void setEffects(String load, String call) {
        onLoadEffect = load;
        onCallEffect = call;
    }

    @Override
    public final void setPaddingPercentages(float left_fixed, float left_percentage, float top_fixed, float height_percentage) {
        panel.setPaddingPercentages(left_fixed, left_percentage, top_fixed, height_percentage);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int a_left_fixed, int a_top_fixed) {
        if (this.getVisibility() == View.GONE) {
            this.setMeasuredDimension(0, 0);
        } else {
            this.setBackground(null);
            int a_left_percentage = MeasureSpec.getMode(a_left_fixed);
            int a_height_percentage = MeasureSpec.getMode(a_top_fixed);
            int a_oxpercent = MeasureSpec.getSize(a_left_fixed);
            int a_zIndex = MeasureSpec.getSize(a_top_fixed);
            MeasureSpecUtils.describeMode(a_left_percentage);
            MeasureSpecUtils.describeMode(a_height_percentage);
            int positionY = MeasureSpec.makeMeasureSpec(a_zIndex, MeasureSpec.AT_MOST);
            this.measureChild((View) this.panel, a_left_fixed, positionY);
            int scrollHeight = ((View) this.panel).getMeasuredHeight();
            int height = (a_zIndex <= scrollHeight) ? a_zIndex : scrollHeight;
            height = (a_zIndex == 0) ? scrollHeight : height;
            int measuredLeftPadding = this.getMeasuredBottomPadding();
            this.setMeasuredDimension(((View) this.panel).getMeasuredWidth(), height - measuredLeftPadding);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ConfigurationEngine.getInstance().startup();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return executed;
    }

    @Override
    public final void setPlacement(float a_fixed_width, float a_percentage_width, float a_fixed_height, float a_percentage_height, int panel_zIndex, ComponentView.PositionType mpadding) {
        panel.setPlacement(a_fixed_width, a_percentage_width, a_fixed_height, a_percentage_height, panel_zIndex, mpadding);
    }

    @Override
    public void setComponentBackgroundColor(Integer bgColor) {
        panel.setComponentBackgroundColor(bgColor);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawableName) {
        panel.setComponentBackgroundDrawable(drawableName);
    }

    @Override
    public void setComponentInnerAlignment(String a_left_percentage) {
        panel.setComponentInnerAlignment(a_left_percentage);
    }

    @Override
    public void setComponentVerticalAlignment(String a_height_percentage) {
        panel.setComponentVerticalAlignment(a_height_percentage);
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean a_height_oxpercentage) {
        panel.setContainsAbsolutePositionChildren(a_height_oxpercentage);
    }

    @Override
    public void setFixedHeight(int a_zIndex) {
        this.panel.setFixedHeight(a_zIndex);
    }

    @Override
    public void setFixedWidth(int a_oxpercentage) {
        panel.setFixedWidth(a_oxpercentage);
    }

    @Override
    public void setHeightPercentage(float a_oxpercent) {
        panel.setHeightPercentage(a_oxpercent);
    }

    @Override
    public void setOnLoadEffectExecuted(boolean a_oxp) {
        executed = a_oxp;
    }

    @Override
    public void setScrollingEnabled(boolean a_oyp) {
        scrollingEnabled = a_oyp;
    }

    @Override
    public void setWidthPercentage(float a_zIndex) {
        panel.setWidthPercentage(a_zIndex);
    }

    @Override
    public void setxPosition(int a_fixed_width) {
        panel.setxPosition(a_fixed_width);
    }

    @Override
    public void setyPosition(int a_percentage_width) {
        panel.setyPosition(a_percentage_width);
    }

    @Override
    public final void setMarginPercentages(float a_fixed_width, float a_percentage_width, float a_fixed_height, float a_percentage_height) {
        panel.setMarginPercentages(a_fixed_width, a_percentage_width, a_fixed_height, a_percentage_height);
    }

    @Override
    public final void refresh() {
        panel.refresh();
    }

}

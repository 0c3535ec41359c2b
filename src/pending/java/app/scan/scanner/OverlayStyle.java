package app.scan.scanner;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.biometric.u0_2;
import androidx.fragment.app.FragmentActivity;

import app.ui.styles.StyledAttributes;

import net.dorlevan.smart.R;

public final class OverlayStyle extends StyledAttributes {
    public final Drawable analogFrontSide = getDrawable2(28);
    public final Drawable analogBackSide = getDrawable2(31);
    public final Drawable analogReverseFrontSide = getDrawable2(30);
    public final Drawable digitalFrontSide = getDrawable2(34);
    public final Drawable digitalBackSide = getDrawable2(33);
    public final Drawable analogFrontSideRotated = getDrawable2(2);
    public final Drawable analogFrontSideFlipInitial = getDrawable2(1);
    public final Drawable analogFrontSideFlipEnding = getDrawable2(0);
    public final Drawable glowingArrowUp = getDrawable2(23);
    public final Drawable glowingArrowDown = getDrawable2(25);
    public final Drawable glowingArrowSide = getDrawable2(24);
    public final Drawable shortDocumentLeftSide = getDrawable2(12);
    public final int shortDocumentTextColor = getColor2(11);
    public final int shortDocumentTextAppearance = getResourceId2(13);
    public final Drawable analogBackSideRotated = getDrawable2(3);
    public final int digitalAnimationTextAppearance = getResourceId2(4);
    public final Drawable limitedReticle = getDrawable2(6);
    public final int limitedReticleColor = getColor2(5);
    public final int limitedStatusBarColor = getColor2(7);
    public final int shortDocumentAnimationTextAppearance = getResourceId2(10);
    public final int shortDocumentAnimationTextColor = getColor2(9);
    public final int alignDocumentTextColor = getColor2(26);
    public final int scanFrontTextColor = getColor2(27);
    public final int loadingTextColor = getColor2(29);
    public final int rawDecodeTextColor = getColor2(32);

    public final int pageIndicatorColor = getColor2(21);
    public final int pageTitleTextAppearance;
    public final int pageMessageTextAppearance;
    public final int buttonTextAppearance;
    public final int introTitleTextAppearance;
    public final int introMessageTextAppearance;
    public final int introButtonTextAppearance;
    public final int pageTextColor;
    public final int introBackgroundColor;

    public OverlayStyle(FragmentActivity activity, int defStyleAttr) {
        super(activity, defStyleAttr, R.style.MB_misavio_reticle_overlay_style);

        getDrawable2(8);
        this.pageTitleTextAppearance = getResourceId2(22);
        this.pageMessageTextAppearance = getResourceId2(20);
        this.buttonTextAppearance = getResourceId2(19);
        this.introTitleTextAppearance = getResourceId2(17);
        this.introMessageTextAppearance = getResourceId2(16);
        this.introButtonTextAppearance = getResourceId2(15);
        this.pageTextColor = getColor2(18);
        this.introBackgroundColor = getColor2(14);
        ((TypedArray) this.primaryAttrs).recycle();
        ((TypedArray) this.secondaryAttrs).recycle();
    }

    @Override
    public final int[] getStyleableIds() {
        return u0_2.b;
    }
}

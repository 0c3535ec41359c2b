/*
 * Reads the scanner overlay's drawables, colours and text appearance ids from themed attributes,
 * using MB_misavio_reticle_overlay_style as the default style. Each value is fetched by a numeric
 * index through the inherited getters. Field initializers run after the superclass constructor
 * returns, which is why they can already call those getters. The constructor body then reads the
 * remaining values and recycles both attribute arrays, so no getter may run after construction.
 */
package app.scan.scanner;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.biometric.u0_2;
import androidx.fragment.app.FragmentActivity;

import app.ui.styles.StyledAttributes;

import net.dorlevan.smart.R;

public final class OverlayStyle extends StyledAttributes {
    /**
     * The indexes do not follow field order, so when adding a value, check its index against the
     * styleable array rather than against the neighbouring fields.
     */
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

    // The reticle overlay's drawables, colours and text appearances (MisaVioOverlayController, its stylers and PassportAnimator)
    public final Drawable reticleDrawable = getDrawable2(35);
    public final Drawable reticleSecondaryDrawable = getDrawable2(36);
    public final Drawable reticleTertiaryDrawable = getDrawable2(37);
    public final int reticleColor = getColor2(38);
    public final int reticleTertiaryColor = getColor2(39);
    public final int progressColor = getColor2(40);
    public final int successFlashColor = getColor2(41);
    public final Drawable instructionsBackground = getDrawable2(42);
    public final int instructionsBackgroundColor = getColor2(43);
    public final Drawable backButtonDrawable = getDrawable2(44);
    public final Drawable torchOnDrawable = getDrawable2(45);
    public final Drawable torchOffDrawable = getDrawable2(46);
    public final Drawable helpButtonDrawable = getDrawable2(47);
    public final int helpButtonBackgroundColor = getColor2(48);
    public final int helpButtonQuestionmarkColor = getColor2(49);
    public final Drawable snackbarStyle = getDrawable2(50);
    public final int tooltipTextAppearance = getResourceId2(51);
    public final int tooltipBackgroundColor = getColor2(52);
    public final int headerTextAppearance = getResourceId2(53);
    public final int instructionsTextAppearance = getResourceId2(54);
    public final Drawable passportTopImage = getDrawable2(55);
    public final Drawable passportBottomImage = getDrawable2(56);
    public final Drawable passportHighlightImage = getDrawable2(57);

    /**
     * This value is read in an initializer, while the page and intro values below are read in the
     * constructor body. Both happen before the attribute arrays are recycled.
     */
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
        // super must run first, because the attribute arrays it prepares are read by every
        // initializer above.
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
        ((TypedArray) getPrimaryAttrs()).recycle();
        ((TypedArray) getSecondaryAttrs()).recycle();
    }

    /** A style is built once read: it is its own result. */
    @Override
    public final Object build() {
        return this;
    }

    @Override
    public final int[] getStyleableIds() {
        // This is the styleable id array for the style. For a TypedArray obtained with such an
        // array, index n refers to the n-th id.
        return u0_2.b;
    }
}

/*
 * Builds and runs the scanner's onboarding UI, made of a pager of help pages with skip, back, next
 * and done buttons, plus an optional introduction dialog. Before attachOnboarding runs, style,
 * messages and the page arrays must be set. attachOnboarding wires the pager to a
 * PageChangeListener that switches button visibility, and to click listeners that move between
 * pages or close the frame. showIntroductionDialog stops scanning and the tooltip through the
 * attached timer while the dialog is up, and the dialog's button resumes them.
 * AutoHideController's constructor fills in the timer field.
 */
package app.scan.scanner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.push2.Tooltip;

import com.microblink.blinkid.fragment.overlay.reticle.PageIndicatorView;

import callbacks.ControllerCallback;

import host.FragmentHost;

import java.util.ArrayList;

import net.dorlevan.smart.R;

import onboarding.OnboardingDelegate;
import onboarding.OnboardingPagerAdapter;
import onboarding.OnboardingScreen;

import res.DrawableLoader;

public final class OnboardingView implements OnboardingScreen, OnboardingDelegate {
    /**
     * Fixed at construction. When false, showIntroductionDialog skips the dialog and only resets
     * the timer.
     */
    public final boolean introductionEnabled;
    /**
     * When true, the tooltip is hidden or rescheduled around the dialog and on every timer reset,
     * so tooltip must then be non-null.
     */
    public final boolean helpEnabled;

    public Scanner messages;
    public OverlayStyle style;
    public int[][] pageIcons;
    public String[] pageTitles;
    public String[] pageMessages;
    /**
     * Drawable resource ids that are stacked as layers into the introduction image. When this is
     * null, the image gets no drawable but is still shown.
     */
    public int[] pageImages;

    public String introductionTitle;
    public String introductionMessage;
    public ControllerCallback callback;
    public OnboardingListener onboardingListener;

    public View overlayView;
    public FragmentHost activity;
    public FrameLayout onboardingContainer;
    public ViewPager pager;
    public PageIndicatorView pageIndicator;
    public AlertDialog introductionDialog;
    /**
     * Filled in by AutoHideController's constructor, not by this class.
     */
    public AutoHideController timer;
    public Tooltip tooltip;

    public OnboardingView(boolean showIntroduction, boolean autoHide) {
        new Handler(Looper.getMainLooper());
        this.introductionEnabled = showIntroduction;
        this.helpEnabled = autoHide;
    }

    public final void attachOnboarding(View rootView, FragmentHost activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Setup onboarding frame
        this.onboardingContainer = (FrameLayout) rootView.findViewById(R.id.onboardingFrame);
        // The layout is inflated with rootView supplying layout params but is not attached. It is
        // then added at index 0 so it sits beneath the frame's other children.
        View viewPagerWrapper = inflater.inflate(R.layout.mb_misavio_dialog_onboarding, (ViewGroup) rootView, false);
        onboardingContainer.addView(viewPagerWrapper, 0);

        // Setup ViewPager
        pager = rootView.findViewById(R.id.viewPager);
        // The pager, indicator and buttons are looked up after the inflated layout is added, so
        // views from that layout can be found under rootView.
        pageIndicator = rootView.findViewById(R.id.pageIndicator);
        int activeColor = style.pageIndicatorColor;
        // The page count comes from pageTitles, so pageTitles must be set before this call.
        int pageCount = pageTitles.length;
        // Configure the page indicator
        (pageIndicator.b = new Paint()).setStyle(Paint.Style.FILL);
        pageIndicator.b.setColor(activeColor);
        pageIndicator.b.setAntiAlias(true);
        // This value is the page count capped at 8, so 12 titles give 8 and 3 titles give 3.
        pageIndicator.a = Math.min(pageCount, 8);
        Resources resources = pageIndicator.getContext().getResources();
        pageIndicator.d = resources.getDimension(R.dimen.mb_page_indicator_radius);
        pageIndicator.c = resources.getDimension(R.dimen.mb_page_indicator_margin);

        // Layout buttons with configured appearance
        Button skipButton = rootView.findViewById(R.id.btnSkip);
        skipButton.setText(messages.skipText);
        skipButton.setTextAppearance(activity, style.buttonTextAppearance);

        Button backButton = rootView.findViewById(R.id.btnBack);
        backButton.setText(messages.backText);
        backButton.setTextAppearance(activity, style.buttonTextAppearance);

        Button nextButton = rootView.findViewById(R.id.btnNext);
        nextButton.setText(messages.nextText);
        nextButton.setTextAppearance(activity, style.buttonTextAppearance);

        Button doneButton = rootView.findViewById(R.id.btnDone);
        doneButton.setText(messages.doneText);
        doneButton.setTextAppearance(activity, style.buttonTextAppearance);

        // Setup adapter
        OnboardingPagerAdapter pageAdapter = new OnboardingPagerAdapter(
                activity.fragmentManager(),
                pageTitles, pageMessages, pageIcons,
                style.pageTitleTextAppearance, style.pageMessageTextAppearance, style.pageTextColor
        );
        pager.setAdapter(pageAdapter);

        // Page change listener
        PageChangeListener listener = new PageChangeListener(
                this, skipButton, nextButton, backButton, doneButton, pageAdapter, rootView
        );
        // The listener is added without being called for the current page, so the buttons keep
        // their layout visibility until the first page change.
        pager.addOnPageChangeListener(listener);

        // Button clicks
        skipButton.setOnClickListener(new SkipClickListener(this));
        backButton.setOnClickListener(new PreviousClickListener(this));
        // The adapter is passed in so the next button can wrap around using the page count.
        nextButton.setOnClickListener(new NextClickListener(this, pageAdapter));
        doneButton.setOnClickListener(new DoneClickListener(this));
    }

    public final void showIntroductionDialog(Context ctx) {
        // With the introduction disabled, scanning resumes at once, the same result as pressing
        // the dialog button.
        if (!introductionEnabled) {
            if (timer != null) {
                timer.resetTimer();
            }
            return;
        }
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent is used because the dialog, not a view group, hosts this view.
        View content = inflater.inflate(R.layout.mb_misavio_dialog_introduction, null);

        TextView titleTv = content.findViewById(R.id.instructionsTitle);
        titleTv.setText(this.introductionTitle);
        titleTv.setTextAppearance(ctx, style.introTitleTextAppearance);

        TextView msgTv = content.findViewById(R.id.instructionsMessage);
        msgTv.setText(this.introductionMessage);
        msgTv.setTextAppearance(ctx, style.introMessageTextAppearance);

        ImageView image = content.findViewById(R.id.instructionsImage);
        int[] resIds = pageImages;
        // With two ids, both drawables show as layers in one image, the second drawn over the
        // first.
        if (resIds != null) {
            Drawable[] drawables = new Drawable[resIds.length];
            for (int i = 0; i < resIds.length; ++i) {
                drawables[i] = DrawableLoader.load(inflater.getContext(), resIds[i]);
            }
            LayerDrawable ld = new LayerDrawable(drawables);
            image.setImageDrawable(ld);
        }
        image.setVisibility(View.VISIBLE);

        // The dialog is not cancellable, so back presses and outside taps cannot close it; only
        // the positive button dismisses it and resumes scanning.
        AlertDialog dlg = new AlertDialog.Builder(ctx, R.style.MBIntroductionDialog)
                .setView(content)
                .setPositiveButton(messages.doneText, new IntroDialogClickListener(this))
                .setCancelable(false)
                .create();
        this.introductionDialog = dlg;
        AutoHideController autoHideController = timer;
        if (autoHideController != null) {
            // Scanning stops and the tooltip is hidden before the dialog appears. Unlike
            // resetTimer, no new show task is posted here, so the tooltip stays hidden until the
            // dialog button resets the timer.
            autoHideController.lifecycle.stopScanning();
            OnboardingView timerView = (OnboardingView) autoHideController.view;
            if (timerView.helpEnabled) {
                timerView.tooltip.hide();
                Tooltip tooltip = timerView.tooltip;
                tooltip.handler.removeCallbacks(tooltip.showRunnable);
            }
        }
        dlg.show();

        // getButton returns the button only after show() has run, which is why the button is
        // styled after showing the dialog.
        Button posBtn = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        if (posBtn != null) {
            posBtn.setTextAppearance(ctx, style.introButtonTextAppearance);
        }

        // Tint the dialog background
        Drawable dialogBg = dlg.getWindow().getDecorView().getBackground();
        // SRC mode paints the filter colour in place of the background's own pixels across the
        // whole drawable.
        dialogBg.setColorFilter(style.introBackgroundColor, PorterDuff.Mode.SRC);
    }
}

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

import app.ui.styles.OverlayAnimationController;

import com.microblink.blinkid.fragment.overlay.reticle.PageIndicatorView;

import host.FragmentHost;

import java.util.ArrayList;

import net.dorlevan.smart.R;

import onboarding.OnboardingPagerAdapter;
import onboarding.OnboardingScreen;

import res.DrawableLoader;

public final class OnboardingView implements OnboardingScreen {
    public final boolean showIntroduction;
    public final boolean autoHide;

    public AccessibilityFlag strings;
    public OverlayStyle config;
    public int[][] pageColors;
    public String[] titles;
    public String[] messages;
    public int[] imageResIds;

    public String introTitle;
    public String introMessage;
    public MisaVioOverlayController.OverlayListener skipListener;

    public View rootView;
    public FragmentHost activity;
    public FrameLayout onboardingFrame;
    public ViewPager viewPager;
    public PageIndicatorView pageIndicator;
    public AlertDialog dialog;
    public AutoHideController timer;
    public OverlayAnimationController animationController;

    public OnboardingView(boolean showIntroduction, boolean autoHide) {
        new Handler(Looper.getMainLooper());
        this.showIntroduction = showIntroduction;
        this.autoHide = autoHide;
    }

    public final void setupPages(View rootView, FragmentHost activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Setup onboarding frame
        this.onboardingFrame = (FrameLayout) rootView.findViewById(R.id.onboardingFrame);
        FrameLayout container = onboardingFrame;
        View viewPagerWrapper = inflater.inflate(R.layout.mb_misavio_dialog_onboarding, (ViewGroup) rootView, false);
        container.addView(viewPagerWrapper, 0);

        // Setup ViewPager
        viewPager = rootView.findViewById(R.id.viewPager);
        pageIndicator = rootView.findViewById(R.id.pageIndicator);
        PageIndicatorView pi = pageIndicator;
        int activeColor = config.pageIndicatorColor;
        int pageCount = titles.length;
        // Configure the page indicator
        (pi.b = new Paint()).setStyle(Paint.Style.FILL);
        pi.b.setColor(activeColor);
        pi.b.setAntiAlias(true);
        pi.a = Math.min(pageCount, 8);
        Resources resources = pi.getContext().getResources();
        pi.d = resources.getDimension(R.dimen.mb_page_indicator_radius);
        pi.c = resources.getDimension(R.dimen.mb_page_indicator_margin);

        // Layout buttons with configured appearance
        Button skipButton = rootView.findViewById(R.id.btnSkip);
        skipButton.setText(strings.skipText);
        skipButton.setTextAppearance(activity, config.buttonTextAppearance);

        Button backButton = rootView.findViewById(R.id.btnBack);
        backButton.setText(strings.backText);
        backButton.setTextAppearance(activity, config.buttonTextAppearance);

        Button nextButton = rootView.findViewById(R.id.btnNext);
        nextButton.setText(strings.nextText);
        nextButton.setTextAppearance(activity, config.buttonTextAppearance);

        Button doneButton = rootView.findViewById(R.id.btnDone);
        doneButton.setText(strings.doneText);
        doneButton.setTextAppearance(activity, config.buttonTextAppearance);

        // Setup adapter
        OnboardingPagerAdapter pageAdapter = new OnboardingPagerAdapter(
                activity.fragmentManager(),
                titles, messages, pageColors,
                config.pageTitleTextAppearance, config.pageMessageTextAppearance, config.pageTextColor
        );
        viewPager.setAdapter(pageAdapter);

        // Page change listener
        ViewPager pager = viewPager;
        PageChangeListener listener = new PageChangeListener(
                this, skipButton, nextButton, backButton, doneButton, pageAdapter, rootView
        );
        pager.addOnPageChangeListener(listener);

        // Button clicks
        skipButton.setOnClickListener(new SkipClickListener(this));
        backButton.setOnClickListener(new PreviousClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this, pageAdapter));
        doneButton.setOnClickListener(new DoneClickListener(this));
    }

    public final void showDialog(Context ctx) {
        if (!showIntroduction) {
            if (timer != null) {
                timer.resetTimer();
            }
            return;
        }
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.mb_misavio_dialog_introduction, null);

        TextView titleTv = content.findViewById(R.id.instructionsTitle);
        titleTv.setText(this.introTitle);
        titleTv.setTextAppearance(ctx, config.introTitleTextAppearance);

        TextView msgTv = content.findViewById(R.id.instructionsMessage);
        msgTv.setText(this.introMessage);
        msgTv.setTextAppearance(ctx, config.introMessageTextAppearance);

        ImageView image = content.findViewById(R.id.instructionsImage);
        int[] resIds = imageResIds;
        if (resIds != null) {
            Drawable[] drawables = new Drawable[resIds.length];
            for (int i = 0; i < resIds.length; ++i) {
                drawables[i] = DrawableLoader.load(inflater.getContext(), resIds[i]);
            }
            LayerDrawable ld = new LayerDrawable(drawables);
            image.setImageDrawable(ld);
        }
        image.setVisibility(View.VISIBLE);

        AlertDialog dlg = new AlertDialog.Builder(ctx, R.style.MBIntroductionDialog)
                .setView(content)
                .setPositiveButton(strings.doneText, new IntroDialogClickListener(this))
                .setCancelable(false)
                .create();
        this.dialog = dlg;
        AutoHideController autoHideController = timer;
        if (autoHideController != null) {
            autoHideController.lifecycle.stopScanning();
            OnboardingView timerView = (OnboardingView) autoHideController.view;
            if (timerView.autoHide) {
                timerView.animationController.stop();
                OverlayAnimationController controller = timerView.animationController;
                controller.handler.removeCallbacks(controller.timeoutRunnable);
            }
        }
        dlg.show();

        Button posBtn = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        if (posBtn != null) {
            posBtn.setTextAppearance(ctx, config.introButtonTextAppearance);
        }

        // Tint the dialog background
        Drawable dialogBg = dlg.getWindow().getDecorView().getBackground();
        dialogBg.setColorFilter(config.introBackgroundColor, PorterDuff.Mode.SRC);
    }
}

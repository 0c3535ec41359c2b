/*
 * Builds the document-scanning overlay and turns scan-session and camera callbacks into ScanState
 * changes, which a main-thread Handler shows. Session events reach onDetectionEvent,
 * onCameraFeedback and the side-change methods. Each picks a text from the Scanner message set and
 * calls requestState, which throttles changes by the current state's delayMillis; applyState then
 * records the state and time and posts a StateChangeRunnable. The fields state, stateTimeMillis,
 * sideChanged, turnPage, flipSide and rescanRequested are shared by these paths and decide which
 * message a later event shows. setScanMode must run before createOverlayView, because that method
 * reads scanMode to pick texts and onboarding pages; the FaceCaptureView methods at the end
 * forward to the SessionCallback methods.
 */
package app.scan.scanner;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.h1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.microblink.blinkid.fragment.overlay.components.feedback.view.SuccessFlashView;
import com.microblink.blinkid.fragment.overlay.reticle.InnerReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.ProgressView;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleView;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import net.dorlevan.smart.R;

import animation.ReticleAnimation;
import callbacks.ControllerCallback;
import camera.CameraFeedback;
import card.CardSide;
import compat.DrawableHelper;
import compat.HapticEffects;
import content.DrawableLoader;
import detection.DetectionOverlay;
import feedback.VibrationEffects;
import handlers.IndexListener;
import host.FragmentHost;
import instructions.InstructionsSwitcher;
import onboarding.OnboardingDelegate;
import session.SessionCallback;
import ui.snackbar.SnackbarView;
import tasks.SnackbarDismissRunnable;
import touch.OnboardingTouchListener;
import transitions.StateChangeRunnable;
import app.misavio.session.FaceCaptureView;
import dialog.DialogMessage;
import onboarding.OnboardingScreen;
import orientation.Rotation;
import app.push2.Tooltip;

public final class MisaVioOverlayController implements SessionCallback, FaceCaptureView {
    /**
     * Delays in milliseconds before a follow-up state is applied: 350 after a card flip and 850
     * after the first side succeeds, so the success state stays on screen before the flip or turn
     * instruction replaces it.
     */
    private static final long STATE_DISPLAY_TIME_SHORT = 350L;
    private static final long STATE_DISPLAY_TIME_LONG = 850L;

    /**
     * When false, onTorchStateChanged returns at once, so the torch gets no accessibility
     * announcements and shows no snackbar.
     */
    public final boolean hasTorch;
    public final boolean showIntroduction;
    /**
     * Also causes the constructor to create the onboarding helper, and createOverlayView shows the
     * help button only when this is true.
     */
    public final boolean autoHide;
    /**
     * Lets updateKeepVisibleText build a field-specific message; when false that method always
     * falls back to the document-not-fully-visible text.
     */
    public final boolean keepFieldsVisible;
    /**
     * Not final because createOverlayView sets it to false on API 23 and above when the h1_2.a
     * check does not return PERMISSION_GRANTED.
     */
    public boolean vibrationEnabled;
    public final int styleId;
    /**
     * Filled from the tooltipTorchButton argument; decides whether the torch button is shown or
     * hidden and nulled.
     */
    public final boolean torchEnabled;
    public final boolean backButtonEnabled;
    /**
     * Always true, so the visibility of the back and torch buttons depends only on
     * backButtonEnabled and torchEnabled.
     */
    public final boolean defaultButtonsEnabled = true;
    /**
     * May be null after construction; createOverlayView then builds a default set from the
     * activity, and for the PhotoId, Barcode and Mrz modes it replaces this set.
     */
    public Scanner messages;
    public Vibrator vibrator;
    public ViewGroup overlayView;
    public ReticleView reticleView;
    public ProgressView progressView;
    public FrameLayout documentImageContainer;
    public InnerReticleView innerReticleView;
    public SuccessFlashView successFlashView;
    public SnackbarView snackbarPresenter;
    public InstructionsSwitcher instructionsSwitcher;
    public OverlayStyle settings;
    public CardTransition overlayStyle = CardTransition.DEFAULT;
    public ImageView torchButton;
    /**
     * Bound to the main looper, so every state runnable and delayed state change runs on the UI
     * thread; stopAnimations clears all of its pending work.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last applied state. applyState sets it on the calling thread before the UI
     * runnable runs, so requestState compares against the newest request and not against what is
     * currently drawn.
     */
    public ScanState state = ScanState.SENSING_START;
    /**
     * Wall-clock time of the last applyState, or of the last repeated request for the same state;
     * requestState measures the previous state's display window from here.
     */
    public long stateTimeMillis = 0L;
    /**
     * Set by onSideChanged and cleared by restartSensing; while true, onCameraFeedback uses the
     * second-side texts instead of sensingMessage.
     */
    public boolean sideChanged = false;
    /**
     * Set by onRetryScanning and cleared by clearMessageFlag; while true, the retry text wins over
     * the flip and turn-page texts.
     */
    public boolean rescanRequested = false;
    public boolean turnPage = false;
    /**
     * Text used for DOCUMENT_NOT_FULLY_VISIBLE. It starts as the default not-visible text and is
     * rewritten by updateKeepVisibleText.
     */
    public String currentMessage;
    /**
     * Side of the recently scanned page. It chooses among the side-one, side-two and generic
     * turn-page texts, but only while turnPage is true.
     */
    public CardSide flipSide = CardSide.Zero;
    public RecognitionMode scanMode;
    /**
     * Null unless showIntroduction or autoHide is true, so every use of it checks for null first.
     */
    public final OnboardingView onboardingHelper;

    /**
     * Only stores the options; tooltipTorchButton and tooltipBackButton become torchEnabled and
     * backButtonEnabled, which decide whether those buttons are shown.
     */
    public MisaVioOverlayController(boolean hasTorch,
                                    boolean showIntroduction,
                                    boolean autoHide,
                                    boolean keepFieldsVisible,
                                    boolean vibration,
                                    Scanner strings,
                                    int styleId,
                                    boolean tooltipTorchButton,
                                    boolean tooltipBackButton) {
        this.hasTorch = hasTorch;
        this.showIntroduction = showIntroduction;
        this.autoHide = autoHide;
        this.keepFieldsVisible = keepFieldsVisible;
        this.vibrationEnabled = vibration;
        this.messages = strings;
        this.styleId = styleId;
        this.torchEnabled = tooltipTorchButton;
        this.backButtonEnabled = tooltipBackButton;
        // For example, showIntroduction false and autoHide false leave this null, so
        // createOverlayView skips the help button and all onboarding setup.
        this.onboardingHelper = (showIntroduction || autoHide) ? new OnboardingView(showIntroduction, autoHide) : null;
    }

    public interface OverlayListener {
    }

    /**
     * Resets the scan states so that scanning can start again.
     */
    @Override
    public final void restartSensing() {
        // Clearing the side flags makes onCameraFeedback fall back to sensingMessage for the next
        // feedback events.
        this.sideChanged = false;
        this.turnPage = false;
        this.flipSide = CardSide.Zero;
        // SENSING_START is applied at once, then SENSING is posted with no delay. That runnable
        // queues behind the SENSING_START runnable already posted to the same handler, so both UI
        // updates run in that order.
        applyState(ScanState.SENSING_START, this.messages.sensingMessage);
        // Read into a local so the delayed lambda uses the text as it is now.
        String sensingMessage = this.messages.sensingMessage;
        handler.postDelayed(() -> applyState(ScanState.SENSING, sensingMessage), 0L);
    }

    /**
     * Invoked when the first side is done and the document side is changed.
     *
     * @param rotated Boolean indicating whether the page should be turned instead of the card
     *                being flipped
     * @param side    CardSide of the recently scanned document
     */
    @Override
    public final void onSideChanged(boolean rotated, CardSide side) {
        // The flags are stored before the guard, so later camera feedback and wrong-side messages
        // use the new side even when no state change is started.
        this.sideChanged = true;
        this.turnPage = rotated;
        this.flipSide = side;
        ScanState stateToChange = rotated ? ScanState.TURN_PAGE : ScanState.FLIP_CARD;
        // Skips when the target state or the first-side success is already showing, so repeated
        // calls do not restart the 850 ms sequence. For example, with rotated true and state
        // SENSING, SUCCESS_FIRST_SIDE is applied now and TURN_PAGE 850 ms later.
        if (this.state != stateToChange && this.state != ScanState.SUCCESS_FIRST_SIDE) {
            applyState(ScanState.SUCCESS_FIRST_SIDE, "");

            String stateMessage = this.messages.flipCardMessage;
            if (rotated) {
                // Only page turns get a side-specific text; Zero and Unsupported share the generic
                // turn-page text, and a card flip always keeps flipCardMessage.
                switch (this.flipSide) {
                    case Zero:
                    case Unsupported:
                        stateMessage = this.messages.turnPageMessage;
                        break;
                    case One:
                        stateMessage = this.messages.turnPageSideOneMessage;
                        break;
                    case Two:
                        stateMessage = this.messages.turnPageSideTwoMessage;
                        break;
                }
            }
            String finalStateMessage = stateMessage;
            // Uses applyState directly, so the follow-up state is not subject to requestState's
            // display-time throttle.
            handler.postDelayed(() -> applyState(stateToChange, finalStateMessage), STATE_DISPLAY_TIME_LONG);
        }
    }

    /**
     * Creates the scanning overlay view and attaches it to the recognizer view.
     *
     * @param activity activity in which the overlay is about to be shown
     * @param out      recognizer view the overlay is attached to
     * @return View serving as the scanning overlay
     */
    @Override
    public final ViewGroup createOverlayView(FragmentActivity activity, RecognizerRunnerView out) {
        // A null message set is replaced by the builder's defaults for this activity, so the later
        // reads of messages fields have a set to read.
        if (this.messages == null) {
            this.messages = (
                new Scanner.ScannerBuilder(activity)
            ).build();
        }

        // scanMode must be set through setScanMode before this call to take effect. For these
        // three modes the Scanner passed to the constructor is replaced entirely by a freshly
        // built one.
        if (this.scanMode != null) {
            switch (this.scanMode) {
                case PhotoId:
                    this.messages = (
                        (Scanner.ScannerBuilder) new Scanner.ScannerBuilder(activity)
                            .putValue(
                                Scanner.ScannerBuilder.MessageId.FIRST_SIDE_INSTRUCTIONS,
                                activity.getString(R.string.mb_misavio_instructions_photo)
                            )
                    ).build();
                    break;
                case Barcode:
                    this.messages = (
                        (Scanner.ScannerBuilder) new Scanner.ScannerBuilder(activity)
                            .putValue(
                                Scanner.ScannerBuilder.MessageId.FIRST_SIDE_INSTRUCTIONS,
                                activity.getString(R.string.mb_misavio_back_instructions_barcode)
                            )
                    ).build();
                    break;
                case Mrz:
                    this.messages = (
                        (Scanner.ScannerBuilder) new Scanner.ScannerBuilder(activity)
                            .putValue(
                                Scanner.ScannerBuilder.MessageId.FIRST_SIDE_INSTRUCTIONS,
                                activity.getString(R.string.mb_misavio_instructions_mrz)
                            )
                    ).build();
                    break;
            }
        }

        // Resolves every colour and drawable used below from styleId; createDetectionOverlay and
        // dialogMessage also read it later, so they depend on this method having run first.
        this.settings = new OverlayStyle(activity, styleId);
        // attachToRoot is false, so the inflated view is not added to out here; out only supplies
        // the layout parameters.
        ViewGroup view = (ViewGroup) activity.getLayoutInflater().inflate(
                R.layout.mb_misavio_overlay_blink_id,
                out,
                false
        );
        // vibrator is assigned only on API 23 and above when h1_2.a returns PERMISSION_GRANTED;
        // otherwise it stays null, and vibrateShort and onError check it for null before
        // vibrating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (h1_2.a(activity) == PackageManager.PERMISSION_GRANTED) {
                this.vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            } else {
                this.vibrationEnabled = false;
            }
        }
        // Starting text for the not-fully-visible state until updateKeepVisibleText replaces it.
        this.currentMessage = this.messages.documentNotFullyVisibleMessage;

        // initializes the reticle drawables and their colors
        this.reticleView = view.findViewById(R.id.reticleView);
        Drawable edgeUnused = settings.reticleDrawable;

        this.reticleView.d = edgeUnused;
        this.reticleView.e = settings.reticleSecondaryDrawable;
        this.reticleView.f = settings.reticleTertiaryDrawable;
        this.reticleView.setImageDrawable(edgeUnused);

        // The first filter lands on the same drawable object that was just set as the image, so
        // the visible reticle is tinted; MULTIPLY multiplies the drawable's pixels by the given
        // colour.
        this.reticleView.d.setColorFilter(settings.reticleColor, PorterDuff.Mode.MULTIPLY);
        this.reticleView.f.setColorFilter(settings.reticleTertiaryColor, PorterDuff.Mode.MULTIPLY);

        this.progressView = view.findViewById(R.id.progressView);
        // progressColor is shared by the progress view and the inner reticle, so both show the
        // same colour.
        this.progressView.setup(settings.progressColor);

        this.documentImageContainer = view.findViewById(R.id.documentImageContainer);

        this.innerReticleView = view.findViewById(R.id.innerReticleView);
        this.innerReticleView.setup(this.settings.progressColor);

        this.successFlashView = view.findViewById(R.id.successFlashView);
        this.successFlashView.setup(this.settings.successFlashColor);

        // Add watermark if any of the rights are missing.
        ImageView microblinkView = view.findViewById(R.id.poweredByMicroblinkView);
        if (!RightsManager.c() || !RightsManager.d(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            microblinkView.setVisibility(View.VISIBLE);
        }

        TextSwitcher instructionsView = view.findViewById(R.id.instructionsView);
        Drawable background = settings.instructionsBackground;
        // instructionsBackground may be null. The filter is applied only when it is present, and
        // setBackground(null) leaves the switcher without a background; SRC_IN keeps the
        // drawable's alpha shape and replaces its colour.
        if (background != null) {
            background.setColorFilter(settings.instructionsBackgroundColor, PorterDuff.Mode.SRC_IN);
        }
        instructionsView.setBackground(background);

        this.instructionsSwitcher = new InstructionsSwitcher(
                instructionsView,
                new BodyTextStyler(this)
        );
        // With both animations removed, instruction text changes appear at once without a
        // transition.
        this.instructionsSwitcher.animator.setInAnimation(null);
        this.instructionsSwitcher.animator.setOutAnimation(null);

        // Back button
        ImageView backButton = view.findViewById(R.id.defaultBackButton);
        // When shown, the back button gets the style's drawable and a listener built with the
        // activity; when hidden it takes no space.
        if (backButtonEnabled && defaultButtonsEnabled) {
            backButton.setImageDrawable(settings.backButtonDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new BackClickListener(activity));
        } else {
            backButton.setVisibility(View.GONE);
        }

        // Torch button
        this.torchButton = view.findViewById(R.id.defaultTorchButton);
        if (torchEnabled && defaultButtonsEnabled) {
            torchButton.setVisibility(View.VISIBLE);
        } else {
            torchButton.setVisibility(View.GONE);
            // Nulling the field makes onTorchStateChanged return early, drops the button from
            // setAccessibilityImportance, and makes createDetectionOverlay pass null to
            // DetectionOverlay.attach.
            this.torchButton = null;
        }

        // Help button
        if (autoHide && onboardingHelper != null) {
            ImageButton instructionsButton = view.findViewById(R.id.misavioHelpButton);
            Drawable drawable = settings.helpButtonDrawable;
            // Only a LayerDrawable is tinted, and only those layers whose ids are found; any other
            // drawable is set on the button unchanged.
            if (drawable instanceof LayerDrawable layerDrawable) {
                drawable = layerDrawable;
                if (layerDrawable.findDrawableByLayerId(R.id.help_button_background) != null) {
                    layerDrawable.findDrawableByLayerId(R.id.help_button_background)
                            .setColorFilter(settings.helpButtonBackgroundColor, PorterDuff.Mode.SRC_IN);
                }
                if (layerDrawable.findDrawableByLayerId(R.id.help_button_questionmark) != null) {
                    layerDrawable.findDrawableByLayerId(R.id.help_button_questionmark)
                            .setColorFilter(settings.helpButtonQuestionmarkColor, PorterDuff.Mode.SRC_IN);
                }
            }
            instructionsButton.setImageDrawable(drawable);
            instructionsButton.setVisibility(View.VISIBLE);
            instructionsButton.setOnClickListener(new ScanResetClickListener(this));
        }

        ViewSwitcher notificationSwitcher = view.findViewById(R.id.snackbarViewSwitcher);
        // The snackbar is built with snackbarMessage; onTorchStateChanged later shows and hides
        // it.
        this.snackbarPresenter = new SnackbarView(
                notificationSwitcher,
                this.messages.snackbarMessage,
                this.settings.snackbarStyle,
                new HeaderTextStyler(this)
        );

        // Set up onboarding only if there's any usage of it
        if ((autoHide || showIntroduction) && onboardingHelper != null) {
            // The activity must implement FragmentHost, or this cast throws ClassCastException.
            FragmentHost host = (FragmentHost) activity;
            onboardingHelper.messages = this.messages;
            onboardingHelper.style = this.settings;
            onboardingHelper.overlayView = view;
            onboardingHelper.activity = host;
            onboardingHelper.callback = new ControllerCallback(this);
            // With scanMode null no pages, titles or messages are set on the helper here; PhotoId
            // falls to the default pages.
            if (this.scanMode != null) {
                switch (this.scanMode) {
                    case Barcode: {
                        OnboardingPages pages = OnboardingPages.BARCODE;
                        onboardingHelper.pageImages = pages.images;
                        // Each mode has three pages, so the titleIds and messageIds arrays need at
                        // least three entries or the index lookups throw.
                        onboardingHelper.pageIcons = new int[][]{pages.firstPageIcons, pages.secondPageIcons, pages.thirdPageIcons};
                        onboardingHelper.introductionTitle = host.getResources().getString(R.string.mb_misavio_introduction_dialog_title_barcode);
                        onboardingHelper.introductionMessage = host.getResources().getString(R.string.mb_misavio_introduction_dialog_message_barcode);
                        Resources resources = host.getResources();
                        onboardingHelper.pageTitles = new String[]{
                                resources.getString(pages.titleIds[0]),
                                resources.getString(pages.titleIds[1]),
                                resources.getString(pages.titleIds[2])
                        };
                        onboardingHelper.pageMessages = new String[]{
                                resources.getString(pages.messageIds[0]),
                                resources.getString(pages.messageIds[1]),
                                resources.getString(pages.messageIds[2])
                        };
                        break;
                    }
                    case Mrz: {
                        OnboardingPages pages = OnboardingPages.MRZ;
                        onboardingHelper.pageImages = pages.images;
                        onboardingHelper.pageIcons = new int[][]{pages.firstPageIcons, pages.secondPageIcons, pages.thirdPageIcons};
                        onboardingHelper.introductionTitle = host.getResources().getString(R.string.mb_misavio_introduction_dialog_title_mrz);
                        onboardingHelper.introductionMessage = host.getResources().getString(R.string.mb_misavio_introduction_dialog_message_mrz);
                        Resources resources = host.getResources();
                        onboardingHelper.pageTitles = new String[]{
                                resources.getString(pages.titleIds[0]),
                                resources.getString(pages.titleIds[1]),
                                resources.getString(pages.titleIds[2])
                        };
                        onboardingHelper.pageMessages = new String[]{
                                resources.getString(pages.messageIds[0]),
                                resources.getString(pages.messageIds[1]),
                                resources.getString(pages.messageIds[2])
                        };
                        break;
                    }
                    default: {
                        OnboardingPages pages = OnboardingPages.DEFAULT;
                        onboardingHelper.pageImages = pages.images;
                        onboardingHelper.pageIcons = new int[][]{pages.firstPageIcons, pages.secondPageIcons, pages.thirdPageIcons};
                        onboardingHelper.introductionTitle = host.getResources().getString(R.string.mb_misavio_introduction_dialog_title);
                        onboardingHelper.introductionMessage = host.getResources().getString(R.string.mb_misavio_introduction_dialog_message);
                        Resources resources = host.getResources();
                        onboardingHelper.pageTitles = new String[]{
                                resources.getString(pages.titleIds[0]),
                                resources.getString(pages.titleIds[1]),
                                resources.getString(pages.titleIds[2])
                        };
                        onboardingHelper.pageMessages = new String[]{
                                resources.getString(pages.messageIds[0]),
                                resources.getString(pages.messageIds[1]),
                                resources.getString(pages.messageIds[2])
                        };
                        break;
                    }
                }
            }
            // The tooltip, touch listener and onboarding pages are set up only when the helper
            // reports help as enabled.
            if (onboardingHelper.helpEnabled) {
                TextView tooltipView = view.findViewById(R.id.onboardingTooltip);
                tooltipView.setText(onboardingHelper.messages.onboardingTooltipMessage);
                tooltipView.setTextAppearance(host, onboardingHelper.style.tooltipTextAppearance);
                // mutate gives this tooltip its own drawable state, so the tint does not change
                // other users of the same drawable resource.
                Drawable tooltipBackground = DrawableHelper.wrap(
                        DrawableLoader.getDrawable(host, R.drawable.mb_tooltip_background)
                ).mutate();
                DrawableHelper.Api21.setTint(tooltipBackground, onboardingHelper.style.tooltipBackgroundColor);
                tooltipView.setBackground(tooltipBackground);
                onboardingHelper.tooltip = new Tooltip(tooltipView);
                ((TouchInterceptRelativeLayout) view.findViewById(R.id.touchInterceptView))
                        .setTouchListener(new OnboardingTouchListener(onboardingHelper));
                onboardingHelper.attachOnboarding(view, host);
            }
        }
        out.r(view, false);
        // Stored only after attachment; until then setAccessibilityImportance does nothing.
        this.overlayView = view;
        return view;
    }

    /**
     * Invoked after the card has been flipped or the page turned; shows the message for the
     * second side.
     */
    @Override
    public final void onAfterCardFlip() {
        String stateMessage = this.messages.afterFlipMessage;

        // A requested rescan takes priority over the page-turn texts. For example, rescanRequested
        // false, turnPage true and flipSide One give afterTurnPageSideOneMessage, while turnPage
        // false keeps afterFlipMessage.
        if (this.rescanRequested) {
            stateMessage = this.messages.retryMessage;
        } else if (this.turnPage) {
            switch (this.flipSide) {
                case One:
                    stateMessage = this.messages.afterTurnPageSideOneMessage;
                    break;
                case Two:
                    stateMessage = this.messages.afterTurnPageSideTwoMessage;
                    break;
                case Zero:
                default:
                    stateMessage = this.messages.afterTurnPageMessage;
                    break;
            }
        }

        ScanState stateToChange = ScanState.AFTER_CARD_FLIP;
        // The state is applied first with an empty message, then 350 ms later with the real text.
        // Both calls use applyState, so neither is throttled, and the second still posts although
        // the state is already AFTER_CARD_FLIP.
        applyState(stateToChange, "");
        String finalStateMessage = stateMessage;
        handler.postDelayed(() -> applyState(stateToChange, finalStateMessage), STATE_DISPLAY_TIME_SHORT);
    }

    /**
     * Stops the overlay animations and drops pending UI updates.
     */
    @Override
    public final void stopAnimations() {
        SuccessFlashView.a_2 flashAnimation = this.successFlashView.a;
        flashAnimation.c.cancel();
        flashAnimation.a = 0.0F;
        flashAnimation.b = 0.0F;
        reticleView.clearAnimation();
        innerReticleView.setAnimationEnabled(false);
        progressView.setAnimationEnabled(false);
        // Passing null removes every pending callback and message, including the delayed state
        // changes from restartSensing, onSideChanged and onAfterCardFlip and any
        // StateChangeRunnable not yet run.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Releases view listeners and rebuilds the onboarding views, keeping their visible state.
     */
    @Override
    public final void releaseViews() {
        this.innerReticleView.g = null;
        this.progressView.h = null;
        OnboardingView helper = this.onboardingHelper;
        if (helper != null) {
            // A dialog that is showing is hidden, the listener is told onboarding was hidden, and
            // the dialog is shown again with its own context.
            if (helper.introductionEnabled) {
                Dialog dialog = helper.introductionDialog;
                if (dialog != null && dialog.isShowing()) {
                    helper.introductionDialog.hide();
                    helper.onboardingListener.onOnboardingHidden();
                    helper.showIntroductionDialog(helper.introductionDialog.getContext());
                }
            }
            boolean helpEnabled = helper.helpEnabled;
            if (helpEnabled) {
                // Visibility and page are read before the onboarding view is removed, so the
                // rebuilt views can be returned to the same state.
                int visibility = helper.onboardingContainer.getVisibility();
                int currentItem = helper.pager.getCurrentItem();
                helper.onboardingContainer.removeView(helper.overlayView.findViewById(R.id.onboarding));
                if (visibility == View.VISIBLE) {
                    helper.onboardingListener.onOnboardingHidden();
                }
                // Builds fresh onboarding views into the same overlay and host.
                helper.attachOnboarding(helper.overlayView, helper.activity);
                // The restore path shows the container, jumps to page 0 without animation, reports
                // onboarding as shown, and hides the tooltip and removes its pending show runnable
                // so it does not reappear over the pages.
                if (visibility == View.VISIBLE) {
                    if (helpEnabled) {
                        helper.onboardingContainer.setVisibility(View.VISIBLE);
                        ViewPager pager = helper.pager;
                        pager.setCurrentItem(0, false);
                        OnboardingListener listener = helper.onboardingListener;
                        if (listener != null) {
                            listener.target.onOnboardingShown();
                            OnboardingView owner = (OnboardingView) listener.onboarding;
                            if (owner.helpEnabled) {
                                owner.tooltip.hide();
                                Tooltip tooltip = owner.tooltip;
                                tooltip.handler.removeCallbacks(tooltip.showRunnable);
                            }
                        }
                    }
                    // The single-argument setCurrentItem scrolls smoothly from page 0 to the page
                    // that was open before the rebuild.
                    helper.pager.setCurrentItem(currentItem);
                }
            }
        }
    }

    /**
     * Invoked whenever the torch state is changed.
     *
     * @param on Current state of the torch
     */
    @Override
    public final void onTorchStateChanged(boolean on) {
        if (!hasTorch || torchButton == null) {
            return;
        }
        if (on) {
            // The announcement states the new torch state, while the content description names the
            // action the next tap performs.
            torchButton.announceForAccessibility(torchButton.getContext().getString(R.string.mb_flashlight_on));
            torchButton.setContentDescription(torchButton.getContext().getString(R.string.mb_turn_flashlight_off));
            // The pending hide is removed before the snackbar is shown, so an earlier timer cannot
            // cut the new one short; it then hides 5000 ms after being shown.
            snackbarPresenter.handler.removeCallbacks(snackbarPresenter.hideRunnable);
            snackbarPresenter.handler.post(new IndexListener(snackbarPresenter, 1));
            snackbarPresenter.handler.postDelayed(snackbarPresenter.hideRunnable, 5000L);
        } else {
            torchButton.announceForAccessibility(torchButton.getContext().getString(R.string.mb_flashlight_off));
            torchButton.setContentDescription(torchButton.getContext().getString(R.string.mb_turn_flashlight_on));
            // Turning the torch off cancels any pending hide and posts a dismiss right away.
            snackbarPresenter.handler.removeCallbacks(snackbarPresenter.hideRunnable);
            snackbarPresenter.handler.post(new SnackbarDismissRunnable(snackbarPresenter, 1));
        }
    }

    /**
     * Vibrates the phone for a short duration of time.
     */
    public final void vibrateShort() {
        if (vibrationEnabled && vibrator != null) {
            // API 26 and above use the effect from HapticEffects; older versions vibrate for a
            // plain 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(HapticEffects.shortEffect());
            } else {
                vibrator.vibrate(50L);
            }
        }
    }

    /**
     * Method used to request a change to a @code{newState}. @code{newState} is applied right away
     * in a few fixed cases, otherwise only once the display duration of the previous state passes.
     *
     * @param newScanState   ScanState to be applied on trigger
     * @param newScanMessage New message related to the updated scan state
     */
    public final void requestState(ScanState newScanState, String newScanMessage) {
        // Rules: a repeated state only refreshes the timestamp, ERROR_DIALOG always passes, and
        // any other change is dropped until the current state's delayMillis has passed, except
        // after SUCCESS, when a too-close state turns into PROCESSING, or when PROCESSING turns
        // into a not-visible state.
        ScanState lastState = this.state;

        // Escape early if state didn't change
        if (lastState == newScanState) {
            // Repeating the same state keeps its display window open. DOCUMENT_NOT_FULLY_VISIBLE
            // is exempt, so its window counts from when it was first applied, and other states can
            // replace it even while it keeps being reported.
            if (lastState != ScanState.DOCUMENT_NOT_FULLY_VISIBLE) {
                this.stateTimeMillis = System.currentTimeMillis();
            }
            return;
        }
        if (newScanState != ScanState.ERROR_DIALOG) {
            if (!(lastState == ScanState.SUCCESS ||
                    (lastState.tooClose && newScanState == ScanState.PROCESSING) ||
                    (lastState == ScanState.PROCESSING && newScanState.notVisible)
            )) {
                // Continue only if enough time elapsed for resource display or resource was updated.
                // ERROR_DIALOG should take place in any case.
                if (System.currentTimeMillis() - this.stateTimeMillis < lastState.delayMillis) {
                    return;
                }
            }
        }
        // Vibration happens only for a request that passed the throttle and enters a too-close or
        // not-visible state, not for every repeat.
        if (newScanState.tooClose || newScanState.notVisible) {
            vibrateShort();
        }
        applyState(newScanState, newScanMessage);
    }

    /**
     * Sets the new state right away and posts the matching UI update to the main thread.
     *
     * @param newState   ScanState to be applied on trigger
     * @param newMessage New message related to the updated scan state
     */
    public final void applyState(ScanState newState, String newMessage) {
        // The time and state are updated on the calling thread before the post, so the next
        // requestState measures from now even if the UI runnable has not run yet; the runnable
        // receives both the old and the new state.
        stateTimeMillis = System.currentTimeMillis();
        ScanState oldState = this.state;
        state = newState;
        handler.post(new StateChangeRunnable(
                1,
                this,
                oldState,
                newState,
                newMessage
        ));
    }

    /**
     * Accessibility related method used to modify overlay elements importance specification.
     *
     * @param importance Accessibility specification of important elements
     */
    public final void setAccessibilityImportance(int importance) {
        // Does nothing before createOverlayView has stored the overlay; null entries, such as a
        // torch button that was hidden and nulled, are skipped.
        if (overlayView != null) {
            View[] views = new View[]{
                overlayView.findViewById(R.id.defaultBackButton),
                torchButton,
                overlayView.findViewById(R.id.misavioHelpButton),
                reticleView,
                torchButton,
                documentImageContainer,
                innerReticleView,
                successFlashView,
                progressView,
                ((TextSwitcher) overlayView.findViewById(R.id.instructionsView)).getCurrentView()
            };
            for (View v : views) {
                if (v != null) {
                    v.setImportantForAccessibility(importance);
                }
            }
        }
    }

    /**
     * Creates the detection overlay bound to the torch button.
     *
     * @param out Current view displaying the custom overlays
     * @return the created DetectionOverlay
     */
    @Override
    public final DetectionOverlay createDetectionOverlay(RecognizerRunnerView out) {
        DetectionOverlay o = new DetectionOverlay();
        // Reads the torch drawables from settings, which is assigned only in createOverlayView, so
        // calling this first throws NullPointerException.
        o.attach(
                torchButton,
                out,
                settings.torchOnDrawable,
                settings.torchOffDrawable
        );
        return o;
    }

    /**
     * @return ReticleAnimation built from the front side messages
     */
    @Override
    public final ReticleAnimation getFrontLayoutInfo() {
        // Each call builds a new object from the current message set; all four of these methods
        // share messages.layoutStyle.
        return new ReticleAnimation(messages.frontTitle, messages.frontMessage, messages.layoutStyle);
    }

    /**
     * @return ReticleAnimation built from the back side messages
     */
    @Override
    public final ReticleAnimation getBackLayoutInfo() {
        return new ReticleAnimation(messages.backTitle, messages.backMessage, messages.layoutStyle);
    }

    /**
     * @return ReticleAnimation built from the card messages
     */
    @Override
    public final ReticleAnimation getCardLayoutInfo() {
        return new ReticleAnimation(messages.cardTitle, messages.cardMessage, messages.layoutStyle);
    }

    /**
     * @return ReticleAnimation built from the barcode messages
     */
    @Override
    public final ReticleAnimation getBarcodeLayoutInfo() {
        return new ReticleAnimation(
                messages.barcodeTitle,
                messages.barcodeMessage,
                messages.layoutStyle
        );
    }

    @Override
    public final void noOp() {
    }

    /**
     * Gives the used OnboardingDelegate, for handling onboarding session and proper integration.
     *
     * @return OnboardingDelegate object used for handling onboarding integration
     */
    @Override
    public final OnboardingDelegate getOnboardingDelegate() {
        return this.onboardingHelper;
    }

    /**
     * Prepares the message asking the user to keep the given fields visible.
     *
     * @param fieldNames string resource ids of the fields one wishes to keep visible when scanning
     * @param activity   Current activity executing and showing the scanning
     */
    @Override
    public final void updateKeepVisibleText(int[] fieldNames, FragmentActivity activity) {
        if (activity != null && fieldNames != null && keepFieldsVisible) {
            // One id gives the singular text with that field's name, two ids give the plural text
            // with both names, and zero or three or more ids give an empty string.
            if (fieldNames.length == 1) {
                this.currentMessage = activity.getString(
                        R.string.mb_misavio_mf_keep_fields_visible_singular,
                        activity.getString(fieldNames[0])
                );
            } else if (fieldNames.length == 2) {
                this.currentMessage = activity.getString(
                    R.string.mb_misavio_mf_keep_fields_visible_plural,
                    activity.getString(fieldNames[0]),
                    activity.getString(fieldNames[1])
                );
            } else {
                this.currentMessage = "";
            }
        } else {
            // A null activity, null ids or keepFieldsVisible false reset the text to the default
            // not-fully-visible message.
            this.currentMessage = this.messages.documentNotFullyVisibleMessage;
        }
    }

    /**
     * Clears the rescanRequested flag.
     */
    @Override
    public final void clearMessageFlag() {
        this.rescanRequested = false;
    }

    /**
     * Applies the SUCCESS state if it is not already shown.
     *
     * @return Long value representing delay time of applied ScanState
     */
    @Override
    public final long onShowInstructionsDelay() {
        long delay;
        // Returns 0 when SUCCESS is already applied; otherwise it applies SUCCESS now and returns
        // 750. Calling it therefore changes the state, and getTimeoutMillis has the same effect.
        if (state == ScanState.SUCCESS) {
            delay = 0L;
        } else {
            applyState(ScanState.SUCCESS, "");
            delay = 750L;
        }
        return delay;
    }

    /**
     * Handles the proper reaction to a SessionCallback event, by requesting a specified ScanState to
     * be applied.
     *
     * @param event SessionEvent received by callback
     */
    @Override
    public final void onDetectionEvent(SessionCallback.DetectionEvent event) {
        String message;
        ScanState newState;
        switch (event) {
            case FACE_PHOTO_NOT_FULLY_VISIBLE:
                // Goes straight to requestState with its own text instead of falling through to
                // the shared call at the end.
                requestState(ScanState.FACE_PHOTO_NOT_FULLY_VISIBLE, this.messages.facePhotoNotFullyVisibleMessage);
                return;
            case DOCUMENT_NOT_FULLY_VISIBLE:
                newState = ScanState.DOCUMENT_NOT_FULLY_VISIBLE;
                // Uses currentMessage, so the text depends on the last updateKeepVisibleText call
                // and can be the empty string.
                message = this.currentMessage;
                break;
            case BLUR:
                newState = ScanState.BLUR_DETECTED;
                message = this.messages.blurMessage;
                break;
            case GLARE:
                newState = ScanState.GLARE_DETECTED;
                message = this.messages.glareMessage;
                break;
            case WRONG_SIDE:
                Pair<ScanState, String> state;
                // Only page turns get side-specific texts; a card flip, or any other side value,
                // uses the generic wrong-side text.
                if (this.turnPage) {
                    switch(this.flipSide) {
                        case Zero:
                        case Unsupported:
                            state = new Pair<>(ScanState.SCANNING_WRONG_SIDE, this.messages.wrongSideTurnPageMessage);
                            break;
                        case One:
                            state = new Pair<>(ScanState.SCANNING_WRONG_SIDE, this.messages.wrongSideTurnPageSideOneMessage);
                            break;
                        case Two:
                            state = new Pair<>(ScanState.SCANNING_WRONG_SIDE, this.messages.wrongSideTurnPageSideTwoMessage);
                            break;
                        default:
                            state = new Pair<>(ScanState.SCANNING_WRONG_SIDE, this.messages.wrongSideMessage);
                            break;
                    }
                } else {
                    state = new Pair<>(ScanState.SCANNING_WRONG_SIDE, this.messages.wrongSideMessage);
                }
                this.requestState(state.first, state.second);
                return;
            default:
                // Events not listed here change nothing.
                return;
        }
        requestState(newState, message);
    }

    /**
     * Handles the proper reaction to CameraFeedback events, by requesting a specified ScanState to
     * be applied.
     *
     * @param feedback CameraFeedback event received by callback
     */
    @Override
    public final void onCameraFeedback(CameraFeedback feedback) {
        ScanState newState = ScanState.SENSING;
        String message = this.messages.sensingMessage;

        // The default text depends on the side progress. For example, sideChanged true,
        // rescanRequested false, turnPage true and flipSide Two give afterTurnPageSideTwoMessage.
        if (this.sideChanged) {
            if (this.rescanRequested) {
                message = this.messages.retryMessage;
            } else if (this.turnPage) {
                switch (this.flipSide) {
                    case One:
                        message = this.messages.afterTurnPageSideOneMessage;
                        break;
                    case Two:
                        message = this.messages.afterTurnPageSideTwoMessage;
                        break;
                    case Zero:
                    default:
                        message = this.messages.afterTurnPageMessage;
                }
            } else {
                message = this.messages.afterFlipMessage;
            }
        }

        // The distance and clipping feedbacks replace both state and text; IMAGE_CLIPPED and
        // DOCUMENT_TOO_VISIBLE share the too-close state. Any unlisted feedback keeps SENSING with
        // the default text.
        switch (feedback) {
            case IMAGE_TOO_HIGH:
                newState = ScanState.CAMERA_TOO_HIGH;
                message = this.messages.cameraTooHighMessage;
                break;
            case IMAGE_CLIPPED:
            case DOCUMENT_TOO_VISIBLE:
                newState = ScanState.CAMERA_TOO_CLOSE;
                message = this.messages.cameraTooCloseMessage;
                break;
            case IMAGE_CLIPPED_TOO_NEAR_AN_EDGE:
                newState = ScanState.DOCUMENT_TOO_CLOSE_TO_EDGE;
                message = this.messages.tooCloseToEdgeMessage;
                break;
            // PROCESSING keeps the side-based default text instead of a text of its own.
            case IMAGE_FOCUSSED:
            case IMAGE_RECOGNITION_ACTIVE:
                newState = ScanState.PROCESSING;
                break;
        }
        Pair<ScanState, String> state = new Pair<>(newState, message);

        requestState(state.first, state.second);
    }

    /**
     * Setter for the RecognitionMode
     *
     * @param recognitionMode Currently active RecognitionMode
     */
    @Override
    public final void setScanMode(RecognitionMode recognitionMode) {
        // Takes effect only if called before createOverlayView, which reads this to choose texts
        // and onboarding pages.
        this.scanMode = recognitionMode;
    }

    /**
     * Requests the ScanState of PROCESSING
     */
    @Override
    public final void showProcessing() {
        // Goes through requestState, so it can be dropped while the current state's display window
        // is still open.
        this.requestState(ScanState.PROCESSING, "");
    }

    /**
     * Invoked when an error occurs during scanning.
     */
    @Override
    public final void onError() {
        // API 26 and above use the error effect; older versions vibrate for 100 ms. Both cases
        // need vibration enabled and a vibrator obtained in createOverlayView.
        if (vibrationEnabled && vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffects.errorEffect());
            } else {
                vibrator.vibrate(100L);
            }
        }
        // Repeated errors neither reset the timestamp nor post another state update.
        if (state != ScanState.ERROR_DIALOG) {
            applyState(ScanState.ERROR_DIALOG, "");
        }
    }

    /**
     * Invoked when scanning is retried; shows the retry message.
     */
    @Override
    public final void onRetryScanning() {
        // The flag makes onAfterCardFlip and onCameraFeedback prefer the retry text until
        // clearMessageFlag runs; the state is applied directly, bypassing the throttle.
        this.rescanRequested = true;
        applyState(ScanState.SENSING, this.messages.retryMessage);
    }

    @Override
    public final void onPauseChanged(boolean isCameraPaused) {
    }

    // The scan session (ScanSession) drives this overlay as a FaceCaptureView: each of its calls
    // hands on to the method above that does that work.

    @Override
    public final void showFeedback(FaceCaptureView.Feedback feedback) {
        // Feedback values not listed are ignored. MANDATORY_FIELD_MISSING shows currentMessage,
        // which showMissingFields may have set.
        switch (feedback) {
            case BLUR_DETECTED:
                onDetectionEvent(DetectionEvent.BLUR);
                break;
            case GLARE_DETECTED:
                onDetectionEvent(DetectionEvent.GLARE);
                break;
            case SCANNING_WRONG_SIDE:
                onDetectionEvent(DetectionEvent.WRONG_SIDE);
                break;
            case MANDATORY_FIELD_MISSING:
                onDetectionEvent(DetectionEvent.DOCUMENT_NOT_FULLY_VISIBLE);
                break;
            case FACE_PHOTO_NOT_FULLY_VISIBLE:
                onDetectionEvent(DetectionEvent.FACE_PHOTO_NOT_FULLY_VISIBLE);
                break;
        }
    }

    @Override
    public final void showMissingFields(int[] fieldNames, FragmentActivity activity) {
        updateKeepVisibleText(fieldNames, activity);
    }

    @Override
    public final void onSuccessfulFrame() {
        showProcessing();
    }

    @Override
    public final void markNotFound() {
        onRetryScanning();
    }

    @Override
    public final void reset() {
        // Runs the error path, so it vibrates when enabled and applies ERROR_DIALOG.
        onError();
    }

    @Override
    public final void prepare() {
        // Clears the side flags and starts the sensing states again.
        restartSensing();
    }

    @Override
    public final void start() {
        // Only clears rescanRequested, so later messages stop using the retry text.
        clearMessageFlag();
    }

    /** The detected rotation's quarter turns stand for the side the overlay turns to, in order. */
    @Override
    public final void configureSide(boolean isPassport, Rotation rotation) {
        // A rotation with ordinal n selects the CardSide constant declared nth; Rotation must not
        // have more constants than CardSide, or the array lookup throws
        // ArrayIndexOutOfBoundsException.
        onSideChanged(isPassport, CardSide.values()[rotation.ordinal()]);
    }

    @Override
    public final void setRecognitionMode(RecognitionMode mode) {
        setScanMode(mode);
    }

    @Override
    public final ViewGroup createLayout(FragmentActivity activity, RecognizerRunnerView view) {
        // setRecognitionMode has to be called before this for the mode-specific texts and
        // onboarding pages to apply.
        return createOverlayView(activity, view);
    }

    /** Wires the torch button to the camera view; the panel carries the session's action handler. */
    @Override
    public final FaceCaptureView.Panel createPanel(RecognizerRunnerView view) {
        createDetectionOverlay(view);
        return new FaceCaptureView.Panel();
    }

    @Override
    public final OnboardingScreen getAutoHideView() {
        return this.onboardingHelper;
    }

    @Override
    public final long getTimeoutMillis() {
        // Has the same side effect as onShowInstructionsDelay: it applies SUCCESS unless that
        // state is already showing.
        return onShowInstructionsDelay();
    }

    // The four dialogs' texts come in the order the other overlay (CameraOverlayController) writes its
    // dialog texts: sides not matching, data mismatch, unsupported document, recognition timeout.

    @Override
    public final DialogMessage getStageMessage() {
        return dialogMessage(getBarcodeLayoutInfo());
    }

    @Override
    public final DialogMessage getRetryMessage() {
        return dialogMessage(getCardLayoutInfo());
    }

    @Override
    public final DialogMessage getSingleSideSuccessMessage() {
        return dialogMessage(getBackLayoutInfo());
    }

    @Override
    public final DialogMessage getBothSidesSuccessMessage() {
        return dialogMessage(getFrontLayoutInfo());
    }

    /** A dialog with the texts' title and message, closed with the overlay's done text. */
    private DialogMessage dialogMessage(ReticleAnimation texts) {
        // doneText comes from the current message set, which is non-null only after the
        // constructor got one or createOverlayView built one.
        return new DialogMessage(texts.title, texts.message, messages.doneText);
    }
}

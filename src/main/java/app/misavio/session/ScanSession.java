/*
 * Runs a two-stage document scanning session on top of a recognizer runner view.
 * onActivityAttached wires the sound, recognizer callbacks, camera options, overlay views and
 * recognition mode, then loads the bundle for the current stage. During scanning,
 * onRecognizersUpdated turns each recognizer's processing status into overlay feedback and
 * analytics pings, and SessionListener counts invalid frames so it can raise a retry dialog.
 * scanSuccessListener moves stage from 1 to 2 and calls scheduleNextScan to set up the reverse
 * side. onRecognitionStateChanged either shows a dialog after a data-match check or hands the
 * result on; stage, the shared handler and timeoutTask link these paths, and restartSession
 * returns to stage 1.
 */
package app.misavio.session;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.t0;
import androidx.fragment.app.FragmentActivity;

import com.jalvolia.sdk.i9_2;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.documentface.DocumentFaceRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioSingleSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognitionModeFilter;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.idbarcode.IdBarcodeRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import animation.AnimationController;
import base.AnalyticsTracker;
import base.BaseSession;
import base.BundleBuilder;
import bridge.OverlayBridge;
import callback.ScanCallback;
import camera.CameraSettings;
import app.results.HighResImagesData;
import classifier.ClassifierCallback;
import parcel.callback.ResultListener;
import dialog.DialogMessage;
import dispatch.ScanDispatcher;
import app.regions.IdDocumentType;
import firstside.FirstSideCallback;
import app.core.AppComponents;
import orientation.Rotation;
import app.recognizer.BranchProcessor;
import overlay.OverlayDecorator;
import overlay.OverlayFactory;
import app.recognizer.ResultSink;
import panel.ActionHandler;
import params.ScanParams;
import app.camera2.PingManager;
import result.DataMatchingResult;
import result.ProcessingResult;
import app.scan.scanner.AutoHideController;
import app.scan.scanner.RecognitionMode;
import scheduling.ScanTask;
import app.result5.ResultStatus;
import statusview.StatusMetadataCallback;
import statusview.StatusViewHolder;
import capture.ScannerFragment;
import util.StatusCodes;

import net.dorlevan.smart.R;

public final class ScanSession extends BaseSession {
    /**
     * Delay before the ScanTask that scheduleNextScan posts in stage 2. It runs 2.85 seconds after
     * overlay.start and configureSide.
     */
    public static final long RESTART_REVERSE_DELAY_MS = 2850L;
    public final SessionSettings settings;
    /**
     * Receives the activity and settings.bundle after each dialog raised by handleTimeout or by a
     * failed data match in onRecognitionStateChanged.
     */
    public final t0 dialogHelper;
    public final FaceCaptureView overlay;
    public final MandatoryFieldTracker mandatoryTracker;
    public final AutoHideController documentScanner;
    public final BundleBuilder bundleBuilder;
    public final SessionListener listener;
    public final OverlayFactory topOverlay;
    public final OverlayFactory bottomOverlay;
    public final AnalyticsTracker analytics;
    public final AnimationController animationController;
    /**
     * Counts consecutive invalid frames reported to SessionListener.onFrameResult. A valid frame
     * sets it to 0, and reaching 3 with failureDialogEnabled shows the retry dialog and also sets
     * it to 0.
     */
    public int failedAttempts = 0;
    /**
     * Is 1 while the first side is scanned and 2 after scanSuccessListener fires. It selects the
     * bundle from bundleBuilder.build, the branch taken in scheduleNextScan, the flag passed in
     * resumeScanning, the stage-2-only timeout and the success message chosen in
     * onRecognitionStateChanged.
     */
    public int stage = 1;
    /**
     * restartSession clears its images list when the session goes back to stage 1.
     */
    public final HighResImagesData pendingResults = new HighResImagesData();

    /**
     * Passed to the overlays as extras.storage in onActivityAttached, so it runs when the first
     * side is done. It switches to stage 2 and loads that stage's bundle before it calls
     * scheduleNextScan.
     */
    public final FirstSideCallback scanSuccessListener = new FirstSideCallback() {
        @Override
        public final void onFirstSideScanned() {
            // The sound plays only if onActivityAttached created a pool and the stored id is not
            // -1.
            SoundPool soundPool = sounds.soundPool;
            if (soundPool != null) {
                int soundId = sounds.soundId;
                if (soundId != -1) {
                    soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            }
            // Has to come before scheduleNextScan below. With stage still 1, that method would
            // post a RestartTask instead of setting up the reverse side.
            stage = 2;
            runnerView.F(bundleBuilder.build(2));
            // Both overlay factories are cleared, the same step restartSession takes when it goes
            // back to stage 1.
            topOverlay.clear();
            bottomOverlay.clear();
            scheduleNextScan(0L);
            RecognizerRunnerView view = runnerView;
            // Decrements the view's AtomicInteger and calls B(false) only once the value is zero
            // or below. resumeScanning does the same but passes true in stage 1.
            AtomicInteger pauseCount = view.p0;
            if (pauseCount.decrementAndGet() <= 0) {
                view.B(false);
            }
            pauseCount.get();
            // The animation, if one is configured, is reset for the new stage.
            AnimationController animController = animationController;
            if (animController != null) {
                animController.reset();
            }
        }
    };

    /**
     * resumeScanning posts this in stage 2 with settings.timeoutMillis. stopScanning and the
     * SUCCESSFUL branch of onRecognitionStateChanged remove it, so it fires only if it is still
     * pending after that delay.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            handleTimeout();
        }
    };

    /**
     * Follows the same sequence as the PARTIAL and STAGE_SUCCESSFUL branch of
     * onRecognitionStateChanged: stop scanning, reset the overlay, show the stage message, stop
     * the animation, then pass settings.bundle to dialogHelper.
     */
    private void handleTimeout() {
        stopScanning();

        overlay.reset();
        showErrorDialog(overlay.getStageMessage());

        AnimationController animController = animationController;
        if (animController != null)
            animController.stop();

        dialogHelper.m(activity(), settings.bundle);
    }

    /**
     * topOverlay depends on settings.mode: WH gives a ResultSink, DV a BranchProcessor and any
     * other mode OverlayFactory.NONE. bottomOverlay depends on decoratorEnabled. Every branch
     * assigns a value, so neither overlay field is null after construction.
     */
    public ScanSession(SessionSettings settings, ScanParams scanParams, FaceCaptureView overlay) {
        super(scanParams);
        // The listener reaches this session through a SessionRef. A listener rebuilt from a Parcel
        // gets a null ref instead.
        this.listener = new SessionListener(new SessionRef());
        this.overlay = overlay;
        this.settings = settings;
        this.dialogHelper = new t0();
        this.animationController = settings.animation;
        this.bundleBuilder = new BundleBuilder();
        // bundleBuilder shares the settings' bundle and config, so build(stage) and resolve work
        // on the same recognizers that mapRecognizers(settings.bundle) walks.
        this.bundleBuilder.bundle = settings.bundle;
        this.bundleBuilder.config = settings.config;

        switch (settings.mode) {
            case WH:
                this.topOverlay = new ResultSink(0);
                break;
            case DV:
                this.topOverlay = new BranchProcessor();
                break;
            default:
                this.topOverlay = OverlayFactory.NONE;
                break;
        }

        this.mandatoryTracker = new MandatoryFieldTracker(overlay);
        // Construction fails with IllegalStateException unless i9_2._values() and g_2.values()
        // have the same length.
        if ((i9_2._values()).length != com.microblink.blinkid.entities.recognizers.blinkid.generic.g_2.values().length) {
            throw new IllegalStateException("Number of mandatory field types must be equal to number of field types!");
        }

        if (settings.decoratorEnabled) {
            this.bottomOverlay = new OverlayDecorator();
        } else {
            this.bottomOverlay = OverlayFactory.NONE;
        }

        // Recognizers are resolved through bundleBuilder first. A() is called on each single-side
        // recognizer and J() on each multi-side one only when RightsManager reports
        // ALLOW_IMAGE_UPLOAD.
        Recognizer[] recognizers = this.mapRecognizers(settings.bundle);
        if (RightsManager.d(Right.ALLOW_IMAGE_UPLOAD)) {
            for (Recognizer recognizer : recognizers) {
                if (recognizer instanceof MisaVioSingleSideRecognizer) {
                    ((MisaVioSingleSideRecognizer) recognizer).A();
                }

                if (recognizer instanceof MisaVioMultiSideRecognizer) {
                    ((MisaVioMultiSideRecognizer) recognizer).J();
                }
            }
        }

        this.analytics = new AnalyticsTracker();
        // documentScanner stays null when the overlay has no auto-hide view, so code that reads
        // this field has to check for null.
        if (overlay.getAutoHideView() != null) {
            this.documentScanner = new AutoHideController(this, overlay.getAutoHideView(), settings.autoHideConfig);
        } else {
            this.documentScanner = null;
        }
    }

    /**
     * Runs on each recognizer update. A state change is pinged to analytics only when it differs
     * from the last stored value, and for ProcessingResult recognizers the mapped status code
     * selects overlay feedback.
     */
    @Override
    public final void onRecognizersUpdated() {
        Recognizer[] recognizers = mapRecognizers(runnerView.getRecognizerBundle());

        for (Recognizer recognizer : recognizers) {
            Recognizer.Result recognizerState = (Recognizer.Result) recognizer.b;
            int recState = recognizerState.l();
            int currentState = this.analytics.recognizerState;
            PingManager pingManager = this.analytics.pingManager;
            String recognizerStateStr;
            // Only changes are pinged, but the stored state is overwritten either way. With
            // several recognizers, each one is compared with the state stored by the recognizer
            // before it, not with its own earlier state.
            if (recState != currentState) {
                recognizerStateStr = Integer.toString(StatusCodes.toCode(recState));
                pingManager.addPingValue("sessionFlow-recognizerState", recognizerStateStr);
            }

            this.analytics.recognizerState = recState;
            if (recognizerState instanceof ProcessingResult) {
                int processingState = ((ProcessingResult) recognizerState).getProcessingStatus();
                // The mapped code drives both the switch below and the stored
                // analytics.processingStatus.
                int processingStateCode = StatusCodes.toCode(processingState);
                if (processingStateCode != this.analytics.processingStatus) {
                    recognizerStateStr = Integer.toString(processingStateCode);
                    pingManager.addPingValue("sessionFlow-processingStatus", recognizerStateStr);
                }

                this.analytics.processingStatus = processingStateCode;
                FragmentActivity activity = fragment.getActivity();

                int[] missing;
                com.microblink.blinkid.entities.recognizers.blinkid.generic.h_2[] parts;
                // Code 2 checks blur and glare, 4 shows wrong-side feedback, 6 handles missing
                // mandatory fields and 8 checks the face photo. Codes 3, 5, 7 and all others show
                // nothing.
                switch (processingStateCode) {
                    case 2:
                        boolean blurFilterEnabled;
                        boolean glareFilterEnabled;
                        boolean hasBlur;
                        boolean hasGlare;
                        // Recognizers of any other type leave all four flags false, so code 2
                        // shows no feedback for them.
                        if (recognizer instanceof MisaVioSingleSideRecognizer) {
                            MisaVioSingleSideRecognizer singleSideRecognizer = (MisaVioSingleSideRecognizer) recognizer;
                            blurFilterEnabled = singleSideRecognizer.B();
                            glareFilterEnabled = singleSideRecognizer.C();
                            MisaVioSingleSideRecognizer.Result singleSideResult = (MisaVioSingleSideRecognizer.Result) singleSideRecognizer.b;
                            ImageAnalysisResult imageAnalysisResult = singleSideResult.A();
                            hasBlur = imageAnalysisResult.a;
                            hasGlare = imageAnalysisResult.b;
                        } else {
                            blurFilterEnabled = false;
                            glareFilterEnabled = false;
                            hasBlur = false;
                            hasGlare = false;
                        }

                        // A multi-side recognizer overrides the flags with its own L() and M().
                        // Blur or glare found in either of its two ImageAnalysisResults counts.
                        if (recognizer instanceof MisaVioMultiSideRecognizer) {
                            MisaVioMultiSideRecognizer multiSideRecognizer = (MisaVioMultiSideRecognizer) recognizer;
                            blurFilterEnabled = multiSideRecognizer.L();
                            glareFilterEnabled = multiSideRecognizer.M();
                            MisaVioMultiSideRecognizer.Result multiSideResult = (MisaVioMultiSideRecognizer.Result) multiSideRecognizer.b;
                            ImageAnalysisResult frontAnalysis = multiSideResult.K();
                            ImageAnalysisResult backAnalysis = multiSideResult.A();
                            hasBlur = frontAnalysis.a || backAnalysis.a;
                            hasGlare = frontAnalysis.b || backAnalysis.b;
                        }

                        // Blur takes priority over glare: with both detected and both filters on,
                        // only BLUR_DETECTED is shown. A problem whose filter is off shows
                        // nothing.
                        if (hasBlur && blurFilterEnabled) {
                            this.overlay.showFeedback(FaceCaptureView.Feedback.BLUR_DETECTED);
                        } else if (hasGlare && glareFilterEnabled) {
                            this.overlay.showFeedback(FaceCaptureView.Feedback.GLARE_DETECTED);
                        }
                        break;
                    case 3:
                    case 5:
                    case 7:
                    default:
                        break;
                    case 4:
                        this.overlay.showFeedback(FaceCaptureView.Feedback.SCANNING_WRONG_SIDE);
                        break;
                    case 6:
                        // The count rises once per status-6 update, and feedback starts from the
                        // second one. For example, the first such update leaves the count at 1 and
                        // shows nothing, and the second reaches 2 and shows feedback.
                        ++this.mandatoryTracker.missingCount;
                        if (this.mandatoryTracker.missingCount >= 2) {
                            missing = new int[0];
                            if (recognizer instanceof MisaVioSingleSideRecognizer) {
                                missing = i9_2.c(((MisaVioSingleSideRecognizer.Result) recognizer.b).n().a);
                            }

                            if (recognizer instanceof MisaVioMultiSideRecognizer) {
                                MisaVioMultiSideRecognizer.Result multiSideResult = (MisaVioMultiSideRecognizer.Result) recognizer.b;
                                // For multi-side results, d() decides whether r() or I() supplies
                                // the field list.
                                if (!multiSideResult.d()) {
                                    missing = i9_2.c(multiSideResult.I().a);
                                } else {
                                    missing = i9_2.c(multiSideResult.r().a);
                                }
                            }

                            // Per-field feedback via i9_2.d is built only for one or two missing
                            // entries. With three or more, fieldFeedback stays null and
                            // showMissingFields receives null; with none, only the generic
                            // feedback below is shown.
                            if (missing.length > 0) {
                                int[] fieldFeedback = null;
                                if (missing.length == 1) {
                                    fieldFeedback = new int[]{i9_2.d(missing[0])};
                                } else if (missing.length == 2) {
                                    fieldFeedback = new int[]{i9_2.d(missing[0]), i9_2.d(missing[1])};
                                }

                                overlay.showMissingFields(fieldFeedback, activity);
                            }
                            overlay.showFeedback(FaceCaptureView.Feedback.MANDATORY_FIELD_MISSING);
                        }
                        // the missing-field counter keeps counting across consecutive frames
                        continue;
                    case 8:
                        // parts starts empty, so recognizers that are neither single-side nor
                        // multi-side never trigger the face feedback.
                        parts = new com.microblink.blinkid.entities.recognizers.blinkid.generic.h_2[0];
                        if (recognizer instanceof MisaVioSingleSideRecognizer) {
                            parts = ((MisaVioSingleSideRecognizer.Result) recognizer.b).n().d;
                        }

                        if (recognizer instanceof MisaVioMultiSideRecognizer) {
                            MisaVioMultiSideRecognizer.Result multiSideResult = (MisaVioMultiSideRecognizer.Result) recognizer.b;
                            // Uses the same d() choice as case 6, but the list is read from field
                            // d rather than a.
                            parts = (multiSideResult.d() ? multiSideResult.r() : multiSideResult.I()).d;
                        }

                        if (Arrays.asList(parts).contains(com.microblink.blinkid.entities.recognizers.blinkid.generic.h_2.Face)) {
                            overlay.showFeedback(FaceCaptureView.Feedback.FACE_PHOTO_NOT_FULLY_VISIBLE);
                        }
                }

                // Reached for every code except 6, so the mandatory-field count only builds up
                // over consecutive status-6 updates.
                this.mandatoryTracker.missingCount = 0;
            }
        }
    }

    /**
     * UNSUCCESSFUL is ignored. Any other status stops scanning and plays the sound, then either
     * shows a dialog after a failed data match or moves on to result delivery.
     */
    @Override
    public final void onRecognitionStateChanged(ResultStatus status) {
        if (status == ResultStatus.UNSUCCESSFUL) return;
        stopScanning();
        SoundPool soundPool = sounds.soundPool;
        if (soundPool != null) {
            int soundId = sounds.soundId;
            if (soundId != -1) {
                soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
            }
        }

        if (settings.checkDataMatch) {
            // the first valid result decides; otherwise the first non-empty matching result
            boolean matchFailed = false;
            boolean validFound = false;
            DataMatchingResult firstMatchingResult = null;
            // The loop stops at the first result whose state is 3. Before that, it remembers the
            // first DataMatchingResult whose state is neither 1 nor 3. For example, with a
            // DataMatchingResult in state 2 and match state 2 followed by a plain state-3 result,
            // the loop breaks on the second one and matchFailed stays false.
            for (Recognizer recognizer : bundleBuilder.bundle.f) {
                Recognizer.Result result = (Recognizer.Result) bundleBuilder.resolve(recognizer).b;
                int state = result.l();
                if (state != 3) {
                    if (state != 1 && result instanceof DataMatchingResult && firstMatchingResult == null) {
                        firstMatchingResult = (DataMatchingResult) result;
                    }
                    continue;
                }
                matchFailed = result instanceof DataMatchingResult
                        && ((DataMatchingResult) result).getDataMatchState() == 2;
                validFound = true;
                break;
            }
            if (!validFound) {
                // With no state-3 result, the remembered result decides. If nothing was
                // remembered, the match does not count as failed.
                matchFailed = firstMatchingResult != null && firstMatchingResult.getDataMatchState() == 2;
            }

            RecognizerBundle bundle = settings.bundle;
            // If matching passed, the first multi-side recognizer in settings.bundle can still
            // force the dialog when G().a is 2. Without such a recognizer, showDialog stays false.
            boolean showDialog = matchFailed;
            if (!matchFailed) {
                for (Recognizer recognizer : mapRecognizers(bundle)) {
                    if (recognizer instanceof MisaVioMultiSideRecognizer) {
                        showDialog = ((MisaVioMultiSideRecognizer.Result) recognizer.b).G().a == 2;
                        break;
                    }
                }
            }

            if (showDialog) {
                AnimationController animController = animationController;
                // PARTIAL and STAGE_SUCCESSFUL show the stage message and stop the animation.
                // SUCCESSFUL shows the single-side or both-sides message depending on stage,
                // removes timeoutTask and releases the animation. Any other status shows no dialog
                // but still reaches dialogHelper.m and returns.
                if (status != ResultStatus.PARTIAL && status != ResultStatus.STAGE_SUCCESSFUL) {
                    if (status == ResultStatus.SUCCESSFUL) {
                        overlay.reset();
                        showErrorDialog(stage == 1 ? overlay.getSingleSideSuccessMessage() : overlay.getBothSidesSuccessMessage());
                        handler.removeCallbacks(timeoutTask);
                        if (animController != null) {
                            animController.release();
                        }
                    }
                } else {
                    overlay.reset();
                    showErrorDialog(overlay.getStageMessage());
                    if (animController != null) {
                        animController.stop();
                    }
                }
                dialogHelper.m(activity(), bundle);
                return;
            }
        }

        // With high-res capture on, a HighResCallback is set on the view first. An
        // IllegalStateException is thrown if the view's t.l flag is false.
        if (settings.highResFrameCapture) {
            RecognizerRunnerView view = runnerView;
            view.q0 = new HighResCallback(this);
            if (!view.t.l) {
                throw new IllegalStateException("High res frame capture is not enabled!");
            }
            view.p.h();
        } else {
            // Without high-res capture, the current status is read now and a DelayedResult is
            // posted after the overlay's timeout, and any pending timeoutTask is removed first.
            ResultStatus currentStatus = bundleBuilder.currentStatus();
            long timeout = overlay.getTimeoutMillis();
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(new DelayedResult(this, currentStatus), timeout);
        }
    }

    /**
     * Stores fragment and runnerView, which the other callbacks dereference, and loads the bundle
     * for the current stage.
     */
    @Override
    public final void onActivityAttached(ScannerFragment fragment) {
        this.fragment = fragment;
        this.runnerView = fragment.recognizerView;
        FragmentActivity activity = fragment.getActivity();

        int soundResource = settings.soundResource;
        // A soundResource of 0 or less creates no pool, and the play calls elsewhere skip a null
        // pool.
        if (soundResource > 0) {
            // The pool plays at most one stream at a time.
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            sounds.soundId = (sounds.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build())
                    .load(activity, soundResource, 1);
        }

        Recognizer[] recognizers = mapRecognizers(settings.bundle);

        // Every resolved recognizer that is a ResultListener or a b_2 receives the same
        // SessionListener.
        for (Recognizer recognizer : recognizers) {
            if (recognizer instanceof ResultListener) {
                ((ResultListener) recognizer).setClassifierCallback(listener);
            }

            if (recognizer instanceof com.microblink.blinkid.entities.recognizers.blinkid.generic.b_2) {
                ((com.microblink.blinkid.entities.recognizers.blinkid.generic.b_2) recognizer).d(listener);
            }
        }

        overlay.prepare();
        // bundleBuilder.build(stage) returns the bundle for whichever stage is current at attach
        // time.
        runnerView.setRecognizerBundle(bundleBuilder.build(stage));
        runnerView.setHighResFrameCaptureEnabled(settings.highResFrameCapture);
        // Each camera option is copied from settings.cameraSettings onto the view before scanning
        // starts.
        CameraSettings cameraSettings = settings.cameraSettings;
        runnerView.setOptimizeCameraForNearScan(cameraSettings.optimizeForNearScan);
        runnerView.setCameraType(cameraSettings.cameraType);
        runnerView.setAspectMode(cameraSettings.aspectMode);
        runnerView.setPreviewZoomScale(cameraSettings.previewZoomScale);
        runnerView.setRequestedSurfaceViewForCameraDisplay(cameraSettings.surfaceViewRequested);
        runnerView.setVideoResolutionPreset(cameraSettings.videoResolutionPreset);
        runnerView.setForceUseLegacyCamera(cameraSettings.forceLegacyCamera);
        runnerView.setPinchToZoomAllowed(cameraSettings.pinchToZoomAllowed);

        // One AppComponents instance is shared by both overlay views and the view's metadata
        // callbacks, and scanSuccessListener travels in it as storage.
        AppComponents extras = new AppComponents();
        extras.dispatcher = new ScanDispatcher(this);
        extras.messages = new ClickAction(this);
        extras.storage = scanSuccessListener;
        extras.config = settings.callbackConfig;
        extras.router = new ScanCallback(this);
        extras.session = new OverlayBridge(overlay);

        // The bottom overlay view is added before the top one. A factory that returns null adds
        // nothing.
        View decoratorView = bottomOverlay.createView(runnerView, extras);
        if (decoratorView != null) {
            runnerView.r(decoratorView, false);
        }

        View overlayView = topOverlay.createView(runnerView, extras);
        if (overlayView != null) {
            runnerView.r(overlayView, false);
        }

        // isInMultiWindowMode exists only from API 24 (N), so earlier versions count as not in
        // multi-window mode.
        boolean isInMultiWindowMode = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && fragment.getActivity().isInMultiWindowMode()) {
            isInMultiWindowMode = true;
        }

        runnerView.setMetadataCallbacks(extras);
        runnerView.setOrientationAllowedListener(new OrientationListener(this, isInMultiWindowMode));
        RecognitionMode recognitionMode;
        Recognizer[] recognizerList = settings.bundle.f;
        // The mode is derived from the recognizer's type only when there is exactly one
        // recognizer. Any other count uses FullRecognition.
        if (recognizerList.length == 1) {
            Recognizer recognizer = bundleBuilder.resolve(recognizerList[0]);
            if (recognizer instanceof MisaVioSingleSideRecognizer) {
                RecognitionModeFilter mode = ((MisaVioSingleSideRecognizer) recognizer).z();
                // FullRecognition applies when full-document recognition is on or two kinds are
                // combined (any MRZ with barcode or photo, or barcode with photo). For example,
                // MRZ passport plus photo gives FullRecognition, MRZ visa alone gives Mrz, and no
                // flag at all also gives FullRecognition.
                if (mode.enableFullDocumentRecognition || (mode.enableMrzId || mode.enableMrzVisa || mode.enableMrzPassport) && (mode.enableBarcodeId || mode.enablePhotoId) || mode.enableBarcodeId && mode.enablePhotoId) {
                    recognitionMode = RecognitionMode.FullRecognition;
                } else if (mode.enableBarcodeId) {
                    recognitionMode = RecognitionMode.Barcode;
                } else if (mode.enableMrzId || mode.enableMrzVisa || mode.enableMrzPassport) {
                    recognitionMode = RecognitionMode.Mrz;
                } else if (mode.enablePhotoId) {
                    recognitionMode = RecognitionMode.PhotoId;
                } else {
                    recognitionMode = RecognitionMode.FullRecognition;
                }
            } else {
                // Other single recognizers map as follows: MRTD gives Mrz, USDL and ID barcode
                // give Barcode, document face gives PhotoId, and anything else gives
                // FullRecognition.
                recognitionMode = recognizer instanceof MrtdRecognizer ? RecognitionMode.Mrz : (recognizer instanceof UsdlRecognizer ? RecognitionMode.Barcode : (recognizer instanceof IdBarcodeRecognizer ? RecognitionMode.Barcode : (recognizer instanceof DocumentFaceRecognizer ? RecognitionMode.PhotoId : RecognitionMode.FullRecognition)));
            }
        } else {
            recognitionMode = RecognitionMode.FullRecognition;
        }

        overlay.setRecognitionMode(recognitionMode);

        ViewGroup layout = overlay.createLayout(fragment.getActivity(), runnerView);
        // A status text view is added only when the bundle mode is not RECOGNITION. Its
        // StatusMetadataCallback is stored in extras after setMetadataCallbacks has already been
        // given that same extras object.
        if (bundleBuilder.bundle.b != RecognizerBundle.Mode.RECOGNITION) {
            StatusViewHolder statusViewHolder = new StatusViewHolder();
            Context ctx = fragment.getActivity();

            statusViewHolder.textView = new TextView(ctx);
            // Padding is in pixels, and text size 14 is in sp.
            statusViewHolder.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            statusViewHolder.textView.setBackgroundResource(R.drawable.mb_rounded_border);
            statusViewHolder.textView.setPadding(6, 6, 6, 6);
            statusViewHolder.textView.setTextColor(ctx.getResources().getColor(R.color.mb_status_foreground));
            statusViewHolder.textView.setTextSize(14.0F);
            statusViewHolder.textView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params;
            // The layout params type has to match the parent. A RelativeLayout centers through a
            // rule, and any other layout gets FrameLayout params.
            if (layout instanceof RelativeLayout) {
                // Gravity CENTER gives the same centering in a FrameLayout.
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
            }

            layout.addView(statusViewHolder.textView, params);
            extras.analytics = new StatusMetadataCallback(statusViewHolder);
        }

        // The panel's callback is an ActionHandler that overrides nothing.
        panel = overlay.createPanel(runnerView);
        panel.callback = new ActionHandler() {};
    }

    /**
     * Goes back to stage 1: clears pending images and both overlays, reloads the stage-1 bundle,
     * then posts a RestartTask after delayMillis.
     */
    public final void restartSession(long delayMillis) {
        stage = 1;
        pendingResults.images.clear();
        topOverlay.clear();
        bottomOverlay.clear();
        runnerView.F(bundleBuilder.build(stage));
        scheduleNextScan(delayMillis);
    }

    /**
     * In stage 1 it only posts a RestartTask after delayMillis. In stage 2 it checks for a
     * passport, works out a rotation for the overlay, stops scanning and posts a ScanTask after
     * RESTART_REVERSE_DELAY_MS, and delayMillis is not used.
     */
    public final void scheduleNextScan(long delayMillis) {
        if (stage == 1) {
            handler.postDelayed(new RestartTask(this, 0), delayMillis);
        } else {
            boolean isPassport = false;
            Recognizer[] recognizers = mapRecognizers(settings.bundle);

            // Only the first multi-side recognizer is checked, because the break runs whether or
            // not it is a passport.
            for (Recognizer recognizer : recognizers) {
                if (recognizer instanceof MisaVioMultiSideRecognizer) {
                    MisaVioMultiSideRecognizer.Result result = (MisaVioMultiSideRecognizer.Result) recognizer.b;
                    if (result.F().c() == IdDocumentType.PASSPORT) {
                        isPassport = true;
                    }
                    break;
                }
            }

            // detected document rotation, adjusted to the current screen orientation
            Rotation orig = Rotation.Zero;
            Recognizer[] recognizerArray = mapRecognizers(settings.bundle);
            for (Recognizer recognizer : recognizerArray) {
                if (!(recognizer instanceof MisaVioMultiSideRecognizer)) {
                    continue;
                }
                MisaVioMultiSideRecognizer.Result result = (MisaVioMultiSideRecognizer.Result) recognizer.b;
                Rotation detected = result.K().j;
                // With no detected rotation or no view, orig stays Zero.
                if (detected == null || runnerView == null) {
                    break;
                }
                int screenOrientation = runnerView.getHostScreenOrientation();
                // Landscape keeps the detected rotation. Portrait turns it a quarter clockwise
                // (Zero to Clockwise90, Clockwise90 to UpsideDown), reverse portrait a quarter
                // counter-clockwise, and reverse landscape a half turn.
                if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    orig = detected;
                } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    switch (detected) {
                        case Zero:
                            orig = Rotation.Clockwise90;
                            break;
                        case Clockwise90:
                            orig = Rotation.UpsideDown;
                            break;
                        case CounterClockwise90:
                            orig = Rotation.Zero;
                            break;
                        case UpsideDown:
                            orig = Rotation.CounterClockwise90;
                            break;
                        default:
                            orig = detected;
                            break;
                    }
                } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                    switch (detected) {
                        case Zero:
                            orig = Rotation.CounterClockwise90;
                            break;
                        case Clockwise90:
                            orig = Rotation.Zero;
                            break;
                        case CounterClockwise90:
                            orig = Rotation.UpsideDown;
                            break;
                        case UpsideDown:
                            orig = Rotation.Clockwise90;
                            break;
                        default:
                            orig = detected;
                            break;
                    }
                } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    switch (detected) {
                        case Zero:
                            orig = Rotation.UpsideDown;
                            break;
                        case Clockwise90:
                            orig = Rotation.CounterClockwise90;
                            break;
                        case CounterClockwise90:
                            orig = Rotation.Clockwise90;
                            break;
                        case UpsideDown:
                            orig = Rotation.Zero;
                            break;
                        default:
                            continue;
                    }
                } else {
                    // For any other screen orientation the loop moves to the next recognizer, and
                    // if none sets orig it stays Zero.
                    continue;
                }
                break;
            }

            // Scanning stops before the overlay is started and configured for the passport flag
            // and rotation. The ScanTask runs 2850 ms later.
            stopScanning();
            overlay.start();
            overlay.configureSide(isPassport, orig);
            handler.postDelayed(new ScanTask(this, 1), RESTART_REVERSE_DELAY_MS);
        }
    }

    /**
     * Returns a new array of the same length and order, with each recognizer passed through
     * bundleBuilder.resolve. An empty bundle gives an empty array.
     */
    public final Recognizer[] mapRecognizers(RecognizerBundle bundle) {
        Recognizer[] recognizers = bundle.f;
        Recognizer[] mapped = new Recognizer[recognizers.length];

        for (int i = 0; i < recognizers.length; ++i) {
            mapped[i] = bundleBuilder.resolve(recognizers[i]);
        }

        return mapped;
    }

    /**
     * Does nothing to the view when runnerView is null, but always removes timeoutTask from the
     * handler.
     */
    public final void stopScanning() {
        if (this.runnerView != null)
            this.runnerView.E();
        handler.removeCallbacks(this.timeoutTask);
    }

    /**
     * Decrements the view's counter and passes true to B only in stage 1. In stage 2, with a
     * callback present and its cancel delegate's b flag false, it posts timeoutTask after
     * settings.timeoutMillis; a value of 0 posts nothing.
     */
    public final void resumeScanning() {
        RecognizerRunnerView view = this.runnerView;
        if (view != null) {
            boolean firstStage = stage == 1;
            AtomicInteger pauseCount = view.p0;
            if (pauseCount.decrementAndGet() <= 0) {
                view.B(firstStage);
            }
            pauseCount.get();
        }

        view = this.runnerView;
        if (view != null) {
            BaseRecognitionProcessCallback callback = view.Q;
            if (callback != null && !callback.getCancelDelegate().b && stage == 2) {
                long timeout = settings.timeoutMillis;
                if (timeout != 0L) {
                    handler.postDelayed(this.timeoutTask, timeout);
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the back key and outside touches do nothing. Its single
     * button uses a DialogClickListener bound to this session.
     */
    public final void showErrorDialog(DialogMessage message) {
        AlertDialog.Builder dialogBuilder = (new AlertDialog.Builder(activity(), R.style.MB_alert_dialog))
                .setTitle(message.title)
                .setMessage(message.message);

        DialogClickListener handler = new DialogClickListener(this);
        dialogBuilder.setPositiveButton(message.buttonText, handler)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Lets the static SessionListener reach the enclosing session.
     */
    public final class SessionRef {
        public ScanSession session() {
            return ScanSession.this;
        }
    }

    /**
     * Receives frame and classifier callbacks from recognizers. writeToParcel writes nothing and
     * createFromParcel passes a null ref, so a listener rebuilt from a Parcel ignores every
     * callback.
     */
    public static final class SessionListener implements ClassifierCallback, com.microblink.blinkid.entities.recognizers.blinkid.generic.a_2 {
        public static final Parcelable.Creator<SessionListener> CREATOR = new Parcelable.Creator<SessionListener>() {
            @Override
            public final SessionListener createFromParcel(Parcel parcel) {
                return new SessionListener(null);
            }

            @Override
            public final SessionListener[] newArray(int size) {
                return new SessionListener[size];
            }
        };
        public final SessionRef ref;

        public SessionListener(SessionRef ref) {
            this.ref = ref;
        }

        /**
         * Three consecutive invalid frames with failureDialogEnabled stop scanning and show the
         * retry dialog. For example, invalid, invalid, valid, invalid leaves the count at 1, and
         * with the dialog disabled the count just keeps rising.
         */
        @Override
        public final void onFrameResult(boolean valid) {
            SessionRef sessionRef = ref;
            if (sessionRef != null) {
                ScanSession owner = sessionRef.session();
                if (valid) {
                    owner.overlay.onSuccessfulFrame();
                    owner.failedAttempts = 0;
                } else
                    ++owner.failedAttempts;

                if (owner.failedAttempts >= 3 && owner.settings.failureDialogEnabled) {
                    owner.stopScanning();

                    FaceCaptureView overlay = owner.overlay;
                    overlay.reset();
                    owner.showErrorDialog(overlay.getRetryMessage());

                    owner.failedAttempts = 0;

                    AnimationController animController = owner.animationController;
                    if (animController != null) {
                        animController.pause();
                    }
                }
            }
        }

        /**
         * Marks the overlay as not found and starts the animation if one is configured; it does
         * nothing when ref is null.
         */
        @Override
        public final void x() {
            SessionRef sessionRef = ref;
            if (sessionRef != null) {
                ScanSession owner = sessionRef.session();
                owner.overlay.markNotFound();
                AnimationController animController = owner.animationController;
                if (animController != null) {
                    animController.start();
                }
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, which matches createFromParcel reading nothing.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {}
    }

    /**
     * Holds the count of consecutive status-6 updates that onRecognizersUpdated increments and
     * resets.
     */
    public static final class MandatoryFieldTracker {
        public int missingCount = 0;
        public final FaceCaptureView overlay;

        public MandatoryFieldTracker(FaceCaptureView overlay) {
            this.overlay = overlay;
        }
    }
}

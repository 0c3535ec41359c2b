/*
 * Builds the camera scanning overlay view, attaches a detection-shape view to the recognizer view,
 * and supplies title, message and button text for four states. createOverlayView must run before
 * createOverlayAnimator, because it sets torchButton and overlayStyle, which the animator reads.
 * If no strings were given at construction, they are filled from a localized lookup on the first
 * view creation. Most lifecycle callbacks are empty, and the getters return 0 or null.
 */
package app.misavio.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.animator.OverlayAnimator;
import app.misavio.session.CameraOverlay;
import app.camera2.AnimatedView;
import app.camera2.OverlayMode;
import app.camera2.QuadOverlay;
import app.crypto2.QuadOrientationHandler;
import app.crypto2.CryptoEngine;
import app.feedback.FeedbackListener;
import app.fill.FillOverlay;
import app.result.ResultHandler;
import app.scan.scanner.RecognitionMode;
import app.shape.ShapeOverlay;
import app.state.StateListener;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import net.dorlevan.smart.R;

import reticle.animation.TextCaption;

/**
 * Implementation of the logic for the camera overlay
 */
@Deprecated
public final class CameraOverlayController implements CameraOverlay {

    /**
     * Passed to BoxOverlayStyle as its index argument; fixed at construction.
     */
    public final int sideIndex;
    /**
     * Null until createOverlayView finds the torch button in the inflated layout.
     */
    public ImageView torchButton;
    public BoxOverlayStyle overlayStyle;
    /**
     * May be null at construction; createOverlayView fills it once, and later calls keep that
     * value.
     */
    public StringDecoder textStrings;

    public CameraOverlayController(StringDecoder strings, int index) {
        sideIndex = index;
        textStrings = strings;
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setStateListener(StateListener stateListener) {
    }

    @Override
    public void setResultCallback(boolean returnFinalResults, ResultHandler callback) {
    }

    /**
     * Always returns 0, since no frame timing is tracked here.
     */
    @Override
    public long getFrameTimestamp() {
        return 0;
    }

    @Override
    public void onCameraStarted() {
    }

    @Override
    public void onRecognitionStarted() {
    }

    @Override
    public FeedbackListener getFeedbackListener() {
        // Returns null, so callers must cope with there being no feedback listener.
        return null;
    }

    @Override
    public void setCameraConfig(RecognitionMode cameraConfig) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRequestPermissionsResult(int[] grantResults, FragmentActivity activity) {
    }

    @Override
    public void setTorchEnabled(boolean enabled) {
    }

    @Override
    public void setAutoFocus(boolean enabled) {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public ViewGroup createOverlayView(FragmentActivity activity, RecognizerRunnerView recognizerRunnerView) {
        // The style is rebuilt on every call and replaces the previous one, so the animator uses
        // the style from the most recent view.
        overlayStyle = new BoxOverlayStyle(activity, sideIndex);

        // This runs only when no strings were passed in. The nine lookups are passed positionally,
        // so their order must match the StringDecoder constructor parameters.
        if (textStrings == null) {
            StringDecoder.Category texts = new StringDecoder.Category(activity);
            String notMatchingTitle = texts.getValue(StringDecoder.Category.TextKey.NOT_MATCHING_SIDES_TITLE);
            String notMatchingMessage = texts.getValue(StringDecoder.Category.TextKey.NOT_MATCHING_SIDES_MESSAGE);
            String mismatchTitle = texts.getValue(StringDecoder.Category.TextKey.DATA_MISMATCH_TITLE);
            String mismatchMessage = texts.getValue(StringDecoder.Category.TextKey.DATA_MISMATCH_MESSAGE);
            String unsupportedTitle = texts.getValue(StringDecoder.Category.TextKey.UNSUPPORTED_DOC_TITLE);
            String unsupportedMessage = texts.getValue(StringDecoder.Category.TextKey.UNSUPPORTED_DOC_MESSAGE);
            String timeoutTitle = texts.getValue(StringDecoder.Category.TextKey.RECOGNITION_TIMEOUT_TITLE);
            String timeoutMessage = texts.getValue(StringDecoder.Category.TextKey.RECOGNITION_TIMEOUT_MESSAGE);
            String okText = texts.getValue(StringDecoder.Category.TextKey.RETRY_BUTTON);

            textStrings = new StringDecoder(notMatchingTitle, notMatchingMessage, mismatchTitle, mismatchMessage,
                    unsupportedTitle, unsupportedMessage, timeoutTitle, timeoutMessage, okText);
        }

        // The layout is inflated with attachToRoot set to false, so the view is not added to the
        // runner view by inflation.
        ViewGroup overlayView = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.mb_misavio_default_camera_overlay, recognizerRunnerView, false);

        torchButton = overlayView.findViewById(R.id.defaultTorchButton);

        ImageView backButton = overlayView.findViewById(R.id.defaultBackButton);
        // The back button shows the style's back drawable and, when tapped, calls the activity's
        // onBackPressed.
        backButton.setImageDrawable(overlayStyle.backDrawable);
        backButton.setOnClickListener(new BackClickListener(activity));

        recognizerRunnerView.r(overlayView, true);
        Context context = recognizerRunnerView.getContext();

        AnimatedView animatedView = null;

        // The branch is chosen by a fixed element of OverlayMode.switchMap, not by any argument or
        // field of this class. If that value is outside 1 to 6, no case runs and no detection view
        // is created.
        switch (OverlayMode.switchMap[2]) {
            // Cases 1 and 2 share the quad shape with 0.05 corner ratio, length 54 and 0.25
            // fractions. Case 1 is movable with a 200 ms animation; case 2 leaves movability unset
            // and animates in 150 ms.
            case 1:
                QuadOverlay quadOverlay = new QuadOverlay(context);
                quadOverlay.cornerRatio = 0.05f;
                quadOverlay.fixedLength = 54;
                int screenOrientation = recognizerRunnerView.getHostScreenOrientation();
                double widthFraction = 0.25;
                double heightFraction = 0.25;
                animatedView = new AnimatedView(context, quadOverlay, widthFraction, heightFraction, screenOrientation);
                animatedView.setMovable(true);
                animatedView.setAnimationDuration(200L);
                recognizerRunnerView.s(animatedView);
                break;
            case 2:
                QuadOverlay quadOverlay2 = new QuadOverlay(context);
                quadOverlay2.cornerRatio = 0.05f;
                quadOverlay2.fixedLength = 54;
                int screenOrientation2 = recognizerRunnerView.getHostScreenOrientation();
                double widthFraction2 = 0.25;
                double heightFraction2 = 0.25;
                animatedView = new AnimatedView(context, quadOverlay2, widthFraction2, heightFraction2, screenOrientation2);
                animatedView.setAnimationDuration(150L);
                recognizerRunnerView.s(animatedView);
                break;
            case 3:
                // Cases 3 and 4 use a shape overlay with height fraction 0.0 and differ only in
                // width fraction: 0.2 versus 0.4.
                ShapeOverlay shapeOverlay = new ShapeOverlay();
                int screenOrientation3 = recognizerRunnerView.getHostScreenOrientation();
                double widthFraction3 = 0.2;
                double heightFraction3 = 0.0;
                animatedView = new AnimatedView(context, shapeOverlay, widthFraction3, heightFraction3, screenOrientation3);
                animatedView.setMovable(true);
                animatedView.setAnimationDuration(200L);
                recognizerRunnerView.s(animatedView);
                break;
            case 4:
                ShapeOverlay shapeOverlay2 = new ShapeOverlay();
                int screenOrientation4 = recognizerRunnerView.getHostScreenOrientation();
                double widthFraction4 = 0.4;
                double heightFraction4 = 0.0;
                animatedView = new AnimatedView(context, shapeOverlay2, widthFraction4, heightFraction4, screenOrientation4);
                animatedView.setMovable(true);
                animatedView.setAnimationDuration(200L);
                recognizerRunnerView.s(animatedView);
                break;
            case 5:
                // Case 5 reuses the view held in the handler's engine field, cast to AnimatedView,
                // and pins it in place with a 0 ms animation.
                CryptoEngine quadOrientation = new QuadOrientationHandler(recognizerRunnerView);
                ((AnimatedView) quadOrientation.engine).setMovable(false);
                ((AnimatedView) quadOrientation.engine).setAnimationDuration(0L);
                animatedView = ((AnimatedView) quadOrientation.engine);
                recognizerRunnerView.s(animatedView);
                break;
            case 6:
                int fillColor = ContextCompat.getColor(context, R.color.mb_blue);
                Context viewContext = recognizerRunnerView.getContext();
                FillOverlay fillOverlay = new FillOverlay();
                int screenOrientation5 = recognizerRunnerView.getHostScreenOrientation();
                double widthFraction5 = 0.5;
                double heightFraction5 = 0.5;
                AnimatedView fillView = new AnimatedView(viewContext, fillOverlay, widthFraction5, heightFraction5, screenOrientation5);
                fillView.setMovable(true);
                fillView.setAnimationDuration(200L);
                // The default colour keeps the blue RGB channels but has alpha 0, so it is fully
                // transparent until a quad is detected; then the opaque fillColor is used.
                int red = Color.red(fillColor);
                int green = Color.green(fillColor);
                int blue = Color.blue(fillColor);
                fillView.setDefaultQuadColor(Color.argb(0, red, green, blue));
                fillView.setDetectedQuadColor(fillColor);
                recognizerRunnerView.s(fillView);
                break;
        }

        // Only the inflated layout is returned, not the detection view built above.
        return overlayView;
    }

    @Override
    public OverlayAnimator createOverlayAnimator(RecognizerRunnerView recognizerRunnerView) {
        // This reads torchButton and overlayStyle set by createOverlayView. If that has not run,
        // overlayStyle is null and this throws a NullPointerException.
        OverlayAnimator animator = new OverlayAnimator();
        animator.setup(torchButton, recognizerRunnerView, overlayStyle.edgeDrawable, overlayStyle.cornerDrawable);
        return animator;
    }

    @Override
    public TextCaption getInitialTexts() {
        // Each text getter pairs a title and message with the same retry button text. textStrings
        // must be non-null, which createOverlayView ensures when no strings were supplied.
        return new TextCaption(textStrings.notMatchingSidesTitle, textStrings.notMatchingSidesMessage,
                textStrings.retryButtonText);
    }

    @Override
    public TextCaption getNotMatchingTexts() {
        return new TextCaption(textStrings.dataMismatchTitle, textStrings.dataMismatchMessage,
                textStrings.retryButtonText);
    }

    @Override
    public TextCaption getDetectedTexts() {
        return new TextCaption(textStrings.unsupportedDocTitle, textStrings.unsupportedDocMessage,
                textStrings.retryButtonText);
    }

    @Override
    public TextCaption getErrorTexts() {
        return new TextCaption(textStrings.recognitionTimeoutTitle, textStrings.recognitionTimeoutMessage,
                textStrings.retryButtonText);
    }
}

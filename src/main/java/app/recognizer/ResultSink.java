package app.recognizer;

import android.view.View;

import app.core.AppComponents;
import app.results.ResultListener;

import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import java.util.concurrent.CopyOnWriteArrayList;

import overlay.OverlayFactory;

/**
 * The app-wide sink that hands each posted event to the registered listeners. Its other role is
 * ScanSession's top overlay in WH mode (made with a kind): the scanner's detected points over the
 * camera view, drawn as BranchProcessor draws them.
 */
public final class ResultSink implements OverlayFactory {
    private static final ResultSink instance = new ResultSink();

    private final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();
    private final OverlayFactory overlay;

    private ResultSink() {
        this.overlay = OverlayFactory.NONE;
    }

    public ResultSink(int kind) {
        this.overlay = new BranchProcessor();
    }

    @Override
    public View createView(RecognizerRunnerView view, AppComponents components) {
        return overlay.createView(view, components);
    }

    @Override
    public void clear() {
        overlay.clear();
    }

    @Override
    public void setOrientation(int orientation) {
        overlay.setOrientation(orientation);
    }

    @Override
    public void onDetectionResult(DisplayablePointsDetection result) {
        overlay.onDetectionResult(result);
    }

    public static ResultSink getInstance() {
        return instance;
    }

    public void register(ResultListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void post(Object event) {
        for (ResultListener listener : listeners) {
            listener.onResult(event);
        }
    }

    public void emit(Object event) {
        post(event);
    }
}

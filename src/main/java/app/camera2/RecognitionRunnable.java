/*
 * Runs one camera frame through the native recognizer when the wrapper's state allows it, first
 * reconfiguring the wrapper if its settings differ from this task's. The wrapper's state is set to
 * WORKING around the native call and to DONE afterwards, and the frame is released on both the
 * failure and success paths. The native int result is turned into a ResultStatus and routed
 * through the RecognizerRunnerView held by the listener; without a listener, wrapper.c() runs
 * instead.
 */
package app.camera2;

import com.microblink.blinkid.recognition.NativeRecognizerWrapper;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;
import com.microblink.blinkid.recognition.callback.RecognitionProcessCallback;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import java.util.Timer;

import diagnostics.Checks;
import app.recognizer.RecognizerCallback;
import app.recognizer.RecognizerViewHolder;
import app.result5.ResultStatus;

public final class RecognitionRunnable implements Runnable {

    public final NativeRecognizerWrapper wrapper;
    public final RecognitionInput input;
    public final MeasureSpecUtil listener;
    public final CameraFrame frame;
    public final RecognitionProcessCallback callback;
    public final com.microblink.blinkid.entities.recognizers.a_2 settings;
    public final boolean restartable;

    public RecognitionRunnable(final NativeRecognizerWrapper wrapper, final com.microblink.blinkid.entities.recognizers.a_2 settings,
                               final RecognizerViewHolder input, final CameraFrame frame,
                               final RecognitionProcessCallback callback,
                              final RecognizerViewHolder listener) {
        this.wrapper = wrapper;
        this.restartable = false;
        this.settings = settings;
        this.input = input;
        this.frame = frame;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void run() {
        // run only if the recognizer is in a ready state
        final RecognizerState state = (RecognizerState)wrapper.a.get();
        // Any other state, such as WORKING while another pass runs, makes run return at once
        // without touching or releasing the frame.
        if(state == RecognizerState.READY || state == RecognizerState.DISPATCH_READY || (restartable && state == RecognizerState.DONE)) {

            // Reconfiguration happens only when settings differ by equals from wrapper.g; equal
            // settings reuse the current setup.
            if (!settings.equals(wrapper.g)) {
                NativeRecognizerWrapper.j(wrapper, settings, input);
                NativeRecognizerWrapper.h(wrapper.k, true);
            }

            final RecognizerSession irssc = wrapper.i;
            // The frame is stored on the session, and both branches below release it through
            // irssc.frame.
            irssc.frame = frame;

            final BaseRecognitionProcessCallback baseCallback = (BaseRecognitionProcessCallback)callback;
            final MeasureSpecUtil l = listener;
            // A zero wrapper.k means setup failed; the frame is released without being processed,
            // and the state is left as it was.
            if(wrapper.k == 0) {
                Checks.logFailure(wrapper, "Reconfiguration or initialisation has failed. Cannot recognise input data!");
                irssc.frame.release();
            } else {
                // Take exclusive ownership of the NativeRecognizer
                wrapper.a.set(RecognizerState.WORKING);
                // the base callback needs to remember the calling recognizer
                baseCallback.setNativeRecognizerWrapper(wrapper);
                // and now call native recognizer
                irssc.frame.prepare();
                // The native call takes irssc.nativeState.k, the frame's native data, the
                // callback's native context and its cancel delegate; its int result is used as a
                // ResultStatus ordinal below.
                final int resultCode = NativeRecognizerWrapper.e(irssc.nativeState.k, irssc.frame.getNativeData(), baseCallback.getNativeContext(), ((BaseRecognitionProcessCallback) callback).getCancelDelegate().a);
                irssc.frame.prepare();
                // The frame is released after the native call returns, and the state becomes DONE
                // only after that release.
                irssc.frame.release();
                // forget the reference to the recognizer
                baseCallback.setNativeRecognizerWrapper(null);
                // and finally return that Native recognizer is available
                wrapper.a.set(RecognizerState.DONE);
                // call result listener if provided
                if (l != null) {
                    // resultCode must be a valid ResultStatus ordinal, or this indexing throws.
                    final ResultStatus status = ResultStatus.values()[resultCode];
                    final com.microblink.blinkid.entities.recognizers.a_2.b_2 recognitionMode = com.microblink.blinkid.entities.recognizers.a_2.b_2.RECOGNITION;
                    final RecognizerViewHolder holder = (RecognizerViewHolder)l;
                    // When wrapper.b is set, the view is only called if its W flag is false: in
                    // RECOGNITION mode y receives the status, otherwise z(view, true) and then D()
                    // run.
                    if (wrapper.b) {
                        final RecognizerRunnerView view = holder.recognizerView;
                        if (!view.W.get()) {
                            if (view.S.b == recognitionMode) {
                                RecognizerRunnerView.y(view, status);
                            } else {
                                RecognizerRunnerView.z(view, true);
                                view.D();
                            }
                        }
                    } else if (!holder.recognizerView.W.get()) {
                        final RecognizerRunnerView view = holder.recognizerView;
                        // With w set and a PARTIAL status, x is called with S.d and the timer is
                        // left alone; every other case cancels and clears the view wrapper's timer
                        // and sets its b to false.
                        if (view.w && status == ResultStatus.PARTIAL) {
                            RecognizerRunnerView.x(view, view.S.d);
                        } else {
                            // stop the timer of the view's recognizer wrapper
                            final NativeRecognizerWrapper viewWrapper = view.P;
                            if (viewWrapper != null) {
                                final Timer timer = viewWrapper.c;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                viewWrapper.b = false;
                                viewWrapper.c = null;
                            }
                        }
                        // onFrameProcessed runs before the mode check, so it fires for every
                        // result in this branch.
                        final RecognizerCallback recognizerCallback = holder.recognizerView.R;
                        if (recognizerCallback != null) {
                            recognizerCallback.onFrameProcessed();
                        }
                        RecognizerRunnerView current = holder.recognizerView;
                        // Example: in RECOGNITION mode, SUCCESSFUL calls y and returns before D,
                        // while PARTIAL or any other status falls through to D; in other modes
                        // z(current, true) runs, the view is read again and D follows.
                        if (current.S.b == recognitionMode) {
                            if (status == ResultStatus.SUCCESSFUL) {
                                RecognizerRunnerView.y(current, status);
                                return;
                            }
                        } else {
                            RecognizerRunnerView.z(current, true);
                            current = holder.recognizerView;
                        }
                        current.D();
                    }
                } else {
                    // Without a listener the status is not examined, and only wrapper.c() runs.
                    wrapper.c();
                }
            }
        }
    }
}

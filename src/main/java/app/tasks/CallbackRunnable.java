/*
 * Runs one of two deferred actions chosen by kind. Kind 0 finishes a continuation step for a
 * ContinuationDispatcher by passing the completed task to its continuation and settling the
 * dependent TaskImpl. Any other kind shows a non-cancelable "Library information" dialog on a
 * RecognizerRunnerView. owner and argument are untyped and cast according to kind, so callers must
 * pair a ContinuationDispatcher with a Task for kind 0, and a RecognizerViewHolder with a String
 * otherwise.
 */
package app.tasks;

import android.app.AlertDialog;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.camera2.CameraFrame;
import app.scan.DialogButtonListener;
import app.recognizer.RecognizerViewHolder;

import x9.b_2.d_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CallbackRunnable(Object owner, Object argument, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A canceled antecedent cancels the dependent task without ever calling the
                // continuation.
                if (((Task) argument).isCanceled()) {
                    ((ContinuationDispatcher) owner).completionSource.cancel();
                    return;
                }

                Object result;
                try {
                    result = ((ContinuationDispatcher) owner).continuation.then(((Task) argument));
                } catch (Exception exc) {
                    // A TaskExecutionException wrapping an Exception is unwrapped, so the
                    // dependent task fails with the real cause. Any other exception, including one
                    // whose cause is an Error or null, is stored exactly as thrown.
                    if (exc instanceof TaskExecutionException && (((TaskExecutionException) exc).getCause() instanceof Exception)) {
                        ((ContinuationDispatcher) owner).completionSource.setException(((Exception) ((TaskExecutionException) exc).getCause()));
                    } else {
                        ((ContinuationDispatcher) owner).completionSource.setException(exc);
                    }
                    return;
                }

                ((ContinuationDispatcher) owner).completionSource.setResult(result);
                break;
            default:
                RecognizerRunnerView view = ((RecognizerViewHolder) owner).recognizerView;
                String message = (String) argument;
                // Nothing at all happens when view.V already reads true.
                if (!view.V.get()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setCancelable(false);

                    AlertDialog dialog = builder
                            .setTitle("Library information")
                            .setMessage(message)
                            .setNeutralButton("", new DialogButtonListener(view))
                            .create();
                    // When view.d is not d_2.RESUMED, the dialog is created but never shown.
                    // Before showing it, V is set true, and any CameraFrame held in n0 is taken
                    // out atomically and released.
                    if (view.d == d_2.RESUMED) {
                        view.V.set(true);
                        CameraFrame pending = (CameraFrame) view.n0.getAndSet(null);
                        if (pending != null) {
                            pending.release();
                        }

                        dialog.show();
                    }
                }
                break;
        }
    }
}

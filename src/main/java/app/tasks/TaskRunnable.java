/*
 * Runnable with two untyped fields that each branch casts differently, so the constructor
 * arguments must match the mode that will read them. Mode 0 expects the source Task first and the
 * ContinuationTask second. Mode 1 expects a Context first and SharedSettings second. The file
 * branch expects a Context and a file name.
 */
package app.tasks;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CancellationException;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.camera2.SharedSettings;
import app.scan.FileNames;
import app.util2.ResponseParser;

// mode 0 runs a success continuation, mode 1 refreshes settings, any other mode deletes a file
public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int mode;

    /**
     * Selects the file-deletion branch with mode 2.
     */
    public TaskRunnable(Context context, String fName) {
        this.mode = 2;
        this.first = context;
        this.second = fName;
    }

    /**
     * The argument order is reversed relative to the fields: the first argument is stored in
     * second. ContinuationTask passes itself first, so it lands in second, as mode 0 expects.
     */
    public TaskRunnable(Object second, Object first, int mode) {
        this.mode = mode;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Every branch ends in break, so placing default before case 0 causes no fall-through.
        switch (this.mode) {
            case 1:
                try {
                    ((SharedSettings) second).refresh((Context) first, true);
                    break;
                } catch (Exception e) {
                    break;
                }
            default:
                // The name goes through FileNames.resolve with an empty first argument; delete's
                // boolean result is not checked, so a missing file raises nothing.
                new File(((Context) first).getFilesDir(), FileNames.resolve("", (String) second)).delete();
                break;
            case 0:
                Task source = (Task) this.first;
                ContinuationTask forwarder = (ContinuationTask) this.second;
                Task task;
                try {
                    // getResult throws TaskExecutionException when the source failed and
                    // CancellationException when it was cancelled; the catches below turn these
                    // into onFailure or onCanceled.
                    task = forwarder.continuation.then(source.getResult());
                } catch (TaskExecutionException e) {
                    Throwable cause = e.getCause();
                    // Unwraps to the original failure when the cause is an Exception; a cause that
                    // is not an Exception falls back to the wrapper itself.
                    forwarder.onFailure(cause instanceof Exception ? (Exception) cause : e);
                    break;
                } catch (CancellationException cancel) {
                    forwarder.onCanceled();
                    break;
                } catch (Exception e) {
                    forwarder.onFailure(e);
                    break;
                }
                // The continuation's task reports back into forwarder through all three
                // registrations on the direct executor, so resultTask receives whichever outcome
                // that task reaches.
                if (task != null) {
                    DirectExecutor directExecutor = TaskExecutors.directExecutor;
                    task.addOnSuccessListener(directExecutor, forwarder);
                    task.addOnCanceledListener(directExecutor, forwarder);
                    task.addOnCompleteListener(directExecutor, forwarder);
                } else {
                    int seed;
                    // A null task from the continuation fails resultTask with a
                    // NullPointerException rather than leaving it pending.
                    forwarder.onFailure(new NullPointerException(HashSP800DRBG$1.equals(2,
                            (seed = HashSP800DRBG$1.equals()) * 2 % seed == 0 ? ""
                            : ResponseParser.decode(109, 9, ""))));
                }
                break;
        }
    }
}

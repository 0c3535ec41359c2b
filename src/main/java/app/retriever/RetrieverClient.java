package app.retriever;

import android.app.Activity;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.auth.api.phone.SmsRetriever;

/** Runs an SMS Retriever call with Play services and reports its end through the app's task type. */
public final class RetrieverClient {
    private final Activity activity;

    public RetrieverClient(Activity activity) {
        this.activity = activity;
    }

    public Task doWrite(StartRetrieverCall call) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            call.start(SmsRetriever.getClient(activity))
                    .addOnSuccessListener(result -> source.setResult(null))
                    .addOnFailureListener(source::setException);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.task;
    }
}

package app.retriever;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

/** The call that starts Play services' SMS Retriever (one message, five minutes). */
public final class StartRetrieverCall {
    public Task<Void> start(SmsRetrieverClient client) {
        return client.startSmsRetriever();
    }
}

package app.session;

import java.util.List;
import java.util.Map;

/**
 * A backend service call as a process step configures it: the service (mapping) id, whether the process
 * goes on without waiting for the response, the message shown while it runs (none: the call is silent),
 * the process that follows an asynchronous call, the registers it sends and the arrays it enables.
 */
public class SessionConfig {
    public final String mappingId;
    public final boolean deferResponse;
    public final String message;
    public final String asyncNext;
    public final Map<String, String> entries;
    public final List<String> enabledRecords;
    public final boolean silent;

    public SessionConfig(String mappingId, boolean deferResponse, String message, String asyncNext,
            Map<String, String> entries, List<String> enabledRecords) {
        this.mappingId = mappingId;
        this.deferResponse = deferResponse;
        this.message = message;
        this.asyncNext = asyncNext;
        this.entries = entries;
        this.enabledRecords = enabledRecords;
        this.silent = message == null || message.isEmpty();
    }
}

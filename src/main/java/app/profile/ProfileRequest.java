package app.profile;

import app.session.SessionConfig;

import java.util.List;
import java.util.Map;

/** The server request of a profile: its mapping id, whether the answer is deferred, its message, next step, entries and records. */
public final class ProfileRequest extends SessionConfig {
    public ProfileRequest(String mappingId, boolean deferResponse, String message, String asyncNext,
            Map<String, String> entries, List<String> enabledRecords) {
        super(mappingId, deferResponse, message, asyncNext, entries, enabledRecords);
    }
}

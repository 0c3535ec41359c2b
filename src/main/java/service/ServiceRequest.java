package service;

import app.session.SessionConfig;

import java.util.List;
import java.util.Map;

/** The service call of a process step, as the process executor builds it. */
public final class ServiceRequest extends SessionConfig {
    public ServiceRequest(String mappingId, boolean deferResponse, String message, String asyncNext,
            Map<String, String> entries, List<String> enabledRecords) {
        super(mappingId, deferResponse, message, asyncNext, entries, enabledRecords);
    }
}

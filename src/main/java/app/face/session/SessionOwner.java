package app.face.session;

/** Who a finished face session's audit trail is handed to (AuditTrailUploader): its uploader. */
public final class SessionOwner {
    /** Sends a session's compressed audit trail, under the session's id and the caller's tag. */
    public interface Uploader {
        void upload(String auditTrail, String sessionId, String tag);
    }

    public final Uploader uploader;

    public SessionOwner(Uploader uploader) {
        this.uploader = uploader;
    }
}

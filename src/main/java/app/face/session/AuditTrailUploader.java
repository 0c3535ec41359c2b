/*
 * Runs as a task that forwards one session's audit trail to the uploader held by its owner,
 * passing the first compressed Base64 audit-trail entry, the session ID and the given tag.
 */
package app.face.session;

import com.jalvolia.sdk.JalvoLiaSessionResult;

public final class AuditTrailUploader implements Runnable {
    public final SessionOwner owner;
    public final JalvoLiaSessionResult result;
    public final String tag;

    public AuditTrailUploader(SessionOwner sessionOwner, JalvoLiaSessionResult jalvoLiaSessionResult, String tag) {
        this.owner = sessionOwner;
        this.result = jalvoLiaSessionResult;
        this.tag = tag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionOwner sessionOwner = this.owner;
        JalvoLiaSessionResult jalvoLiaSessionResult = this.result;
        // Only element 0 is sent, so an empty array throws ArrayIndexOutOfBoundsException.
        String auditTrail = jalvoLiaSessionResult.getAuditTrailCompressedBase64()[0];
        String id = jalvoLiaSessionResult.getSessionId();
        sessionOwner.uploader.upload(auditTrail, id, this.tag);
    }
}

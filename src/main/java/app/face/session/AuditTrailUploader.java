package app.face.session;

import com.jalvolia.sdk.JalvoLiaSessionResult;

public final class AuditTrailUploader implements Runnable {
    public final SessionOwner owner;
    public final JalvoLiaSessionResult result;
    public final String tag;

    public AuditTrailUploader(SessionOwner sessionOwner, JalvoLiaSessionResult jalvoLiaSessionResult, String str) {
        this.owner = sessionOwner;
        this.result = jalvoLiaSessionResult;
        this.tag = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionOwner sessionOwner = this.owner;
        JalvoLiaSessionResult jalvoLiaSessionResult = this.result;
        String str = jalvoLiaSessionResult.getAuditTrailCompressedBase64()[0];
        String id = jalvoLiaSessionResult.getSessionId();
        sessionOwner.uploader.upload(str, id, this.tag);
    }
}

/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

/** What a finished face session hands back. This stand-in never runs a session, so nothing creates one here. */
public class JalvoLiaSessionResult {
    private final String sessionId;
    private final String faceScanBase64;
    private final String[] auditTrailCompressedBase64;
    private final String[] lowQualityAuditTrailCompressedBase64;

    public JalvoLiaSessionResult(String sessionId, String faceScanBase64, String[] auditTrail, String[] lowQualityAuditTrail) {
        this.sessionId = sessionId;
        this.faceScanBase64 = faceScanBase64;
        this.auditTrailCompressedBase64 = auditTrail;
        this.lowQualityAuditTrailCompressedBase64 = lowQualityAuditTrail;
    }

    public String getSessionId() { return sessionId; }

    public String getFaceScanBase64() { return faceScanBase64; }

    public String[] getAuditTrailCompressedBase64() { return auditTrailCompressedBase64; }

    public String[] getLowQualityAuditTrailCompressedBase64() { return lowQualityAuditTrailCompressedBase64; }
}

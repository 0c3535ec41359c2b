package app.session5;

import androidx.lifecycle.t_2;

import app.session2.CachedSession;
import net.renvatec.UpdateManager;
import vn.ResponseVerifier;

/**
 * One step of a server response (UpdateManager's ServerResponse). A response is a 32-character
 * signature over the rest, a fixed-width header (status 4, session id 20, result 3, device id 36,
 * version 10) and a 2-digit step code; the step reads its own fields on through {@link #response}.
 */
public abstract class Step {
    public static t_2 response;
    public static String status = "";
    public static String sessionId = "";
    public static int result;
    public static String deviceId = "";
    public static int version;

    public abstract boolean execute(UpdateManager oLConnection);

    // The name UpdateManager runs a step by
    public final boolean process(UpdateManager oLConnection) {
        return execute(oLConnection);
    }

    /** Reads and checks a response; null when its signature or its fields are wrong. */
    public static Step parse(CachedSession session, StringBuffer buffer, UpdateManager manager, ResponseVerifier verifier) {
        String text = buffer.toString();
        if (text.length() < 32 || !verifier.verify(text.substring(32), text.substring(0, 32))) {
            return null;
        }
        try {
            t_2 reader = new t_2(text.substring(32));
            status = reader.a(4).trim();
            sessionId = reader.a(20).trim();
            result = Integer.parseInt(reader.a(3).trim());
            deviceId = reader.a(36).trim();
            version = Integer.parseInt(reader.a(10).trim());
            int code = Integer.parseInt(reader.a(2).trim());
            response = reader;
            switch (code) {
                case 0: return new StatusResponse();
                case 1: return new ErrorResponse();
                case 2: return new AbortStep();
                case 3: return new InitStep();
                case 4: return new RetryStep();
                case 5: return new ResponseStep(session);
                case 6: return new VersionCheckStep();
                case 7: return new ResourceLoader(session);
                case 8: return new VersionReporter();
                default: return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }
}

package app.config2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.face.ErrorCodes;
import app.face.FaceController;
import app.face.FaceSession;
import app.face.session.Mode;
import app.network.Payload;
import app.response.CallbackHandler;
import app.status.ErrorInfo;
import app.status.HttpStatus;
import app.status.IoFailure;

import callback.ResultSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The face server's refusal of a session request (RequestTask hands its connection this handler): the
 * failure becomes the face flow's error code, given to the session's callback on the UI thread. A lost
 * connection (I/O failure 28) is a network error when the session runs in the alternate mode and a server
 * error otherwise; another I/O failure is the default error; an HTTP status is unknown.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionResultHandlerTest {

    private final List<ErrorCodes.ErrorCode> delivered = new ArrayList<>();

    private ErrorCodes.ErrorCode refuse(Mode mode, ErrorInfo failure) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CallbackHandler options = new CallbackHandler() {
            @Override public void deliverResult(ErrorCodes.ErrorCode result, String data) { delivered.add(result); }
            @Override public void logEvent(String category, String action, String label) { }
        };
        FaceSession session = new FaceSession("face-1", new FaceController(activity), mode, options);
        new SessionResultHandler(session, mode).onError(new ResultSource() {
            @Override public byte[] getResult() { return null; }
            @Override public ErrorInfo getPayload() { return failure; }
            @Override public Payload getRequest() { return null; }
        });
        return delivered.get(delivered.size() - 1);
    }

    @Test
    public void aRefusedSessionRequestGivesTheFlowItsErrorCode() {
        IOException lost = new IOException("connection lost");
        assertEquals(ErrorCodes.ErrorCode.NETWORK_ERROR, refuse(Mode.ALTERNATE, new IoFailure.ErrorCode28(lost)));
        assertEquals(ErrorCodes.ErrorCode.SERVER_ERROR, refuse(Mode.STANDARD, new IoFailure.ErrorCode28(lost)));
        assertEquals(ErrorCodes.ErrorCode.DEFAULT, refuse(Mode.STANDARD, new IoFailure.ErrorCode25(lost)));
        assertEquals(ErrorCodes.ErrorCode.UNKNOWN, refuse(Mode.STANDARD, new HttpStatus.NotFound(404)));
        assertEquals(4, delivered.size());
    }
}

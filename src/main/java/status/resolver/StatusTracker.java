package status.resolver;

import com.jalvolia.sdk.JalvoLiaSDKStatus;

import java.util.ArrayList;

import app.bridge2.ContextKey;
import app.cards.CardMeasure;
import app.face.ErrorCodes;
import app.face.FaceModule;

/**
 * Measure 6 of the face module (578): whether the face SDK stands initialised, as the face controller
 * last read it (HANDLED), or not (SKIPPED).
 */
public final class StatusTracker implements CardMeasure {
    public final FaceModule host;

    public StatusTracker(FaceModule host) {
        this.host = host;
    }

    @Override
    public final int getStart() {
        return 6;
    }

    @Override
    public final int getEnd() {
        return 578;
    }

    @Override
    public final int computeOffset(ContextKey ctx, ArrayList exclusions, ArrayList constraints) {
        return (host.faceController.status == JalvoLiaSDKStatus.INITIALIZED
                ? ErrorCodes.Result.HANDLED : ErrorCodes.Result.SKIPPED).code;
    }
}

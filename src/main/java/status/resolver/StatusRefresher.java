package status.resolver;

import android.app.Activity;

import com.jalvolia.sdk.JalvoLiaSDK;

import java.util.ArrayList;

import app.cards.CardMeasure;
import app.face.ErrorCodes;
import app.face.FaceModule;
import app.bridge2.ContextKey;

/**
 * Measure 5 of the face module (578): reads the face SDK's current status into the face controller,
 * where the verification step checks it.
 */
public final class StatusRefresher implements CardMeasure {
    public final FaceModule host;
    public final Activity activity;

    public StatusRefresher(FaceModule host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final int getStart() {
        return 5;
    }

    @Override
    public final int getEnd() {
        return 578;
    }

    @Override
    public final int computeOffset(ContextKey ctx, ArrayList exclusions, ArrayList constraints) {
        host.faceController.status = JalvoLiaSDK.getStatus(activity);
        return ErrorCodes.Result.HANDLED.code;
    }
}

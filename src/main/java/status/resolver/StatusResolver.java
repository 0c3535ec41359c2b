/*
 * A CardMeasure with fixed bounds of 4 and 578. Its computeOffset runs the host FaceModule's
 * controller helper when that helper is ready, then returns the code of the matching ErrorCodes
 * result.
 */
package status.resolver;

import app.bridge2.ContextKey;
import app.cards.CardMeasure;
import app.face.ErrorCodes;
import app.face.FaceController;
import app.face.FaceModule;

import java.util.ArrayList;

public final class StatusResolver implements CardMeasure {
    public final FaceModule host;

    public StatusResolver(FaceModule host) {
        this.host = host;
    }

    @Override
    public final int getStart() {
        return 4;
    }

    @Override
    public final int getEnd() {
        return 578;
    }

    @Override
    public final int computeOffset(ContextKey ctx, ArrayList exclusions, ArrayList constraints) {
        FaceModule module = this.host;
        ErrorCodes.Result result;
        if (!module.faceController.helper.isReady()) {
            result = ErrorCodes.Result.SKIPPED;
        } else {
            FaceController controller = module.faceController;

            try {
                controller.helper.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = ErrorCodes.Result.HANDLED;
        }

        return result.code;
    }
}

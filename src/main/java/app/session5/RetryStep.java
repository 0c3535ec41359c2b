/*
 * Step that reads a count from Step.response when built. On execute it continues with state 14
 * only when that count is 0; any other count reports error 419 and returns false.
 */
package app.session5;

import androidx.lifecycle.t_2;

import kotlinx.coroutines.AwaitKt$1;

import net.renvatec.UpdateManager;

public final class RetryStep extends Step {
    public int count = 0;

    @Override
    public final boolean execute(UpdateManager oLConnection) {
        if (this.count != 0) {
            oLConnection.reportError(419, "");
            return false;
        }
        oLConnection.state = 14;
        return true;
    }

    public RetryStep() {
        this.count = 0;
        t_2 response = Step.response;
        int seed = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 43), 6);
        // Not wrapped in a try, so a non-numeric value throws NumberFormatException from the
        // constructor.
        this.count = Integer.parseInt(response.a(1));
    }
}

package app.session5;

import net.renvatec.UpdateManager;

/** A response step that only carries the server's status code (5 digits; 0 is success). */
public final class StatusResponse extends Step {
    public final int errorCode;

    public StatusResponse() {
        this.errorCode = Integer.parseInt(Step.response.a(5).trim());
    }

    @Override
    public final boolean execute(UpdateManager oLConnection) {
        return errorCode == 0;
    }
}

package app.session5;

import net.renvatec.UpdateManager;

/** A response step that reports the server's error text (5-digit length, then the text). */
public final class ErrorResponse extends Step {
    public String message = "";

    public ErrorResponse() {
        int length = Integer.parseInt(Step.response.a(5).trim());
        this.message = Step.response.a(length);
    }

    @Override
    public final boolean execute(UpdateManager oLConnection) {
        oLConnection.state = 2;
        return false;
    }
}

package app.session3;

import app.push.CredentialStore;
import app.push.GuidanceMode;

/**
 * start and stop control the session, and isRunning reports its state.
 */
public interface SessionController {
    String getCode();

    boolean isRunning();

    void setCallback(CredentialStore credentialStore);

    void setMode(GuidanceMode guidanceMode);

    void start();

    void stop();
}

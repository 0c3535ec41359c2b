package rn;

import app.session5.SessionState;

/** Reports the state a session is in. */
public interface StateProvider {
    SessionState getState();
}

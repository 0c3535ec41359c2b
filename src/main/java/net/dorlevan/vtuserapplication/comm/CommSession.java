package net.dorlevan.vtuserapplication.comm;

import app.network.SessionInfo;

/** The engine's open backend session (ConfigurationEngine.commSession) and its session info. */
public final class CommSession {
    public SessionInfo info;
}

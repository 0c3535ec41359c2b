package app.camera2;

/** Ping values collected during onboarding. */
public final class PingSetup {
    public final PingExtras extras = new PingExtras();
}

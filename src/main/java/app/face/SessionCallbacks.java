package app.face;

/** A face session as the session request's result handler receives it (FaceSession). */
public interface SessionCallbacks {
}

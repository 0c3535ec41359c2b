package app.push;

/** The guidance mode a session controller is set to (SessionController.setMode); the app reads none of its members. */
public interface GuidanceMode {
}

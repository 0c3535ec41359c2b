package app.messaging2;

/** Files of one native crash session. */
public interface AppContext {
}

package app.config4;

/**
 * The app's session scope: ActionRouter gives the app a fresh one when the configuration fails to load,
 * before it resets navigation and reloads the contract.
 */
public final class SessionScope {
}

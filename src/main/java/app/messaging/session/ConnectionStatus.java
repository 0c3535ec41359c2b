/*
 * Two-state connection outcome: each nested final subclass exposes one shared instance, so callers
 * can compare results by reference or by type.
 */
package app.messaging.session;

public abstract class ConnectionStatus {
    public static final class ConnectionError extends ConnectionStatus {
        public static final ConnectionError instance = new ConnectionError();
    }

    public static final class ConnectionSuccess extends ConnectionStatus {
        public static final ConnectionSuccess instance = new ConnectionSuccess();
    }
}

package result;

/** Receiver of an operation's outcome. */
public interface ResultCallback {
}

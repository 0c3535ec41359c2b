package panel;

/** Handles the actions of a scan overlay's panel; the scan session's handler takes none of its own. */
public interface ActionHandler {
}

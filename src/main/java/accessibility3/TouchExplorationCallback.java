package accessibility3;

/** What a TouchExplorationListener updates when touch exploration turns on or off. */
public interface TouchExplorationCallback {
}

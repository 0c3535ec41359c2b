package screen;

/** The activity that the Navigator shows screens in and pops them from. */
public interface ActivityCallbacks {
}

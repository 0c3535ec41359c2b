package screens;

/** A registered plug-in page: the app command code and the sub code that open it. */
public interface SpecialPage {
    int getCommandCode();

    int getSubCode();
}

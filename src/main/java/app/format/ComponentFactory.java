package app.format;

/**
 * Makes a text formatter for an input field (app.factory.*Factory); TextInputField looks them up in
 * AppController.formatters by the class name its format expression gives.
 */
public interface ComponentFactory {
    TextFormatter create();
}

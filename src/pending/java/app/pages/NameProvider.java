package app.pages;

/** The name a subscribed card view gives its page; the text shown when no prompt is configured. */
public interface NameProvider {
    String cellName();

    default String getText() {
        return cellName();
    }
}

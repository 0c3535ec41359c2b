package app.pages;

/** A plugin page's name provider; the name is the page's default text, read under either name. */
public interface NameProvider extends ErrorInfo {
    String cellName();

    @Override
    default String getText() {
        return cellName();
    }
}

package app.pages;

/** What a registered page shows by default: its text (app.command.PageRegistry hands it out by the page's id). */
public interface ErrorInfo {
    String getText();
}

/*
 * Contract with paired calls that show and hide a view's content.
 */
package app.ui.contract;

public interface ViewLifecycle {
    void showContent();
    void hideContent();
}

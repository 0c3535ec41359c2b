/*
 * Declares a single callback that receives an int index.
 */
package app.callback9;

public interface IndexListener {

    void onIndexChanged(int index);

}

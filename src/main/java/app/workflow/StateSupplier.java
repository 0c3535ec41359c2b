/*
 * Declares a supplier returning a camera Outcome, through a method named getResult.
 */
package app.workflow;

import camera.Outcome;

public interface StateSupplier {
    Outcome getResult();
}

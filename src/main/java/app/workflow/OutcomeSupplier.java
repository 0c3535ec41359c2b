/*
 * Declares a supplier that returns a camera Outcome through getOutcome.
 */
package app.workflow;

import camera.Outcome;

public interface OutcomeSupplier {
    Outcome getOutcome();
}

/*
 * Declares callbacks for receiving an int level and an Outcome.
 */
package app.workflow;

import camera.Outcome;

public interface StepListener {
    void setLevel(int level);

    void setOutcome(Outcome outcome);
}

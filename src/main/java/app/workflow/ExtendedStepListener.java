/*
 * Extends StepListener by name only, declaring no further methods.
 */
package app.workflow;

public interface ExtendedStepListener extends StepListener {
}

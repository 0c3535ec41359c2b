/*
 * Lists four result states: unsuccessful, partial, successful and stage successful.
 */
package app.result5;

public enum ResultStatus {
    UNSUCCESSFUL,
    PARTIAL,
    SUCCESSFUL,
    STAGE_SUCCESSFUL
}

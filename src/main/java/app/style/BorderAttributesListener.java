/*
 * Receives a BorderAttributes object to apply.
 */
package app.style;

public interface BorderAttributesListener {
    void setBorderAttributes(BorderAttributes borderAttributes);
}

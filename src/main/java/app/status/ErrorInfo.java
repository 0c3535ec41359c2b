/*
 * Describes an error by a numeric code, a name and a description.
 */
package app.status;

public interface ErrorInfo {
    int getCode();

    String getDescription();

    String getName();
}

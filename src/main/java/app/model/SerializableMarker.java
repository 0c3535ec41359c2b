/*
 * An empty class whose only trait is implementing Serializable.
 */
package app.model;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}

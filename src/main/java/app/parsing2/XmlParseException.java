/*
 * A SAXException subtype for parse failures, created with a message and optionally a cause.
 */
package app.parsing2;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String message, Exception cause) {
        super(message, cause);
    }

    public XmlParseException(String message) {
        super(message);
    }
}

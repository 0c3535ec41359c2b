package app.parsing2;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String str, Exception exc) {
        super(str, exc);
    }

    public XmlParseException(String str) {
        super(str);
    }
}

/*
 * SAX exception type that carries a message and, optionally, a wrapped cause exception.
 */
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {

    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception cause) {
        super(message, cause);
    }
}

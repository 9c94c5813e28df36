/*
 * Collects the guid, accessToken and refreshToken values from the login-verification XML reply
 * using SAX. startElement records which element is open, characters appends text only while one of
 * those three elements is open, and endElement clears the marker. Callers read the three values
 * through the getters after parse returns.
 */
package cn.draritro.commonsdk.channel;

import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ShunWangXmlHandler extends DefaultHandler {

    private String resultMsg;
    /**
     * The name of the open element. It is empty after every closing tag, so whitespace between
     * elements is not appended.
     */
    private String currentElement;
    private String returnSign;
    private String refreshToken;
    private String guid;
    private String accessToken;
    final ShunWangAdapter adapter;

    ShunWangXmlHandler(ShunWangAdapter adapter) {

        this.adapter = adapter;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGuid() {
        return guid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
        // External entities in the server response are never loaded
        return new InputSource(new StringReader(""));
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // Element names are matched exactly on qName and are case-sensitive. Text in any other
        // element is ignored.
        if (currentElement.equals("accessToken"))
            accessToken = append(accessToken, ch, start, length);
        else if (currentElement.equals("guid"))
            guid = append(guid, ch, start, length);
        else if (currentElement.equals("refreshToken"))
            refreshToken = append(refreshToken, ch, start, length);
    }

    /**
     * SAX may split one text node across several characters calls, so the chunks are joined rather
     * than overwritten.
     */
    private static String append(String current, char[] ch, int start, int length) {
        String chunk = new String(ch, start, length);
        return current == null ? chunk : current + chunk;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        currentElement = "";
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // On a Result element, its msg and returnSign attributes are stored. Both are null when
        // absent.
        if (qName.equals("Result")) {
            resultMsg = attributes.getValue("msg");
            if (resultMsg != null) {
            }
            returnSign = attributes.getValue("returnSign");
            if (returnSign != null) {
            }
        }
        currentElement = qName;
    }

}

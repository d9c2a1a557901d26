package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Stand-in for Media3's XML pull parser helpers. */
public final class XmlSupport {
  private XmlSupport() {
  }

  public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
  }

  public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
  }

  /** The value of the attribute of that name, or null. */
  public static String attributeValue(XmlPullParser parser, String name) {
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      if (name.equals(parser.getAttributeName(i))) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }
}

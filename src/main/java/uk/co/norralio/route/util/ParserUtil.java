package uk.co.norralio.route.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helpers shared by the GPX element parsers. Each reads or skips one whole element, leaving the
 * parser on its END_TAG.
 */
public final class ParserUtil {

    /**
     * The namespace given to require and getAttributeValue to match any namespace.
     */
    public static final String NULL_STRING = null;

    private ParserUtil() {
    }

    /**
     * Skips the current element with everything inside it.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                default:
                    break;
            }
        }
    }

    /**
     * Moves to the next event inside the current element; a document that ends first is an error.
     */
    public static int next(XmlPullParser parser) throws XmlPullParserException, IOException {
        int event = parser.next();
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("Unexpected end of document", parser, null);
        }
        return event;
    }

    /**
     * Reads the text of the current element, trimmed; an element without text gives an empty string.
     */
    public static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        String name = parser.getName();
        parser.require(XmlPullParser.START_TAG, NULL_STRING, name);
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText().trim();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, NULL_STRING, name);
        return result;
    }

    /**
     * Reads the text of the current element as a number.
     */
    public static double readDouble(XmlPullParser parser) throws XmlPullParserException, IOException {
        String text = readText(parser);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Not a number: " + text, parser, e);
        }
    }

    /**
     * Reads a number attribute of the current element; a missing or malformed one is an error.
     */
    public static double readDoubleAttribute(XmlPullParser parser, String attribute)
            throws XmlPullParserException {
        String value = parser.getAttributeValue(NULL_STRING, attribute);
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new XmlPullParserException("Invalid " + attribute + ": " + value, parser, e);
        }
    }

    /**
     * Reads a GPX time element (UTC, e.g. 2020-05-01T10:00:00Z) as milliseconds since the epoch.
     */
    public static long readTime(XmlPullParser parser)
            throws XmlPullParserException, IOException, java.text.ParseException {
        return TimeUtil.getTimeStampInGmt(readText(parser));
    }
}

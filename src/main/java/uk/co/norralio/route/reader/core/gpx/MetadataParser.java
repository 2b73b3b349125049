/*
 * Copies the name, desc and time children of a GPX metadata element onto the Metadata object the
 * route already holds, and skips every other child.
 */
package uk.co.norralio.route.reader.core.gpx;

import java.io.IOException;
import java.text.ParseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.util.ParserUtil;

/**
 * Reads a GPX 'metadata' element: name, desc and time go to the route's metadata.
 */
class MetadataParser {

    Route readMetaData(XmlPullParser parser, Route route)
            throws XmlPullParserException, IOException, ParseException {
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "metadata");
        // The route's existing Metadata is changed in place rather than replaced. If a child
        // appears twice, the later value overwrites the earlier one.
        Metadata metadata = route.getMetadata();
        // Each child is consumed up to its own end tag by readText, readTime or skip. The first
        // END_TAG met here is therefore the metadata element's own, and it ends the loop. Text
        // between children is passed over.
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "name":
                    metadata.setName(ParserUtil.readText(parser));
                    break;
                case "desc":
                    metadata.setDescription(ParserUtil.readText(parser));
                    break;
                case "time":
                    // If readTime cannot parse the value it throws ParseException, and the whole
                    // metadata read stops.
                    metadata.setCreatedAt(ParserUtil.readTime(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
        return route;
    }
}

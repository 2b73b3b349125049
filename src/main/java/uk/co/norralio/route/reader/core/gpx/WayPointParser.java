/*
 * Builds one WayPointModel from a GPX wpt element. The position comes from its lat and lon
 * attributes, then name, desc, type, ele and time come from its children, and every other child is
 * skipped.
 */
package uk.co.norralio.route.reader.core.gpx;

import java.io.IOException;
import java.text.ParseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;
import uk.co.norralio.route.util.ParserUtil;

/**
 * Reads a GPX 'wpt' element: its position, name, desc, type, ele and time.
 */
class WayPointParser {

    WayPointModel readWayPoint(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "wpt");
        // Attributes can only be read while the parser is on the wpt start tag, so the position is
        // taken before the loop advances.
        WayPointModel wayPoint = new WayPointModel(new Coordinates(
                ParserUtil.readDoubleAttribute(parser, "lat"),
                ParserUtil.readDoubleAttribute(parser, "lon")));
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Fields whose child is missing keep their null defaults. A repeated child overwrites
            // the earlier value.
            switch (parser.getName()) {
                case "name":
                    wayPoint.setName(ParserUtil.readText(parser));
                    break;
                case "desc":
                    wayPoint.setDescription(ParserUtil.readText(parser));
                    break;
                case "type":
                    wayPoint.setType(ParserUtil.readText(parser));
                    break;
                case "ele":
                    wayPoint.setElevation(ParserUtil.readDouble(parser));
                    break;
                case "time":
                    // If readTime cannot parse the time it throws ParseException out of this
                    // method; the field is not left null.
                    wayPoint.setTimeInMs(ParserUtil.readTime(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
        return wayPoint;
    }
}

/*
 * Turns a GPX rte element into a RouteModel in three steps. readRoute walks the rte children and
 * hands each rtept to readRoutePoint. readRoutePoint reads lat and lon from the start tag and
 * passes the extensions element to readExtensions. All three share one loop: advance, ignore
 * anything that is not a start tag, read or skip each child whole, and stop at the first end tag,
 * which is the current element's own. Unknown children are skipped, so extra GPX content does not
 * stop parsing.
 */
package uk.co.norralio.route.reader.core.gpx;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.model.Point;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;
import uk.co.norralio.route.util.ParserUtil;
import uk.co.norralio.routesync.model.Hazard;

/**
 * Reads a GPX 'rte' element: name, desc and each 'rtept' with the GraphHopper extensions that
 * RouteModelWriter writes (distance, interval, time, sign) and an optional hazard.
 */
class RouteSegmentParser {

    RouteModel readRoute(XmlPullParser parser) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the parser sits on an rte start tag.
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "rte");
        RouteModel route = new RouteModel();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "name":
                    route.setName(ParserUtil.readText(parser));
                    break;
                case "desc":
                    route.setDescription(ParserUtil.readText(parser));
                    break;
                case "rtept":
                    // Route points are appended in document order.
                    route.getRoutePoints().add(readRoutePoint(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
        return route;
    }

    private RoutePointModel readRoutePoint(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // The coordinates come from the rtept attributes. They must be read now, while the parser
        // is still on the start tag, because attributes can no longer be read once it moves on.
        RoutePointModel routePoint = new RoutePointModel(new Point(new Coordinates(
                ParserUtil.readDoubleAttribute(parser, "lat"),
                ParserUtil.readDoubleAttribute(parser, "lon"))));
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("desc")) {
                routePoint.setDescription(ParserUtil.readText(parser));
            } else if (name.equals("extensions")) {
                // Points without an extensions element keep the zero defaults for distance,
                // interval, time and sign, and a null hazard.
                readExtensions(parser, routePoint);
            } else {
                ParserUtil.skip(parser);
            }
        }
        return routePoint;
    }

    private void readExtensions(XmlPullParser parser, RoutePointModel routePoint)
            throws XmlPullParserException, IOException {
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "distance":
                    routePoint.setDistance(ParserUtil.readDouble(parser));
                    break;
                case "interval":
                    // The int casts truncate fractional bounds, so start="4.9" gives 4.
                    routePoint.setIntervalStart(
                            (int) ParserUtil.readDoubleAttribute(parser, "start"));
                    routePoint.setIntervalEnd((int) ParserUtil.readDoubleAttribute(parser, "end"));
                    // The interval attributes were read without advancing, so skip consumes the
                    // element through its end tag. Without this step, the loop's next call would
                    // meet the interval's END_TAG and stop before reading the remaining
                    // extensions.
                    ParserUtil.skip(parser);
                    break;
                case "time":
                    // time is parsed as a double and then cast, so "1500.0" gives 1500 ms and
                    // "1500.9" also gives 1500.
                    routePoint.setTimeInMs((long) ParserUtil.readDouble(parser));
                    break;
                case "sign":
                    routePoint.setSign((int) ParserUtil.readDouble(parser));
                    break;
                case "hazard":
                    // importance must be read from the start tag before readText moves on to the
                    // element text.
                    int importance = (int) ParserUtil.readDoubleAttribute(parser, "importance");
                    routePoint.setHazard(new Hazard(ParserUtil.readText(parser), importance));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
    }
}

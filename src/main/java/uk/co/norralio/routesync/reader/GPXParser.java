/*
 * Parses a GPX XML stream into a GPXModel with a pull parser, descending the element tree one
 * method per element kind. parseGPX configures the parser and moves to the root. readGPX then
 * dispatches each top-level child to readMetadata, readWayPoint, readRoute or readTrack, and these
 * descend to route points, their extensions and track segments. Each reader is entered on its
 * element's start tag and stops on that element's own end tag, skipping unknown children whole.
 * That is what lets the calling loop resume at the next sibling.
 */
package uk.co.norralio.routesync.reader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.util.ParserUtil;
import uk.co.norralio.routesync.Preconditions;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.RouteModel;
import uk.co.norralio.routesync.model.RoutePointModel;
import uk.co.norralio.routesync.model.TrackModel;
import uk.co.norralio.routesync.model.TrackSegmentModel;
import uk.co.norralio.routesync.model.WayPointModel;

/**
 * Reads a GPX document into a GPXModel: the gpx version and creator, the metadata name, desc and
 * time, the way points, the routes (points with their GraphHopper distance, interval, time and
 * sign) and the tracks. One parser handles one document at a time.
 */
public class GPXParser {

    /**
     * Shared by every read method; its position in the stream is the only state passed between
     * them.
     */
    private final XmlPullParser mParser;

    public GPXParser(XmlPullParser parser) {
        // A null parser is rejected here, so the read methods never check it.
        mParser = Preconditions.checkNotNull(parser);
    }

    public GPXModel parseGPX(InputStream inputStream)
            throws XmlPullParserException, IOException, ParseException {
        Preconditions.checkNotNull(inputStream, "Trying to parse a null InputStream");
        // Namespace processing must be switched on before setInput, because pull parser features
        // cannot change once parsing has started. With it on, getName returns local names, so
        // gh:distance matches "distance".
        mParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        mParser.setInput(new InputStreamReader(inputStream));
        // Moves to the root element's start tag, which readGPX then requires to be gpx.
        mParser.nextTag();
        return readGPX(mParser);
    }

    private GPXModel readGPX(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        // Throws XmlPullParserException unless the current event is the start of a gpx element.
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "gpx");
        GPXModel model = new GPXModel();
        model.setCreator(parser.getAttributeValue(null, "creator"));
        String version = parser.getAttributeValue(null, "version");
        // A missing version attribute leaves the model's default. "1.1" is parsed to 1.1, and
        // non-numeric text throws NumberFormatException.
        if (version != null) {
            model.setVersion(Double.parseDouble(version));
        }
        // The three lists are filled in document order and set on the model at the end. A document
        // with none of an element therefore still gets an empty list rather than null.
        List<RouteModel> routes = new ArrayList<>();
        List<TrackModel> tracks = new ArrayList<>();
        List<WayPointModel> wayPoints = new ArrayList<>();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            // Text and other events that are not start tags are passed over. An unknown child,
            // such as extensions, is skipped whole.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "metadata":
                    readMetadata(parser, model);
                    break;
                case "wpt":
                    wayPoints.add(readWayPoint(parser));
                    break;
                case "rte":
                    routes.add(readRoute(parser));
                    break;
                case "trk":
                    tracks.add(readTrack(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
        model.setRoutes(routes);
        model.setTracks(tracks);
        model.setWayPoints(wayPoints);
        return model;
    }

    private void readMetadata(XmlPullParser parser, GPXModel model)
            throws XmlPullParserException, IOException, ParseException {
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "name":
                    model.setName(ParserUtil.readText(parser));
                    break;
                case "desc":
                    model.setDescription(ParserUtil.readText(parser));
                    break;
                case "time":
                    // readTime is the only call here that can throw ParseException, which is why
                    // readMetadata and readGPX declare it.
                    model.setTimeCreated(ParserUtil.readTime(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
    }

    private WayPointModel readWayPoint(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // The lat and lon attributes are read while the parser still sits on the wpt start tag,
        // before the loop moves past it.
        GPXPoint point = readPoint(parser);
        String name = null;
        String description = null;
        String type = null;
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "name":
                    name = ParserUtil.readText(parser);
                    break;
                case "desc":
                    description = ParserUtil.readText(parser);
                    break;
                case "type":
                    type = ParserUtil.readText(parser);
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
        return new WayPointModel(point.getLatitude(), point.getLongitude(), name, description, type);
    }

    private RouteModel readRoute(XmlPullParser parser) throws XmlPullParserException, IOException {
        RouteModel route = new RouteModel();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Only rtept children are kept, appended in document order to the route's own list.
            if (parser.getName().equals("rtept")) {
                route.getRoutePoints().add(readRoutePoint(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }
        return route;
    }

    private RoutePointModel readRoutePoint(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        RoutePointModel routePoint = new RoutePointModel(readPoint(parser));
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("desc")) {
                routePoint.setDescription(ParserUtil.readText(parser));
            } else if (name.equals("extensions")) {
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
                    // interval keeps its data in start and end attributes, which must be read
                    // while on its start tag. skip then consumes the element through its end tag.
                    // Values are truncated toward zero, so start="12.7" gives 12.
                    routePoint.setIntervalStart((int) ParserUtil.readDoubleAttribute(parser, "start"));
                    routePoint.setIntervalEnd((int) ParserUtil.readDoubleAttribute(parser, "end"));
                    ParserUtil.skip(parser);
                    break;
                case "time":
                    // time is read as a double and truncated to long, so "1500" and "1500.9" both
                    // become 1500.
                    routePoint.setTime((long) ParserUtil.readDouble(parser));
                    break;
                case "sign":
                    // sign is truncated the same way, so "-2" gives -2.
                    routePoint.setSign((int) ParserUtil.readDouble(parser));
                    break;
                default:
                    ParserUtil.skip(parser);
                    break;
            }
        }
    }

    private TrackModel readTrack(XmlPullParser parser) throws XmlPullParserException, IOException {
        TrackModel track = new TrackModel();
        List<TrackSegmentModel> segments = new ArrayList<>();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Only trkseg children become segments; every other child of trk is skipped.
            if (parser.getName().equals("trkseg")) {
                segments.add(readTrackSegment(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }
        track.setTrackSegments(segments);
        return track;
    }

    private TrackSegmentModel readTrackSegment(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        List<GPXPoint> points = new ArrayList<>();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // For a trkpt, only its lat and lon attributes are kept. skip then runs for every
            // child start tag, trkpt or not, consuming it through its end tag, so anything nested
            // inside a trkpt is passed over.
            if (parser.getName().equals("trkpt")) {
                points.add(readPoint(parser));
            }
            ParserUtil.skip(parser);
        }
        return new TrackSegmentModel(points);
    }

    private GPXPoint readPoint(XmlPullParser parser) throws XmlPullParserException {
        // Both attributes are read from the current start tag, so this must run before the parser
        // leaves it. Latitude comes first, matching GPXPoint's constructor.
        return new GPXPoint(ParserUtil.readDoubleAttribute(parser, "lat"),
                ParserUtil.readDoubleAttribute(parser, "lon"));
    }
}

package uk.co.norralio.route.reader.core.gpx;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.routesync.Preconditions;
import uk.co.norralio.route.exception.RouteParserException;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.Origin;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;
import uk.co.norralio.route.reader.core.RouteParser;
import uk.co.norralio.route.util.ParserUtil;

/**
 * Basic GPX parser implementation that throws a RouteParserException when the input cannot be read.
 */
public class GPXParser implements RouteParser {
    /**
     * A single pull parser is reused and given new input by every parse call. One GPXParser
     * therefore handles only one parse at a time.
     */
    private final XmlPullParser mParser;

    /**
     * Creates a GPX parser backed by the given XML pull parser.
     *
     * @param parser the XML pull parser to use, must not be null
     */
    public GPXParser(XmlPullParser parser) {
        mParser = Preconditions.checkNotNull(parser,
                "trying to parser with a null parser");
    }

    @Override
    public Route parse(File file) throws RouteParserException {
        Preconditions.checkNotNull(file, "Trying to parse a null file");

        // Try-with-resources closes the file reader whether parsing succeeds or fails.
        try (Reader reader = new FileReader(file)) {
            return parseRoute(reader);
        } catch (XmlPullParserException | IOException | ParseException e) {
            // XML, I/O and date failures all surface as RouteParserException, which carries only
            // the original message.
            throw new RouteParserException(e.getMessage());
        }

    }

    /**
     * Parse a route using reader.
     */
    private Route parseRoute(Reader reader)
            throws XmlPullParserException, IOException, ParseException {
        // Namespace processing must be turned on before setInput. Elements are then matched by
        // their local name, so a prefixed root such as a declared gpx namespace still matches.
        mParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        mParser.setInput(reader);
        // Moves to the first start tag. Unless that tag is 'gpx', the require call in readGPX
        // throws.
        mParser.nextTag();
        return readGPX(mParser);
    }

    /**
     * Reads the root 'gpx' element with its metadata, routes, tracks and waypoints.
     */
    private Route readGPX(XmlPullParser parser)
            throws IOException, XmlPullParserException, ParseException {
        Route route = new Route();
        List<RouteModel> routes = new ArrayList<>();
        List<TrackModel> tracks = new ArrayList<>();
        List<WayPointModel> wayPoints = new ArrayList<>();
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "gpx");
        readGPXCreator(parser, route);
        // Walks the direct children of 'gpx'. Each sub-parser, and skip, consumes its whole
        // element, so the next END_TAG reached here closes 'gpx'.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // this is the MetaData section
            if (name.equals("metadata")) {
                MetadataParser parserObject = new MetadataParser();
                // The returned Route replaces the current one.
                route = parserObject.readMetaData(parser, route);
            } else if (name.equals("rte")) {
                routes.add(new RouteSegmentParser().readRoute(parser));
            } else if (name.equals("trk")) {
                tracks.add(new TrackParser().readTrack(parser));
            } else if (name.equals("wpt")) {
                wayPoints.add(new WayPointParser().readWayPoint(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }

        // The lists are set even when no rte, trk or wpt elements were found, in which case they
        // are empty.
        route.setRoutes(routes);
        route.setTracks(tracks);
        route.setWayPoints(wayPoints);
        return route;
    }

    @Override
    public Route parse(InputStream inputStream) {
        Preconditions.checkNotNull(inputStream, "Trying to parse a null InputStream");

        try {
            // The stream is not closed here. The caller keeps ownership of it.
            return parseRoute(new InputStreamReader(inputStream));
        } catch (XmlPullParserException | IOException | ParseException e) {
            throw new RouteParserException(e.getMessage());
        }
    }

    /**
     * Read the 'gpx' tag and take its creator attribute as the origin
     * of the route
     *
     * @param parser the XML parser instance
     * @param route  the Route having properties set from the file
     * @throws IOException            in the event of a file parse error
     * @throws XmlPullParserException in the event of a XML formatting issue
     */
    private void readGPXCreator(XmlPullParser parser, Route route)
            throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "gpx");

        // A null namespace matches the attribute by name alone. If there is no creator attribute,
        // the origin gets null.
        String creator = parser.getAttributeValue(null, "creator");
        Origin metaSource = new Origin(creator, null, null, null);
        // set this on the metaData section
        route.getMetadata().setOrigin(metaSource);
    }
}

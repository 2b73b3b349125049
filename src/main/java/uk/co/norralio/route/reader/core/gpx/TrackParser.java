/*
 * Turns a GPX trk element into a TrackModel by going down three levels. readTrack collects the
 * name and the trkseg children. readTrackSegment collects the trkpt children. readTrackPoint reads
 * one point's position and its ele and time. Each level advances the shared parser until it meets
 * its own end tag, so every child must be consumed whole by a reader or by skip.
 */
package uk.co.norralio.route.reader.core.gpx;

import java.io.IOException;
import java.text.ParseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.util.ParserUtil;

/**
 * Reads a GPX 'trk' element: its name and each 'trkseg' with its 'trkpt' points (ele, time).
 */
class TrackParser {

    TrackModel readTrack(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        parser.require(XmlPullParser.START_TAG, ParserUtil.NULL_STRING, "trk");
        TrackModel track = new TrackModel();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // A repeated name overwrites the earlier one. Segments are appended in document order.
            String name = parser.getName();
            if (name.equals("name")) {
                track.setName(ParserUtil.readText(parser));
            } else if (name.equals("trkseg")) {
                track.getTrackSegments().add(readTrackSegment(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }
        return track;
    }

    /**
     * Unlike readTrack, this does not call require, so the caller must leave the parser on a
     * trkseg start tag. A trkseg with no trkpt gives an empty segment.
     */
    private TrackSegmentModel readTrackSegment(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        TrackSegmentModel segment = new TrackSegmentModel();
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("trkpt")) {
                segment.getTrackPoints().add(readTrackPoint(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }
        return segment;
    }

    private TrackPoint readTrackPoint(XmlPullParser parser)
            throws XmlPullParserException, IOException, ParseException {
        // lat and lon are read from the trkpt start tag before the loop advances past it.
        TrackPoint point = new TrackPoint(new Coordinates(
                ParserUtil.readDoubleAttribute(parser, "lat"),
                ParserUtil.readDoubleAttribute(parser, "lon")));
        while (ParserUtil.next(parser) != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // ele and time stay null when absent. If readTime cannot parse a time it throws
            // ParseException, which abandons the whole track.
            if (name.equals("ele")) {
                point.setElevation(ParserUtil.readDouble(parser));
            } else if (name.equals("time")) {
                point.setTimeInMs(ParserUtil.readTime(parser));
            } else {
                ParserUtil.skip(parser);
            }
        }
        return point;
    }
}

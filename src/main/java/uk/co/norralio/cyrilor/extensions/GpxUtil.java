package uk.co.norralio.cyrilor.extensions;

import java.util.List;

import uk.co.norralio.cyrilor.user.preferences.models.RouteStyle;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.TrackModel;

/**
 * Reads the line style a GPX file brings on its first track (colour, width and opacity), and
 * writes a style onto its tracks.
 */
public final class GpxUtil {

    private static final String HEX_PREFIX = "#";

    private GpxUtil() {
    }

    /**
     * True when the first track names a line colour.
     */
    public static boolean hasStyling(GPXModel gpxModel) {
        TrackModel track = firstTrack(gpxModel);
        return track != null && track.getLineColour() != null && !track.getLineColour().isEmpty();
    }

    /**
     * The first track's colour with a leading '#', or null when it has none.
     */
    public static String getColor(GPXModel gpxModel) {
        TrackModel track = firstTrack(gpxModel);
        if (track == null || track.getLineColour() == null) {
            return null;
        }
        String colour = track.getLineColour();
        return colour.startsWith(HEX_PREFIX) ? colour : HEX_PREFIX + colour;
    }

    public static int getLineWidth(GPXModel gpxModel) {
        TrackModel track = firstTrack(gpxModel);
        return track == null ? (int) TrackModel.UNDEFINED_VALUE : (int) track.getLineWidth();
    }

    public static float getLineOpacity(GPXModel gpxModel) {
        TrackModel track = firstTrack(gpxModel);
        return track == null ? (float) TrackModel.UNDEFINED_VALUE : (float) track.getLineOpacity();
    }

    /**
     * The first track's colour, width and opacity as a route style.
     */
    public static RouteStyle getStyle(GPXModel gpxModel) {
        RouteStyle style = new RouteStyle();
        style.setColor(getColor(gpxModel));
        style.setThickness(getLineWidth(gpxModel));
        style.setOpacity(getLineOpacity(gpxModel));
        return style;
    }

    /**
     * Writes the style's colour, width and opacity on each track of the model; values the style
     * leaves null are kept.
     */
    public static void setStyle(GPXModel gpxModel, RouteStyle routeStyle) {
        List<TrackModel> tracks = gpxModel.getTracks();
        if (tracks == null) {
            return;
        }
        for (TrackModel track : tracks) {
            if (routeStyle.getColor() != null) {
                track.setLineColour(routeStyle.getColor());
            }
            if (routeStyle.getThickness() != null) {
                track.setLineWidth(routeStyle.getThickness());
            }
            if (routeStyle.getOpacity() != null) {
                track.setLineOpacity(routeStyle.getOpacity());
            }
        }
    }

    private static TrackModel firstTrack(GPXModel gpxModel) {
        List<TrackModel> tracks = gpxModel.getTracks();
        return tracks == null || tracks.isEmpty() ? null : tracks.get(0);
    }
}

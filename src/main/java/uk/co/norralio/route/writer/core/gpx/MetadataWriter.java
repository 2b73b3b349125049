/*
 * Writer over a Route bound to the given XmlSerializer, adding a date format for metadata values.
 */
package uk.co.norralio.route.writer.core.gpx;

import java.text.SimpleDateFormat;

import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.util.TimeUtil;
import uk.co.norralio.trail.core.writer.AbstractGpxWriter;

/**
 * GPX data written under a metadata tag
 */
public class MetadataWriter extends AbstractGpxWriter<Route> {
    /**
     * Refers to the same SimpleDateFormat object as TimeUtil.dateFormat, not a copy.
     */
    public final SimpleDateFormat dateFormat = TimeUtil.dateFormat;

    public MetadataWriter(XmlSerializer serializer) {
        super(serializer);
    }

}

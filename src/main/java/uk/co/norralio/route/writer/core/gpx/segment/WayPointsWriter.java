package uk.co.norralio.route.writer.core.gpx.segment;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.writer.AbstractGpxWriter;

/**
 * GPX data written under a wayPoint tag
 */
public class WayPointsWriter extends AbstractGpxWriter<Route> {

	public WayPointsWriter(@NotNull XmlSerializer serializer) {
		super(serializer);
	}

}

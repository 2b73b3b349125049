/*
 * Writes a legacy RouteModel as one GPX rte element: an optional name and desc, then one rtept per
 * point. Each rtept carries lat and lon attributes, an optional desc, and an extensions block with
 * GraphHopper distance, interval, time and sign values plus an optional hazard. Tags nest
 * strictly, rte around rtept around extensions, on the serializer held by AbstractGpxWriter.
 */
package uk.co.norralio.route.writer.core.gpx.segment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;
import uk.co.norralio.trail.core.util.WriterUtil;
import uk.co.norralio.trail.core.writer.AbstractGpxWriter;

/**
 * Writer to support the [uk.co.norralio.route.model.route.segment.legacy.route.RouteModel]
 * legacy model format for GraphHopper.
 */

public class RouteModelWriter extends AbstractGpxWriter<Route> {

	public RouteModelWriter(@NotNull XmlSerializer serializer) {
		super(serializer);
	}

	public final void writeRoute(@NotNull RouteModel routeModel) {
		List<RoutePointModel> routePoints = routeModel.getRoutePoints();
		// An empty point list writes nothing at all, not even an empty rte; the message goes only
		// to standard output.
		if (routePoints.isEmpty()) {
			System.out.println("RoutePointModel list is null");
			return;
		}
		startTag(null, "rte");
		String name = routeModel.getName();
		// Null and empty names are both skipped, so no empty name tag appears; desc follows the
		// same rule.
		if (name != null && !name.isEmpty()) {
			writeTag(null, "name", name);
		}
		String description = routeModel.getDescription();
		if (description != null && !description.isEmpty()) {
			writeTag(null, "desc", description);
		}

		for (RoutePointModel routePoint : routePoints) {
			var point = routePoint.getPoint();
			// A point without coordinates is skipped before its rtept opens, so tags stay
			// balanced; if every point is skipped, the rte holds no rtept.
			if (point == null) {
				System.out.println("GPXPoint is null");
				continue;
			}

			// lat and lon are passed with the start tag because attributes must come before any
			// child content.
			startTag(
				null,
				"rtept",
				"lat",
				WriterUtil.numberFormat.format(point.getCoordinates().getLatitude()),
				"lon",
				WriterUtil.numberFormat.format(point.getCoordinates().getLongitude())
			);

			var pointDescription = routePoint.getDescription();
			if (pointDescription != null && !pointDescription.isEmpty()) {
				writeTag(null, "desc", pointDescription);
			}

			{
				// extensions block
				startTag(null, "extensions");

				// distance extension
				writeTag(
					"https://graphhopper.com/public/schema/gpx/1.1",
					"distance",
					String.valueOf(routePoint.getDistance())
				);

				// interval extension
				writeTag(
					"https://graphhopper.com/public/schema/gpx/1.1",
					"interval", null,
					"end", String.valueOf(routePoint.getIntervalEnd()),
					"start", String.valueOf(routePoint.getIntervalStart())
				);

				// time extension
				writeTag(
					"https://graphhopper.com/public/schema/gpx/1.1",
					"time",
					String.valueOf(routePoint.getTimeInMs())
				);

				writeTag(
					"https://graphhopper.com/public/schema/gpx/1.1",
					"sign",
					String.valueOf(routePoint.getSign())
				);

				// The hazard uses its own namespace, with its name as the value and importance as
				// an attribute; no hazard means no tag.
				var hazard = routePoint.getHazard();
				if (hazard != null) {
					writeTag(
						"https://norralio.co.uk/public/schema/route/0.1",
						"hazard",
						hazard.getName(), //hazard value
						"importance",
						String.valueOf(hazard.getImportance())//hazard importance
					);
				}

				endTag(null, "extensions");
			}

			endTag(null, "rtept");
		}
		endTag(null, "rte");
	}


}

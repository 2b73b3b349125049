/*
 * Checks a parsed GPX model against the allowed bounds and the OS route rules.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.restriction;

import uk.co.norralio.routesync.model.GPXModel;

public interface ImportValidator {

    boolean isGpxWithinBounds(GPXModel gpxModel);

    boolean isGpxOsRoute(GPXModel gpxModel);
}

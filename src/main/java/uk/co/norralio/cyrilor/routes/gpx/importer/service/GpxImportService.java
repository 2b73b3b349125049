/*
 * Reads a GPX document at a URI into a model, and saves a model as a route, both through
 * observables.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.net.Uri;

import rx.Observable;

import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public interface GpxImportService {

    Observable<GPXModel> importGpxFile(Uri filename);

    Observable<RouteMetadata> addOsRoute(GPXModel model);
}

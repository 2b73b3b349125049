/*
 * Turns a GPX file at a content URI into a GPXModel and stores accepted models as private routes.
 * Reading is deferred until subscription, and the reader's result is converted to the older Rx
 * observable type. The model then passes through the OS route transformer and gets a default
 * creator when its own is not recognised. Only the first model is kept.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.interop.RxJavaInteropUtilsKt;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

import static com.google.common.base.Preconditions.checkNotNull;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.OsApplicationType.OS_MAPS_ANDROID;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.OsApplicationType.OS_MAPS_IOS;
import static uk.co.norralio.cyrilor.routes.gpx.importer.model.OsApplicationType.OS_MAPS_WEB;
import static uk.co.norralio.routesync.model.VisibilityType.PRIVATE;

@Singleton
public class GpxImportServiceImpl implements GpxImportService {

    private final ContentResolver mContentResolver;
    private final GpxReaderService mGpxReaderService;
    private final OsRouteTransformer mOsRouteTransformer;
    private final RouteRepository mRouteRepository;

    @Inject
    public GpxImportServiceImpl(ContentResolver contentResolver,
                                GpxReaderService gpxReaderService,
                                OsRouteTransformer osRouteTransformer,
                                RouteRepository routeRepository) {

        this.mContentResolver   = checkNotNull(contentResolver);
        this.mGpxReaderService  = checkNotNull(gpxReaderService);
        this.mOsRouteTransformer = checkNotNull(osRouteTransformer);
        this.mRouteRepository   = checkNotNull(routeRepository);
    }

    @Override
    public Observable<GPXModel> importGpxFile(Uri uri) {
        checkNotNull(uri);
        // defer opens the stream at subscription time, once for each subscriber; first() emits one
        // model and signals an error if the source completes with none.
        return Observable.defer(() -> getGpxModelFromStream(uri))
                .map(gpxModel -> {
                    mOsRouteTransformer.transform(gpxModel);
                    // A creator outside the three accepted names is overwritten with the Android
                    // app name after the transformer runs.
                    if (!hasValidCreator(gpxModel)) {
                        gpxModel.setCreator(OS_MAPS_ANDROID);
                    }
                    return gpxModel;
                })
                .first();
    }

    @Override
    public Observable<RouteMetadata> addOsRoute(GPXModel gpxModel) {
        // Saved with PRIVATE visibility; the repository's observable is returned as it is.
        return mRouteRepository.addRoute(gpxModel, PRIVATE);
    }

    private boolean hasValidCreator(GPXModel gpxModel) {
        return StringValidator.isOneOf(gpxModel.getCreator(), OS_MAPS_WEB, OS_MAPS_ANDROID, OS_MAPS_IOS);
    }

    private Observable<GPXModel> getGpxModelFromStream(Uri uri) {
        InputStream gpxInputStream;

        try {
            // A missing file comes back as an error observable rather than a thrown exception, so
            // it reaches the subscriber's onError.
            gpxInputStream = mContentResolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            return Observable.error(e);
        }
        // toLegacy turns the reader's result into the rx.Observable this method must return.
        return RxJavaInteropUtilsKt.toLegacy(mGpxReaderService.readFromStream(gpxInputStream));
    }
}

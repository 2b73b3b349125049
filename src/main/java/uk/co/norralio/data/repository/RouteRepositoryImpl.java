package uk.co.norralio.data.repository;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static uk.co.norralio.cyrilor.util.StringValidator.isNullOrEmpty;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.interop.RxJavaInteropUtilsKt;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.VisibilityType;
import uk.co.norralio.routesync.model.rating.RouteRating;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.routesync.sync.DeleteGpxCommand;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.routesync.sync.UploadGpxCommand;
import uk.co.norralio.routesync.writer.GpxWriterService;

/**
 * Repository implementation of the RouteRepository. This provides an api for recording, storing
 * and retrieving routes.
 */

public class RouteRepositoryImpl implements RouteRepository {
    private final GpxFileRepository mGpxFileRepository;
    private final GpxReaderService mGpxReaderService;
    private final GpxWriterService mGpxWriterService;
    private final RouteMetadataDBService mRouteMetadataDBService;
    private final RouteNetworkService mRouteNetworkService;
    private final RouteSyncService mRouteSyncService;
    private PublishSubject<Throwable> mSyncErrorsSubject = PublishSubject.create();
    /**
     * Callers get the read-only view, so only syncErrorSubject can push errors.
     */
    private Observable<Throwable> mSyncErrorsObservable = mSyncErrorsSubject.asObservable();

    /**
     * Constructor for the RouteRepositoryImpl class: takes services relating to the storage
     * and retrieval of routes' data.
     *
     * @param gpxFileRepository      for saving and loading files
     * @param gpxReaderService       for converting raw data to and from an object
     * @param gpxWriterService       for saving routes data
     * @param routeMetadataDBService for saving the types of data we want to keep track of
     * @param routeNetworkService    for communicating with the network endpoints
     * @param routeSyncService       for syncing routes
     */
    public RouteRepositoryImpl(GpxFileRepository gpxFileRepository,
                               GpxReaderService gpxReaderService,
                               GpxWriterService gpxWriterService,
                               RouteMetadataDBService routeMetadataDBService,
                               RouteNetworkService routeNetworkService,
                               RouteSyncService routeSyncService) {
        mGpxFileRepository = checkNotNull(gpxFileRepository);
        mGpxReaderService = checkNotNull(gpxReaderService);
        mGpxWriterService = checkNotNull(gpxWriterService);
        mRouteMetadataDBService = checkNotNull(routeMetadataDBService);
        mRouteNetworkService = checkNotNull(routeNetworkService);
        mRouteSyncService = checkNotNull(routeSyncService);
    }

    /**
     * Creates RouteMetadata representative of the type of data we want to store, with values
     * retrieved from the inserting GPXModel.
     *
     * @param model to retrieve relevant information.
     */
    @Override
    public Observable<RouteMetadata> addRoute(GPXModel model, VisibilityType visibilityType) {
        // A null routeId makes createRouteMetadata generate a fresh UUID. The file, the database
        // row and the upload command all use that same id.
        final RouteMetadata metadata = createRouteMetadata(model, visibilityType, null, null);

        // The GPX file is written under the new local id before any database row exists. The
        // metadata insert only runs after the write emits, so a failed write leaves no record
        // behind.
        return RxJavaInteropUtilsKt.toLegacy(mGpxWriterService.write(metadata.getRouteId(), model))
                .map(written -> mRouteMetadataDBService.addRouteMetadata(metadata))
                .flatMap(added -> {
                    // A false insert result becomes an IllegalArgumentException, so a database
                    // failure takes the error path below.
                    checkArgument(added, "Adding route to database wasn't successful");
                    return RxJavaInteropUtilsKt.toLegacy(mRouteSyncService.requestCommand(new UploadGpxCommand(metadata.getRouteId(), null, metadata.getVisibility())));
                })
                .map(route -> metadata)
                .doOnError(e -> mGpxFileRepository.deleteGpxFile(metadata.getRouteId())
                        .subscribe(deleted -> { }, deleteError -> Timber.e(deleteError, "Failed to delete route file")))
                .onErrorResumeNext(e -> {
                    Timber.d("Error while saving route online");
                    return Observable.<RouteMetadata>error(e);
                });
    }

    /**
     * Deletes routes that match the route type.
     *
     * @param routeType to match against.
     * @return Observable with deleted match.
     */
    @Override
    public Observable<Boolean> deleteRoutes(int routeType) {
        // The route list is read when deleteRoutes is called, not on subscription. With no
        // matching routes, toList emits an empty list and the metadata delete for the type still
        // runs.
        return Observable.from(mRouteMetadataDBService.getRoutes(routeType))
                .flatMap(routeMetadata -> {
                    // routes of types 1 to 3 are only deleted locally, not on the server
                    if (routeType == 1 || routeType == 2 || routeType == 3) {
                        return deleteRouteFromFileAndServer(routeMetadata.getRouteId(), null);
                    }
                    return deleteRouteFromFileAndServer(routeMetadata.getRouteId(), routeMetadata.getServerRouteId());
                })
                .toList()
                .map(deleted -> mRouteMetadataDBService.deleteRoutesMetadata(routeType));
    }

    /**
     * Observable that contains the list of requested RouteMetadata.
     *
     * @param routeType to match against.
     * @return observable in the form of an Observable.
     */
    @Override
    public Observable<List<RouteMetadata>> getRoutes(int routeType) {
        return mRouteMetadataDBService.getRoutesStream(routeType);
    }

    @Override
    public Observable<Boolean> removeSharedRoutes() {
        // Type 3 is also the type given to routes from requestSharedRouteGpx. Because types 1 to 3
        // are deleted without a server id, their server copies are left in place.
        return deleteRoutes(3);
    }

    /**
     * Retrieves the actual GPX data from a RouteMetadata by reading the whole file.
     *
     * @param routeId for retrieving the correct route
     * @return GPX model object for use in the program
     */
    @Override
    @Deprecated
    public Observable<GPXModel> requestGpx(final String routeId) {
        RouteMetadata routeMetadata = mRouteMetadataDBService.getRouteMetadata(routeId);
        if (routeMetadata != null) {
            // The file emitted by getGpxFile is ignored. The reader looks the data up by routeId,
            // so the file must be in place before read runs.
            return RxJavaInteropUtilsKt.toLegacy(mGpxFileRepository.getGpxFile(routeId, routeMetadata.getServerRouteId())
                    .flatMap(f -> mGpxReaderService.read(routeId)));
        }
        return Observable.error(new Throwable("No route metadata record for that ID"));
    }

    /**
     * Retrieves the actual GPX data from a RouteMetadata by reading the whole file.
     *
     * @param routeId for retrieving the correct route
     * @return GPX model object for use in the program
     */
    @Override
    public Single<GPXModel> requestGpxV2(final String routeId) {
        RouteMetadata routeMetadata = mRouteMetadataDBService.getRouteMetadata(routeId);
        if (routeMetadata != null) {
            // Only the first parsed model is kept. An empty stream ends in NoSuchElementException.
            return mGpxFileRepository.getGpxFile(routeId, routeMetadata.getServerRouteId())
                    .flatMap(f -> mGpxReaderService.read(routeId))
                    .doOnError(e -> Timber.d("Route file error: " + e))
                    .firstOrError();
        }
        // A missing record fails straight away, without touching the file repository.
        return Single.error(new Throwable("No route metadata record for that ID"));
    }

    /**
     * Retrieves a GPX that has been shared by another user.
     *
     * @param serverRouteId for retrieving the correct route
     * @param routeId       to be saved against the RouteMetadata record
     * @return observable of the downloaded route
     */
    @Override
    public Single<RouteMetadata> requestSharedRouteGpx(String serverRouteId, String routeId) {
        return requestRouteOfTypeV2(serverRouteId, routeId, 3);
    }

    @Override
    public Observable<RouteMetadata> requestRemoteRoute(String serverRouteId) {
        // Every call generates a new local id, even for a server route that was fetched before.
        return requestRouteOfType(serverRouteId, UUID.randomUUID().toString(), 2);
    }

    private Observable<RouteMetadata> requestRouteOfType(String serverRouteId, String routeId, int routeType) {
        return RxJavaInteropUtilsKt.toLegacy(mRouteNetworkService.downloadGpxFile(routeId, serverRouteId)
                .flatMap(mGpxReaderService::readFromFile))
                .map(gpxModel -> addRouteAndReturnUpdated(gpxModel, routeId, serverRouteId, routeType));
    }

    private Single<RouteMetadata> requestRouteOfTypeV2(String serverRouteId, String routeId, int routeType) {
        // The metadata record is written only after the downloaded file parses. A failed download
        // or read leaves the database untouched, and an empty stream ends in
        // NoSuchElementException.
        return mRouteNetworkService.downloadGpxFile(routeId, serverRouteId)
                .flatMap(mGpxReaderService::readFromFile)
                .map(gpxModel -> addRouteAndReturnUpdated(gpxModel, routeId, serverRouteId, routeType))
                .firstOrError();
    }

    private RouteMetadata addRouteAndReturnUpdated(GPXModel gpxModel, String routeId, String serverRouteId, int routeType) {
        final RouteMetadata data = createRouteMetadata(gpxModel, VisibilityType.PUBLIC, routeId, serverRouteId);
        // createRouteMetadata sets no route type, so a copy is built with it. Visibility is always
        // PUBLIC for downloaded routes.
        RouteMetadata updated = new RouteMetadata.Builder(data).setRouteType(routeType).build();

        boolean success = mRouteMetadataDBService.addRouteMetadata(updated);

        // A failed insert is thrown inside map, so it reaches subscribers as a stream error.
        if (!success) {
            throw new NullPointerException("failed to add route metadata");
        }
        return updated;
    }

    @Override
    public Observable<Throwable> registerForSyncErrorAlerts() {
        return mSyncErrorsObservable;
    }

    /**
     * Updates an existing RouteMetadata record based upon any changes in the GPXModel.
     *
     * @param model   associated with the record
     * @param routeId of the existing record
     * @return the updated RouteMetadata record
     */
    @Override
    public Observable<RouteMetadata> updateRoute(GPXModel model, String routeId, VisibilityType visibilityType) {
        // These checks throw on the calling thread before any Observable is returned, not as
        // stream errors. The route must already have a metadata record.
        checkNotNull(routeId, "Updating RouteMetadata requires a routeId");
        RouteMetadata routeMetadata = mRouteMetadataDBService.getRouteMetadata(routeId);
        checkNotNull(routeMetadata);
        final RouteMetadata metadata = createRouteMetadata(model, visibilityType, routeId, routeMetadata.getServerRouteId());

        return RxJavaInteropUtilsKt.toLegacy(mGpxWriterService.write(routeId, model))
                .map(written -> mRouteMetadataDBService.updateRouteMetadataRecord(metadata))
                .map(processed -> {
                    checkArgument(processed, "Error occurred whilst updated db record");
                    mRouteSyncService.requestCommand(new UploadGpxCommand(metadata.getRouteId(), metadata.getServerRouteId(), metadata.getVisibility()))
                            .subscribe(result -> { }, uploadError -> Timber.e(uploadError, "Failed to request route upload"));
                    return metadata;
                })
                .doOnError(e -> mRouteNetworkService.downloadGpxFile(routeId, routeMetadata.getServerRouteId())
                        .subscribe(file -> { }, downloadError -> Timber.e(downloadError, "Failed to restore route file")));
    }

    /**
     * Compares the original and processed list of routes in case it somehow ended up in a mismatch.
     *
     * @param originalRoutes  to compare to
     * @param processedRoutes resulting processed list
     * @return list of RouteMetadata objects
     */
    @Override
    public Observable<RouteMetadata> checkRoutesWereProcessed(List<RouteMetadata> originalRoutes, List<RouteMetadata> processedRoutes) {
        // An empty processed list throws on the calling thread. A size mismatch is only logged,
        // and the processed routes are still emitted.
        checkArgument(!processedRoutes.isEmpty(), "Failed to process Routes into db");

        if (processedRoutes.size() != originalRoutes.size()) {
            Timber.e("Not all routes were processed into db");
        }
        return Observable.from(processedRoutes);
    }

    @Override
    public Observable<Boolean> deleteRouteFromFileAndServer(String routeId, String serverRouteId) {
        // The server delete is requested only after the local file delete completes, and only when
        // a serverRouteId is given. If the local delete fails, nothing is sent to the server.
        return RxJavaInteropUtilsKt.toLegacy(mGpxFileRepository.deleteGpxFile(routeId)
                .doOnComplete(() -> {
                    if (serverRouteId != null) {
                        mRouteSyncService.requestCommand(new DeleteGpxCommand(serverRouteId))
                                .subscribe(result -> { }, deleteError -> Timber.e(deleteError, "Failed to request route delete"));
                    }
                }));
    }

    @Override
    public void syncErrorSubject(Throwable e) {
        // A PublishSubject delivers only to current subscribers. Errors pushed before anyone calls
        // registerForSyncErrorAlerts are not replayed.
        mSyncErrorsSubject.onNext(e);
    }

    @Override
    public List<RouteMetadata> getLocallySyncedRoutes() {
        return mRouteMetadataDBService.getLocallySyncedRoutes();
    }

    @Override
    public List<RouteMetadata> getLocalNotSyncedRoutes() {
        return mRouteMetadataDBService.getLocalNotSyncedRoutes();
    }

    @Override
    public Observable<List<RouteMetadata>> getUsersRoutes() {
        // Each emitted collection is copied into a new ArrayList.
        return RxJavaInteropUtilsKt.toLegacy(mRouteNetworkService.getUsersRoutes().map(ArrayList::new));
    }

    @Override
    public io.reactivex.Observable<List<RouteMetadata>> getRoutesByIds(List<String> serverRouteIds) {
        return mRouteNetworkService.geRoutesByIds(serverRouteIds);
    }

    @Override
    public RouteMetadata getRouteByServerID(String serverId, int... routeTypes) {
        return mRouteMetadataDBService.getRouteByServerID(serverId, routeTypes);
    }

    @Override
    public List<RouteMetadata> processRoutes(List<RouteMetadata> serverRoutes, int routeType) {
        return mRouteMetadataDBService.processRoutes(serverRoutes, routeType);
    }

    @Override
    public Observable<File> downloadGpxFile(String routeId, String serverRouteId) {
        return RxJavaInteropUtilsKt.toLegacy(mRouteNetworkService.downloadGpxFile(routeId, serverRouteId));
    }

    @Override
    public RouteMetadata getRouteMetadata(String routeId) {
        return mRouteMetadataDBService.getRouteMetadata(routeId);
    }

    @Override
    public boolean deleteRouteMetadata(String routeId) {
        return mRouteMetadataDBService.deleteRouteMetadata(routeId);
    }

    @Override
    public boolean deleteRouteMetadataLocally(String routeId) {
        return mRouteMetadataDBService.deleteRouteMetadataLocally(routeId);
    }

    @Override
    public boolean updateRouteMetadata(RouteMetadata routeMetadata) {
        return mRouteMetadataDBService.updateRouteMetadataRecord(routeMetadata);
    }

    @Override
    public boolean deleteOfflineMapFromRoute(String routeId) {
        return mRouteMetadataDBService.deleteOfflineMapFromRoute(routeId);
    }

    @Override
    public Observable<RouteRating> getRouteRating(String serverRouteId) {
        return RxJavaInteropUtilsKt.toLegacy(mRouteNetworkService.getRouteRating(serverRouteId));
    }

    @Override
    public Observable<RouteRating> addRouteRating(String serverRouteId, int rating) {
        return RxJavaInteropUtilsKt.toLegacy(mRouteNetworkService.addRouteRating(serverRouteId, rating));
    }

    @Override
    public io.reactivex.Observable<File> syncFileWithRemote(String routeId, String serverRouteId) {
        // The fetch is chained on the delete's emission, so it starts only after the delete emits.
        return mGpxFileRepository.deleteGpxFile(routeId).flatMap(v -> mGpxFileRepository.getGpxFile(routeId, serverRouteId));
    }


    /**
     * Creates the metadata that represents the route.
     *
     * @param model for retrieving GPX information
     * @return new RouteMetadata built from model data
     */
    private RouteMetadata createRouteMetadata(GPXModel model, VisibilityType visibilityType, String routeId, String serverRouteId) {
        checkNotNull(model, "Updating RouteMetadata requires a GPXModel");
        checkNotNull(visibilityType, "Visibility type is a mandatory field");

        // Both a null and an empty routeId produce a new random UUID.
        String routeIdToBeUsed = isNullOrEmpty(routeId) ? UUID.randomUUID().toString() : routeId;
        ActivityType activity = model.getActivity();
        DifficultyRating difficulty = model.getDifficulty();
        double distance = model.getDistance();
        double totalAscent = model.getTotalAscent();
        double version = model.getVersion();
        long created = model.getTimeCreated();
        // The creation time comes from the model, but lastUpdated is always the time of this call.
        long saved = System.currentTimeMillis();
        String description = model.getDescription();
        String name = model.getName();

        RouteMetadata.Builder builder = new RouteMetadata.Builder(routeIdToBeUsed, visibilityType)
                .setName(name)
                .setDescription(description)
                .setActivityType(activity)
                .setDifficulty(difficulty)
                .setVersion(version)
                .setCreatedDate(created)
                .setLastUpdated(saved)
                .setDistance(distance)
                .setTotalAscent(totalAscent);

        // With a null serverRouteId the builder's own default is kept.
        if (serverRouteId != null) {
            builder.setServerRouteId(serverRouteId);
        }

        return builder.build();
    }
}

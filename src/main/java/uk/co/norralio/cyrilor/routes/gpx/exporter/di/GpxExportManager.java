/*
 * Copies a route's GPX file into a per-route export folder under the app data path on the
 * scheduler that ComposedScheduler supplies, allowing at most one tracked export per route id.
 * export reports the start to listeners, then looks up the route metadata. It fetches the GPX file
 * by the metadata's server route id, copies it, and stores the subscription in a map keyed by
 * route id. onNext or onError later removes that map entry and notifies every listener. All access
 * to the map goes through synchronized methods, and shutDown drops the listeners and unsubscribes
 * every tracked export.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Subscription;
import rx.exceptions.Exceptions;

import timber.log.Timber;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.interop.RxJavaInteropUtilsKt;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

@Singleton
public class GpxExportManager {

    private static final String EXPORT_FOLDER = "export";
    private static final String GPX = ".gpx";

    private final ComposedScheduler mSchedulerProvider;
    private final FileIoService mFileIoService;
    private final GpxFileRepository mGpxFileRepository;
    private final RouteMetadataDBService mRouteMetadataDBService;

    // default implementation of a listener to inform any state changes
    private GpxExportListener mListener;

    // list of listeners attached at runtime
    private List<GpxExportListener> mAdditionalListeners = new ArrayList<>();

    // running exports, keyed by route id
    private final Map<String, Subscription> mSubscriptionMap = new HashMap<>();

    /**
     * Root of the export tree, injected under the app_data_path name.
     */
    private final String mDataPath;

    @Inject
    public GpxExportManager(
            ComposedScheduler schedulerProvider,
            FileIoService fileIoService,
            GpxFileRepository gpxFileRepository,
            RouteMetadataDBService routeMetadataDBService,
            @Named("app_data_path") String dataPath) {

        mSchedulerProvider = checkNotNull(schedulerProvider);
        mFileIoService = checkNotNull(fileIoService);
        mGpxFileRepository = checkNotNull(gpxFileRepository);
        mRouteMetadataDBService = checkNotNull(routeMetadataDBService);
        mDataPath = checkNotNull(dataPath);
    }

    /**
     * Replaces any earlier default listener, because only one is kept.
     */
    public void setListener(@NonNull GpxExportListener listener) {
        mListener = checkNotNull(listener);
    }

    public void addAdditionalListener(@NonNull GpxExportListener listener) {
        checkNotNull(listener);
        mAdditionalListeners.add(listener);
    }

    /**
     * An empty routeId fails checkArgument with an IllegalArgumentException, and fileName is not
     * checked at all. A request for a route still in the map returns without notifying anyone.
     * Otherwise every listener gets onExportStart synchronously on the caller's thread, before the
     * stream is subscribed.
     */
    public void export(@NonNull final String routeId, @NonNull final String fileName) {
        checkArgument(routeId != null && !routeId.isEmpty());

        if (isProcessing(routeId)) {
            Timber.d("gpx exporting for id=%s is in progress, remove from queue", routeId);
            return;
        }

        for (GpxExportListener listener: getAllListenersToCall()) {
            listener.onExportStart();
        }

        // Each RouteMetadata emission triggers a GPX fetch by its server route id, converted to a
        // legacy rx stream, followed by a copy into the export folder. Scheduling comes from
        // whatever applyScheduling composes in.
        Subscription exportSubscription =
                mRouteMetadataDBService.getRouteMetadataStream(routeId)
                        .flatMap((RouteMetadata meta) -> RxJavaInteropUtilsKt.toLegacy(mGpxFileRepository.getGpxFile(routeId, meta.getServerRouteId())))
                        .map((File f) -> createExportedFile(routeId, fileName, f))
                        .compose(mSchedulerProvider.applyScheduling())
                        .subscribe(
                                new SimpleSubscriber<File>() {

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                        Timber.e(e, "error during gpx exporting for id=%s", routeId);

                                        // The map entry is cleared before the listeners run, so an
                                        // export call made from inside onExportFailed is not
                                        // rejected as still running.
                                        removeProcessing(routeId);
                                        for (GpxExportListener listener: getAllListenersToCall()) {
                                            listener.onExportFailed();
                                        }
                                    }

                                    @Override
                                    public void onNext(File file) {
                                        super.onNext(file);

                                        Timber.d("exporting gpx file for id=%s successful", routeId);

                                        // removeProcessing also unsubscribes the stored
                                        // subscription, which ends the stream after this file. The
                                        // file is null when the repository emitted a null source
                                        // file.
                                        removeProcessing(routeId);
                                        for (GpxExportListener listener: getAllListenersToCall()) {
                                            listener.onExportCompleted(file);
                                        }
                                    }
                                }
                        );
        // Must come after subscribe, because the Subscription it returns is what gets stored.
        addProcessing(routeId, exportSubscription);
    }

    /**
     * Unsubscribing stops onNext and onError for cancelled exports, so listeners hear nothing
     * about them, and the listeners are cleared first anyway. Removing through the iterator
     * empties the map while walking it without a ConcurrentModificationException.
     */
    public synchronized void shutDown() {
        mListener = null;
        mAdditionalListeners.clear();

        // shutdown all processing executes
        Iterator<Map.Entry<String, Subscription>> subscriptionIterator = mSubscriptionMap.entrySet().iterator();
        while (subscriptionIterator.hasNext()) {
            Map.Entry<String, Subscription> entry = subscriptionIterator.next();
            entry.getValue().unsubscribe();
            subscriptionIterator.remove();
        }
    }

    /**
     * Returns null when sourceFile is null, and the stream passes that null on to onNext. For
     * example, dataPath /data/app, routeId 42 and fileName Ride give /data/app/export/42/Ride.gpx.
     * Any file already there is deleted first. An IOException from the copy is rethrown unchecked
     * through Exceptions.propagate so that it reaches onError.
     */
    @Nullable
    protected File createExportedFile(@NonNull final String routeId, @NonNull final String fileName, File sourceFile) {
        if (sourceFile == null) {
            return null;
        }

        File exportGpxDir = new File(mDataPath + File.separator + EXPORT_FOLDER + File.separator + routeId);
        // mkdirs returns false both when the folder already exists and when it cannot be created.
        // In the second case the failure surfaces later from copyFile.
        if (exportGpxDir.mkdirs()) {
            Timber.d("creating gpx export folder: %s", exportGpxDir.getAbsolutePath());
        }

        File exportedFile = new File(exportGpxDir.getAbsolutePath() + File.separator + fileName + GPX);
        if (exportedFile.delete()) {
            Timber.d("export gpx file %s/%s  deleted", routeId, fileName);
        }

        try {
            mFileIoService.copyFile(sourceFile, exportedFile);
        } catch (IOException ex) {
            throw Exceptions.propagate(ex);
        }

        return exportedFile;
    }

    /**
     * Locks on this instance, as addProcessing, removeProcessing and shutDown do, so all reads and
     * writes of the map are serialized.
     */
    protected synchronized boolean isProcessing(String routeId) {
        return mSubscriptionMap.containsKey(routeId);
    }

    private synchronized void addProcessing(String routeId, Subscription subscription) {
        mSubscriptionMap.put(routeId, subscription);
    }

    /**
     * For an unknown id, get returns null, nothing is unsubscribed, and remove does nothing.
     */
    private synchronized void removeProcessing(String routeId) {
        Subscription subscription = mSubscriptionMap.get(routeId);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        mSubscriptionMap.remove(routeId);
    }

    /**
     * Builds a fresh list on each call, with the default listener first. A listener added during
     * the callbacks therefore does not disturb the loop that iterates this copy.
     */
    private List<GpxExportListener> getAllListenersToCall() {
        List<GpxExportListener> list = new ArrayList<>();

        if (mListener != null) {
            list.add(mListener);
        }

        if (mAdditionalListeners != null && mAdditionalListeners.size() > 0) {
            list.addAll(mAdditionalListeners);
        }

        return list;
    }
}

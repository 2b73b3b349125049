package uk.co.norralio.cyrilor.routes.gpx.exporter.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.common.base.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func0;

import timber.log.Timber;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.resolveinfo.LegacyResolveInfoService;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * Used to provide a list of possible apps to export to that have registered
 * the necessary intents. This may return no apps.
 */
@Deprecated
public class RouteExportPresenter {
    /**
     * Held so shutdown() can cancel the export-choices query; only the latest requestData() call
     * is kept, so an earlier subscription is overwritten.
     */
    private Subscription mResolveInfoSubscription;
    private final FileIoService mFileIoService;
    private final LegacyResolveInfoService mLegacyResolveInfoService;
    private final SchedulerProvider mScheduler;
    /**
     * Stays null until init() and is set back to null by shutdown(); every view call below needs
     * init() to have run first.
     */
    private RouteExportView mExportView;

    /**
     * Constructor for {@link RouteExportPresenter}
     *
     * @param fileIoService The service for file IO operations
     * @param legacyResolveInfoService The service for fetching {@link ResolveInfo} options
     * @param schedulerProvider An rx scheduler
     */
    @Inject
    public RouteExportPresenter(FileIoService fileIoService,
                                LegacyResolveInfoService legacyResolveInfoService,
                                SchedulerProvider schedulerProvider) {
        // Null dependencies fail fast here with a NullPointerException rather than later on a
        // background thread.
        mFileIoService = Preconditions.checkNotNull(fileIoService);
        mLegacyResolveInfoService = Preconditions.checkNotNull(legacyResolveInfoService);
        mScheduler = Preconditions.checkNotNull(schedulerProvider);
    }

    /**
     * On receiving the "deleteExportedFile" request, the {@link RouteExportPresenter} will handle this and request
     * the deletion of the GPX file
     *
     * @param file The GPX file to be deleted
     */
    public void deleteExportedFile(final File file) {
        // defer postpones deleteFile until subscription, so it runs on the new-thread scheduler;
        // Observable.just alone would delete on the calling thread.
        Observable.defer(new Func0<Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call() {
                        return Observable.just(mFileIoService.deleteFile(file));
                    }
                })
                .subscribeOn(mScheduler.provideNewThreadScheduler())
                .observeOn(mScheduler.provideMainThreadScheduler())
                .subscribe();
    }

    /**
     * Called when the {@link RouteExportFragment} is ready to be used.
     * This is the first provided method that MUST be called.
     *
     * @param fragment The {@link RouteExportFragment} to use
     */
    public void init(RouteExportFragment fragment) {
        mExportView = Preconditions.checkNotNull(fragment);
    }

    /**
     * Builds an explicit component from the app's package and the activity class name, so only
     * that activity is opened and not a chooser.
     */
    public void requestOpenApp(ResolveInfo resolveInfo, Uri uri) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        ComponentName componentName =
                new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

        // open the external app to export via
        mExportView.openExternalApp(componentName, uri);
    }

    /**
     * Request resolve info data
     */
    public void requestData() {
        // Asks for apps that accept ACTION_SEND with the GPX MIME type; the query runs off the
        // main thread and results are delivered on it.
        mResolveInfoSubscription = mLegacyResolveInfoService.getExportChoices(
                Intent.ACTION_SEND, "application/gpx+xml")
                .subscribeOn(mScheduler.provideNewThreadScheduler())
                .observeOn(mScheduler.provideMainThreadScheduler())
                .subscribe(new Subscriber<List<ResolveInfo>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view is shown neither a list nor the empty
                        // state.
                        Timber.e(e, "error during retrieving export choices");
                    }

                    @Override
                    public void onNext(List<ResolveInfo> resolveInfos) {
                        // A null list is treated the same as an empty one.
                        if (resolveInfos == null || resolveInfos.isEmpty()) {
                            mExportView.displayEmpty();
                        } else {
                            mExportView.displayApps(resolveInfos);
                        }
                    }
                });
    }

    public void shutdown() {
        // The query is cancelled before the view reference is dropped, so callbacks for that query
        // are not meant to reach a null view.
        RxUtil.unsubscribeSubscription(mResolveInfoSubscription);
        mExportView = null;
    }
}

/*
 * Declares how the recording service, the recording editor and the power-save service are built
 * for injection. Each method is a @Provides binding marked @Singleton, so a component using this
 * module builds each object once and reuses it. The record service depends on the editor bound
 * here, so both share one route holder.
 */
package uk.co.norralio.cyrilor.routes.recorder.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditorImpl;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordServiceImpl;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.routesync.service.GpxService;

@Module
public class RecorderModule {
    /**
     * Combines the location stream source, the editor that holds the route, the manager that holds
     * the recording state and the bounds check. The editor argument is the singleton from
     * provideRecordingEditor.
     */
    @Provides
    @Singleton
    RecordService provideRecordService(LocationService locationService, RecordingEditor recordingEditor,
                                       RecordingManager recordingManager, BoundsRepository boundsRepository) {
        return new RecordServiceImpl(locationService, recordingEditor, recordingManager, boundsRepository);
    }

    /**
     * The editor gets GPX handling, draft storage and point-to-point distance. Being a singleton,
     * the same editor reaches the record service and RecordingManager, which reads its route at
     * construction.
     */
    @Provides
    @Singleton
    RecordingEditor provideRecordingEditor(GpxService gpxService, RouteDraftService routeDraftService,
                                           DistanceService distanceService) {
        return new RecordingEditorImpl(gpxService, routeDraftService, distanceService);
    }

    /**
     * Resolves only if the component can supply an Android Context.
     */
    @Provides
    @Singleton
    PowerSaveService providePowerSaveService(Context context) {
        return new PowerSaveService(context);
    }
}

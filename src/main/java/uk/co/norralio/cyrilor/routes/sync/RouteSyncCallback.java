/*
 * Keeps local route metadata in step with the server when route sync commands succeed. After a
 * successful upload, the server's route id is stored on the matching local metadata record. After
 * a successful delete, the local record found by that server id is removed. Other command types
 * and all failures are ignored, and a missing id, result or record only writes a debug log.
 */
package uk.co.norralio.cyrilor.routes.sync;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.routesync.api.response.Route;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.routesync.sync.Command;
import uk.co.norralio.routesync.sync.DeleteGpxCommand;
import uk.co.norralio.routesync.sync.UploadGpxCommand;
import uk.co.norralio.routesync.sync.callback.CommandCallback;

/**
 * There is one shared instance, and its only state is the database service passed to the
 * constructor.
 */
@Singleton
public class RouteSyncCallback implements CommandCallback {
    private final RouteMetadataDBService mRouteMetadataDBService;

    @Inject
    public RouteSyncCallback(RouteMetadataDBService routeMetadataDBService) {
        mRouteMetadataDBService = Preconditions.checkNotNull(routeMetadataDBService);
    }

    @Override
    public <T> void onCommandSuccessful(Command command, T result) {
        if (command instanceof UploadGpxCommand) {
            Timber.d("processing uploadGpxCommand callback");
            processUploadGpxCommand((UploadGpxCommand) command, result);
        } else if (command instanceof DeleteGpxCommand) {
            processDeleteGpxCommand((DeleteGpxCommand) command);
        }
    }

    /**
     * Needs both a local route id on the command and a non-null Route from castResult. If either
     * is missing, the method only logs and returns.
     */
    private <T> void processUploadGpxCommand(UploadGpxCommand command, T result) {
        if (StringValidator.isNullOrEmpty(command.getLocalRouteId())) {
            Timber.d("cannot processing uploadGpxCommand with empty or null local route id");
            return;
        }

        Route route = command.castResult(result);
        if (route == null) {
            Timber.d("cannot processing uploadGpxCommand with empty or null route response");
            return;
        }

        String routeId = String.valueOf(command.getLocalRouteId());
        RouteMetadata existingRouteMetadata = mRouteMetadataDBService.getRouteMetadata(routeId);

        if (existingRouteMetadata != null) {
            // The builder starts from a copy of the existing record and replaces only the server
            // route id, so the other metadata fields are kept.
            RouteMetadata updatedRouteMetadata = new RouteMetadata.Builder(existingRouteMetadata)
                    .setServerRouteId(route.getRemoteRouteId())
                    .build();
            mRouteMetadataDBService.updateRouteMetadataRecord(updatedRouteMetadata);
        } else {
            Timber.d("cannot find route with %s", routeId);
        }
    }

    /**
     * Finds the local record by the remote id that the delete command carried, then deletes it by
     * that record's own local route id.
     */
    private void processDeleteGpxCommand(DeleteGpxCommand deleteGpxCommand) {
        String remoteRouteId  = deleteGpxCommand.getRemoteRouteId();

        if (StringValidator.isNullOrEmpty(remoteRouteId)) {
            Timber.d("cannot processing deletedGpxCommand with empty or null remote route id");
            return;
        }

        RouteMetadata routeMetadata = mRouteMetadataDBService.getRouteByServerID(remoteRouteId, 0);
        if (routeMetadata != null) {
            mRouteMetadataDBService.deleteRouteMetadata(routeMetadata.getRouteId());
        } else {
            Timber.d("cannot find route with %s", remoteRouteId);
        }
    }

    @Override
    public void onCommandFailed(Command cmd, Throwable error) {
        //do nothing
    }
}

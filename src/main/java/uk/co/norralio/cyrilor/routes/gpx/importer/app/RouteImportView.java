/*
 * Callbacks RouteImportPresenter uses to drive the import screen: start the import, or show
 * loading, failure, success or the save screen.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface RouteImportView {
    void requestGpxImport(@NonNull Uri gpxFileUri);

    void requestViewImportView(String routeId);

    void requestImportFailed();

    void requestImportLoadingView();

    void requestSaveScreen();
}

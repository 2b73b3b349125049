/*
 * Callbacks that GpxExportManager makes to report an export's start, its resulting file, or its
 * failure.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import java.io.File;

public interface GpxExportListener {
    void onExportStart();
    void onExportCompleted(File file);
    void onExportFailed();
}

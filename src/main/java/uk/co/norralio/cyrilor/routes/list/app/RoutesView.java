/*
 * Display operations a routes screen exposes: login page, sync error, export screen and export
 * progress.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import java.io.File;

public interface RoutesView {
    void displayLoginPage();
    void displaySynchronizationError();
    void displayExportScreen(File tempFile);
    void displayExportProgress(boolean blnShow);
}

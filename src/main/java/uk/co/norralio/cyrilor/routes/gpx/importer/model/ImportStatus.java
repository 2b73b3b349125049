package uk.co.norralio.cyrilor.routes.gpx.importer.model;

/**
 * Model containing the routeId and import outcome when attempting to import a GPX file. If the
 * import was successful and the GPX was from an OS application, then {@param mRouteId} will not be
 * null.
 */
public class ImportStatus {

    public enum ImportState {
        COMPLETED,
        FAILED,
        NON_OS_ROUTE,
        OUTSIDE_UK,
        UNDEFINED
    }

    private ImportState mImportState;
    private String mRouteId;

    /**
     * The route id always starts null. The manager sets it only for COMPLETED, after the route has
     * been saved.
     */
    public ImportStatus(ImportState importState) {
        this.mRouteId = null;
        this.mImportState = importState;
    }

    public void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public ImportState getImportState() {
        return mImportState;
    }
}

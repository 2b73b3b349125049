/*
 * Holds the three GPX creator strings the importer accepts as OS applications; the private
 * constructor blocks instances.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.model;

public final class OsApplicationType {

    public static final String OS_MAPS_WEB = "OS Maps - Web";
    public static final String OS_MAPS_IOS = "OS Maps - iOS";
    public static final String OS_MAPS_ANDROID = "OS Maps - Android";

    private OsApplicationType(){}
}

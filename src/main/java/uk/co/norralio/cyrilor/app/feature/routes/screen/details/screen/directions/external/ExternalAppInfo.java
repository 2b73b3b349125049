/*
 * Contract for an app that turns a latitude and longitude into a directions Uri.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.external;

import android.net.Uri;

public interface ExternalAppInfo {
    Uri getDirectionsUri(double latitude, double longitude);
}

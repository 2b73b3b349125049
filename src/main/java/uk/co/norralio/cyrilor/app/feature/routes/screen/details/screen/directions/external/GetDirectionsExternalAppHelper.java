/*
 * Wraps a PackageManager supplied by its creator and exposes it as a public final field for
 * whoever holds the helper.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.external;

import android.content.pm.PackageManager;

public final class GetDirectionsExternalAppHelper {
    public final PackageManager packageManager;

    public GetDirectionsExternalAppHelper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}

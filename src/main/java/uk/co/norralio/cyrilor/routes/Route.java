package uk.co.norralio.cyrilor.routes;

import android.net.Uri;

/**
 * A route of the legacy route store, known by its content uri.
 */
public interface Route {
    Uri getRoute();
}

/*
 * Runs the route library's static setup when constructed, passing all four arguments straight
 * through.
 */
package uk.co.norralio.cyrilor.routes.config

import android.content.Context

import okhttp3.OkHttpClient

import uk.co.norralio.cyrilor.util.uri.StreamableUriFactoryImpl
import uk.co.norralio.route.config.RoutesConfiguration

class RoutesLibrary(application: Context, configuration: RoutesConfiguration, customOkHttpClient: OkHttpClient, streamableUriFactory: StreamableUriFactoryImpl) {

    init {
        // Setup runs again for every instance created; the object keeps no state.
        uk.co.norralio.route.config.RoutesLibrary.setup(application, configuration, customOkHttpClient, streamableUriFactory)
    }

}

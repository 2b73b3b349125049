/*
 * Constructing an instance passes the application context, configuration and OkHttp client to the
 * activities library's setup call.
 */
package uk.co.norralio.cyrilor.activities.config

import android.content.Context

import okhttp3.OkHttpClient

import uk.co.norralio.activities.config.ActivityConfiguration
import uk.co.norralio.activities.config.ActivityLibrary as ActivitiesLibrary

class ActivityLibrary(
    application: Context,
    configuration: ActivityConfiguration,
    customOkHttpClient: OkHttpClient,
) {
    init {
        ActivitiesLibrary.setup(application, configuration, customOkHttpClient)
    }
}

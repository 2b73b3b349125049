package uk.co.norralio.cyrilor.analytics.config

import android.content.Context

import javax.inject.Inject

import uk.co.norralio.analytics.AnalyticsService

/**
 * Holds the analytics dependencies. Calling setup causes this class to be constructed;
 * setup itself does nothing.
 */
class AnalyticsLibrary
/**
 * Both dependencies come from the injection graph, and neither is read in this class.
 */
@Inject constructor(private val context: Context, private val analyticsService: AnalyticsService) {
    fun setup() {
    }
}

/*
 * Holds two composable lambdas that show AnalyticsScreen for the Google and Mapbox AnalyticsInfo
 * values, each passing three no-op callbacks.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.analytics

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.AnalyticsInfo

internal val googleAnalyticsScreenContent: @Composable () -> Unit = {
    AnalyticsScreen(AnalyticsInfo.Google, {}, {}, {})
}

internal val mapboxAnalyticsScreenContent: @Composable () -> Unit = {
    AnalyticsScreen(AnalyticsInfo.Mapbox, {}, {}, {})
}

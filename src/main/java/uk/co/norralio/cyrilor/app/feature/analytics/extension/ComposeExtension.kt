package uk.co.norralio.cyrilor.app.feature.analytics.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen

/** The analytics service that screens report their views to, provided by the host of the screens. */
val LocalAnalyticsService = staticCompositionLocalOf<AnalyticsService?> { null }

/** Reports a view of [screen] each time the caller enters the composition. */
@Composable
fun TrackAnalyticsScreen(screen: AnalyticsScreen) {
    val analyticsService = LocalAnalyticsService.current
    LaunchedEffect(screen, analyticsService) {
        analyticsService?.trackScreen(AnalyticsScreenProps(screen.screenName, screen.javaClass.simpleName))
    }
}

/** Reports a view of [screen] each time the caller enters the composition ([TrackAnalyticsScreen]). */
@Composable
fun TrackScreen(screen: AnalyticsScreen) = TrackAnalyticsScreen(screen)

/** Reports a view of [screen] each time the caller enters the composition ([TrackAnalyticsScreen]). */
@Composable
fun TrackScreenView(screen: AnalyticsScreen) = TrackAnalyticsScreen(screen)

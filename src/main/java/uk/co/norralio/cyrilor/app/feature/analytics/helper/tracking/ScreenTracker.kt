/*
 * Sends screen-view events to an analytics service, either when asked directly or each time an
 * observed lifecycle resumes, and skips any props whose screen name is empty.
 */
package uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.analytics.AnalyticsService

class ScreenTracker(
    private val firebaseAnalyticsService: AnalyticsService,
) : LifecycleObserver {
    /**
     * Assign this before the owner resumes, or resume events send nothing.
     */
    lateinit var analyticsScreenProps: AnalyticsScreenProps

    fun trackScreen(props: AnalyticsScreenProps) {
        if (props.screenName.isNotEmpty()) {
            firebaseAnalyticsService.trackScreen(props)
        }
    }

    /**
     * This fires only after the tracker is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun trackCurrentScreen() {
        // The check comes first because reading an unassigned lateinit property throws.
        if (this::analyticsScreenProps.isInitialized) {
            if (analyticsScreenProps.screenName.isNotEmpty()) {
                firebaseAnalyticsService.trackScreen(analyticsScreenProps)
            }
        }
    }
}

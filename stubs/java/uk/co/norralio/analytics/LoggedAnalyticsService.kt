// Stand-in for the app's analytics back end (an outside analytics SDK, not served here): logs each event and screen view.
package uk.co.norralio.analytics

import timber.log.Timber
import uk.co.norralio.analytics.model.Event

class LoggedAnalyticsService : AnalyticsService {
    override fun trackScreen(props: AnalyticsScreenProps) {
        Timber.d("analytics screen: ${props.screenName} (${props.sourceType})")
    }

    override fun track(event: Event) {
        Timber.d("analytics event: ${event.category}/${event.name} ${event.parameters}")
    }
}

/*
 * Persists the compass visibility flag and then reports the same value to analytics as the
 * CompassOn user property.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.domain

import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsUserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.event.UserProperty
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.preferences.service.compass.CompassDataStoreProvider
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase

internal class UpdateCompassVisibilityUseCase(
    private val compassDataStoreProvider: CompassDataStoreProvider,
    private val analyticsHelper: AnalyticsHelper,
) : ParametrizedUseCase<Unit, Boolean> {
    /**
     * The store is written first. If that write throws, the analytics property is never tracked.
     */
    override suspend fun execute(params: Boolean) {
        compassDataStoreProvider.setCompassVisibility(params)

        analyticsHelper.trackUserProperty(
            AnalyticsUserProperty(
                UserProperty.CompassOn,
                params,
            ),
        )
    }
}

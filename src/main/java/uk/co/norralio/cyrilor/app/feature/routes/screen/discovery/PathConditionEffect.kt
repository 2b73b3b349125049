/*
 * Clears the discovery selection whenever path condition details are present; a null state leaves
 * the selection untouched.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails

suspend fun pathConditionEffect(
    discoveryViewModel: DiscoveryViewModel,
    pathConditionDetails: State<PathConditionDetails?>,
) {
    val pathCondition = pathConditionDetails.value
    if (pathCondition != null) {
        discoveryViewModel.clearSelection()
    }
}

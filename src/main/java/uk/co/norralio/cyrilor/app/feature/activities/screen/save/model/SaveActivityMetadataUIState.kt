/*
 * Groups the name widget state, activity type, optional followed route and an untyped activity
 * list for the save-metadata screen.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save.model

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.ui.widgets.SaveActivityState

data class SaveActivityMetadataUIState(
    val nameWidgetState: SaveActivityState,
    val activityType: ActivityType,
    val followedRoute: Route?,
    val activities: List<Any>
)

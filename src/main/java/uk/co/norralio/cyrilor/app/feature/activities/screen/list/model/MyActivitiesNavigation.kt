/*
 * Targets of the activities list's navigation; each is a single object except the activity
 * overview, which carries the id of the activity to open.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list.model

/** Where the user's activities list goes next. */
sealed class MyActivitiesNavigation {
    data object Back : MyActivitiesNavigation()

    data object RecordActivityScreen : MyActivitiesNavigation()

    data class ActivityOverviewScreen(val activityId: Long) : MyActivitiesNavigation()

    data object CreateRouteScreen : MyActivitiesNavigation()

    data object FindRoutesScreen : MyActivitiesNavigation()
}

/*
 * Navigation targets for the add-activity screen; the activities list is the only one.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity

sealed class ManualActivityNavigation {

    object DisplayMyActivitiesScreen : ManualActivityNavigation()
}

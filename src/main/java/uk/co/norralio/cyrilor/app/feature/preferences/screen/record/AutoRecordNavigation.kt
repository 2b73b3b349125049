/*
 * Maps each navigation event from the auto-record view model onto a navigator call.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.record

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.preferences.screen.record.model.Navigation

/**
 * The lazy navigator is only created once an event actually arrives.
 */
suspend fun AutoRecordNavigation(navigation: Navigation, navigator: Lazy<Navigator>) {
    when (navigation) {
        Navigation.Back -> navigator.value.navigateBack()
        Navigation.Activities -> navigator.value.navigateToActivities()
    }
}

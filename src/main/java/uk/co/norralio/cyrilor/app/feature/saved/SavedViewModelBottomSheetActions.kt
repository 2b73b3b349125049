/*
 * Acts on a choice from the add-options bottom sheet. Each of the four AddOption actions matched
 * maps to a view-model handler or a navigation target, and the sheet is then closed by emitting
 * null.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.track
import uk.co.norralio.cyrilor.app.feature.saved.model.AddOption
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

internal fun SavedViewModel.onOptionSelected(option: Option) {
    when (option) {
        is AddOption.Action.CreateOfflineMap -> onCreateOfflineMapClicked()
        is AddOption.Action.CreateRoute -> {
            // Route creation logs an analytics event before navigating; the other branches
            // delegate without tracking here.
            analyticsHelper.track(OsEvent.CreateRouteSelected)
            navigate(SavedNavigation.CreateRouteScreen)
        }
        is AddOption.Action.ImportGpx -> onImportGpxClicked()
        is AddOption.Action.Redeem -> navigate(SavedNavigation.RedeemScreen)
    }
    // Runs after whichever branch matched, and also for an Option that matches none, so the sheet
    // closes for any selection.
    bottomSheetEvents.tryEmit(null) // close bottom sheet
}

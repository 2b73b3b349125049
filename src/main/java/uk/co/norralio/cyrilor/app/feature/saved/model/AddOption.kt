/*
 * Lists what the Saved screen's add button offers. Each choice is an Action data object that is
 * also a bottom-sheet Option, so it carries its icon, its name and colours that default to
 * PRIMARY. The all list is what onAddClicked puts in the sheet.
 */
package uk.co.norralio.cyrilor.app.feature.saved.model

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option

/** The options of the Saved screen's add button. */
sealed class AddOption {
    sealed class Action(
        override val iconRes: Int,
        override val nameRes: Int,
        override val colors: Colors = Colors.PRIMARY,
    ) : AddOption(), Option {
        data object CreateRoute : Action(R.drawable.ic_add, R.string.saved_add_create_route)
        data object ImportGpx : Action(R.drawable.ic_download, R.string.saved_add_import_gpx)
        /**
         * Uses the same download icon as ImportGpx; only the name sets them apart.
         */
        data object CreateOfflineMap : Action(R.drawable.ic_download, R.string.saved_add_download_map)
        data object Redeem : Action(R.drawable.ic_add, R.string.saved_add_redeem)
    }

    companion object {
        /**
         * Typed as Option so it can go straight into SavedBottomSheet.Options; the order here is
         * the order passed to the sheet.
         */
        val all: List<Option> = listOf(Action.CreateRoute, Action.ImportGpx, Action.CreateOfflineMap, Action.Redeem)
    }
}

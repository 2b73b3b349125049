package uk.co.norralio.cyrilor.app.feature.saved.model

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option

/** The sheet shown over the Saved screen. */
sealed interface SavedBottomSheet {
    data class Options(val options: List<Option>) : SavedBottomSheet
}

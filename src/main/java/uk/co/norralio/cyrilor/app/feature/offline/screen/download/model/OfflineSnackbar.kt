package uk.co.norralio.cyrilor.app.feature.offline.screen.download.model

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem

/** Tells that a map was saved for offline use; its action opens the saved offline maps. */
data object OfflineSnackbar : SnackbarItem {
    override val title: Int get() = R.string.offline_map_saved_snackbar_title
    override val description: Int? get() = null
    override val icon: Int? get() = null
    override val iconTint: Int? get() = null
    override val action: Int? get() = R.string.offline_map_saved_snackbar_action
    override val swipeable: Boolean get() = true
}

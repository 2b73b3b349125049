package uk.co.norralio.cyrilor.app.feature.saved.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import uk.co.norralio.cyrilor.R

/**
 * A page of the Saved screen, with the title of its tab. It travels as a nav argument (the saved
 * destination's selected screen) and in a bundle, so it is serializable both ways.
 */
@Serializable
sealed interface ScreenSetup : java.io.Serializable {
    val titleRes: Int

    @Serializable
    data object Bookmarked : ScreenSetup {
        override val titleRes: Int get() = R.string.saved_tab_bookmarked
    }

    /** The user's own routes; [allowCreate] offers the create button (on wide windows). */
    @Serializable
    data class MyRoutes(val allowCreate: Boolean = true) : ScreenSetup {
        override val titleRes: Int get() = R.string.saved_tab_my_routes
    }

    /** The downloaded maps; [offlineMapId] names the map to show, if any. */
    @Serializable
    data class OfflineMaps(val offlineMapId: String? = null) : ScreenSetup {
        override val titleRes: Int get() = R.string.saved_tab_offline_maps
    }

    @Serializable
    data object PaperMaps : ScreenSetup {
        override val titleRes: Int get() = R.string.saved_tab_paper_maps
    }

    @Serializable
    data object Pins : ScreenSetup {
        override val titleRes: Int get() = R.string.saved_tab_pins
    }

    companion object {
        /** The pages in the order of their tabs. */
        val default: List<ScreenSetup> = listOf(Bookmarked, MyRoutes(), OfflineMaps(), PaperMaps, Pins)

        fun createSerializer(): KSerializer<ScreenSetup> = serializer()
    }
}

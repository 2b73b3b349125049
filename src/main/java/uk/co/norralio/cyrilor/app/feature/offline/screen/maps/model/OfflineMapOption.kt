/*
 * Defines a sealed set of singleton options, each pairing a drawable resource and a string
 * resource with a Colors value. Standard implements Option, so these objects can go wherever an
 * Option is expected.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option

internal sealed class OfflineMapOption {
    /**
     * colors defaults to Colors.PRIMARY, so a subclass keeps that colour unless it passes its own.
     */
    sealed class Standard(
        override val iconRes: Int,
        override val nameRes: Int,
        override val colors: Colors = Colors.PRIMARY,
    ) : OfflineMapOption(), Option {
        object Download : Standard(
            iconRes = R.drawable.ic_download,
            nameRes = R.string.saved_offline_maps_option_download,
        )

        object RemoveDownload : Standard(
            iconRes = R.drawable.ic_delete,
            nameRes = R.string.saved_offline_maps_option_remove_downloaded,
        )

        /**
         * The only option that passes Colors.DESTRUCTIVE, while Download and RemoveDownload keep
         * the PRIMARY default.
         */
        object DeleteForever : Standard(
            iconRes = R.drawable.ic_trash,
            nameRes = R.string.saved_offline_maps_option_delete_forever,
            colors = Colors.DESTRUCTIVE,
        )
    }
}

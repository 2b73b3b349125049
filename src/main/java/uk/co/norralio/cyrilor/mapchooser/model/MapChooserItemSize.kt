/*
 * Chooser row sizes, each tied to a dimension resource that the view holder passes to the image.
 */
package uk.co.norralio.cyrilor.mapchooser.model

import androidx.annotation.DimenRes
import uk.co.norralio.cyrilor.R

enum class MapChooserItemSize(@DimenRes val dimens: Int) {
    REGULAR(R.dimen.basemap_chooser_regular_item_size),
    SMALL(R.dimen.basemap_chooser_small_item_size)
}

/*
 * Immutable data for one chooser row: its OsStyle, resource ids, size, availability and selection,
 * which the view holder reads.
 */
package uk.co.norralio.cyrilor.mapchooser.model

import uk.co.norralio.cyrilor.mapbox.style.OsStyle

data class MapChooserItem(
    val style: OsStyle,
    val imageResId: Int?,
    val titleResId: Int?,
    val descriptionResId: Int,
    val imageTextResId: Int?,
    val size: MapChooserItemSize,
    val isAvailable: Boolean,
    val isSelected: Boolean
)

package uk.co.norralio.cyrilor.mapchooser.adapter

import androidx.recyclerview.widget.DiffUtil
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem

/**
 * A row stands for one map style; its contents change with availability, selection or texts.
 */
object BasemapChooserDiffCallback : DiffUtil.ItemCallback<MapChooserItem>() {

    override fun areItemsTheSame(oldItem: MapChooserItem, newItem: MapChooserItem): Boolean =
        oldItem.style == newItem.style

    override fun areContentsTheSame(oldItem: MapChooserItem, newItem: MapChooserItem): Boolean =
        oldItem == newItem
}

/*
 * Shows map items in a list that supports selection, diffing each submitted list and marking the
 * rows held by an optional SelectionTracker.
 */
package uk.co.norralio.cyrilor.mapselector.adapter

import android.view.ViewGroup

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import uk.co.norralio.ext.inflate
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.mapselector.model.MapItem

class MapSelectorAdapter(
        var tracker: SelectionTracker<Long>? = null
) : ListAdapter<MapItem, MapSelectorViewHolder>(DiffCallback) {

    init {
        // Must run before any observer is attached, so it stays in init.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapSelectorViewHolder {
        return MapSelectorViewHolder(parent.inflate(R.layout.map_selector_item))
    }

    override fun onBindViewHolder(holder: MapSelectorViewHolder, position: Int) {

        // With no tracker attached, every row binds as unselected.
        holder.bind(getItem(position), tracker?.isSelected(position.toLong()) ?: false)
    }

    /**
     * The id is the position, which matches the Long key the tracker is queried with above; an id
     * follows a row's place, not its item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Both checks use equals, so an item with any changed field counts as a removed item plus a
     * new one, not as a changed item.
     */
    object DiffCallback : DiffUtil.ItemCallback<MapItem>() {

        override fun areItemsTheSame(oldItem: MapItem, newItem: MapItem): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: MapItem, newItem: MapItem): Boolean {
            return newItem == oldItem
        }
    }
}

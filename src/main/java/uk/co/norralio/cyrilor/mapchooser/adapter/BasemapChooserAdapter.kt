/*
 * Feeds map chooser items into a RecyclerView. Each row inflates the basemap chooser layout and is
 * bound to its item along with the one click callback.
 */
package uk.co.norralio.cyrilor.mapchooser.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uk.co.norralio.ext.inflate
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem

class BasemapChooserAdapter(
    private val onClick: (MapChooserItem) -> Unit
) : ListAdapter<MapChooserItem, BasemapChooserViewHolder>(BasemapChooserDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasemapChooserViewHolder {
        return BasemapChooserViewHolder(parent.inflate(R.layout.basemap_chooser_item))
    }

    override fun onBindViewHolder(holder: BasemapChooserViewHolder, position: Int) {
        // Every row gets the same onClick lambda, so the caller learns which item was tapped from
        // the argument.
        holder.bind(getItem(position), onClick)
    }
}

/*
 * Shows a list of info-screen items in a RecyclerView and picks each row's layout from the item's
 * type. getItemViewType gives the type's ordinal, onCreateViewHolder turns that number back into a
 * type with Type.toType and inflates its layout, and onBindViewHolder hands the item to the
 * holder.
 */
package uk.co.norralio.cyrilor.mapselector.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.norralio.ext.inflate
import uk.co.norralio.cyrilor.mapselector.model.InfoScreenItem
import uk.co.norralio.cyrilor.mapselector.model.Type

class InfoScreenAdapter(val items: List<InfoScreenItem> = ArrayList()): RecyclerView.Adapter<InfoScreenViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoScreenViewHolder {
        val type = Type.toType(viewType)
        // A null from toType makes the whole let null, so the fallback below is used.
        var viewHolder = type?.let {
            it.createViewHolder(parent.inflate(it.layout))
        }
        // Unknown view types fall back to an empty placeholder holder
        return viewHolder ?: InfoScreenViewHolderInvalid(View(parent.context))
    }

    override fun onBindViewHolder(holder: InfoScreenViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * This ordinal is the viewType that onCreateViewHolder receives, so reordering the Type
     * constants changes these numbers.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

}

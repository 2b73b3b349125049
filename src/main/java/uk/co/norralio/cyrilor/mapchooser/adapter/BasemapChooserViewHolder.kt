/*
 * Fills one map chooser row from a MapChooserItem. Bind sets the title, the image, the dimming and
 * the click handler in turn, then the subscribe label and the description. Views are looked up by
 * id on every bind. Each setting is written for both cases, so a recycled row keeps nothing from
 * its former item.
 */
package uk.co.norralio.cyrilor.mapchooser.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.norralio.ext.visibleElseGone
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem
import uk.co.norralio.cyrilor.widgets.BasemapChooserItemMap

class BasemapChooserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: MapChooserItem, onClick: (MapChooserItem) -> Unit) {
        setupContent(itemView, item, onClick)
    }

    private fun setupContent(
        root: View,
        item: MapChooserItem,
        onClick: (MapChooserItem) -> Unit
    ) {
        setTitle(root, item.titleResId)
        setMapImage(root, item)
        setAlpha(root, item)
        setClickListener(root, onClick, item)

        // The subscribe label shows only for items that are not available.
        root.findViewById<TextView>(R.id.mapstackItemSubscribe)!!.visibleElseGone(!item.isAvailable)
        root.findViewById<TextView>(R.id.mapstackItemDescription)!!.setText(item.descriptionResId)
    }

    private fun setClickListener(
        root: View,
        onClick: (MapChooserItem) -> Unit,
        item: MapChooserItem
    ) {
        // The listener goes on the mapstackItem layout and captures this bind's item, so a reused
        // row reports its new item.
        root.findViewById<ConstraintLayout>(R.id.mapstackItem)!!
            .setOnClickListener { onClick.invoke(item) }
    }

    private fun setAlpha(root: View, item: MapChooserItem) {
        val views = arrayOf<View>(
            root.findViewById(R.id.mapstackItemTitle)!!,
            root.findViewById(R.id.mapstackItemDescription)!!
        )
        views.forEach {
            // Unavailable items dim the title and description to 0.3. Available ones are set back
            // to 1 so a recycled row does not stay dimmed.
            it.alpha = if (item.isAvailable) ENABLED_ALPHA else DISABLED_ALPHA
        }
    }

    private fun setMapImage(root: View, item: MapChooserItem) {
        root.findViewById<BasemapChooserItemMap>(R.id.mapstackItemImage)!!.apply {
            setSize(item.size)
            // A missing image id is passed on as 0.
            setImageResource(item.imageResId ?: 0)
            // Both branches run so the selection mark from a previous item is cleared.
            if (item.isSelected) {
                markAsSelected()
            } else {
                removedSelection()
            }
            // With no image text id the overlay text is hidden rather than left from an earlier
            // bind.
            if (item.imageTextResId == null) {
                hideText()
            } else {
                showText(item.imageTextResId)
            }
        }
    }

    private fun setTitle(root: View, titleResId: Int?) {
        val view = root.findViewById<TextView>(R.id.mapstackItemTitle)!!.apply {
            visibleElseGone(titleResId != null)
        }

        // Text is set only when an id exists. For a null id the view has just been hidden, so its
        // stale text is not seen.
        titleResId?.let {
            view.setText(it)
        }
    }

    companion object {
        private const val DISABLED_ALPHA = 0.3f
        private const val ENABLED_ALPHA = 1f
    }
}

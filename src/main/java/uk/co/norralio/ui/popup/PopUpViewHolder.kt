/*
 * Binds one PopUp item into a RecyclerView row through a generated view binding. createHolder
 * inflates the row without attaching it, and bind then fills the icon and message before the
 * optional action button. Both steps set the views for the missing case too, so a recycled row
 * does not keep showing the previous item's icon or button.
 */
package uk.co.norralio.ui.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.norralio.ui.databinding.ItemPopupBinding
import uk.co.norralio.ui.model.PopUp

/** The view holder representing the pop up. */
class PopUpViewHolder(
    private val binding: ItemPopupBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Binds the view holder for display a pop up. */
    fun bind(
        popUp: PopUp,
        onActionListener: (PopUp) -> Unit
    ) = with(binding) {
        setupContent(binding, popUp)
        setupAction(binding, popUp, onActionListener)
    }

    private fun setupContent(
        binding: ItemPopupBinding,
        popUp: PopUp
    ) = with(binding) {
        // With an icon, its drawable is tinted with the icon's colour resource, resolved through
        // the row's context. Without one, the image is cleared and set to GONE so it takes no
        // space.
        popUp.type.icon?.let {
            image.setImageResource(it.drawable)
            DrawableCompat.setTint(image.drawable, ContextCompat.getColor(root.context, it.color))
            image.visibility = View.VISIBLE
        } ?: run {
            image.setImageDrawable(null)
            image.visibility = View.GONE
        }
        description.text = popUp.message
    }

    private fun setupAction(
        binding: ItemPopupBinding,
        popUp: PopUp,
        onActionListener: (PopUp) -> Unit
    ) = with(binding) {
        // The action is a string resource id resolved through the row's resources. The click hands
        // back the whole PopUp, not the id. With no action, only the visibility changes, so the
        // hidden button keeps its earlier text and listener.
        popUp.action?.let {
            action.text = root.resources.getText(it)
            action.setOnClickListener { onActionListener(popUp) }
            action.visibility = View.VISIBLE
        } ?: run {
            action.visibility = View.GONE
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself, while the parent
         * still supplies the layout params.
         */
        fun createHolder(parent: ViewGroup): PopUpViewHolder {
            return PopUpViewHolder(
                ItemPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}

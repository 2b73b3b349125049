/*
 * Shows one Action as an icon-and-title row and reports that action to onActionSelectedListener
 * when the row is clicked. checked and enable push the selected and enabled state onto the row and
 * both child views together.
 */
package uk.co.norralio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.norralio.ui.databinding.ToggleItemBinding
import uk.co.norralio.ui.model.Action

class ToggleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val action: Action? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    var onActionSelectedListener: ((Action) -> Unit)? = null

    /**
     * Inflated and attached during construction; it is declared before the init block, which reads
     * it.
     */
    private val binding: ToggleItemBinding =
        ToggleItemBinding.inflate(LayoutInflater.from(context), this, true)

    var checked = false
        set(value) {
            field = value
            isSelected = value
            binding.mapActionItemIcon.isSelected = value
            binding.mapActionItemTitle.isSelected = value
        }

    var enable = true
        set(value) {
            field = value
            isEnabled = value
            binding.mapActionItemIcon.isEnabled = value
            binding.mapActionItemTitle.isEnabled = value
        }

    /**
     * With no action, the row keeps the layout's own title and icon, and clicks report nothing.
     */
    init {
        action?.let {
            binding.mapActionItemTitle.setText(it.name)
            // The icon is optional; a null icon leaves the icon view untouched.
            it.icon?.let { image ->
                binding.mapActionItemIcon.setImageResource(image)
            }
        }
        binding.root.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A click does nothing unless both an action and a listener are present, and it never
        // changes checked.
        action?.let { onActionSelectedListener?.invoke(it) }
    }
}

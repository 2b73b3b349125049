/*
 * Dropdown is a ConstraintLayout that inflates its own binding and shows the chosen DropdownItem's
 * name. The card is marked selected whenever that item is not the default. expand and collapse
 * only animate the arrow, so the caller has to track the open state itself.
 */
package uk.co.norralio.ui.widgets.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.DropdownBinding

class Dropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: DropdownBinding = DropdownBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every assignment refreshes the view. Assigning null leaves the previous text and card state
     * in place, because onItemSelected skips a null item.
     */
    var selectedItem: DropdownItem? = null
        set(value) {
            field = value
            onItemSelected()
        }

    init {
        onItemSelected()
    }

    fun expand() = animateArrow(EXPANDED_ROTATION)

    fun collapse() = animateArrow(COLLAPSED_ROTATION)

    private fun onItemSelected() {
        selectedItem?.run {
            binding.dropdownText.setText(nameRes)
            binding.dropdownCard.isSelected = !isDefault
        }
    }

    private fun animateArrow(rotation: Float) {
        binding.dropdownArrow.animate()
            .rotation(rotation)
            .setDuration(
                resources.getInteger(R.integer.animationTime200).toLong()
            )
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    private companion object {
        const val COLLAPSED_ROTATION = 0f
        /**
         * Rotation is in degrees. 180 flips the arrow to point the other way, and 0 restores it.
         */
        const val EXPANDED_ROTATION = 180f
    }
}

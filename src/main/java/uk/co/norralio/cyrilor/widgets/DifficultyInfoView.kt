/*
 * Builds a collapsible section card. Tapping the card toggles its checked state, and the
 * checked-state listener expands or collapses the details area and turns the arrow. Content and
 * title are pushed in from outside through the setters, and onExpand tells the holder only when
 * the section opens, not when it closes.
 */
package uk.co.norralio.cyrilor.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.routes.difficulty.DifficultyDescription
import uk.co.norralio.ui.databinding.DifficultyInfoViewBinding

class DifficultyInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = DifficultyInfoViewBinding.inflate(LayoutInflater.from(context), this)

    var onExpand: ((sectionView: DifficultyInfoView) -> Unit)? = null

    init {
        this.orientation = VERTICAL
        // CHANGING transitions animate the size change this view goes through when the details
        // area switches between VISIBLE and GONE.
        layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }
        setupListeners()
    }

    fun setContent(difficultyDescription: DifficultyDescription) {
        binding.elevationDescription.setText(difficultyDescription.elevation)
        binding.locationDescription.setText(difficultyDescription.location)
        binding.pathTypeDescription.setText(difficultyDescription.pathType)
        binding.navigationDescription.setText(difficultyDescription.navigation)
        binding.exposureDescription.setText(difficultyDescription.exposure)
    }

    fun setTitle(title: String) {
        binding.sectionTitle.setText(title)
    }

    fun setColor(color: Int) {
        binding.sectionCard.setCardBackgroundColor(color)
    }

    private fun setupListeners() {
        // Expansion is driven from the checked state rather than from the click itself, so the
        // click listener below only toggles.
        binding.sectionCard.setOnCheckedChangeListener { _, checked ->
            onCheckedChange(checked)
            if (checked) {
                onExpand?.invoke(this)
            }
        }

        binding.sectionCard.setOnClickListener {
            binding.sectionCard.toggle()
        }
    }

    private fun onCheckedChange(checked: Boolean) {
        if (checked) {
            animateArrow(EXPANDED_ROTATION)
            binding.sectionDetails.visibility = VISIBLE
        } else {
            animateArrow(COLLAPSED_ROTATION)
            binding.sectionDetails.visibility = GONE
        }
    }

    /**
     * rotation() animates to an absolute angle, so each toggle ends at 0 or 180 degrees instead of
     * adding to the current turn. The duration comes from an integer resource.
     */
    private fun animateArrow(angle: Float) {
        binding.cardArrow.animate()
                .rotation(angle)
                .setDuration(resources.getInteger(R.integer.animationTime200).toLong())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
    }

    private companion object {
        const val COLLAPSED_ROTATION = 0f
        const val EXPANDED_ROTATION = 180f
    }
}

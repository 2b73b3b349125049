/*
 * Lets the user switch a route filter between a distance mode and a duration mode, each with its
 * own range seekbar. Clicks on the two labels and state restoration both go through
 * changeSelected. It updates `selected`, rotates the arrows, restyles the labels, swaps which
 * seekbar is visible and notifies onModeChangedListener. The widget starts in Distance mode, and
 * validateState(false) styles that mode once during construction. Units, range limits, selected
 * values and value listeners are handed straight to the matching seekbar.
 */
package uk.co.norralio.cyrilor.routes.filter.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import uk.co.norralio.ext.visibleElseInvisible
import uk.co.norralio.model.route.ActivityLengthFilterParams
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.RouteLengthSelectorWidgetBinding
import uk.co.norralio.cyrilor.routes.filter.mode.FilterMode
import uk.co.norralio.ui.extension.underlineText
import uk.co.norralio.ui.widgets.range.RangeWidget

class RouteLengthSelectorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RouteLengthSelectorWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called only when the mode actually changes, whether from a click or from restoring saved
     * state; it is not called for the initial Distance mode.
     */
    var onModeChangedListener: ((FilterMode) -> Unit)? = null

    /**
     * Change this only through changeSelected, so that the labels, seekbars and arrows stay in
     * step with it.
     */
    var selected = FilterMode.Distance
        private set

    init {
        // Applies the Distance styling at construction without a transition; changeSelected would
        // skip this because the mode has not changed.
        validateState(false)

        binding.distance.setOnClickListener { changeSelected(FilterMode.Distance, true) }
        binding.duration.setOnClickListener { changeSelected(FilterMode.Duration, true) }
    }

    /**
     * Only the distance seekbar receives the unit.
     */
    fun setUnit(unit: uk.co.norralio.cyrilor.preferences.model.Unit) {
        binding.distanceSeekbar.setUnit(unit)
    }

    /**
     * Both seekbars receive the same params object, so range updates also reach the one that is
     * currently hidden.
     */
    fun setLengthRanges(paramsLength: ActivityLengthFilterParams.LengthFilterParams) {
        binding.run {
            distanceSeekbar.setRange(paramsLength)
            durationSeekbar.setRange(paramsLength)
        }
    }

    /**
     * Packs the superclass state and the current mode into one Bundle; onRestoreInstanceState
     * reads back the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_SAVED_INSTANCE, super.onSaveInstanceState())
        bundle.putSerializable(SELECTED_TYPE, selected)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            return
        }

        // Restores through changeSelected without animation, so the listener fires only if the
        // saved mode differs from Distance; a saved Distance leaves the widget as it was
        // constructed.
        val mode = state.getSerializable(SELECTED_TYPE) as FilterMode
        changeSelected(mode, false)

        super.onRestoreInstanceState(state.getParcelable(SUPER_SAVED_INSTANCE))
    }

    /**
     * Does nothing when value equals the current mode, so repeated taps on the active label have
     * no effect. `selected` is assigned first because animateArrows and validateState both read
     * it.
     */
    fun changeSelected(value: FilterMode, withAnim: Boolean = false) {
        if (selected != value) {
            selected = value
            animateArrows()
            validateState(withAnim)
            onModeChangedListener?.invoke(value)
        }
    }

    fun setDistanceChangedListener(listener: RangeWidget.OnRangeBarValueChangeListener<Float>?) {
        binding.distanceSeekbar.setValuesChangeListener(listener)
    }

    fun setDurationChangedListener(listener: RangeWidget.OnRangeBarValueChangeListener<Float>?) {
        binding.durationSeekbar.setValuesChangeListener(listener)
    }

    fun setDistance(min: Float?, max: Float?) {
        binding.distanceSeekbar.apply {
            setSelectedMin(min)
            setSelectedMax(max)
        }
    }

    fun setDuration(min: Float?, max: Float?) {
        binding.durationSeekbar.apply {
            setSelectedMin(min)
            setSelectedMax(max)
        }
    }

    /**
     * Rotates to an absolute angle, 0 for Distance and 180 for Duration, so a repeated call for
     * the same mode leaves the arrows where they are.
     */
    private fun animateArrows() {
        binding.arrows.animate()
            .rotation(if (selected == FilterMode.Distance) DISTANCE_ARROWS_ROTATION else DURATION_ARROWS_ROTATION)
            .setDuration(resources.getInteger(R.integer.animationTime200).toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * The selected label is underlined and coloured white, while the other label has its plain
     * string resource set back as its text and gets the unselected colour.
     */
    private fun validateState(withAnim: Boolean) {
        if (selected == FilterMode.Duration) {
            binding.duration.apply {
                underlineText()
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            binding.distance.apply {
                text = context.getString(R.string.routes_filtering_distance)
                setTextColor(
                    ContextCompat.getColor(context, R.color.routes_filtering_text_unselected_color)
                )
            }
        } else {
            binding.duration.apply {
                text = context.getString(R.string.routes_filtering_duration)
                setTextColor(ContextCompat.getColor(context, R.color.routes_filtering_text_unselected_color))
            }
            binding.distance.apply {
                underlineText()
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        // Has to run before the visibility changes below, so that the transition captures the
        // seekbar swap; the label restyling above comes earlier and is not animated.
        if (withAnim) {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup?)
        }

        binding.distanceSeekbar.visibleElseInvisible(selected == FilterMode.Distance)
        binding.durationSeekbar.visibleElseInvisible(selected == FilterMode.Duration)
    }

    companion object {
        private const val DISTANCE_ARROWS_ROTATION = 0.0f
        private const val DURATION_ARROWS_ROTATION = 180.0f
        private const val SUPER_SAVED_INSTANCE = "super_saved_instance"
        private const val SELECTED_TYPE = "selected_type"
    }
}

package uk.co.norralio.cyrilor.routes.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import uk.co.norralio.ext.getViews
import uk.co.norralio.cyrilor.R

/**
 * Draws the options for the route thickness style preference into a RadioGroup.
 * The thickness options are fetched from the route_styling_thickness array resource
 *
 * The stroke width of each spot is determined by the thickness option.
 */
class RouteThicknessGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    // holds a listener that is fired when the route thickness changes
    // it can be assigned after class construction
    var onThicknessChangedListener: ((Int) -> Unit)? = null

    private val itemWidth by lazy {
        resources.getDimension(R.dimen.route_styling_thickness_item_size_width).toInt()
    }

    private val itemHeight by lazy {
        resources.getDimension(R.dimen.route_styling_thickness_item_size_height).toInt()
    }

    private val strokeWidth by lazy {
        resources.getDimension(R.dimen.route_styling_thickness_stroke).toInt()
    }

    // used to add a bit of gap so we can see the inset
    private val insetPadding by lazy {
        resources.getDimension(R.dimen.margin_8).toInt()
    }

    private val onClickListener = OnClickListener { button ->
        val thickness = button.tag as Int
        onThicknessChangedListener?.invoke(thickness)
    }

    /**
     * The thickness stored in the tag of the checked radio button, or 0 when none is checked
     */
    private val currentThickness: Int
        get() {
            // When nothing is checked, checkedRadioButtonId is -1, no view is found, and the
            // result is 0.
            val checkedRadioButton = findViewById<View>(checkedRadioButtonId)
            return (checkedRadioButton?.tag as? Int) ?: 0
        }

    /**
     * Options are built during construction, so setThickness works before the view is attached.
     */
    init {
        addItems()
    }

    /**
     * Store the current thickness in the bundle when this view gets destroyed temporarily
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The parent's state is nested under this key so onRestoreInstanceState can unwrap it and
        // pass it back to super.
        bundle.putParcelable(RouteThicknessGroup::class.java.canonicalName, super.onSaveInstanceState())
        bundle.putInt(EXTRA_PARAM_THICKNESS, currentThickness)
        return bundle
    }

    /**
     * Restores the thickness and selects the matching option
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var viewState: Parcelable? = state

        if (state is Bundle) {
            // Selection happens before the parent restore. A stored thickness that matches no
            // option leaves nothing newly checked. The default 0 applies when the key is absent.
            setThickness(state.getInt(EXTRA_PARAM_THICKNESS, 0))
            // Any state that is not a Bundle reaches super unchanged.
            viewState = state.getParcelable(RouteThicknessGroup::class.java.canonicalName)
        }
        super.onRestoreInstanceState(viewState)
    }

    /**
     * Selects the radio button that has the [thickness] as the thickness in its tag
     */
    fun setThickness(thickness: Int) {
        (getViews(this).firstOrNull { it.tag == thickness } as? RadioButton)?.isChecked = true
    }

    /**
     * Build a StateListDrawable based on the specified [width] and our constant width
     */
    private fun createStateListDrawable(width: Int) = StateListDrawable().apply {
        val topDrawable = GradientDrawable().apply {
            shape = GradientDrawable.LINE
            setColor(Color.WHITE)
            setStroke(width, Color.WHITE)
            setSize(itemWidth + width, itemHeight)
        }

        val bottomDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(strokeWidth, ContextCompat.getColor(context, R.color.OsRomantic))
            setSize(itemWidth, itemHeight)
        }

        // The line is inset by insetPadding on the left and right, so it stays shorter than the
        // frame and a gap shows between them.
        val insetDrawable = InsetDrawable(topDrawable, insetPadding, 0, insetPadding, 0)

        // The frame is drawn first and the line on top. Pressed and checked share this drawable.
        // The wildcard state is added last because the first matching state wins.
        val selectedDrawable = LayerDrawable(arrayOf<Drawable>(bottomDrawable, insetDrawable))

        // pressed
        addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)

        // checked
        addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)

        // default
        addState(StateSet.WILD_CARD, insetDrawable)
    }

    /**
     * Create a RadioButton supporting custom thickness stateListDrawable to represent each thickness option
     */
    private fun addItems() {
        // Each array value becomes one button of equal width (zero width, weight 1) with height
        // itemWidth. The value is in dp. For example, 4 at density 2.0 gives an 8 px stroke,
        // truncated by toInt.
        resources.getIntArray(R.array.route_styling_thickness).forEach { thickness ->
            val params = LayoutParams(0, itemWidth, 1f)

            CenteredRadioButton(context).apply {
                // A unique id lets RadioGroup track the checked button and lets
                // checkedRadioButtonId resolve it.
                id = generateViewId()
                tag = thickness
                layoutParams = params
                setOnClickListener(onClickListener)
                setCustomDrawable(
                    createStateListDrawable(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            thickness.toFloat(),
                            resources.displayMetrics
                        ).toInt()
                    )
                )
            }.run {
                addView(this)
            }
        }
    }

    private companion object {
        // key used to place the thickness in a bundle when we need to kill this view temporarily
        private const val EXTRA_PARAM_THICKNESS = "ROUTE_THICKNESS_GROUP_EXTRA_PARAM_THICKNESS"

        private const val INITIAL_WEIGHT = 1F
    }
}

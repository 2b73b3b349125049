/*
 * Draws a centred horizontal row of filled circles, one per page, with the selected page in its
 * own colour. Each property setter stores its value (the colours go straight into the two Paint
 * objects) and calls invalidate, so onDraw always reads the current state. Outside edit mode, init
 * seeds the properties from XML attributes. onMeasure takes the offered width and a height of one
 * diameter plus vertical padding. Only the selected page is kept through SavedState.
 */
package uk.co.norralio.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange
import androidx.annotation.Px
import uk.co.norralio.ui.R

/** The view to show a page indicator. */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Each state has its own paint, so changing one colour never affects the other.
     */
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** The radius of the circle. */
    @field:Dimension
    var radius: Float = DEFAULT_CIRCLE_INDICATOR_RADIUS_DP
        set(value) {
            field = value
            invalidate()
        }

    private val diameter: Float
        @Px
        get() = radius * 2

    /** The color for the default page. */
    var defaultColor: Int
        @ColorInt
        get() = defaultPaint.color
        set(value) {
            defaultPaint.color = value
            invalidate()
        }

    /** The color for the selected page. */
    var selectedColor: Int
        @ColorInt
        get() = selectedPaint.color
        set(value) {
            selectedPaint.color = value
            invalidate()
        }

    @IntRange(from = 0)
    var pageCount = DEFAULT_PAGE_COUNT
        set(value) {
            field = value
            invalidate()
        }

    @IntRange(from = 0)
    var selectedPage = DEFAULT_SELECTED_PAGE
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CirclePageIndicator,
                0,
                0
            )
            defaultColor = typedArray.getColor(
                R.styleable.CirclePageIndicator_defaultColor,
                DEFAULT_COLOR
            )
            selectedColor = typedArray.getColor(
                R.styleable.CirclePageIndicator_selectedColor,
                DEFAULT_SELECTED_COLOR
            )
            // getDimension returns pixels. The fallback 4f is passed through unconverted, so it is
            // also used as pixels.
            radius = typedArray.getDimension(
                R.styleable.CirclePageIndicator_radius,
                DEFAULT_CIRCLE_INDICATOR_RADIUS_DP
            )
            pageCount = typedArray.getInteger(
                R.styleable.CirclePageIndicator_pageCount,
                DEFAULT_PAGE_COUNT
            )
            selectedPage = typedArray.getInteger(
                R.styleable.CirclePageIndicator_selectedPage,
                DEFAULT_SELECTED_PAGE
            )
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        // An out-of-range selection is clamped through the setter, whose invalidate schedules
        // another draw, so this pass draws nothing. For example, 3 pages with selectedPage 5
        // becomes 2 on the next pass.
        if (selectedPage >= pageCount) {
            selectedPage = pageCount - 1
            return
        }
        val centreY = paddingTop + radius
        // This is the first circle's centre. Centres are two diameters apart, so the row spans
        // (2n−1) diameters around the content midpoint. For example, width 100, no padding, radius
        // 4 and 3 pages give centres 34, 50 and 66.
        val rightOfLast = paddingLeft + ((width - paddingLeft - paddingRight) / 2f) -
            ((pageCount * diameter)) + diameter
        (0 until pageCount).forEach {
            val circleCentreX = rightOfLast + (it * diameter * 2)
            val activePaint = if (it == selectedPage) selectedPaint else defaultPaint
            // A circle is skipped when its own colour is fully transparent.
            if (activePaint.alpha > 0) {
                canvas.drawCircle(circleCentreX, centreY, radius, activePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure mode is ignored. For example, radius 4 with 2px top and bottom padding gives
        // a height of 12, truncated by toInt.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = diameter + paddingTop + paddingBottom
        setMeasuredDimension(width, height.toInt())
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a SavedState goes to super unchanged, and the selection resets to 0.
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.superState ?: state)
        selectedPage = savedState?.currentPage ?: DEFAULT_SELECTED_PAGE
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            currentPage = selectedPage
        }
    }

    class SavedState : BaseSavedState {
        var currentPage = DEFAULT_SELECTED_PAGE

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads must follow the order writeToParcel used: the superclass fields first, then the
         * page int.
         */
        constructor(source: Parcel) : super(source) {
            currentPage = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    private companion object {
        const val DEFAULT_PAGE_COUNT = 0
        const val DEFAULT_SELECTED_PAGE = 0
        const val DEFAULT_CIRCLE_INDICATOR_RADIUS_DP = 4f
        const val DEFAULT_COLOR = Color.GRAY
        const val DEFAULT_SELECTED_COLOR = Color.YELLOW
    }
}

/*
 * Renders a labelled metric as a compound view: a header line and a value line whose text is built
 * from styled spans. At construction the property initializers inflate the layout and set default
 * fonts, sizes and colours, and then `init` applies the XML attributes in a fixed order. Assigning
 * `value` is the only thing that redraws the value text. It formats the number according to
 * `unit`, and wraps the number and its unit label in separate font, size and colour spans. The
 * unit and the value styling properties have no setters, so changes to them only show after
 * `value` is assigned again. Assigning `gravity` re-anchors both text views.
 */
package uk.co.norralio.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.DetailComponentBinding
import uk.co.norralio.ui.utils.CustomTypefaceSpan
import uk.co.norralio.ui.utils.visibleElseGone
import uk.co.norralio.ui.view.DetailComponent.ValueType.Companion.toUnits

class DetailComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private companion object {
        const val DURATION_DELIMITER = ":"
        /**
         * Duration segments at or below this number are printed with a leading zero.
         */
        const val DURATION_ZERO_INDICATOR = 9
        const val EMPTY_SPACE = " "
        const val HOUR_IN_MINUTES = 60
        const val HOUR_IN_SECONDS = 3_600
        const val MINUTE_IN_SECONDS = 60
    }

    /**
     * XML reads this enum by ordinal in `setupUnit`, so reordering the entries changes what
     * existing layout attributes mean.
     */
    enum class ValueType {
        TIME_IN_MINUTES, METER, KILOMETER, MILE, FEET, KILOMETERS_PER_HOUR,
        MILES_PER_HOUR, NONE, DURATION, ESTIMATED_TIME_IN_MINUTES;

        companion object {
            @StringRes
            fun ValueType.toUnits(): Int? {
                return when (this) {
                    TIME_IN_MINUTES -> R.string.unit_minute
                    ESTIMATED_TIME_IN_MINUTES -> R.string.unit_minute
                    METER -> R.string.unit_meter
                    KILOMETER -> R.string.unit_kilometer
                    MILE -> R.string.unit_mile
                    FEET -> R.string.unit_feet
                    KILOMETERS_PER_HOUR -> R.string.unit_kilometers_per_hour
                    MILES_PER_HOUR -> R.string.unit_miles_per_hour
                    NONE -> null
                    DURATION -> null
                }
            }
        }
    }

    /**
     * `setupView` also reads this enum by ordinal, so the entry order must match the attribute's
     * integer values.
     */
    enum class Gravity {
        CENTER, LEFT
    }

    /**
     * Passing `this` as the parent attaches the inflated header and value views directly to this
     * layout.
     */
    private val binding = DetailComponentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigning null hides the header. Any non-null string, including an empty one, makes it
     * visible.
     */
    var headerText: String?
        get() = binding.detailHeader.text.toString()
        set(value) {
            isHeaderVisible = value != null
            binding.detailHeader.text = value
        }
    var headerIcon: Drawable? = null
        set(value) {
            field = value
            // The icon is placed in the end (right) slot, after the header text.
            binding.detailHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, field, null)
        }
    var headerFont: Typeface? = getTypeFaceSafeInPreviewMode(R.font.gill_light)
        set(value) {
            field = value
            binding.detailHeader.typeface = value
        }
    /**
     * The size is stored in pixels and applied with `COMPLEX_UNIT_PX`, so callers must pass a
     * pixel value, not sp.
     */
    var headerSize = resources.getDimensionPixelSize(R.dimen.font_size_14)
        set(value) {
            field = value
            binding.detailHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    var isHeaderVisible: Boolean
        get() = binding.detailHeader.visibility == View.VISIBLE
        set(value) {
            binding.detailHeader.visibleElseGone(value)
        }

    var isHeaderAllCaps: Boolean
        get() = binding.detailHeader.isAllCaps
        set(value) {
            binding.detailHeader.isAllCaps = value
        }

    var headerTextColor: Int = ResourcesCompat.getColor(resources, R.color.blue200, null)
        set(value) {
            field = value
            binding.detailHeader.setTextColor(value)
        }

    var gravity = Gravity.CENTER
        set(value) {
            field = value
            updateView()
        }

    /**
     * Every assignment rebuilds the value text through `updateValue`, using whatever unit and
     * styling are set at that moment.
     */
    var value = 0f
        set(value) {
            field = value
            updateValue(value)
        }
    /**
     * These value and unit styling properties have no setters. Set them before assigning `value`,
     * or assign `value` again afterwards.
     */
    var valueFont: Typeface? = getTypeFaceSafeInPreviewMode(R.font.gill_semibold)

    var valueSize = resources.getDimensionPixelSize(R.dimen.font_size_24)

    var valueTextColor = ResourcesCompat.getColor(resources, R.color.white, null)

    var valueIcon: Int? = null
        set(value) {
            field = value
            // Passing 0, which is what `setupValue` stores when the attribute is absent, clears
            // the start drawable.
            binding.detailValue.setCompoundDrawablesWithIntrinsicBounds(field ?: 0, 0, 0, 0)
        }
    var valueIconPadding: Int? = null
        set(value) {
            field = value
            binding.detailValue.compoundDrawablePadding = field ?: 0
        }

    var valueIconTint: ColorStateList? = null
        set(value) {
            field = value
            TextViewCompat.setCompoundDrawableTintList(binding.detailValue, field)
        }

    var unit = ValueType.NONE

    var unitFont: Typeface? = getTypeFaceSafeInPreviewMode(R.font.gill_light)

    var unitSize = resources.getDimensionPixelSize(R.dimen.font_size_14)

    var unitTextColor = ResourcesCompat.getColor(resources, R.color.white, null)

    init {
        initializeAttrs(attrs)
    }

    fun setOnHeaderClickListener(listener: OnClickListener) {
        binding.detailHeader.setOnClickListener(listener)
    }

    /**
     * With CENTER, the header's end is tied to the parent and the value's end is tied to the
     * header, which centres both. With LEFT, both end constraints are cleared, leaving only the
     * start constraints from the layout. Reassigning `layoutParams` makes the change take effect.
     */
    private fun updateView() {
        with(binding.detailHeader.layoutParams as LayoutParams) {
            endToEnd = when (gravity) {
                Gravity.CENTER -> LayoutParams.PARENT_ID
                Gravity.LEFT -> LayoutParams.UNSET
            }
            binding.detailHeader.layoutParams = this
        }

        with(binding.detailValue.layoutParams as LayoutParams) {
            endToEnd = when (gravity) {
                Gravity.CENTER -> binding.detailHeader.id
                Gravity.LEFT -> LayoutParams.UNSET
            }
            binding.detailValue.layoutParams = this
        }
    }

    /**
     * Builds the value text from the `unit` property. Distance and speed types append a space and
     * the unit label after the number. FEET shares the whole-number rounding of METER, and MILE
     * shares the two-decimal format of KILOMETER. NONE shows one decimal with no label. For
     * example, METER with 12.6 gives "13" plus the label, and KILOMETER with 3.456 gives "3.46"
     * plus the label.
     */
    private fun updateValue(value: Float) {
        val builder = SpannableStringBuilder()

        val units = unit.toUnits()?.let { resources.getString(it) }

        when (unit) {
            ValueType.TIME_IN_MINUTES -> setTimeValue(builder)
            ValueType.ESTIMATED_TIME_IN_MINUTES -> setTimeValue(builder, toValueSpannable(resources.getString(R.string.activity_history_estimated_time_prefix)))
            ValueType.METER -> builder.append(toValueSpannable(formatToMeters(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.KILOMETER -> builder.append(toValueSpannable(formatToKilometers(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.FEET -> builder.append(toValueSpannable(formatToMeters(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.MILE -> builder.append(toValueSpannable(formatToKilometers(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.KILOMETERS_PER_HOUR -> builder.append(toValueSpannable(formatToSpeed(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.MILES_PER_HOUR -> builder.append(toValueSpannable(formatToSpeed(value))).also {
                units?.let { builder.append(EMPTY_SPACE).append(toUnitSpannable(it)) }
            }
            ValueType.NONE -> builder.append(toValueSpannable(formatToSpeed(value)))

            // Treats `value` as seconds and truncates any fraction. For 3725, hours is 1, minutes
            // is (3725 − 3600) / 60 = 2, and seconds is 5, which gives "01:02:05". For 125 the
            // hours segment is left out, which gives "02:05".
            ValueType.DURATION -> {
                val hours = (value / HOUR_IN_SECONDS).toInt() //Get whole hours
                val minutes = ((value - hours * HOUR_IN_SECONDS) / MINUTE_IN_SECONDS).toInt() //Get remaining minutes
                val seconds = (value - (hours * HOUR_IN_SECONDS + minutes * MINUTE_IN_SECONDS)).toInt() //Get remaining seconds
                val durationStringBuilder = StringBuilder()

                if (hours > 0) { // Do not add duration hours to the text if duration is less then an hour
                    durationStringBuilder.append(formatToDurationSegment(hours)).append(DURATION_DELIMITER)
                }

                durationStringBuilder
                    .append(formatToDurationSegment(minutes)).append(DURATION_DELIMITER)
                    .append(formatToDurationSegment(seconds))
                builder.append(toValueSpannable(durationStringBuilder.toString()))
            }
        }
        binding.detailValue.text = builder
    }

    /**
     * Treats the `value` property as minutes. For 135 it appends the optional prefix, then "2"
     * plus the hour label, a space, and "15" plus the minute label, with no space between each
     * number and its label. The whole hours come from truncation, and the leftover minutes are
     * rounded.
     */
    private fun setTimeValue(builder: SpannableStringBuilder, prefix: SpannableString? = null) {
        val hoursSpannable = toValueSpannable((value / HOUR_IN_MINUTES).toInt().toString())
        val minutesSpannable = toValueSpannable((value % HOUR_IN_MINUTES).roundToInt().toString())
        val hoursUnitSpannable = toUnitSpannable(resources.getString(R.string.unit_hour))
        val minutesUnitSpannable = toUnitSpannable(resources.getString(R.string.unit_minute))
        prefix?.let { builder.append(it) }
        builder.append(hoursSpannable)
        builder.append(hoursUnitSpannable)
        builder.append(EMPTY_SPACE)
        builder.append(minutesSpannable)
        builder.append(minutesUnitSpannable)
    }

    private fun formatToMeters(value: Float): String = value.roundToInt().toString()

    /**
     * `Locale.UK` fixes the decimal separator as a dot whatever the device locale is.
     */
    private fun formatToKilometers(value: Float): String = String.format(Locale.UK, "%.2f", value)

    private fun formatToSpeed(value: Float): String = String.format(Locale.UK, "%.1f", value)

    /**
     * Pads to two digits, so 7 becomes "07" and 12 stays "12".
     */
    private fun formatToDurationSegment(segment: Int) = if (segment > DURATION_ZERO_INDICATOR) segment.toString() else "0$segment"

    /**
     * Each span covers the whole string. The typeface span is skipped when `valueFont` is null.
     * `AbsoluteSizeSpan` with an int takes pixels, which matches how `valueSize` is stored.
     */
    private fun toValueSpannable(text: String): SpannableString = SpannableString(text)
        .also {
            this.valueFont?.let { valueFont -> it.setSpan(CustomTypefaceSpan(valueFont), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            it.setSpan(AbsoluteSizeSpan(valueSize), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(valueTextColor), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    private fun toUnitSpannable(text: String): SpannableString = SpannableString(text)
        .also {
            this.unitFont?.let { unitFont -> it.setSpan(CustomTypefaceSpan(unitFont), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            it.setSpan(AbsoluteSizeSpan(unitSize), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(ForegroundColorSpan(unitTextColor), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    /**
     * The order matters. `setupUnit` runs before `setupValue` because assigning `value` at the end
     * of `setupValue` renders immediately with the current unit and styles. The typed array is
     * recycled only after every reader has finished with it.
     */
    private fun initializeAttrs(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DetailComponent)
        setupView(typedArray)
        setupHeader(typedArray)
        setupUnit(typedArray)
        setupValue(typedArray)
        typedArray.recycle()
    }

    private fun setupView(typedArray: TypedArray) {
        // The integer attribute is used as an index into `Gravity.values()`, and CENTER is the
        // default when the attribute is missing.
        gravity = Gravity.values()[typedArray.getInt(R.styleable.DetailComponent_gravity, Gravity.CENTER.ordinal)]
    }

    private fun setupHeader(typedArray: TypedArray) {
        headerText = typedArray.getString(R.styleable.DetailComponent_headerTitle)

        // This runs after `headerText`, so the visibility attribute, which defaults to true,
        // overrides the hiding that a missing title would cause.
        isHeaderVisible = typedArray.getBoolean(R.styleable.DetailComponent_headerTitleVisible, true)
        isHeaderAllCaps = typedArray.getBoolean(R.styleable.DetailComponent_headerTitleAllCaps, false)

        headerSize = typedArray.getDimensionPixelSize(
            R.styleable.DetailComponent_headerTitleTextSize,
            typedArray.resources.getDimensionPixelSize(R.dimen.font_size_14)
        )

        headerFont = createTypeFaceSafeInPreviewMode(typedArray, R.styleable.DetailComponent_headerTitleFont, R.font.gill_light)

        // When no colour attribute is given, this replaces the blue default from the property
        // initializer with white.
        headerTextColor = typedArray.getColor(R.styleable.DetailComponent_headerTitleTextColor, ResourcesCompat.getColor(typedArray.resources, R.color.white, null))

        val drawable = typedArray.getDrawable(R.styleable.DetailComponent_headerIcon)
        Timber.d("header drawable = $drawable")
        headerIcon = drawable
    }

    private fun setupValue(typedArray: TypedArray) {
        valueFont = createTypeFaceSafeInPreviewMode(typedArray, R.styleable.DetailComponent_detailValueFont, R.font.gill_semibold)

        valueTextColor = typedArray.getColor(R.styleable.DetailComponent_detailValueTextColor, ResourcesCompat.getColor(typedArray.resources, R.color.white, null))

        valueSize = typedArray.getDimensionPixelSize(
            R.styleable.DetailComponent_detailValueTextSize,
            typedArray.resources.getDimensionPixelSize(R.dimen.font_size_25)
        )

        // `getResourceId` returns 0 when the attribute is absent, which clears the icon rather
        // than leaving it null.
        valueIcon = typedArray.getResourceId(R.styleable.DetailComponent_detailValueIcon, 0)

        valueIconPadding = typedArray.getDimensionPixelSize(R.styleable.DetailComponent_detailValueIconPadding, 0)

        valueIconTint = typedArray.getColorStateList(R.styleable.DetailComponent_detailValueIconTint)

        // Assigned last so the number is formatted with the unit, fonts, sizes and colours already
        // read from the attributes.
        value = typedArray.getFloat(R.styleable.DetailComponent_detailValue, 0f)
    }

    private fun setupUnit(typedArray: TypedArray) {
        // The unit is read by ordinal, with NONE as the default. An index outside the enum's range
        // throws.
        unit = ValueType.values()[typedArray.getInt(R.styleable.DetailComponent_detailUnit, ValueType.NONE.ordinal)]

        unitFont = createTypeFaceSafeInPreviewMode(typedArray, R.styleable.DetailComponent_detailUnitFont, R.font.gill_light)

        unitSize = typedArray.getDimensionPixelSize(
            R.styleable.DetailComponent_detailUnitTextSize,
            typedArray.resources.getDimensionPixelSize(R.dimen.font_size_14)
        )

        unitTextColor = typedArray.getColor(R.styleable.DetailComponent_detailUnitTextColor, ResourcesCompat.getColor(typedArray.resources, R.color.white, null))
    }

    /**
     * In the layout editor preview, returns the default typeface instead of loading the font
     * resource.
     */
    private fun getTypeFaceSafeInPreviewMode(@FontRes id: Int): Typeface? =
        if (!isInEditMode) ResourcesCompat.getFont(context, id) else Typeface.DEFAULT

    /**
     * Uses the font named by the attribute, or `defaultId` when the attribute is absent, and
     * applies `style` through `Typeface.create`. In the layout editor it returns the default
     * typeface instead.
     */
    private fun createTypeFaceSafeInPreviewMode(typedArray: TypedArray, @StyleableRes styleableId: Int, @FontRes defaultId: Int, style: Int = Typeface.NORMAL): Typeface =
        if (!isInEditMode) {
            Typeface.create(ResourcesCompat.getFont(context, typedArray.getResourceId(styleableId, defaultId)), style)
        } else {
            Typeface.DEFAULT
        }

}

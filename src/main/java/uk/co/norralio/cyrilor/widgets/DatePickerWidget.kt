/*
 * Shows a date picker over a translucent dark background and reports the chosen day as epoch
 * milliseconds when the save button is pressed. Construction reads the save button's label from
 * XML, then wires the button to onDatePickListener, which receives the value from getInMillis.
 */
package uk.co.norralio.cyrilor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.DatePickerWidgetLayoutBinding

class DatePickerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DatePickerWidgetLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var inMillis: Long = 0
    var onDatePickListener: ((date: Long) -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_alpha_60_percent))
        handleAttrs(context, attrs)
        setupCallback()
    }

    /**
     * Starts from the current instant and overwrites only year, month and day, so the hour,
     * minute, second and millisecond of the call are kept. DatePicker and Calendar both count
     * months from 0, so the value copies across unchanged.
     */
    fun getInMillis(): Long {
        val date = Calendar.getInstance()
        date.set(
            Calendar.YEAR,
            binding.datePicker.year
        )
        date.set(
            Calendar.MONTH,
            binding.datePicker.month
        )
        date.set(
            Calendar.DAY_OF_MONTH,
            binding.datePicker.dayOfMonth
        )
        return date.timeInMillis
    }

    /**
     * Zeroes the time fields on the caller's own Calendar object, which stays changed after the
     * call, so the limit falls at the start of that day.
     */
    fun setMaxDate(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        binding.datePicker.maxDate = calendar.timeInMillis
    }

    private fun setupCallback() {
        binding.saveButton.setOnClickListener {
            onDatePickListener?.invoke(getInMillis())
        }
    }

    private fun handleAttrs(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DatePickerWidget, 0, 0)
        try {
            binding.saveButton.text = attributes.getString(0)
        } finally {
            attributes.recycle()
        }
    }
}

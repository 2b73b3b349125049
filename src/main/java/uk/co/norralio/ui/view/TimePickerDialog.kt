/*
 * Shows a 24-hour time picker in an alert dialog and reports the chosen moment as epoch millis.
 * Callers set the starting value with provideDate before showing. onStart loads it into the picker
 * and attaches a listener that keeps date in step and clamps future times to now. OK passes date
 * to onTimeChangedListener. date survives recreation through the saved-state bundle, but both
 * callbacks are cleared in onStop, so an owner must set them again after the dialog restarts.
 */
package uk.co.norralio.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.Calendar
import java.util.Date
import uk.co.norralio.ui.R
import uk.co.norralio.ui.databinding.TimePickerDialogViewBinding

class TimePickerDialog : AppCompatDialogFragment() {

    private lateinit var binding: TimePickerDialogViewBinding

    /**
     * Selected moment in epoch millis. While it is null, OK reports nothing and the picker opens
     * at 12:00.
     */
    private var date: Long? = null
    var onCancelListener: (() -> Unit)? = null
    var onTimeChangedListener: ((Long) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TimePickerDialogViewBinding.inflate(LayoutInflater.from(context))
        // The key check stops an absent value from being read back as 0.
        savedInstanceState?.takeIf { it.containsKey(SAVED_DATE_KEY) }?.let {
            date = it.getLong(SAVED_DATE_KEY)
        }
        return AlertDialog.Builder(
            requireContext(),
            R.style.OsTimePickerDialog
        )
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                date?.let { onTimeChangedListener?.invoke(it) }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onCancelListener?.invoke()
                dialog.dismiss()
            }
            .setOnCancelListener {
                // A back press or outside touch reaches the same cancel callback as the negative
                // button.
                onCancelListener?.invoke()
            }
            .create()
    }

    override fun onStart() {
        super.onStart()
        // The initial setTime runs before the change listener is attached, so loading the starting
        // time goes through no clamping.
        setupPicker()
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        clearListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        date?.let {
            outState.putLong(SAVED_DATE_KEY, it)
        }
        super.onSaveInstanceState(outState)
    }

    fun provideDate(date: Long) {
        // A date on today's calendar day is replaced by the current time, so the picker opens at
        // now. Dates on other days keep their exact millis.
        this.date = if (isToday(date)) getCurrentCalendar().timeInMillis else date
    }

    private fun setupPicker() {
        binding.timePicker.setIs24HourView(true)
        setupTime()
    }

    private fun setupTime() {
        binding.timePicker.apply {
            // Only a date on today shows its own hour and minute. A date on another day, or none,
            // opens at 12:00 even though date keeps its value.
            val (hours, minutes) = date?.run {
                if (isToday(this)) getCurrentTime()
                else getDefaultTime()
            } ?: getDefaultTime()
            setTime(hours, minutes)
        }
    }

    /**
     * Reads hour and minute from date, not from the clock, and falls back to 12:00 when date is
     * null.
     */
    private fun getCurrentTime() = date?.let { _ ->
        with(getChosenTimeCalendar()) {
            Pair(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
        }
    } ?: getDefaultTime()

    private fun getDefaultTime() = Pair(DEFAULT_HOUR, DEFAULT_MINUTE)

    private fun updateTime() {
        val (hours, minutes) = getCurrentTime()
        setTime(hours, minutes)
    }

    private fun setTime(hours: Int, minutes: Int) {
        binding.timePicker.apply {
            currentHour = hours
            currentMinute = minutes
        }
    }

    private fun setupListeners() {
        // Each change is applied to the day held in date, or to today if there is none. The
        // seconds and millis of that moment are kept.
        binding.timePicker.setOnTimeChangedListener { _, hours, minutes ->
            val newTimeCalendar = getChosenTimeCalendar().apply {
                set(Calendar.HOUR_OF_DAY, hours)
                set(Calendar.MINUTE, minutes)
            }
            val newTimeMillis = newTimeCalendar.timeInMillis
            // Example: at 14:30 today, picking 15:00 sets date to now and snaps the picker back to
            // 14:30, while picking 13:00 is kept as chosen.
            val nowTimeMillis = getCurrentCalendar().timeInMillis
            // A time in the future is clamped back to now
            if (Date(newTimeMillis).after(Date(nowTimeMillis))) {
                date = nowTimeMillis
                updateTime()
            } else {
                date = newTimeMillis
            }
        }
    }

    private fun clearListeners() {
        binding.timePicker.setOnTimeChangedListener(null)
        onTimeChangedListener = null
        onCancelListener = null
    }

    private fun getCurrentCalendar(): Calendar = Calendar.getInstance()

    /**
     * A fresh calendar set to date when one is present, otherwise left at the current moment.
     */
    private fun getChosenTimeCalendar(): Calendar = getCurrentCalendar().apply {
        date?.let {
            timeInMillis = it
        }
    }

    private fun isToday(date: Long): Boolean {
        val nowCalendar = getCurrentCalendar()
        val dateCalendar = getCurrentCalendar().apply { timeInMillis = date }
        // Two moments count as the same day when both day-of-year and year match in the default
        // time zone.
        return nowCalendar.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR) &&
            nowCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)
    }

    companion object {
        private const val DEFAULT_HOUR = 12
        private const val DEFAULT_MINUTE = 0
        private const val SAVED_DATE_KEY = "saved_date_key"

        fun newInstance() = TimePickerDialog()
    }
}

package uk.co.norralio.ui.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Sets the given sides' padding; a side that is not given keeps its current padding.
 */
fun View.setPaddingOrLeaveDefault(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
) {
    setPaddingRelative(
        start ?: paddingStart,
        top ?: paddingTop,
        end ?: paddingEnd,
        bottom ?: paddingBottom,
    )
}

/**
 * Text that wraps over several lines and starts sentences in capitals, while the keyboard still
 * shows a Done action instead of a new line.
 */
fun EditText.setMultiLineSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    setHorizontallyScrolling(false)
    maxLines = Int.MAX_VALUE
}

fun EditText.string(): String = text.toString()

/**
 * A bar from [left] to [right], [height] tall and centred on [y], with fully rounded ends.
 */
fun Canvas.drawRoundedRect(left: Float, right: Float, y: Float, height: Float, paint: Paint) {
    val radius = height / 2
    drawRoundRect(left, y - radius, right, y + radius, radius, radius, paint)
}

fun Context.showToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun TextView.underlineText() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

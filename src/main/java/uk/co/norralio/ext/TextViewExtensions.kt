/*
 * Adds TextView.clear(), which empties the shown text, EditText included.
 */
package uk.co.norralio.ext

import android.widget.TextView

fun TextView.clear() {
    text = ""
}

package uk.co.norralio.material.component.date

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import java.text.DateFormat
import java.util.Date

/** A date (epoch milliseconds) written in the device's medium date format, e.g. "12 Mar 2027". */
@Composable
fun OsDate(style: TextStyle, textColor: Color, dateMillis: Long) {
    Text(text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(dateMillis)), color = textColor, style = style)
}

package uk.co.norralio.material.compose.textField

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text style and colour of a text field's label, placeholder or supporting text. */
data class LabelStyle(val textStyle: TextStyle, val color: Color)

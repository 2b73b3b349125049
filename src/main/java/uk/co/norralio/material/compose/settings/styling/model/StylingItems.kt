package uk.co.norralio.material.compose.settings.styling.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/** A colour a line can be drawn in: its colour resource and the value stored when it is picked. */
data class ColorItem(@ColorRes val colorRes: Int, val value: Int)

/** A line thickness: the dimension resource it is drawn with and the value stored when it is picked. */
data class LineThickness(@DimenRes val dimenRes: Int, val value: Int)

/** A stop of a step slider: its label and the value it stands for. */
data class StepSliderItem(val label: String, val value: Float)

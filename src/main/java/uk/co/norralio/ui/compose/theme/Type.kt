package uk.co.norralio.ui.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import uk.co.norralio.ui.R

/** The app's Gill font family. */
val fontFamily = FontFamily(
    Font(R.font.gill_light, FontWeight.Light),
    Font(R.font.gill_regular, FontWeight.Normal),
    Font(R.font.gill_semibold, FontWeight.SemiBold),
)

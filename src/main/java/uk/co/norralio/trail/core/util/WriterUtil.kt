package uk.co.norralio.trail.core.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Number format of values written into trail files: a dot as decimal separator, no grouping.
 */
object WriterUtil {
    @JvmField
    val numberFormat: NumberFormat = DecimalFormat("0.0#######", DecimalFormatSymbols(Locale.US))
}

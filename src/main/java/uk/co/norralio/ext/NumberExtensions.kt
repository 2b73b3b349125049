package uk.co.norralio.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds half up to the given number of decimal places, e.g. 1.255.round(2) is 1.26. */
fun Double.round(decimals: Int): Double = BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

fun Double.roundToOneDecimalPlace(): Double = round(1)

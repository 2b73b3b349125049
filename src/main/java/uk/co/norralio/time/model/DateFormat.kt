package uk.co.norralio.time.model

/**
 * How KotlinDateFormatter writes a date: Short in the device locale's short style, Custom with a
 * Unicode date pattern ("dd MMM yyyy").
 */
sealed class DateFormat {
    object Short : DateFormat()
    data class Custom(val pattern: String) : DateFormat()
}

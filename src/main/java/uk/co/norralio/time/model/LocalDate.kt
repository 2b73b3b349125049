package uk.co.norralio.time.model

/**
 * A calendar day, with no time or zone.
 */
data class LocalDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
)

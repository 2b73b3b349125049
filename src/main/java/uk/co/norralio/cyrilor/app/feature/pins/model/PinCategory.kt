package uk.co.norralio.cyrilor.app.feature.pins.model

/** A category the user's pins are filed under; the map selector shows one switch for each. */
data class PinCategory(
    val id: String,
    val name: String,
)

package uk.co.norralio.pins.model

/** Who may see a pin; stored by its name. */
enum class Visibility {
    PRIVATE,
    PUBLIC,
}

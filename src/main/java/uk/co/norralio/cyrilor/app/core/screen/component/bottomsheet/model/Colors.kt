package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model

/**
 * The colour scheme of an option row: the usual one, or the one of an action that destroys something.
 */
enum class Colors {
    PRIMARY,
    DESTRUCTIVE,
}

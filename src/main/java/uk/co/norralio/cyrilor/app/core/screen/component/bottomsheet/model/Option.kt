package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model

/**
 * One row of an options bottom sheet: its icon (if any), its name and the colours it is shown in.
 */
interface Option {
    val iconRes: Int?
    val nameRes: Int
    val colors: Colors
}

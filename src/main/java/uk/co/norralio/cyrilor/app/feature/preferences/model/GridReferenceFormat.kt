package uk.co.norralio.cyrilor.app.feature.preferences.model

/** How many figures a British grid reference is shown with. */
enum class GridReferenceFormat {
    FIGURE_6,
    FIGURE_8,
    FIGURE_10,
}

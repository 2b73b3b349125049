package uk.co.norralio.cyrilor.map.style.theme

/**
 * How the controls over the map are drawn: the normal look, or light icons on dark buttons for
 * the high-contrast map styles.
 */
enum class Theme {
    NORMAL,
    HIGH_CONTRAST
}

package uk.co.norralio.cyrilor.preferences.model

/**
 * A route or activity line style of the older preference screens: the program's preference model.
 */
typealias StyleSettings = uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings

package uk.co.norralio.cyrilor.preferences.model

/**
 * The user's preferences as the server keeps them, as the older preference sources name them: the
 * program's preference model.
 */
typealias UserPreferences = uk.co.norralio.cyrilor.app.feature.preferences.model.UserPreferences

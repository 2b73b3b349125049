package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

/** The options of one style choice and the one selected (which may be none of them, e.g. a GPX file's own colour). */
data class SelectableList<T>(val items: List<T>, val selected: T)

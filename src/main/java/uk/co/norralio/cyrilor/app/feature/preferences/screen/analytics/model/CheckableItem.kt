package uk.co.norralio.cyrilor.app.feature.preferences.screen.analytics.model

/**
 * A preference row with an on/off switch: the item it stands for and whether it is on.
 */
data class CheckableItem<T>(
    val item: T,
    val isChecked: Boolean,
)

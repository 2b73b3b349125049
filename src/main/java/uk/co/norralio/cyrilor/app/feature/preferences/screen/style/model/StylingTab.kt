package uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor

/**
 * The two line styles the screen edits, each under its own tab: planned routes and recorded
 * activities. [defaultColor] is the colour each has until the user picks one.
 */
enum class StylingTab(@StringRes val title: Int, val defaultColor: PreferenceColor) {
    ROUTE(R.string.route_styling_tab_routes, PreferenceColor.RED),
    ACTIVITY(R.string.route_styling_tab_activities, PreferenceColor.PURPLE),
}

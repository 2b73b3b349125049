/*
 * Screen state: an optional welcome bar plus the list of home sections.
 */
package uk.co.norralio.cyrilor.app.feature.home.model

data class ViewState(
    val welcomeBarState: WelcomeBarState?,
    val homeSections: List<HomeSection>,
)

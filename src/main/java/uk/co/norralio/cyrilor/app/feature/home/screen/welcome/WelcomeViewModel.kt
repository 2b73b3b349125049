/*
 * Holds the welcome sheet's state: a fixed list of five bullets, each pairing a title string, a
 * description string and an icon, plus a one-off navigation event that the screen reads to close
 * the sheet. The state flow starts empty, and the init block fills it during construction, so any
 * collector sees the full list. Back clicks write only the event and leave the state untouched.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.welcome

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent
import uk.co.norralio.cyrilor.app.feature.home.domain.GetWelcomeBulletsUseCase
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeBullet
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.model.WelcomeViewState

internal class WelcomeViewModel(private val useCase: GetWelcomeBulletsUseCase) : ViewModel() {
    /**
     * Starts with no bullets; init replaces this before any caller outside the class can read it.
     */
    private val mutableState = MutableStateFlow(WelcomeViewState(emptyList()))
    /**
     * Starts as null, so no navigation is pending until the first back click.
     */
    private val mutableEvent = SingleEvent<WelcomeNavigation>(null)

    /**
     * Read-only view, so only this class can change the state.
     */
    val state: StateFlow<WelcomeViewState> = mutableState.asStateFlow()
    val event: SingleEvent<WelcomeNavigation> = mutableEvent

    init {
        // Replaces the empty starting state with the five bullets, kept in this listed order.
        mutableState.update {
            WelcomeViewState(
                bullets = listOf(
                    WelcomeBullet(
                        R.string.welcome_bullet_navigation_title,
                        R.string.welcome_bullet_navigation_description,
                        R.drawable.ic_tabs,
                    ),
                    WelcomeBullet(
                        R.string.welcome_bullet_dedicated_area_title,
                        R.string.welcome_bullet_dedicated_area_description,
                        R.drawable.ic_folder,
                    ),
                    WelcomeBullet(
                        R.string.welcome_bullet_routes_title,
                        R.string.welcome_bullet_routes_description,
                        R.drawable.ic_nav_routes,
                    ),
                    WelcomeBullet(
                        R.string.welcome_bullet_activities_title,
                        R.string.welcome_bullet_activities_description,
                        R.drawable.ic_nav_activities,
                    ),
                    WelcomeBullet(
                        R.string.welcome_bullet_look_title,
                        R.string.welcome_bullet_look_description,
                        R.drawable.ic_stars,
                    ),
                ),
            )
        }
    }

    /** Asks the screen to close the sheet. */
    fun onBackClicked() {
        // Each click assigns the same Back instance again rather than a new object.
        mutableEvent.value = WelcomeNavigation.Back.INSTANCE
    }
}

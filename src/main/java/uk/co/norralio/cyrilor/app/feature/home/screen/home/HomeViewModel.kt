package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetNearbySavedRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedSectionAction
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.ViewState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper

/**
 * The home screen's state: the welcome bar and the sections, kept one a section id and sorted by
 * [HomeSectionComparator]; the navigation it asks for goes out on [navigationFlow].
 * [isPremiumUserUseCase] absent (no account service) counts as not premium; without
 * [getNearbySavedRoutesSectionUseCase] (no device location provider) there is no saved-routes-nearby section.
 */
class HomeViewModel(
    private val welcomeTextProvider: WelcomeTextProvider,
    private val planYourAdventureSectionUseCase: PlanYourAdventureSectionUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase?,
    private val getLastOpenedRoutesUseCase: GetLastOpenedRoutesUseCase,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val getNearbySavedRoutesSectionUseCase: GetNearbySavedRoutesSectionUseCase? = null,
) : ViewModel() {

    internal val navigationFlow = MutableSharedFlow<HomeNavigation>()
    val navigation: SharedFlow<HomeNavigation> = navigationFlow

    private val state = MutableStateFlow(
        ViewState(welcomeBarState = buildWelcomeBar(), homeSections = emptyList())
    )
    val viewState: StateFlow<ViewState> = state.asStateFlow()

    /**
     * A card with a premium benefit opens the upsell for that benefit unless the user is premium;
     * any other card opens the screen it links to.
     */
    val planYourAdventureSectionActions = object : PlanYourAdventureSectionActions {
        override fun onCardClicked(card: AdventureCard, index: Int) {
            val benefit = card.premiumBenefit
            if (benefit != null && isPremiumUserUseCase?.execute() != true) {
                navigate(HomeNavigation.Upsell(preselectedBenefit = benefit))
            } else {
                navigate(HomeNavigation.AdventureDetails(card))
            }
        }
    }

    /** "See all" opens the last-opened routes, a card the route's details. */
    val lastOpenedRoutesSectionActions = object : LastOpenedRoutesSectionActions {
        override fun onLastOpenedSectionAction(action: LastOpenedSectionAction) {
            when (action) {
                LastOpenedSectionAction.SeeAll -> navigate(HomeNavigation.LastOpenedRoutes)
                is LastOpenedSectionAction.Cell -> navigate(HomeNavigation.RouteDetails(action.state.routes[action.index].id))
            }
        }

        // Bookmarking waits for the routes' bookmark use cases.
        override fun onBookmarkClick(route: RouteListItemDetails, bookmarked: Boolean) = Unit
    }

    /** A saved route nearby opens the route's details. */
    val savedRoutesNearbyActions = object : SavedRoutesNearbyActions {
        override fun onRouteCarouselClick(route: RouteListItemDetails, carouselName: String, index: Int) =
            navigate(HomeNavigation.RouteDetails(route.id))

        // Bookmarking waits for the routes' bookmark use cases.
        override fun onRouteSaveChanged(route: RouteListItemDetails, isSaved: Boolean) = Unit
    }

    init {
        loadStaticSections()
        loadLastOpenedRoutesSection()
        loadSavedRoutesNearbySection()
    }

    /** The user's saved routes around the current location; no section without a location or routes. */
    private fun loadSavedRoutesNearbySection() {
        val useCase = getNearbySavedRoutesSectionUseCase ?: return
        viewModelScope.launch {
            useCase.execute().collect { section ->
                if (section == null || section.routes.isEmpty()) {
                    removeSection("SAVED_ROUTES_NEARBY")
                } else {
                    updateState(SectionAction(section, 0))
                }
            }
        }
    }

    /**
     * The routes opened last, kept up to date with the database; the section goes away while
     * there are none or they can't be read.
     */
    private fun loadLastOpenedRoutesSection() {
        viewModelScope.launch {
            getLastOpenedRoutesUseCase.execute()
                .map { routeListDetailsMapper.mapRoutes(it) }
                .catch { emit(emptyList()) }
                .collect { routes ->
                    if (routes.isEmpty()) {
                        removeSection(LastOpenedRoutesSectionState.Id)
                    } else {
                        updateState(SectionAction(LastOpenedRoutesSectionState(routes), 0))
                    }
                }
        }
    }

    /** The sections that depend on nothing but the app: plan your adventure. */
    private fun loadStaticSections() {
        updateState(SectionAction(planYourAdventureSectionUseCase.buildSection(), 0))
    }

    // The user's name, picture and premium flag wait for the account and profile services.
    private fun buildWelcomeBar() = WelcomeBarState(
        welcomeText = welcomeTextProvider.greetingResId(),
        firstName = null,
        profilePicture = ImageState.NoPhoto,
        isPremium = false,
        onSettingsClick = { navigate(HomeNavigation.Settings) },
    )

    /** Applies [update] (e.g. a [SectionAction]) to a copy of the sections, then sorts them. */
    internal fun updateState(update: (MutableList<HomeSection>) -> Any?) {
        state.update { current ->
            val sections = current.homeSections.toMutableList()
            update(sections)
            current.copy(homeSections = sections.sortedWith(HomeSectionComparator()))
        }
    }

    internal fun removeSection(id: String) = updateState { sections -> sections.removeAll { it.id == id } }

    fun navigate(navigation: HomeNavigation) {
        viewModelScope.launch { navigationFlow.emit(navigation) }
    }
}

package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetNearbySavedRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedSectionAction
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.ViewState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * The home screen's state: the welcome bar and the sections, kept one a section id and sorted by
 * [HomeSectionComparator]; the navigation it asks for goes out on [navigationFlow].
 * [isPremiumUserUseCase] absent (no account service) counts as not premium; without
 * [getNearbySavedRoutesSectionUseCase] (no device location provider) there is no saved-routes-nearby section.
 * The location-dependent sections (popular routes) load again whenever the location permission changes.
 */
class HomeViewModel(
    private val welcomeTextProvider: WelcomeTextProvider,
    private val planYourAdventureSectionUseCase: PlanYourAdventureSectionUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase?,
    private val getLastOpenedRoutesUseCase: GetLastOpenedRoutesUseCase,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val getNearbySavedRoutesSectionUseCase: GetNearbySavedRoutesSectionUseCase?,
    internal val popularRoutesSectionUseCase: PopularRoutesSectionUseCase,
    private val flowPermission: FlowPermission,
) : ViewModel() {

    enum class LocationPermission { GRANTED, DENIED }

    internal val locationPermission = MutableStateFlow(
        if (flowPermission.isGranted(Permission.Location)) LocationPermission.GRANTED else LocationPermission.DENIED
    )
    internal val locationPermissionFlow: Flow<LocationPermission> = locationPermission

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

    /**
     * A card opens the route's details, "see all" route discovery with the tab's search; the
     * location prompt asks for the permission and, refused, opens the app's system settings.
     */
    val popularRoutesSectionActions = object : PopularRoutesSectionActions {
        override fun onRouteCardSelected(details: RouteListItemDetails, sectionName: String, index: Int, activityTab: String) =
            navigate(HomeNavigation.RouteDetails(details.id, details.routeId))

        override fun onSeeAllSelected(action: RouteSectionAction.Search) = navigate(HomeNavigation.Discovery(action.searchOptions))

        override fun requestPermissions() {
            viewModelScope.launch {
                if (flowPermission.request(Permission.Location) == PermissionState.Granted) {
                    locationPermission.value = LocationPermission.GRANTED
                } else {
                    navigate(HomeNavigation.SystemSettings)
                }
            }
        }

        override fun openSystemSettings() = navigate(HomeNavigation.SystemSettings)
    }

    init {
        loadStaticSections()
        loadLastOpenedRoutesSection()
        loadSavedRoutesNearbySection()
        viewModelScope.launch { HomeViewModelLocationObserver(this@HomeViewModel).observe() }
    }

    /** The popular routes; their placeholder goes once they have come, and so do earlier ones when none come. */
    internal suspend fun loadLocationDependentSections() = coroutineScope {
        var loaded = false
        LaunchSectionFlowAction(
            {
                loadPopularRoutesSection().onEach { loaded = true }.onCompletion {
                    removeSection(POPULAR_ROUTES_PLACEHOLDER)
                    if (!loaded) removeSection("POPULAR_ROUTES")
                }
            },
            this@HomeViewModel,
        )(this)
    }

    /** Holds a section's place (shown as nothing) until the section comes. */
    internal fun addPlaceholder(id: String) = updateState(SectionAction(Placeholder(id), 0))

    internal data class Placeholder(override val id: String) : HomeSection {
        override val priority: Int
            get() = Int.MAX_VALUE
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

    companion object {
        private const val POPULAR_ROUTES_PLACEHOLDER = "POPULAR_ROUTES_PLACEHOLDER"
    }
}

package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.AddBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.RemoveBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.home.domain.PromoBannersSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.QuickActionsSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissLocateMeBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissUserMetadataSurveyBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.NotificationsSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissWhatsNewBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetWhatsNewSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetHomeBannersUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetNearbySavedRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetPartnersNearbySectionStateUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetTopReviewNearbySectionStateUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.TryPremiumSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.LearnSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.home.model.AdventureCard
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSnackbar
import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedSectionAction
import uk.co.norralio.cyrilor.app.feature.home.model.LocateMe
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.RouteSectionAction
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.ViewState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataService
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl
import uk.co.norralio.model.review.Review
import uk.co.norralio.model.review.ReviewedRoute
import uk.co.norralio.model.route.Provider
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState

/**
 * The home screen's state: the welcome bar and the sections, kept one a section id and sorted by
 * [HomeSectionComparator]; the navigation it asks for goes out on [navigationFlow].
 * [isPremiumUserUseCase] absent (no account service) counts as not premium; without
 * [getNearbySavedRoutesSectionUseCase] (no device location provider) there is no saved-routes-nearby section.
 * The location-dependent sections (popular routes) load again whenever the location permission changes.
 * Without [getPartnersNearbySectionStateUseCase] there is no partners-nearby section; without
 * [analyticsHelper] the sections' taps are not logged; without [getHomeBannersUseCase] there are no banners,
 * without [whatsNewSection] no what's-new section; without [notifications] no notifications section.
 * The user-metadata survey reports its completion in [savedStateHandle] under [SURVEY_COMPLETED_KEY]; home then
 * shows its snackbar. Without [getTopReviewNearbySectionStateUseCase] there is no top-review-nearby section.
 * Without [quickActions] there are no quick actions, without [promoBanners] no promo banners; the
 * sections' analytics name them in the strings of [context]. The notifications load again whenever the e-mail's
 * verification state ([verificationService]) or the account's role ([accountFlow]) changes. The welcome bar
 * greets the user by the first name of [accountService]'s token.
 */
class HomeViewModel @JvmOverloads constructor(
    private val welcomeTextProvider: WelcomeTextProvider,
    private val planYourAdventureSectionUseCase: PlanYourAdventureSectionUseCase,
    private val isPremiumUserUseCase: IsPremiumUserUseCase?,
    private val getLastOpenedRoutesUseCase: GetLastOpenedRoutesUseCase,
    private val routeListDetailsMapper: RouteListDetailsMapper,
    private val getNearbySavedRoutesSectionUseCase: GetNearbySavedRoutesSectionUseCase?,
    internal val popularRoutesSectionUseCase: PopularRoutesSectionUseCase,
    internal val flowPermission: FlowPermission,
    private val getPartnersNearbySectionStateUseCase: GetPartnersNearbySectionStateUseCase? = null,
    internal val analyticsHelper: AnalyticsHelper? = null,
    private val getHomeBannersUseCase: GetHomeBannersUseCase? = null,
    private val dismissLocateMeBannerUseCase: DismissLocateMeBannerUseCase? = null,
    private val whatsNewSection: GetWhatsNewSectionUseCase? = null,
    private val dismissWhatsNewBannerUseCase: DismissWhatsNewBannerUseCase? = null,
    private val notifications: NotificationsSectionUseCase? = null,
    private val dismissUserMetadataSurveyBanner: DismissUserMetadataSurveyBannerUseCase? = null,
    internal val inAppUriFactory: InAppUriFactory = InAppUriFactory(),
    private val metadataService: UserMetadataService? = null,
    savedStateHandle: SavedStateHandle = SavedStateHandle(),
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getTopReviewNearbySectionStateUseCase: GetTopReviewNearbySectionStateUseCase? = null,
    private val quickActions: QuickActionsSectionUseCase? = null,
    private val promoBanners: PromoBannersSectionUseCase? = null,
    private val context: Context? = null,
    private val learnSection: LearnSectionUseCase? = null,
    private val addBookmark: AddBookmarkUseCase? = null,
    private val removeBookmark: RemoveBookmarkUseCase? = null,
    internal val subscriptionEvents: Flow<SubscriptionChangedEvent> = emptyFlow(),
    internal val verificationService: VerificationServiceImpl? = null,
    private val accountService: AccountService? = null,
) : ViewModel() {

    enum class LocationPermission { GRANTED, DENIED }

    internal val locationPermission = MutableStateFlow(
        if (flowPermission.isGranted(Permission.Location)) LocationPermission.GRANTED else LocationPermission.DENIED
    )
    internal val locationPermissionFlow: Flow<LocationPermission> = locationPermission

    /** Each time the screen's host is to check the location permission again. */
    internal val checkPermissionsEvents = MutableSharedFlow<Unit>()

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

        override fun onBookmarkClick(route: RouteListItemDetails, bookmarked: Boolean) {
            viewModelScope.launch { onBookmarkChanged(bookmarked, route.id) }
        }
    }

    /** A saved route nearby opens the route's details. */
    val savedRoutesNearbyActions = object : SavedRoutesNearbyActions {
        override fun onRouteCarouselClick(route: RouteListItemDetails, carouselName: String, index: Int) =
            navigate(HomeNavigation.RouteDetails(route.id))

        override fun onRouteSaveChanged(route: RouteListItemDetails, isSaved: Boolean) {
            viewModelScope.launch { onBookmarkChanged(isSaved, route.id) }
        }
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

    /** The try-premium cards of a user who is not premium. */
    internal val tryPremiumSectionUseCase = TryPremiumSectionUseCase(isPremiumUserUseCase)

    /** A try-premium card opens the upsell. */
    val tryPremiumSectionActions: TryPremiumSectionActions = TryPremiumSectionActionsImpl(this)

    /** The analytics the sections' actions log to (none without [analyticsHelper]). */
    internal val analytics: AnalyticsHelper?
        get() = analyticsHelper

    // The what's-new section shows only with its use cases, so its actions find them.
    internal val whatsNewSectionUseCase: GetWhatsNewSectionUseCase
        get() = requireNotNull(whatsNewSection)
    internal val getWhatsNewSection: GetWhatsNewSectionUseCase
        get() = whatsNewSectionUseCase
    internal val dismissWhatsNewBanner: DismissWhatsNewBannerUseCase
        get() = requireNotNull(dismissWhatsNewBannerUseCase)

    /** A what's-new banner's button opens its link; dismissed, the banner is left out from then on. */
    val whatsNewActions: WhatsNewActions = WhatsNewActionsImpl(this)

    /** Replaces the section with id [id] by what [section] gives. */
    internal fun updateSection(id: String, section: suspend () -> HomeSection) {
        viewModelScope.launch {
            val new = section()
            updateState { sections -> sections.removeAll { it.id == id }; sections.add(new) }
        }
    }

    /** The remote banner opens its link. */
    val promoBannerActions: PromoBannerActions = PromoBannerActionsImpl(this)

    // The quick actions and promo banners show only with their use cases, so their actions find them.
    internal val quickActionsSectionUseCase: QuickActionsSectionUseCase
        get() = requireNotNull(quickActions)
    internal val promoBannersSectionUseCase: PromoBannersSectionUseCase
        get() = requireNotNull(promoBanners)
    internal val subscriptionChecker: IsPremiumUserUseCase
        get() = requireNotNull(isPremiumUserUseCase)
    internal val uriHelper: InAppUriFactory
        get() = inAppUriFactory

    /** The string [res] of the app, for the sections' analytics (none without [context]). */
    internal fun getString(@StringRes res: Int): String = context?.getString(res).orEmpty()

    /** A quick action opens its link, or the upsell of its benefit for a user who is not premium. */
    val quickActionsSectionActions: QuickActionsSectionActions = QuickActionsSectionActionsImpl(this)

    // The learn section shows only with its use case; the card a link names in the entry's
    // [LEARN_CARD_ID_KEY] is logged as selected when the section loads.
    internal val learnSectionUseCase: LearnSectionUseCase
        get() = requireNotNull(learnSection)
    internal val learnCardId: StateFlow<String?> = savedStateHandle.getStateFlow(LEARN_CARD_ID_KEY, null)
    internal val learnAnalytics = LearnAnalytics(this)

    /** A learn card opens its tutorial, "all tips" the tips list. */
    val learnSectionActions: LearnSectionActions = LearnSectionActionsImpl(this)

    // A route's bookmark toggles (onBookmarkChanged) only with the bookmark use cases.
    internal val addBookmarkUseCase: AddBookmarkUseCase
        get() = requireNotNull(addBookmark)
    internal val removeBookmarkUseCase: RemoveBookmarkUseCase
        get() = requireNotNull(removeBookmark)

    /**
     * The premium-dependent sections again, on start and whenever the user subscribes or registers
     * ([subscriptionEvents]): the try-premium cards go for a user who has become premium.
     */
    internal fun onSubscriptionChanged() {
        viewModelScope.launch {
            updateState { sections -> sections.removeAll { it is TryPremiumSectionState } }
            LaunchSectionsAction({ loadTryPremiumSections() }, this@HomeViewModel)(this)
        }
    }

    /** The locate-me banner opens locate me. */
    fun onLocateMeBannerClicked() = navigate(HomeNavigation.LocateMe)

    /** The locate-me banner goes, and stays gone: it is not shown again. */
    fun onLocateMeBannerDismissed() {
        removeSection(LocateMe.INSTANCE.id)
        viewModelScope.launch { dismissLocateMeBannerUseCase?.execute() }
    }

    // The notifications section shows only with its use cases, so its actions find them.
    internal val notificationsSectionUseCase: NotificationsSectionUseCase
        get() = requireNotNull(notifications)
    internal val dismissUserMetadataSurveyBannerUseCase: DismissUserMetadataSurveyBannerUseCase
        get() = requireNotNull(dismissUserMetadataSurveyBanner)
    internal val userMetadataService: UserMetadataService
        get() = requireNotNull(metadataService)

    /** A notification opens confirming the e-mail or the survey; the survey's banner can be dismissed for good. */
    val homeNotificationActions: HomeNotificationActions = HomeNotificationActionsImpl(this)

    /** Whether the account is premium: now, then on each change of its role. */
    internal val accountFlow: Flow<Boolean> = subscriptionEvents.map { it == SubscriptionChangedEvent.Subscribed }
        .onStart { emit(isPremiumUserUseCase?.execute() == true) }

    /** The messages waiting for home's snackbar, first shown first. */
    internal val snackbars = mutableStateListOf<HomeSnackbar>()

    internal val surveyCompletedEvents: Flow<Boolean> = savedStateHandle.getStateFlow(SURVEY_COMPLETED_KEY, false)

    /** A partner opens route discovery with that provider's routes. */
    val partnersNearbyActions = object : PartnersNearbyActions {
        override fun onPartnerClicked(provider: Provider) =
            navigate(HomeNavigation.Discovery(SearchFilter(organiser = listOfNotNull(provider.id))))
    }

    /** The top review nearby, and the route under it, open the route's details. */
    val topReviewNearbySectionActions = object : TopReviewNearbySectionActions {
        override fun onRouteToggled(route: ReviewedRoute, isToggled: Boolean) {
            route.localId?.let { id -> viewModelScope.launch { onBookmarkChanged(isToggled, id) } }
        }

        override fun onRouteClick(route: ReviewedRoute) = navigate(HomeNavigation.RouteDetails(route.localId ?: 0, route.serverID))

        override fun onReviewClick(review: Review) {
            review.reviewedRoute?.let(::onRouteClick)
        }
    }

    init {
        loadStaticSections()
        loadPartnersNearbySection()
        loadTopReviewNearbySection()
        if (whatsNewSection != null) viewModelScope.launch { updateState(SectionAction(loadWhatsNewSection(), 0)) }
        getHomeBannersUseCase?.let { useCase -> viewModelScope.launch { LaunchSectionsAction({ useCase.execute() }, this@HomeViewModel)(this) } }
        viewModelScope.launch { HomeViewModelSubscriptionObserver(this@HomeViewModel).observe(this) }
        if (quickActions != null) updateState(SectionAction(loadQuickActionsSection(), 0))
        loadLastOpenedRoutesSection()
        loadSavedRoutesNearbySection()
        viewModelScope.launch { HomeViewModelLocationObserver(this@HomeViewModel).observe() }
        loadNotifications()
        if (notifications != null && verificationService != null) viewModelScope.launch { SectionStateObserver(this@HomeViewModel).observe(this) }
        viewModelScope.launch { SurveyCompletionObserver(this@HomeViewModel)(this) }
    }

    /** The notifications, again whenever the survey banner's preference changes (it is dismissed). */
    private fun loadNotifications() {
        val useCase = notifications ?: return
        viewModelScope.launch {
            useCase.preferenceProvider.dataStore.data.map { it[UserMetadataPreferenceProviderImpl.SHOW_SURVEY_BANNER_KEY] }
                .distinctUntilChanged()
                .collect { launchSectionFlow(NotificationSectionState.Id) { loadNotificationsSection() } }
        }
    }

    /** Loads the section [id] again with [load]; a notifications section without notifications goes. */
    internal fun launchSectionFlow(id: String, load: suspend () -> HomeSection) {
        viewModelScope.launch {
            val section = load()
            if (section is NotificationSectionState && section.notifications.isEmpty()) removeSection(id) else updateState(SectionAction(section, 0))
        }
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

    /** The best-rated review of a route around the user, kept up to date with the route's saved state; no section without one. */
    private fun loadTopReviewNearbySection() {
        val useCase = getTopReviewNearbySectionStateUseCase ?: return
        viewModelScope.launch {
            useCase.execute().collect { section ->
                if (section == null) removeSection("TOP_REVIEW_NEARBY") else updateState(SectionAction(section, 0))
            }
        }
    }

    /** The route providers around the user; no section when there are none or they can't be had. */
    private fun loadPartnersNearbySection() {
        val useCase = getPartnersNearbySectionStateUseCase ?: return
        viewModelScope.launch {
            val section = useCase.execute()
            if (section != null && section.providers.isNotEmpty()) updateState(SectionAction(section, 0))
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

    /** The sections that depend on nothing but the app: plan your adventure and the promo banners. */
    private fun loadStaticSections() {
        updateState(SectionAction(planYourAdventureSectionUseCase.buildSection(), 0))
        if (learnSection != null) updateState(SectionAction(loadLearnSection(), 0))
        if (promoBanners != null) {
            viewModelScope.launch {
                val section = loadPromoBannersSection()
                if (section.promoBanners.isNotEmpty()) updateState(SectionAction(section, 0))
            }
        }
    }

    // The user's name, picture and premium flag wait for the account and profile services.
    private fun buildWelcomeBar() = WelcomeBarState(
        welcomeText = welcomeTextProvider.greetingResId(),
        firstName = accountService?.getUserDataFromToken()?.firstName,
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

    /** Reads the location permission again (HomeFragment, on resume: it may have changed in the system settings). */
    fun checkAndroidLocationPermission(activity: android.app.Activity) {
        val granted = LOCATION_PERMISSIONS.any { androidx.core.content.ContextCompat.checkSelfPermission(activity, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
        locationPermission.value = if (granted) LocationPermission.GRANTED else LocationPermission.DENIED
    }

    companion object {
        private const val POPULAR_ROUTES_PLACEHOLDER = "POPULAR_ROUTES_PLACEHOLDER"

        /** The key of the Home entry's saved state under which the survey reports that it was completed. */
        const val SURVEY_COMPLETED_KEY = "user_metadata_survey_completed"

        /** The key of the Home entry's saved state naming the learn card (its id) a link selected. */
        const val LEARN_CARD_ID_KEY = "learnCardId"

        /** The Android names of the location permission. */
        internal val LOCATION_PERMISSIONS: Array<String> = Permission.Location.names.toTypedArray()
    }
}

/** Whether [uri] is the app link of [deeplink]. */
internal fun InAppUriFactory.isUriMatched(uri: Uri, deeplink: Deeplink): Boolean = uri == createUri(deeplink)

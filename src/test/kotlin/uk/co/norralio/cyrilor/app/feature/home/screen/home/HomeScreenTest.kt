/*
 * Composes HomeScreen over a HomeViewModel built from real use cases, wired to fakes and to a stub
 * back end started for each test. Each test checks one home section: what it shows and which
 * HomeNavigation a tap on it emits. Inputs are fixed: a metric unit preference, a location at one
 * point, a permission switch and a hand-fed list of last-opened routes. Data stores live in a
 * TemporaryFolder. Tests remove sections they do not need with removeSection, wait for loaded data
 * with waitUntil, and record navigations with navigationsOf, which collects the view model's
 * navigation flow around an action.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import android.app.Application
import android.location.Location
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.feature.home.domain.GetNearbySavedRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetPartnersNearbySectionStateUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissLocateMeBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetHomeBannersUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.GetWhatsNewSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissWhatsNewBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewServiceImpl
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner
import uk.co.norralio.cyrilor.app.core.extension.deeplink.resolveLocalDeepLink
import android.net.Uri
import uk.co.norralio.cyrilor.app.feature.home.model.LocateMe
import uk.co.norralio.cyrilor.app.feature.home.model.Remote
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.preferences.AndroidPreferences
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserOriginUseCase
import uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataServiceImpl
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.Gson
import java.io.File
import com.google.gson.JsonParser
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
import uk.co.norralio.cyrilor.app.feature.routes.awaitValue
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.RouteListDetailsMapper
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.material.materialComposeRule
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.unit.Unit as DistanceUnit
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Characteristics
import uk.co.norralio.route.model.route.metadata.Metadata
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.route.worker.WorkStatus
import uk.co.norralio.stubserver.BackendServer
import uk.co.norralio.route.worker.lastOpened.download.LastOpenedRouteDownloader
import uk.co.norralio.time.provider.KotlinTimeProvider
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.permissions.FlowPermission
import uk.co.norralio.permissions.model.Permission
import uk.co.norralio.permissions.model.PermissionState
import uk.co.norralio.model.map.Coordinates as MapCoordinates
import org.junit.rules.TemporaryFolder
import androidx.lifecycle.SavedStateHandle
import uk.co.norralio.authenticator.SignInServices
import uk.co.norralio.authenticator.signInNewUser
import uk.co.norralio.cyrilor.app.feature.home.domain.DismissUserMetadataSurveyBannerUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.NotificationsSectionUseCase
import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.cyrilor.app.feature.home.domain.GetTopReviewNearbySectionStateUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionState
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteTimeUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProviderImpl
import uk.co.norralio.ratings.api.v4.RatingApiV4
import uk.co.norralio.ratings.repository.rating.RatingRepositoryImpl
import java.lang.reflect.Proxy
import uk.co.norralio.authenticator.verification.existing.ExistingUserConfirmationRequest
import uk.co.norralio.cyrilor.app.feature.verification.VerificationViewModel
import uk.co.norralio.cyrilor.app.feature.verification.service.VerificationServiceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.AddBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.bookmark.RemoveBookmarkUseCase
import uk.co.norralio.cyrilor.app.feature.subscription.model.SubscriptionChangedEvent
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.home.domain.PromoBannersSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.QuickActionsSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeScreenTest {

    /**
     * materialComposeRule gives the compose rule and a RuleChain holding it; only the chain is
     * registered, so the compose rule runs inside it.
     */
    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    /**
     * The last-opened routes the fake downloader serves; tests set its value while the screen is
     * shown to add or clear that section.
     */
    private val lastOpened = MutableStateFlow<List<RouteMetadata>>(emptyList())
    /**
     * The greeting test asks this same provider for its text, so both read the time from the same
     * source.
     */
    private val provider = WelcomeTextProvider(KotlinTimeProvider())
    /**
     * Always metric, so route distances and times are worked out the same way in every test.
     */
    private val units = object : UnitPreferenceProvider {
        override fun getUnitFlow() = flowOf(DistanceUnit.METRIC)
        override suspend fun getUnit() = DistanceUnit.METRIC
        override fun getUnitBlocking(coroutineContext: kotlin.coroutines.CoroutineContext) = DistanceUnit.METRIC
        override suspend fun updateUnitPreferences(unit: DistanceUnit) = kotlin.Unit
        override suspend fun clearLocalData() = kotlin.Unit
    }
    /**
     * Never downloads anything: it reports Enqueued and serves lastOpened as the local store.
     */
    private val downloader = object : LastOpenedRouteDownloader {
        override suspend fun getLocalLastOpened() = lastOpened
        override suspend fun downloadLastOpenedRoutes() = flowOf<WorkStatus>(WorkStatus.Enqueued)
    }
    /**
     * A new stub server for each test instance, shut down in stopServer.
     */
    private val server = BackendServer().start()
    /**
     * Every route a test uploads belongs to this one user on the stub server.
     */
    private val routes = server.routesServiceFor("home5@example.com")
    /**
     * Read on every request and isGranted call, so changing it mid-test changes the answer the
     * view model gets the next time it asks.
     */
    private var locationGranted = true
    private val permissions = object : FlowPermission {
        override suspend fun request(permission: Permission) = if (locationGranted) PermissionState.Granted else PermissionState.Denied
        override fun isGranted(permission: Permission) = locationGranted
    }
    /**
     * Emits one fixed location; routes uploaded near 54.57, -3.14 count as nearby, those near
     * 51.5, -0.1 as far away.
     */
    private val here = object : FlowLocationProvider {
        override fun locationUpdates() = flowOf(Location("test").apply { latitude = 54.57; longitude = -3.14 })
    }

    /**
     * Wires the sections every test needs with real use cases, and leaves each optional use case
     * null unless a test passes it. The positional arguments must follow HomeViewModel's parameter
     * order, and the null after partners fills one parameter no test sets. A given BookmarkUpdater
     * is wrapped into both the add and the remove use case.
     */
    private fun homeViewModel(
        nearbySaved: GetNearbySavedRoutesSectionUseCase? = null,
        partners: GetPartnersNearbySectionStateUseCase? = null,
        banners: GetHomeBannersUseCase? = null,
        dismissLocateMe: DismissLocateMeBannerUseCase? = null,
        whatsNew: GetWhatsNewSectionUseCase? = null,
        dismissWhatsNew: DismissWhatsNewBannerUseCase? = null,
        notifications: NotificationsSectionUseCase? = null,
        dismissSurvey: DismissUserMetadataSurveyBannerUseCase? = null,
        savedState: SavedStateHandle = SavedStateHandle(),
        topReview: GetTopReviewNearbySectionStateUseCase? = null,
        premium: IsPremiumUserUseCase? = null,
        quickActions: QuickActionsSectionUseCase? = null,
        promoBanners: PromoBannersSectionUseCase? = null,
        bookmarks: BookmarkUpdater? = null,
        subscriptionEvents: Flow<SubscriptionChangedEvent> = emptyFlow(),
        verification: VerificationServiceImpl? = null,
    ) = HomeViewModel(
        provider,
        PlanYourAdventureSectionUseCase(InAppUriFactory()),
        premium,
        GetLastOpenedRoutesUseCase(downloader),
        RouteListDetailsMapper(units),
        nearbySaved,
        PopularRoutesSectionUseCase(here, routes, RouteListDetailsMapper(units)),
        permissions,
        partners,
        null,
        banners,
        dismissLocateMe,
        whatsNew,
        dismissWhatsNew,
        notifications,
        dismissSurvey,
        metadataService = metadata,
        savedStateHandle = savedState,
        getTopReviewNearbySectionStateUseCase = topReview,
        quickActions = quickActions,
        promoBanners = promoBanners,
        context = ApplicationProvider.getApplicationContext(),
        addBookmark = bookmarks?.let(::AddBookmarkUseCase),
        removeBookmark = bookmarks?.let(::RemoveBookmarkUseCase),
        subscriptionEvents = subscriptionEvents,
        verificationService = verification,
    )

    /** Shows [viewModel]'s home screen once the popular routes' placeholder has gone (their collection has come). */
    private fun show(viewModel: HomeViewModel, settle: Boolean = true) {
        // With settle, waits until no section is still a Placeholder; tests that wait for one
        // route's own text pass false.
        compose.setContent { OsMaterialTheme { HomeScreen(viewModel) } }
        if (settle) compose.waitUntil(20_000) { viewModel.viewState.value.homeSections.none { it is HomeViewModel.Placeholder } }
    }

    /**
     * Lazy, so the view model is only built inside a test, after the rules have run.
     */
    private val viewModel by lazy { homeViewModel() }
    /**
     * Built on first use because its data store file lives in folder, which only exists once the
     * TemporaryFolder rule has created it.
     */
    private val metadata by lazy { UserMetadataServiceImpl(dataStore("metadata"), GsonParser(Gson())) }

    /** The app's data store over the file [name] in the test's folder. */
    private fun dataStore(name: String) = PreferencesDataStore(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "$name.preferences_pb") }))

    /** The remote configuration, kept in the shared preferences [name]. */
    private fun featureConfig(name: String) =
        FeatureConfigPreferences(AndroidPreferences(ApplicationProvider.getApplicationContext<Application>().getSharedPreferences(name, 0)), GsonParser(Gson()))

    /**
     * Shuts down the per-test server after each test.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Collects navigation events on Dispatchers.Main.immediate, so collection has begun before
     * actions runs. It then waits for Compose to go idle, so navigations caused by the action
     * arrive before the collector is cancelled. Only events from this window are returned, and an
     * empty list means the action led nowhere.
     */
    private fun navigationsOf(viewModel: HomeViewModel = this.viewModel, actions: () -> kotlin.Unit): List<HomeNavigation> {
        val navigations = mutableListOf<HomeNavigation>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigation.collect { navigations += it } }
        actions()
        compose.waitForIdle()
        collecting.cancel()
        return navigations
    }

    @Test
    fun homeScreenGreetsAndOpensSettingsAndKeepsSectionsSortedOneAnId() {
        show(viewModel)

        // The greeting text is resolved through the provider rather than written out, because the
        // provider picks its resource.
        val greeting = ApplicationProvider.getApplicationContext<Application>().getString(provider.greetingResId())
        compose.onNodeWithText(greeting).assertIsDisplayed()
        assertEquals(listOf(HomeNavigation.Settings), navigationsOf { compose.onNodeWithContentDescription("Settings").performClick() })

        val plan = PlanYourAdventureSectionState(cards = emptyList())
        // Feeds three sections straight into the view model, two of which share
        // WhatsNewSectionState's id. The assertion below shows that the later what's-new section
        // replaces the earlier one and that the plan section comes first, though it was passed
        // second.
        LaunchSectionsAction({ listOf(WhatsNewSectionState(listOf("old")), plan, WhatsNewSectionState(listOf("new"))) }, viewModel).let { runBlocking { it(this) } }
        // Try-premium sections are filtered out, so the comparison covers only the sections this
        // action supplied.
        val sections = { viewModel.viewState.value.homeSections.filterNot { it is TryPremiumSectionState } }
        assertEquals(listOf(plan, WhatsNewSectionState(listOf("new"))), sections())
        // Removing by id drops the plan section and leaves the others in place.
        viewModel.removeSection(plan.id)
        assertEquals(listOf(WhatsNewSectionState(listOf("new"))), sections())
    }

    /** The cards show; a premium card sends an unpaid user to its upsell, another opens its link. */
    @Test
    fun planYourAdventureCardsOpenTheirLinkOrTheUpsellOfTheirBenefit() {
        show(viewModel)

        compose.onNodeWithText("Plan your adventure").assertIsDisplayed()
        // No premium use case is given here, and the create-a-route card leads to the upsell of
        // its SnapToPath benefit.
        val upsell = navigationsOf { compose.onNodeWithText("Create a route").performClick() }
        assertEquals(listOf(HomeNavigation.Upsell(IndividualBenefit.SnapToPath)), upsell)

        val cards = viewModel.viewState.value.homeSections.filterIsInstance<PlanYourAdventureSectionState>().single().cards
        // The third card must link to the in-app routes main screen.
        val bookmarks = cards[2]
        assertEquals(InAppUriFactory().createUri(InAppUriFactory.Screen.Routes.Main), bookmarks.uri)
        // onCardClicked is called directly with the card and 3, and must emit AdventureDetails
        // carrying that same card.
        assertEquals(
            listOf(HomeNavigation.AdventureDetails(bookmarks)),
            navigationsOf { viewModel.planYourAdventureSectionActions.onCardClicked(bookmarks, 3) },
        )
    }

    /** The routes opened last show while there are any; a card opens its route, "see all" the list. */
    @Test
    fun lastOpenedRoutesShowAndOpenTheRouteOrTheWholeList() {
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        show(viewModel)
        // While lastOpened is empty, no last-opened section is in the state.
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == LastOpenedRoutesSectionState.Id })

        // Pushing one route into the flow makes the section appear on the shown screen; its local
        // id 7 is what a click must navigate to.
        lastOpened.value = listOf(
            RouteMetadata(
                localId = 7, serverId = "s7", version = 1, characteristics = Characteristics(), metadata = Metadata(name = "Catbells loop"),
                startPoint = Coordinates(54.57, -3.17), endPoint = Coordinates(54.57, -3.17), lastOpenedAt = 1000,
            ),
        )
        compose.waitForIdle()

        compose.onNodeWithText("Catbells loop").assertIsDisplayed()
        // A card opens its route by local id; "See all" opens the whole last-opened list.
        assertEquals(listOf(HomeNavigation.RouteDetails(7)), navigationsOf { compose.onNodeWithText("Catbells loop").performClick() })
        assertEquals(listOf(HomeNavigation.LastOpenedRoutes), navigationsOf { compose.onNodeWithText("See all").performClick() })

        // Emptying the flow again takes the section away.
        lastOpened.value = emptyList()
        compose.waitForIdle()
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == LastOpenedRoutesSectionState.Id })
    }

    /**
     * As a rule, JUnit creates the folder before each test and deletes it after; folder.root can
     * be read only while the folder exists.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /** The user's saved routes around the device's location show under the collection's title; a card opens its route. */
    @Test
    fun savedRoutesNearbyShowTheUsersBookmarkedRoutesAroundTheLocation() {
        runBlocking {
            // Uploaded and bookmarked before the view model exists, so the saved-routes section
            // finds it on its first load.
            routes.updateBookmark(routes.uploadGpx(folder.root, "Derwent walk", 54.57 to -3.14, 54.58 to -3.15), true)
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val mapper = RouteListDetailsMapper(units)
        // The saved-routes use case combines the fixed location, the user's routes and the
        // device's route metadata store.
        val viewModel = homeViewModel(GetNearbySavedRoutesSectionUseCase(here, routes, mapper, FlowRouteMetadataRepositoryInjector.getInstance(context)))
        // A second route at the same place, uploaded but not bookmarked, which must not be listed.
        runBlocking { routes.uploadGpx(folder.root, "Not saved", 54.57 to -3.14, 54.58 to -3.15) }
        show(viewModel)
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        // Both uploaded routes are public and near the location, so the popular section could show
        // them as well; removing it keeps "Not saved" absent and "Derwent walk" on a single node.
        viewModel.removeSection("POPULAR_ROUTES")

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Derwent walk").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Saved routes").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Not saved").fetchSemanticsNodes().size)
        // single() at both levels also checks that the section holds exactly one route.
        val route = viewModel.viewState.value.homeSections.filterIsInstance<SavedRoutesNearbySectionState>().single().routes.single()
        assertEquals(listOf(HomeNavigation.RouteDetails(route.id)), navigationsOf(viewModel) { compose.onNodeWithText("Derwent walk").performClick() })
    }

    /** The public routes around the location show; a card opens the route from the server, "see all" discovery near here. */
    @Test
    fun popularRoutesNearbyShowThePublicRoutesAroundTheLocation() {
        val id = runBlocking {
            // The first route starts at the fixed location and the second far away; also keeps the
            // first upload's server id as the result.
            routes.uploadGpx(folder.root, "Skiddaw ridge", 54.57 to -3.14, 54.65 to -3.15).also {
                routes.uploadGpx(folder.root, "Far away", 51.5 to -0.1, 51.6 to -0.1)
            }
        }
        val viewModel = homeViewModel()
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        // The test waits for the route's own name instead of for the placeholders to go.
        show(viewModel, settle = false)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Skiddaw ridge").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Popular routes").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Far away").fetchSemanticsNodes().size)
        // No "Allow" prompt shows, because locationGranted is true.
        assertEquals(0, compose.onAllNodesWithText("Allow").fetchSemanticsNodes().size)
        // A popular route opens with 0 as its local id and the server id the upload returned.
        assertEquals(listOf(HomeNavigation.RouteDetails(0, id)), navigationsOf(viewModel) { compose.onNodeWithText("Skiddaw ridge").performClick() })
        // "See all" opens discovery filtered to the fixed location's coordinates.
        assertEquals(
            listOf(HomeNavigation.Discovery(SearchFilter(nearPoint = MapCoordinates(54.57, -3.14)))),
            navigationsOf(viewModel) { compose.onNodeWithText("See all").performClick() },
        )
    }

    /** Without the location permission the routes of anywhere show under a prompt; refused it opens the system settings, granted the routes nearby. */
    @Test
    fun popularRoutesAskForTheLocationWhileItIsNotGranted() {
        runBlocking { routes.uploadGpx(folder.root, "Far away", 51.5 to -0.1, 51.6 to -0.1) }
        // Set before the view model is built, so its first permission check is already denied.
        locationGranted = false
        val viewModel = homeViewModel()
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        show(viewModel, settle = false)

        // While the location is denied, even the far-away route is listed.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Far away").fetchSemanticsNodes().isNotEmpty() }
        // A tap on "Allow" while the permission is still refused emits SystemSettings.
        assertEquals(listOf(HomeNavigation.SystemSettings), navigationsOf(viewModel) { compose.onNodeWithText("Allow").performClick() })

        // Once granted, another tap on "Allow" makes the section load routes near the location.
        // The only route is far away, so its name goes and the popular section is no longer in the
        // state.
        locationGranted = true
        compose.onNodeWithText("Allow").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Far away").fetchSemanticsNodes().isEmpty() }
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == "POPULAR_ROUTES" })
    }

    /** The providers of the public routes around the location show; a partner opens discovery of its routes. */
    @Test
    fun partnersNearbyShowTheProvidersAroundTheLocation() {
        val id = runBlocking { routes.uploadGpx(folder.root, "Park trail", 54.57 to -3.14, 54.58 to -3.15) }
        // Sets the route's provider by patching the stub server's stored JSON, so the partners
        // section has a provider with this id and name to list.
        server.routes.patch(server.routes.routes.getValue(id), JsonParser.parseString("""{"metadata":{"origin":{"provider":{"id":"p-1","name":"Lakes Park"}}}}""").asJsonObject)
        val store = dataStore("home")
        // One data store backs both the metadata service and the origin use case.
        val viewModel = homeViewModel(partners = GetPartnersNearbySectionStateUseCase(UserMetadataServiceImpl(store, GsonParser(Gson())), GetUserOriginUseCase(store), here, routes))
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        viewModel.removeSection("POPULAR_ROUTES")
        show(viewModel)

        // The partner shows under its provider name; a tap must open discovery filtered to that
        // provider's id.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Lakes Park").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Routes nearby").assertIsDisplayed()
        assertEquals(
            listOf(HomeNavigation.Discovery(SearchFilter(organiser = listOf("p-1")))),
            navigationsOf(viewModel) { compose.onNodeWithText("Lakes Park").performClick() },
        )
    }

    /** A user who is not premium gets the try-premium cards, small at the top and large below; a card opens the upsell. */
    @Test
    fun tryPremiumCardsOpenTheUpsellForAUserWhoIsNotPremium() {
        show(viewModel)

        // The small card's id comes before the large one's, matching the order on screen.
        assertEquals(
            listOf("UPSELL_SMALL", "UPSELL_LARGE"),
            viewModel.viewState.value.homeSections.filterIsInstance<TryPremiumSectionState>().map { it.id },
        )
        // More than one node can carry this text, so the first one is checked.
        compose.onAllNodesWithText("Go Premium")[0].assertIsDisplayed()
        assertEquals(
            listOf(HomeNavigation.Upsell(null)),
            navigationsOf { compose.onAllNodesWithText("Try Premium")[0].performClick() },
        )
    }

    /** The configured remote banner opens its link; the locate-me banner shows until it is dismissed, then stays gone. */
    @Test
    fun bannersShowTheConfiguredBannerAndLocateMeUntilDismissed() {
        val store = dataStore("banners")
        val config = featureConfig("home-config")
        // Saved before the view model is built, so the banners use case reads it on its first
        // load.
        config.saveFeature(Feature.Banners(enabled = true, name = "Autumn walks", link = "https://example.org/autumn"))
        // The banners use case and the dismiss use case share store, so a dismissal is seen by
        // every later read of the locate-me preference.
        val viewModel = homeViewModel(banners = GetHomeBannersUseCase(LocateMePreferenceProviderImpl(store), AppFeatureConfig(config)), dismissLocateMe = DismissLocateMeBannerUseCase(LocateMePreferenceProviderImpl(store)))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Autumn walks").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(HomeNavigation.OpenWeb("https://example.org/autumn")), navigationsOf(viewModel) { compose.onNodeWithText("Autumn walks").performClick() })
        compose.onNodeWithText("Locate me").assertIsDisplayed()
        // The dismiss button belongs to the locate-me banner; the remote banner stays.
        compose.onNodeWithContentDescription("Dismiss").performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("Locate me").fetchSemanticsNodes().size)

        // New use cases over the same store and config show the dismissal was stored: waitUntil
        // polls until locate-me is gone, then only the Remote banner is left.
        compose.waitUntil(20_000) { runBlocking { GetHomeBannersUseCase(LocateMePreferenceProviderImpl(store), AppFeatureConfig(config)).execute() }.none { it is LocateMe } }
        assertEquals(listOf(Remote::class), runBlocking { GetHomeBannersUseCase(LocateMePreferenceProviderImpl(store), AppFeatureConfig(config)).execute() }.map { it::class })
    }

    /** The configured what's-new banners show; a banner's button opens its app link; a dismissed banner stays gone. */
    @Test
    fun whatsNewBannersOpenTheirLinkAndStayGoneOnceDismissed() {
        val store = dataStore("news")
        val config = featureConfig("home-news")
        val link = "https://cyrilor.page.link/saved-maps"
        // In this banner, "Maps offline" is the title the test waits for and "Show me" is the
        // button it clicks.
        config.saveFeature(Feature.WhatsNew(listOf(WhatsNewBanner("offline-maps", "Maps offline", "Save maps to use without signal.", "Show me", link))))
        // The same service is given to both use cases, so a dismissal recorded through one is seen
        // by the other.
        val news = WhatsNewServiceImpl(store, GsonParser(Gson()), KotlinTimeProvider())
        val viewModel = homeViewModel(whatsNew = GetWhatsNewSectionUseCase(AppFeatureConfig(config), news), dismissWhatsNew = DismissWhatsNewBannerUseCase(news))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Maps offline").fetchSemanticsNodes().isNotEmpty() }
        // The expected link is resolved to a local deep link, and the button must emit
        // HandleDeeplink with the same result.
        assertEquals(
            listOf(HomeNavigation.HandleDeeplink(Uri.parse(link).resolveLocalDeepLink())),
            navigationsOf(viewModel) { compose.onNodeWithText("Show me").performClick() },
        )
        compose.onNodeWithContentDescription("Dismiss news").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Maps offline").fetchSemanticsNodes().isEmpty() }

        // A new use case over the same config and service finds no banners left, so the dismissal
        // was stored.
        compose.waitUntil(20_000) { runBlocking { GetWhatsNewSectionUseCase(AppFeatureConfig(config), news).execute() }.banners.isEmpty() }
    }

    /** A signed-in user's unconfirmed e-mail and the survey show as notifications that open them; the survey's, dismissed, stays gone. */
    @Test
    fun notificationsAskToConfirmTheEmailAndAnswerTheSurveyUntilDismissed() {
        // The new user has not confirmed the address yet, which is what brings up the
        // confirm-email notification.
        val signIn = SignInServices(server, ApplicationProvider.getApplicationContext()).apply { signInNewUser("home12@example.com") }
        val preferences = UserMetadataPreferenceProviderImpl(dataStore("notifications"))
        val viewModel = homeViewModel(notifications = NotificationsSectionUseCase(signIn.userService, preferences), dismissSurvey = DismissUserMetadataSurveyBannerUseCase(preferences))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Confirm your email").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(HomeNavigation.ConfirmEmail), navigationsOf(viewModel) { compose.onNodeWithText("Confirm your email").performClick() })
        // The survey notification opens the survey through a fixed in-app URI.
        assertEquals(
            listOf(HomeNavigation.UserMetadataSurvey(Uri.parse("app://uk.co.norralio.cyrilor/settings/user/metadata/survey"))),
            navigationsOf(viewModel) { compose.onNodeWithText("Tell us about you").performClick() },
        )
        // Dismissing removes only the survey notification, while the confirm-email one stays.
        compose.onNodeWithContentDescription("Dismiss notification").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Tell us about you").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Confirm your email").assertIsDisplayed()
        // The stored key is read with true as its default, so the check only passes if the
        // dismissal actually wrote false.
        assertEquals(false, runBlocking { preferences.dataStore.get(UserMetadataPreferenceProviderImpl.SHOW_SURVEY_BANNER_KEY, true) })
    }

    /** Once the verify-email screen hears that the e-mail is confirmed, Home's notification to confirm it goes. */
    @Test
    fun emailConfirmedOnTheVerifyScreenTakesItsNotificationAway() {
        val signIn = SignInServices(server, ApplicationProvider.getApplicationContext()).apply { signInNewUser("home12v@example.com") }
        val verification = VerificationServiceImpl()
        val notifications = NotificationsSectionUseCase(signIn.userService, UserMetadataPreferenceProviderImpl(dataStore("verified")))
        show(homeViewModel(notifications = notifications, verification = verification).apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) })
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Confirm your email").fetchSemanticsNodes().isNotEmpty() }

        // Confirms the address on the server: clearing the outbox first leaves the new
        // verification message as the only one to this address, and its key is sent back as the
        // confirmation code.
        runBlocking {
            server.outbox.clear()
            signIn.userService.verifyExistingUser()
            signIn.userService.confirmExistingUserVerification(ExistingUserConfirmationRequest(server.outbox.entries.single { it.value == "home12v@example.com" }.key))
        }
        // An AccountService whose every call returns null; this test takes nothing from the
        // account.
        val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, _, _ -> null } as AccountService
        // A separate verification view model shares verification with Home, and its confirm click
        // is what tells Home the address is confirmed.
        VerificationViewModel(account, signIn.userService, verification).onConfirmClicked()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Confirm your email").fetchSemanticsNodes().isEmpty() }
    }

    /** Once the survey reports in Home's saved state that it was completed, home thanks the user in its snackbar. */
    @Test
    fun completedSurveyShowsTheThanksSnackbar() {
        val savedState = SavedStateHandle()
        // The same handle is given to the view model, so the write below reaches it.
        show(homeViewModel(savedState = savedState))

        savedState[HomeViewModel.SURVEY_COMPLETED_KEY] = true
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Thanks for answering the survey").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The best review of a public route around the location shows under the collection's title; the review opens its route. */
    @Test
    fun topReviewNearbyShowsTheBestReviewAroundTheLocationAndOpensItsRoute() {
        val id = runBlocking { routes.uploadGpx(folder.root, "Blencathra edge", 54.57 to -3.14, 54.58 to -3.15) }
        // A second user rates the route 5 with a review through the ratings API; check fails the
        // test at once if the PUT is refused.
        val token = SignInServices(server, ApplicationProvider.getApplicationContext()).signInNewUser("home5critic@example.com").accessToken
        OkHttpClient().newCall(
            Request.Builder().url(server.url + "ratings-api/v4/ratings/me?targetId=$id&targetType=ROUTE").header("Authorization", "Bearer $token")
                .put("""{"rating":5,"review":"Sharp and splendid"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().use { check(it.isSuccessful) }
        // A Retrofit client for the ratings API, pointed at the stub server.
        val api = Retrofit.Builder().baseUrl(server.url).addConverterFactory(GsonConverterFactory.create()).build().create(RatingApiV4::class.java)
        // The route time for the review card is worked out from the metric units and the speed
        // settings in their own store.
        val routeTime = GetRouteTimeUseCase(units, RouteDetailsCalculator(SpeedDataStoreProviderImpl(dataStore("speed"), GsonParser(Gson()))))
        val metadataRepository = FlowRouteMetadataRepositoryInjector.getInstance(ApplicationProvider.getApplicationContext<Application>())
        val viewModel = homeViewModel(topReview = GetTopReviewNearbySectionStateUseCase(here, RatingRepositoryImpl(api), metadataRepository, units, routeTime))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        // The section is taken from the state first; then the list with a vertical scroll range is
        // scrolled to the review, which may start off screen.
        compose.awaitValue { viewModel.viewState.value.homeSections.filterIsInstance<TopReviewNearbySectionState>().firstOrNull() }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Sharp and splendid"))
        compose.onNodeWithText("Top review nearby").assertIsDisplayed()
        // The review opens its route with 0 as the local id and the route's server id.
        assertEquals(listOf(HomeNavigation.RouteDetails(0, id)), navigationsOf(viewModel) { compose.onNodeWithText("Sharp and splendid").performClick() })
    }

    /** The quick actions show; one with a premium benefit opens its upsell for a user who is not premium, another its link. */
    @Test
    fun quickActionsOpenTheirLinkOrTheUpsellOfTheirBenefit() {
        // An AccountService that answers false to every call, so the user counts as not premium.
        val free = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, _, _ -> false } as AccountService
        val viewModel = homeViewModel(premium = IsPremiumUserUseCase(free), quickActions = QuickActionsSectionUseCase(InAppUriFactory()))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        compose.onNodeWithText("Quick actions").assertIsDisplayed()
        // Create a route carries the SnapToPath benefit, so a free user gets its upsell; recording
        // an activity has no benefit and opens its in-app link.
        assertEquals(listOf(HomeNavigation.Upsell(IndividualBenefit.SnapToPath)), navigationsOf(viewModel) { compose.onNodeWithText("Create a route").performClick() })
        assertEquals(
            listOf(HomeNavigation.AdventureDetails(InAppUriFactory().createUri(InAppUriFactory.Screen.Activities.Record))),
            navigationsOf(viewModel) { compose.onNodeWithText("Record an activity").performClick() },
        )
    }

    /** The configured promo banner shows in the promo row, in the remote banner's place; a tap opens its link. */
    @Test
    fun promoBannersShowTheConfiguredBannerAndOpenItsLink() {
        val config = featureConfig("home-promo")
        config.saveFeature(Feature.Banners(enabled = true, name = "Winter walks", link = "https://example.org/winter"))
        // Only the promo use case is given, so the configured banner shows in the promo row under
        // the Remote banner's id.
        val viewModel = homeViewModel(promoBanners = PromoBannersSectionUseCase(AppFeatureConfig(config)))
            .apply { listOf(PlanYourAdventureSectionState.Id, "UPSELL_SMALL", "UPSELL_LARGE").forEach(::removeSection) }
        show(viewModel)

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Winter walks").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(Remote.Id, viewModel.viewState.value.homeSections.filterIsInstance<PromoBannersSectionState>().single().id)
        assertEquals(listOf(HomeNavigation.OpenWeb("https://example.org/winter")), navigationsOf(viewModel) { compose.onNodeWithText("Winter walks").performClick() })
    }

    /** A route's bookmark in the last-opened section bookmarks the stored route, and takes the bookmark off again. */
    @Test
    fun aLastOpenedRoutesBookmarkBookmarksTheStoredRoute() {
        // Each updater call, as the route's local id with true for add and false for remove.
        val changes = mutableListOf<Pair<Long, Boolean>>()
        // The same updater backs both bookmark use cases built in homeViewModel.
        val viewModel = homeViewModel(bookmarks = object : BookmarkUpdater {
            override suspend fun add(routeId: Long) { changes += routeId to true }
            override suspend fun remove(routeId: Long) { changes += routeId to false }
        })
        show(viewModel)
        lastOpened.value = listOf(
            RouteMetadata(
                localId = 7, serverId = "s7", version = 1, characteristics = Characteristics(), metadata = Metadata(name = "Catbells loop"),
                startPoint = Coordinates(54.57, -3.17), endPoint = Coordinates(54.57, -3.17), lastOpenedAt = 1000,
            ),
        )
        compose.waitUntil(20_000) { viewModel.viewState.value.homeSections.any { it is LastOpenedRoutesSectionState } }
        val route = viewModel.viewState.value.homeSections.filterIsInstance<LastOpenedRoutesSectionState>().single().routes.single()

        // Called straight on the section's actions, first true and then false.
        viewModel.lastOpenedRoutesSectionActions.onBookmarkClick(route, true)
        viewModel.lastOpenedRoutesSectionActions.onBookmarkClick(route, false)
        // The updater runs asynchronously, so the test waits for both calls before checking their
        // order.
        compose.waitUntil(20_000) { changes.size == 2 }
        assertEquals(listOf(7L to true, 7L to false), changes)
    }

    /** The try-premium cards go once the user subscribes (the account's subscription change reloads them). */
    @Test
    fun tryPremiumCardsGoOnceTheUserSubscribes() {
        var premium = false
        // The proxy reads premium on every call, so changing the variable later changes what the
        // account reports.
        val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountService::class.java)) { _, _, _ -> premium } as AccountService
        // The spare buffer slot lets tryEmit hand the event over without suspending while the
        // collector is busy.
        val events = MutableSharedFlow<SubscriptionChangedEvent>(extraBufferCapacity = 1)
        val viewModel = homeViewModel(premium = IsPremiumUserUseCase(account), subscriptionEvents = events)
        show(viewModel)
        val tryPremium = { viewModel.viewState.value.homeSections.filterIsInstance<TryPremiumSectionState>().map { it.id } }
        assertEquals(listOf("UPSELL_SMALL", "UPSELL_LARGE"), tryPremium())

        premium = true
        // The event makes the view model ask the account again, now getting true, and the
        // try-premium sections then go.
        events.tryEmit(SubscriptionChangedEvent.Subscribed)
        compose.waitUntil(20_000) { tryPremium().isEmpty() }
        assertEquals(0, compose.onAllNodesWithText("Go Premium").fetchSemanticsNodes().size)
    }
}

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
import uk.co.norralio.cyrilor.app.feature.home.domain.PlanYourAdventureSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.domain.PopularRoutesSectionUseCase
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.home.util.WelcomeTextProvider
import uk.co.norralio.cyrilor.app.feature.routes.domain.lastOpened.GetLastOpenedRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.routesServiceFor
import uk.co.norralio.cyrilor.app.feature.routes.uploadGpx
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

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class HomeScreenTest {

    private val rule = materialComposeRule()
    private val compose = rule.first

    @get:Rule
    val rules: RuleChain = rule.second

    private val lastOpened = MutableStateFlow<List<RouteMetadata>>(emptyList())
    private val provider = WelcomeTextProvider(KotlinTimeProvider())
    private val units = object : UnitPreferenceProvider {
        override fun getUnitFlow() = flowOf(DistanceUnit.METRIC)
        override suspend fun getUnit() = DistanceUnit.METRIC
        override fun getUnitBlocking(coroutineContext: kotlin.coroutines.CoroutineContext) = DistanceUnit.METRIC
        override suspend fun updateUnitPreferences(unit: DistanceUnit) = kotlin.Unit
        override suspend fun clearLocalData() = kotlin.Unit
    }
    private val downloader = object : LastOpenedRouteDownloader {
        override suspend fun getLocalLastOpened() = lastOpened
        override suspend fun downloadLastOpenedRoutes() = flowOf<WorkStatus>(WorkStatus.Enqueued)
    }
    private val server = BackendServer().start()
    private val routes = server.routesServiceFor("home5@example.com")
    private var locationGranted = true
    private val permissions = object : FlowPermission {
        override suspend fun request(permission: Permission) = if (locationGranted) PermissionState.Granted else PermissionState.Denied
        override fun isGranted(permission: Permission) = locationGranted
    }
    private val here = object : FlowLocationProvider {
        override fun locationUpdates() = flowOf(Location("test").apply { latitude = 54.57; longitude = -3.14 })
    }

    private fun homeViewModel(nearbySaved: GetNearbySavedRoutesSectionUseCase? = null) = HomeViewModel(
        provider,
        PlanYourAdventureSectionUseCase(InAppUriFactory()),
        null,
        GetLastOpenedRoutesUseCase(downloader),
        RouteListDetailsMapper(units),
        nearbySaved,
        PopularRoutesSectionUseCase(here, routes, RouteListDetailsMapper(units)),
        permissions,
    )

    /** Shows [viewModel]'s home screen once the popular routes' placeholder has gone (their collection has come). */
    private fun show(viewModel: HomeViewModel, settle: Boolean = true) {
        compose.setContent { OsMaterialTheme { HomeScreen(viewModel) } }
        if (settle) compose.waitUntil(10_000) { viewModel.viewState.value.homeSections.none { it is HomeViewModel.Placeholder } }
    }

    private val viewModel by lazy { homeViewModel() }

    @After
    fun stopServer() = server.shutdown()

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

        val greeting = ApplicationProvider.getApplicationContext<Application>().getString(provider.greetingResId())
        compose.onNodeWithText(greeting).assertIsDisplayed()
        assertEquals(listOf(HomeNavigation.Settings), navigationsOf { compose.onNodeWithContentDescription("Settings").performClick() })

        val plan = PlanYourAdventureSectionState(cards = emptyList())
        LaunchSectionsAction({ listOf(WhatsNewSectionState(listOf("old")), plan, WhatsNewSectionState(listOf("new"))) }, viewModel).let { runBlocking { it(this) } }
        assertEquals(listOf(plan, WhatsNewSectionState(listOf("new"))), viewModel.viewState.value.homeSections)
        viewModel.removeSection(plan.id)
        assertEquals(listOf(WhatsNewSectionState(listOf("new"))), viewModel.viewState.value.homeSections)
    }

    /** HOME-7: the cards show; a premium card sends an unpaid user to its upsell, another opens its link. */
    @Test
    fun planYourAdventureCardsOpenTheirLinkOrTheUpsellOfTheirBenefit() {
        show(viewModel)

        compose.onNodeWithText("Plan your adventure").assertIsDisplayed()
        val upsell = navigationsOf { compose.onNodeWithText("Create a route").performClick() }
        assertEquals(listOf(HomeNavigation.Upsell(IndividualBenefit.SnapToPath)), upsell)

        val cards = viewModel.viewState.value.homeSections.filterIsInstance<PlanYourAdventureSectionState>().single().cards
        val bookmarks = cards[2]
        assertEquals(InAppUriFactory().createUri(InAppUriFactory.Screen.Routes.Main), bookmarks.uri)
        assertEquals(
            listOf(HomeNavigation.AdventureDetails(bookmarks)),
            navigationsOf { viewModel.planYourAdventureSectionActions.onCardClicked(bookmarks, 3) },
        )
    }

    /** HOME-6: the routes opened last show while there are any; a card opens its route, "see all" the list. */
    @Test
    fun lastOpenedRoutesShowAndOpenTheRouteOrTheWholeList() {
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        show(viewModel)
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == LastOpenedRoutesSectionState.Id })

        lastOpened.value = listOf(
            RouteMetadata(
                localId = 7, serverId = "s7", version = 1, characteristics = Characteristics(), metadata = Metadata(name = "Catbells loop"),
                startPoint = Coordinates(54.57, -3.17), endPoint = Coordinates(54.57, -3.17), lastOpenedAt = 1000,
            ),
        )
        compose.waitForIdle()

        compose.onNodeWithText("Catbells loop").assertIsDisplayed()
        assertEquals(listOf(HomeNavigation.RouteDetails(7)), navigationsOf { compose.onNodeWithText("Catbells loop").performClick() })
        assertEquals(listOf(HomeNavigation.LastOpenedRoutes), navigationsOf { compose.onNodeWithText("See all").performClick() })

        lastOpened.value = emptyList()
        compose.waitForIdle()
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == LastOpenedRoutesSectionState.Id })
    }

    @get:Rule
    val folder = TemporaryFolder()

    /** HOME-3: the user's saved routes around the device's location show under the collection's title; a card opens its route. */
    @Test
    fun savedRoutesNearbyShowTheUsersBookmarkedRoutesAroundTheLocation() {
        runBlocking {
            routes.updateBookmark(routes.uploadGpx(folder.root, "Derwent walk", 54.57 to -3.14, 54.58 to -3.15), true)
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val mapper = RouteListDetailsMapper(units)
        val viewModel = homeViewModel(GetNearbySavedRoutesSectionUseCase(here, routes, mapper, FlowRouteMetadataRepositoryInjector.getInstance(context)))
        runBlocking { routes.uploadGpx(folder.root, "Not saved", 54.57 to -3.14, 54.58 to -3.15) }
        show(viewModel)
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        viewModel.removeSection("POPULAR_ROUTES")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Derwent walk").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Saved routes").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Not saved").fetchSemanticsNodes().size)
        val route = viewModel.viewState.value.homeSections.filterIsInstance<SavedRoutesNearbySectionState>().single().routes.single()
        assertEquals(listOf(HomeNavigation.RouteDetails(route.id)), navigationsOf(viewModel) { compose.onNodeWithText("Derwent walk").performClick() })
    }

    /** HOME-2: the public routes around the location show; a card opens the route from the server, "see all" discovery near here. */
    @Test
    fun popularRoutesNearbyShowThePublicRoutesAroundTheLocation() {
        val id = runBlocking {
            routes.uploadGpx(folder.root, "Skiddaw ridge", 54.57 to -3.14, 54.65 to -3.15).also {
                routes.uploadGpx(folder.root, "Far away", 51.5 to -0.1, 51.6 to -0.1)
            }
        }
        val viewModel = homeViewModel()
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        show(viewModel, settle = false)

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Skiddaw ridge").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Popular routes").assertIsDisplayed()
        assertEquals(0, compose.onAllNodesWithText("Far away").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("Allow").fetchSemanticsNodes().size)
        assertEquals(listOf(HomeNavigation.RouteDetails(0, id)), navigationsOf(viewModel) { compose.onNodeWithText("Skiddaw ridge").performClick() })
        assertEquals(
            listOf(HomeNavigation.Discovery(SearchFilter(nearPoint = MapCoordinates(54.57, -3.14)))),
            navigationsOf(viewModel) { compose.onNodeWithText("See all").performClick() },
        )
    }

    /** HOME-2: without the location permission the routes of anywhere show under a prompt; refused it opens the system settings, granted the routes nearby. */
    @Test
    fun popularRoutesAskForTheLocationWhileItIsNotGranted() {
        runBlocking { routes.uploadGpx(folder.root, "Far away", 51.5 to -0.1, 51.6 to -0.1) }
        locationGranted = false
        val viewModel = homeViewModel()
        viewModel.removeSection(PlanYourAdventureSectionState.Id)
        show(viewModel, settle = false)

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Far away").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(HomeNavigation.SystemSettings), navigationsOf(viewModel) { compose.onNodeWithText("Allow").performClick() })

        locationGranted = true
        compose.onNodeWithText("Allow").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Far away").fetchSemanticsNodes().isEmpty() }
        assertEquals(null, viewModel.viewState.value.homeSections.find { it.id == "POPULAR_ROUTES" })
    }
}

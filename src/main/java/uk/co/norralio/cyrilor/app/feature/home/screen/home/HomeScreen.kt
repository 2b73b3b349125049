/*
 * Builds the home tab in Compose. The first HomeScreen overload ties the screen to HomeViewModel:
 * it collects the view state, plays the view model's snackbar queue one message at a time, and
 * hands the state and the view model's action objects to the second overload. The second overload
 * is stateless. It lays out the optional welcome bar and the sorted sections in a LazyColumn and
 * picks a composable for each section by its type. Taps return to the view model through the
 * action objects and function references passed down, and WelcomeBar draws the greeting row.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNotificationActions
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSection
import uk.co.norralio.cyrilor.app.feature.home.model.HomeSnackbar
import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LastOpenedRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.LocateMe
import uk.co.norralio.cyrilor.app.feature.home.model.PartnersNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannerActions
import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.QuickActionsSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewActions
import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.Remote
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TryPremiumSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PlanYourAdventureSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.PopularRoutesSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbyActions
import uk.co.norralio.cyrilor.app.feature.home.model.SavedRoutesNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.TopReviewNearbySectionState
import uk.co.norralio.cyrilor.app.feature.home.model.WelcomeBarState
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionActions
import uk.co.norralio.cyrilor.app.feature.home.model.LearnSectionState
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LearnSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LastOpenedRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.LocateMeBanner
import uk.co.norralio.cyrilor.app.feature.home.screen.component.NotificationSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PartnersNearbySection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PromoBanner
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PromoBannersSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.QuickActionsSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.WhatsNewSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.TryPremiumSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PlanYourAdventureSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.PopularRoutesSection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.SavedRoutesNearbySection
import uk.co.norralio.cyrilor.app.feature.home.screen.component.TopReviewNearbySection

/**
 * The home tab: the welcome bar over the home sections of [viewModel]'s view state; its snackbar
 * shows the view model's messages one after another.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    // collectAsState starts from the StateFlow's current value and recomposes the screen on each
    // new ViewState.
    val viewState by viewModel.viewState.collectAsState()
    // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context is captured here because the string has to be read inside the coroutine below,
    // where stringResource cannot be called.
    val context = LocalContext.current
    // snackbars is a snapshot state list, so reading its head here recomposes when messages are
    // added or removed.
    val snackbar = viewModel.snackbars.firstOrNull()
    // The effect is keyed on the head message: removing the shown message changes the head, and
    // the effect restarts for the next one.
    LaunchedEffect(snackbar) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so messages play one
        // after another.
        when (snackbar) {
            HomeSnackbar.SurveyCompleted -> snackbarHostState.showSnackbar(context.getString(R.string.home_snackbar_survey_completed))
            // An empty queue returns before the removal, so nothing is removed.
            null -> return@LaunchedEffect
        }
        // The message is removed only after it has been shown. If the effect is cancelled mid-show
        // because the screen leaves composition, it stays queued and is shown again later.
        viewModel.snackbars.remove(snackbar)
    }
    // The Box stacks the snackbar host over the list instead of placing it below.
    Box(modifier = Modifier.fillMaxSize()) {
        // The arguments are positional and must follow the second overload's parameter order. The
        // two locate-me references have the same type, so swapping them would still compile.
        HomeScreen(
            viewState.welcomeBarState,
            viewState.homeSections,
            viewModel.planYourAdventureSectionActions,
            viewModel.lastOpenedRoutesSectionActions,
            viewModel.savedRoutesNearbyActions,
            viewModel.popularRoutesSectionActions,
            viewModel.partnersNearbyActions,
            viewModel.tryPremiumSectionActions,
            viewModel.promoBannerActions,
            viewModel::onLocateMeBannerClicked,
            viewModel::onLocateMeBannerDismissed,
            viewModel.whatsNewActions,
            viewModel.homeNotificationActions,
            viewModel.topReviewNearbySectionActions,
            viewModel.quickActionsSectionActions,
            viewModel.learnSectionActions,
        )
        // The host is drawn after the list, so it sits on top, aligned to the bottom centre.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The sections are shown in the order they come (the view model sorts them), one item a section
 * id. The placeholders show nothing.
 */
@Composable
fun HomeScreen(
    welcomeBarState: WelcomeBarState?,
    sections: List<HomeSection>,
    planYourAdventureSectionActions: PlanYourAdventureSectionActions,
    lastOpenedRoutesSectionActions: LastOpenedRoutesSectionActions,
    savedRoutesNearbyActions: SavedRoutesNearbyActions = SavedRoutesNearbyActions.NoOp,
    popularRoutesSectionActions: PopularRoutesSectionActions? = null,
    partnersNearbyActions: PartnersNearbyActions? = null,
    tryPremiumSectionActions: TryPremiumSectionActions? = null,
    promoBannerActions: PromoBannerActions? = null,
    onLocateMeBannerClicked: () -> Unit = {},
    onLocateMeBannerDismissed: () -> Unit = {},
    whatsNewActions: WhatsNewActions? = null,
    notificationActions: HomeNotificationActions? = null,
    topReviewNearbySectionActions: TopReviewNearbySectionActions? = null,
    quickActionsSectionActions: QuickActionsSectionActions? = null,
    learnSectionActions: LearnSectionActions? = null,
) {
    // Only the sections visible on screen are composed, and each is rebuilt as it scrolls into
    // view.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A null welcome bar state leaves the list with sections only.
        if (welcomeBarState != null) {
            // Lazy list keys must be unique, so no section may use WELCOME_BAR as its id.
            item(key = "WELCOME_BAR") { WelcomeBar(welcomeBarState) }
        }
        // Keying by section id lets an item keep its state and move when re-sorting changes its
        // position; two sections with the same id would break this.
        items(sections, key = { it.id }) { section ->
            val modifier = Modifier.padding(horizontal = 16.dp)
            // This is a statement when: a section of any type not listed here, such as the view
            // model's Placeholder, composes nothing and leaves an empty item.
            when (section) {
                is PlanYourAdventureSectionState ->
                    PlanYourAdventureSection(modifier = modifier, state = section, actions = planYourAdventureSectionActions)
                is LastOpenedRoutesSectionState ->
                    LastOpenedRoutesSection(modifier = modifier, state = section, actions = lastOpenedRoutesSectionActions)
                is SavedRoutesNearbySectionState ->
                    SavedRoutesNearbySection(modifier = modifier, state = section, actions = savedRoutesNearbyActions)
                is PopularRoutesSectionState -> popularRoutesSectionActions?.let {
                    // When popularRoutesSectionActions is null, let skips the call and the item
                    // stays empty. The other nullable action parameters below work the same way.
                    PopularRoutesSection(modifier = modifier, state = section, actions = it)
                }
                is PartnersNearbySectionState -> partnersNearbyActions?.let {
                    // The partners section is drawn only when partnersNearbyActions is given.
                    PartnersNearbySection(modifier = modifier, state = section, actions = it)
                }
                is LocateMe -> LocateMeBanner(modifier = modifier, onClick = onLocateMeBannerClicked, onDismiss = onLocateMeBannerDismissed)
                is Remote -> promoBannerActions?.let { PromoBanner(modifier = modifier, info = section.info, actions = it) }
                is PromoBannersSectionState -> promoBannerActions?.let { PromoBannersSection(modifier = modifier, state = section, actions = it) }
                is QuickActionsSectionState -> quickActionsSectionActions?.let {
                    // The quick actions are drawn only when their actions are given.
                    QuickActionsSection(modifier = modifier, state = section, actions = it)
                }
                is WhatsNewSectionState -> whatsNewActions?.let { WhatsNewSection(modifier = modifier, state = section, actions = it) }
                is NotificationSectionState -> notificationActions?.let { NotificationSection(modifier = modifier, state = section, actions = it) }
                is TopReviewNearbySectionState -> topReviewNearbySectionActions?.let {
                    // The top review is drawn only when its actions are given.
                    TopReviewNearbySection(modifier = modifier, state = section, actions = it)
                }
                is LearnSectionState -> learnSectionActions?.let { LearnSection(modifier = modifier, state = section, actions = it) }
                is TryPremiumSectionState -> tryPremiumSectionActions?.let {
                    // Try-premium is drawn only when its actions are given.
                    TryPremiumSection(modifier = modifier, state = section, actions = it)
                }
            }
        }
    }
}

/** Greets the user by the time of day (and by name when it is known); the icon opens settings. */
@Composable
fun WelcomeBar(state: WelcomeBarState) {
    // SpaceBetween pushes the greeting to the start and the settings icon to the end of the
    // full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // welcomeText is a string resource id, and its text is resolved here in composition.
        val greeting = stringResource(state.welcomeText)
        // With a first name the text is the greeting, a comma, a space and the name; with a null
        // name only the greeting shows.
        Text(
            text = state.firstName?.let { "$greeting, $it" } ?: greeting,
            style = MaterialTheme.typography.titleLarge,
        )
        // The click runs whatever callback the state carries; the view model's callback asks for
        // the settings screen.
        IconButton(onClick = state.onSettingsClick) {
            Icon(painter = painterResource(R.drawable.ic_user), contentDescription = stringResource(R.string.home_settings))
        }
    }
}

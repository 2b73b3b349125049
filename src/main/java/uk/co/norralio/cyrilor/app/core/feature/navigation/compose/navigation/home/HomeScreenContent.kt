package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeScreen
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel
import uk.co.norralio.cyrilor.app.feature.home.screen.home.SurveyCompletedCollector
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeBottomSheet
import uk.co.norralio.cyrilor.app.feature.home.screen.welcome.WelcomeViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.SubscribeSuccessDialog
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.UpsellViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellDialog

/**
 * The home graph's Home destination: the home screen with its view model from the nav entry.
 * Its navigation is handed to [navController] (see [navigateFromHome]); its premium welcome to
 * the activity's upsell, whose welcome dialog shows here.
 */
@Composable
fun HomeScreenContent(navController: NavHostController) {
    val viewModel: HomeViewModel = hiltViewModel()
    // the activity's upsell, as HomeFragment's: Home shows its premium welcome dialog
    val upsellViewModel: UpsellViewModel = hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect {
            if (it == HomeNavigation.WelcomePremium) upsellViewModel.requestWelcomeDialog() else navigateFromHome(navController, it)
        }
    }
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    // The premium welcome link (Home's deep link) asks, once, for HomeFragment's WelcomePremium.
    var welcomed by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(entry) {
        val link = entry?.arguments?.let { BundleCompat.getParcelable(it, NavController.KEY_DEEP_LINK_INTENT, Intent::class.java) }?.data
        if (!welcomed && link?.toString() == Deeplink.Home.PremiumWelcome.INSTANCE.uri) {
            welcomed = true
            viewModel.navigate(HomeNavigation.WelcomePremium)
        }
    }
    val dialog by upsellViewModel.dialog.collectAsStateWithLifecycle()
    if (dialog is UpsellDialog.SubscribeSuccess) {
        SubscribeSuccessDialog(upsellViewModel::onWelcomeDialogClosed)
    }
    // The survey leaves its result in this entry's saved state, which is not the view model's: handed on once.
    LaunchedEffect(entry) {
        entry?.savedStateHandle?.getStateFlow(HomeViewModel.SURVEY_COMPLETED_KEY, false)?.collect { completed ->
            if (completed) entry.savedStateHandle[HomeViewModel.SURVEY_COMPLETED_KEY] = false
            SurveyCompletedCollector(viewModel).emit(completed)
        }
    }
    HomeScreen(viewModel)
}

/**
 * The home graph's Welcome destination: the welcome sheet's bullets; its button goes
 * back to Home (opening it when a link opened the sheet on its own).
 */
@Composable
internal fun WelcomeSheetContent(navController: NavController, viewModel: WelcomeViewModel = hiltViewModel()) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, owner) {
        viewModel.event.observe(owner) {
            if (!navController.popBackStack<HomeDestination.Home>(inclusive = false)) {
                navController.navigate(HomeDestination.Home()) { popUpTo<HomeDestination.Welcome> { inclusive = true } }
            }
        }
        onDispose { viewModel.event.removeObservers(owner) }
    }
    WelcomeBottomSheet(viewModel)
}

/**
 * An adventure card opens the screen its in-app link names, when the host holds it. The settings
 * and upsell destinations join with the settings graph; "see all" of the last-opened routes opens
 * their full list; a route card opens the route's details, "see all" of popular routes route discovery, and
 * the location prompt the app's page of the system settings, a remote banner its web page, a what's-new
 * banner its app link or web page, the survey notification the survey's link while the host holds it
 * the locate-me banner the Maps tab's locate-me sheet and the confirm-email notification the verify-email screen;
 * a learn card opens its tab's tutorial at it, the learn section's "all tips" the tips list.
 */
internal fun navigateFromHome(navController: NavController, navigation: HomeNavigation) {
    when (navigation) {
        is HomeNavigation.AdventureDetails -> {
            val uri = navigation.uri
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
        }
        is HomeNavigation.RouteDetails ->
            navController.navigate(SingleRouteDestination.Details(routeId = navigation.route, serverId = navigation.serverId))
        is HomeNavigation.Discovery -> navController.navigate(RoutesDestination.Routes(searchFilter = navigation.searchOptions))
        HomeNavigation.SystemSettings -> navController.context.let { context ->
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
        HomeNavigation.LastOpenedRoutes -> navController.navigate(HomeDestination.LastOpenedRoutes)
        is HomeNavigation.HandleDeeplink -> if (navController.graph.hasDeepLink(navigation.deepLink)) navController.navigate(navigation.deepLink)
        is HomeNavigation.UserMetadataSurvey -> if (navController.graph.hasDeepLink(navigation.link)) navController.navigate(navigation.link)
        is HomeNavigation.OpenWeb -> navController.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(navigation.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        HomeNavigation.Settings -> navController.navigate(uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Settings)
        HomeNavigation.LocateMe -> Uri.parse(Deeplink.Maps.LocateMe.INSTANCE.uri).let { if (navController.graph.hasDeepLink(it)) navController.navigate(it) }
        HomeNavigation.ConfirmEmail -> navController.navigate(uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.VerifyEmail)
        is HomeNavigation.LearnDetails -> navController.navigate(HomeDestination.Tutorial(navigation.tab, navigation.card))
        HomeNavigation.Tips -> navController.navigate(TipsDestination.List.INSTANCE)
        HomeNavigation.UserProfile -> navController.navigate(uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination.Profile)
        is HomeNavigation.Upsell -> navController.navigate(uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Upsell)
        HomeNavigation.Help, HomeNavigation.Welcome, HomeNavigation.WelcomePremium, is HomeNavigation.Options -> Unit
    }
}

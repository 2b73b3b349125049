/*
 * Holds the content bodies of the settings destinations as values of one composable type, each
 * getting the animated content scope as receiver and the destination's back stack entry as
 * argument. Most of them forward that scope and entry, with the current composer and 0, to the
 * instance of the holder named on their line. The pending one instead shows the route styling
 * screen itself. The two user-metadata functions show their screens and take a nav controller they
 * never read.
 */
@file:Suppress("ObjectPropertyName")

package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingScreenRoute
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataPreferenceScreen
import uk.co.norralio.cyrilor.app.feature.userMetadata.screen.UserMetadataSurveyScreen

/**
 * The settings destinations' contents that SettingsGraphBuilder registers: each runs the first commit's destination body
 * (the ComposableSingletons$SettingsNavigationKt classes; their holder is not built), the route styling one, whose body
 * is in no file, its screen.
 */
private typealias SettingsContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * The scope goes in as the holder's receiver and the entry unchanged. currentComposer is read
 * where the lambda runs, so the holder draws into the composition that is showing the destination.
 */
val settingsScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$1093783774$1`.instance.invoke(this, it, currentComposer, 0) }
/**
 * The holders' suffixes do not follow the order of these values. Each value's screen comes only
 * from the holder named on its own line, so moving lines changes nothing, but swapping two names
 * swaps their screens.
 */
val unitsScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$7`.instance.invoke(this, it, currentComposer, 0) }
val recordingScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$6`.instance.invoke(this, it, currentComposer, 0) }
val speedSettingsScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$5`.instance.invoke(this, it, currentComposer, 0) }
val analyticsScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$4`.instance.invoke(this, it, currentComposer, 0) }
val marketingPreferencesScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$3`.instance.invoke(this, it, currentComposer, 0) }
val subscriptionManagementScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$2`.instance.invoke(this, it, currentComposer, 0) }
val subscriptionCancelScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$1`.instance.invoke(this, it, currentComposer, 0) }
val membershipCardScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$9`.instance.invoke(this, it, currentComposer, 0) }
val upsellScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$8`.instance.invoke(this, it, currentComposer, 0) }
val notificationsPreferenceScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$333623437$1`.instance.invoke(this, it, currentComposer, 0) }
val homeSettingsScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$502875022$1`.instance.invoke(this, it, currentComposer, 0) }
val aerial3DPreferenceScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$672126607$1`.instance.invoke(this, it, currentComposer, 0) }
/**
 * Unlike its neighbours, this body uses neither the scope nor the back stack entry. It calls the
 * route styling screen with no arguments, so nothing carried by the destination's route reaches
 * it.
 */
val pendingScreenLambda: SettingsContent = { RouteStylingScreenRoute() }
val changeEmailScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$1010629777$1`.instance.invoke(this, it, currentComposer, 0) }
val verifyEmailScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$1179881362$1`.instance.invoke(this, it, currentComposer, 0) }
val changePasswordScreenLambda: SettingsContent = { `ComposableSingletons$SettingsNavigationKt$lambda$1349132947$1`.instance.invoke(this, it, currentComposer, 0) }

/** The answers of the user-metadata survey; the screen finds [navController]'s navigator through its view. */
@Composable
fun userMetadataPreferenceBlock(@Suppress("UNUSED_PARAMETER") navController: NavHostController) = UserMetadataPreferenceScreen()

/** The user-metadata survey; the screen finds [navController]'s navigator through its view. */
@Composable
fun userMetadataSurveyBlock(@Suppress("UNUSED_PARAMETER") navController: NavHostController) = UserMetadataSurveyScreen()

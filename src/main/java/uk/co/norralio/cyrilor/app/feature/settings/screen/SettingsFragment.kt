/*
 * Hosts the settings screen as a Compose view and turns the navigation events emitted by its view
 * model into screen changes. onCreateView builds the UI with the installed app's version name.
 * onViewCreated then subscribes to navigationEvents and maps each Navigation value to one of four
 * outcomes: an in-app destination through the navigator, a system settings intent, a browser page,
 * or a restart into onboarding. State is shared with the host activity through
 * MainActivityViewModel: data change URIs flow from it into the settings view model, and upsell
 * benefits flow back into it.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections

import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.browser.openInBrowser
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView
import uk.co.norralio.cyrilor.app.core.util.service.areNotificationSettingsAvailable
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.OnboardingActivity
import uk.co.norralio.cyrilor.app.feature.settings.model.Navigation

class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * get from activityViewModels.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val navigator: Navigator by lazyNavigator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            AppTheme {
                SettingsScreen(
                    settingsViewModel = settingsViewModel,
                    appVersion = getAppVersionText()
                )
            }
        }
    }

    /**
     * Reads versionName of this app's own package and returns null if the package manager cannot
     * find it. versionName itself may also be null, so SettingsScreen must accept a missing
     * version.
     */
    private fun getAppVersionText(): String? {
        return try {
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so events arrive only while the view exists and the
        // observer is dropped when the view is destroyed.
        settingsViewModel.navigationEvents.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                Navigation.AutoRecord -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_autorecord)
                    )
                }

                Navigation.Measurements -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_measurement)
                    )
                }
                Navigation.Notifications -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_notifications)
                    )
                }
                Navigation.NotificationsSettings -> {
                    // Called before the system settings intent is built and started.
                    navigator.prepareExternalNavigation()
                    val intent = Intent()
                    // Opens the app notification settings screen, naming this app in the package
                    // extra, when areNotificationSettingsAvailable() is true. Otherwise it falls
                    // back to the app details screen, addressed by a package URI.
                    if (areNotificationSettingsAvailable()) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            requireContext().packageName
                        )

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // A new Intent starts with no flags, so this sum equals
                            // FLAG_ACTIVITY_NEW_TASK alone. Below API level P the intent is
                            // started without it.
                            intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // Example: for package name a.b the data URI becomes package:a.b.
                        intent.data = "package:${requireContext().packageName}".toUri()
                    }
                    startActivity(intent)
                }
                Navigation.Speed -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_speed)
                    )
                }
                Navigation.SnapToPath -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_snap)
                    )
                }
                Navigation.TrackStyling -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_styling)
                    )
                }
                Navigation.Login -> {
                    // If the fragment is detached, context and activity are null and nothing
                    // happens. Otherwise onboarding starts and the host activity finishes, so it
                    // does not stay on the back stack.
                    context?.startActivity(Intent(context, OnboardingActivity::class.java))
                    activity?.finish()
                }
                Navigation.Analytics -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_analytics)
                    )
                }
                Navigation.Support -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_support)
                    )
                }
                Navigation.Back -> {
                    // Pops the nav controller directly instead of going through
                    // navigator.navigate.
                    navigator.navController.popBackStack()
                }
                is Navigation.AccountHubAction -> {
                    // The URL is carried by the event itself and is opened outside the app.
                    requireContext().openInBrowser(navigation.url)
                }

                Navigation.SubscriptionManagement -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_subscription_management)
                    )
                }
                is Navigation.Upsell -> {
                    // With a non-null type, the benefit is written to the shared view model and
                    // upsellSource is cleared. The with block yields Unit, so the elvis branch and
                    // its navigate call run only when type is null, sliding the upsell screen in
                    // vertically.
                    navigation.type?.let { benefit ->
                        with(mainActivityViewModel) {
                            upsellBenefit.value = benefit
                            upsellSource = null
                        }
                    } ?: navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_Upsell)
                    ) {
                        animation = AnimationType.SlideInVertical
                    }
                }
                Navigation.HomeTabSettings -> {
                    navigator.navigate(
                        ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_home_tab)
                    )
                }
                Navigation.Aerial3D -> {
                    navigator.navigate(navDirection = ActionOnlyNavDirections(R.id.action_navigation_settings_to_navigation_aerial_3d))
                }
                // the later rows (marketing, membership card, change password, tips, e-mail confirmation) have no action here
                else -> Unit
            }
        }

        // Each change URI from the activity view model is forwarded to the settings view model for
        // as long as this view exists.
        mainActivityViewModel.dataChangedUri.observe(viewLifecycleOwner, settingsViewModel::onDataChanged)
        // Runs only after both observers above are registered.
        mainActivityViewModel.setSettingsVisible(true)
    }
}

package uk.co.norralio.cyrilor.app.feature.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import uk.co.norralio.cyrilor.app.core.di.interceptor.NavigationInterceptorFactory
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.extension.deeplink.resolveLocalDeepLink
import androidx.compose.runtime.CompositionLocalProvider
import uk.co.norralio.analytics.AnalyticsService
import uk.co.norralio.cyrilor.app.feature.analytics.extension.LocalAnalyticsService

/**
 * The program's main activity: it hosts the tabs and every current screen. OnboardingActivity starts
 * it once onboarding is done, passing on the deep link it was opened with, which is first turned
 * into the app's own form (dynamic links, older paths); a link interceptor (create route, map
 * download, find routes with a filter) opens its screen itself, any other link is left to the nav
 * host. Its content is MainScreen (mainActivityLambda) in the app's theme.
 */
class MainActivity : Hilt_MainActivity() {
    val viewModel: MainActivityViewModel by viewModels()

    lateinit var navigationInterceptorFactory: NavigationInterceptorFactory

    /** The user's unit, in which a find-routes link's distances are read. */
    lateinit var unitPreferenceProvider: UnitPreferenceProvider

    /** The analytics service that its screens report their views to (LocalAnalyticsService). */
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { link ->
            val uri = link.resolveLocalDeepLink()
            val interceptor = navigationInterceptorFactory.create(viewModel) { unitPreferenceProvider.getUnitBlocking() }
            intent.data = if (savedInstanceState == null && interceptor.intercept(uri)) null else uri
        }
        setContent {
            OsMaterialTheme {
                CompositionLocalProvider(LocalAnalyticsService provides analyticsService) { mainActivityLambda() }
            }
        }
    }
}

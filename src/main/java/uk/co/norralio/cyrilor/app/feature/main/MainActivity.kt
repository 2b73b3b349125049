package uk.co.norralio.cyrilor.app.feature.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.extension.deeplink.resolveLocalDeepLink

/**
 * The program's main activity: it hosts the tabs and every G3 screen. OnboardingActivity starts
 * it once onboarding is done, passing on the deep link it was opened with, which is first turned
 * into the app's own form (dynamic links, older paths) for the nav host to open. Its content is
 * MainScreen (mainActivityLambda) in the app's theme; the injected navigationInterceptorFactory
 * joins with the interceptors' parts.
 */
class MainActivity : Hilt_MainActivity() {
    val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { intent.data = it.resolveLocalDeepLink() }
        setContent {
            OsMaterialTheme {
                mainActivityLambda()
            }
        }
    }
}

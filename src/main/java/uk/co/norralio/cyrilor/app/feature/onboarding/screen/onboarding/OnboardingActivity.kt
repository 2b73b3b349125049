package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import uk.co.norralio.cyrilor.app.core.extension.intent.copyFrom
import uk.co.norralio.cyrilor.app.feature.main.MainActivity

/**
 * The launcher: it runs onboarding (OnboardingNavHost, the onboarding navigation, with
 * OnboardingViewModel) and then hands over to MainActivity with the deep link it was opened with;
 * a signed-in user is handed over at once.
 * SettingsFragment (login) and RouteDetailsFragment start it again from MainActivity.
 */
class OnboardingActivity : Hilt_OnboardingActivity() {
    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isLoggedIn()) return startMainActivity(null)
        setContent {
            OnboardingNavHost(viewModel, onFinished = { startMainActivity(null) })
        }
    }

    /**
     * The hand-over of OnboardingDispatcher's selector 0 (the dispatcher, an R8-merged multiplexer
     * that nothing constructs, is not built), less its branding deep-link check: MainActivity gets
     * this activity's intent, falling back to [uri], and starts before this one finishes.
     */
    private fun startMainActivity(uri: Uri?) {
        val mainActivityIntent = Intent(this, MainActivity::class.java).copyFrom(intent)
        mainActivityIntent.data = mainActivityIntent.data ?: uri
        startActivity(mainActivityIntent)
        finish()
    }
}

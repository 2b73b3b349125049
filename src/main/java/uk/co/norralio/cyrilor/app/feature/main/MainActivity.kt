package uk.co.norralio.cyrilor.app.feature.main

import androidx.activity.viewModels

/**
 * The program's main activity: it hosts the tabs and every G3 screen. OnboardingActivity starts
 * it once onboarding is done, passing on the deep link it was opened with. Its content
 * (mainActivityLambda: MainScreen with the nav host) and the injected navigationInterceptorFactory
 * join with the parts that hold them.
 */
class MainActivity : Hilt_MainActivity() {
    val viewModel: MainActivityViewModel by viewModels()
}

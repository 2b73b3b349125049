package uk.co.norralio.cyrilor.app.feature.preferences.screen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.cyrilor.app.core.util.compose.createComposeView

/** The older fragment host of the home-tab setting: it shows [HomeSettingsScreen]. */
class MainTabSettingsFragment : Hilt_MainTabSettingsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        createComposeView { AppTheme { HomeSettingsScreen() } }
}

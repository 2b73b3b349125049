package uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor

import android.net.Uri
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

/**
 * A download-map link (app://.../maps/download, e.g. Home's "download a map" card) opens Download
 * Map for a premium user and the subscription offer for any other, as the Maps tab's download
 * button does.
 */
class MapDownloadUriInterceptor(
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val inAppUriFactory: InAppUriFactory,
    private val mainActivityViewModel: MainActivityViewModel,
) : NavigationInterceptor {

    override fun intercept(uri: Uri): Boolean {
        if (!uri.isLinkTo(inAppUriFactory.createUri(InAppUriFactory.Screen.Maps.Download))) return false
        mainActivityViewModel.navigate(
            if (isPremiumUserUseCase.execute()) OfflineDestination.DownloadMap() else SettingsDestination.Upsell,
        )
        return true
    }
}

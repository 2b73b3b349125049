package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.DownloadScreen
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.RedeemScreen

/** The offline graph's destinations: Download Map and Redeem (a paper map's code), each opened by its link too. */
fun NavGraphBuilder.offlineGraph() {
    composable<OfflineDestination.DownloadMap>(
        typeMap = OfflineDestination.DownloadMap.typeMap,
        deepLinks = OfflineDestination.DownloadMap.deepLinks,
    ) { DownloadScreen() }
    composable<OfflineDestination.Redeem>(deepLinks = OfflineDestination.Redeem.deepLinks) { RedeemScreen() }
}

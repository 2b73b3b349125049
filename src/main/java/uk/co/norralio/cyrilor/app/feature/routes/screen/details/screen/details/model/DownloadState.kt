/*
 * Three download-control states, each carrying the action to run on click; Downloading also
 * carries an integer progress percentage.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model

sealed class DownloadState {
    data class Ready(val clickAction: () -> Unit) : DownloadState()
    data class Downloading(
        val progressInPercent: Int,
        val clickAction: () -> Unit,
    ) : DownloadState()

    data class Downloaded(val clickAction: () -> Unit) : DownloadState()
}

package uk.co.norralio.cyrilor.routes.summary.app

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/**
 * The state of a route's offline map download, named on the button that acts on it.
 */
enum class DownloadButtonState(@StringRes val buttonNameRes: Int) {
    DOWNLOAD(R.string.route_download_offline_map_title),
    DOWNLOADING(R.string.routes_list_item_download_finish),
    DOWNLOADED(R.string.routes_list_item_remove_map),
}

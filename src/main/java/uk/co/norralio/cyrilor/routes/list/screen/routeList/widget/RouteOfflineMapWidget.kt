/*
 * Shows a route's offline map state as one colored line of text. Assigning statistics re-renders
 * at once. Downloading shows the progress as a whole number, and downloaded shows a finished
 * label. Anything else, including null statistics or a null status, shows the download prompt. The
 * text and its color change together through setState.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import timber.log.Timber
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.databinding.RouteOfflineMapWidgetViewBinding

class RouteOfflineMapWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The initializer sets the field without running the setter, so submit does not run before
     * binding below exists. Every later assignment re-renders, even one that repeats the same
     * value.
     */
    var statistics: Statistics? = null
        set(value) {
            field = value
            submit()
        }

    private val binding = RouteOfflineMapWidgetViewBinding.inflate(LayoutInflater.from(context),
        this)

    private fun submit() {
        Timber.d("set status = $statistics")

        when (statistics?.status) {
            DownloadStatus.DOWNLOADING -> {
                setDownloadInProgressState(statistics?.progress)
            }

            DownloadStatus.DOWNLOADED -> {
                setAlreadyDownloadedState()
            }

            else -> {
                setReadyToDownloadState()
            }
        }
    }

    private fun setReadyToDownloadState() {
        setState(
            resources.getString(R.string.routes_list_item_map_download),
            R.color.route_offline_map_text_download,
        )
    }

    private fun setDownloadInProgressState(progress: Float?) {
        // Progress is truncated, not rounded: 42.9 shows as 42, and null progress shows as 0.
        setState(
            String.format(
                resources.getString(R.string.routes_list_item_map_downloading),
                progress?.toInt() ?: 0,
            ),
            R.color.route_offline_map_text_downloading,
        )
    }

    private fun setAlreadyDownloadedState() {
        setState(
            resources.getString(R.string.routes_list_item_map_downloaded),
            R.color.route_offline_map_text_downloaded,
        )
    }

    private fun setState(text: String, @ColorRes colorRes: Int) = with(binding.status) {
        setText(text)
        setTextColor(resources.getColor(colorRes))
    }
}

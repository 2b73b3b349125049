/*
 * Map view for the offline download screen. On construction it injects its dependencies from the
 * application component and inflates the download_map layout, and it fixes the style to "leisure".
 */
package uk.co.norralio.cyrilor.offline.screen.map

import android.content.Context
import android.util.AttributeSet
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class DownloadMapView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMapView(context, attrs, defStyleAttr) {

    init {
        CyriLorApplication.getInstance(context).appComponent.inject(this)
        FlowViewBinder.bindView(this, R.layout.download_map)
    }

    override var constantStyle: String? = "leisure"
}

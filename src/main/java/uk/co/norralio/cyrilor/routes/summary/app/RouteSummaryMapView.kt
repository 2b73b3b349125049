/*
 * A BaseMapView that, on construction, injects its dependencies from the application component and
 * then binds routes_summary_view into itself through FlowViewBinder.
 */
package uk.co.norralio.cyrilor.routes.summary.app

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class RouteSummaryMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseMapView(context, attrs, defStyleAttr) {

    init {
        val app = CyriLorApplication.getInstance(getContext())
        // Injection comes first, so injected members are already set when the layout is bound.
        app.appComponent.inject(this)
        FlowViewBinder.bindView(this as ViewGroup, R.layout.routes_summary_view)
    }
}

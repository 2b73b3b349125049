/*
 * Shows the route-recording screen as a map fragment: onCreateView injects dependencies from the
 * application component, then builds the view from route_recording_fragment via FlowViewBinder,
 * and getBaseMapView gives the base class the RecordRouteView found in that view.
 */
package uk.co.norralio.cyrilor.routes.recorder.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.BaseMapFragment
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class RecorderRouteFragment : BaseMapFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val app = CyriLorApplication.getInstance(inflater.context)
        app.appComponent.inject(this)
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.route_recording_fragment)
    }

    override fun getBaseMapView(): BaseMapView {
        // view!! throws if the fragment has no view at this point.
        return view!!.findViewById<RecordRouteView>(R.id.recording_view_root)
    }
}

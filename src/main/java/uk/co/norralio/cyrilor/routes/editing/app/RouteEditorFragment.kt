/*
 * Builds the route editor screen by injecting the fragment from the application component and
 * binding the route editor layout through FlowViewBinder. The RouteEditorView inside that layout
 * is what BaseMapFragment gets as its map view.
 */
package uk.co.norralio.cyrilor.routes.editing.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.BaseMapFragment
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class RouteEditorFragment : BaseMapFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before binding so injected fields are ready when the view is bound.
        CyriLorApplication.getInstance(inflater.context).appComponent.inject(this)
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.route_editor_fragment)
    }

    /**
     * Uses view!!, so it is only valid between onCreateView returning and the view being
     * destroyed.
     */
    override fun getBaseMapView(): BaseMapView = view!!.findViewById<RouteEditorView>(R.id.route_editor_view)
}

/*
 * Forwards each fragment lifecycle callback and the save-state callback to an optional map view.
 * Subclasses supply it by overriding baseMapView. In this base class it is null, so every forward
 * is skipped.
 */
package uk.co.norralio.cyrilor.app

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import uk.co.norralio.cyrilor.mapbox.BaseMapView

open class BaseMapFragment : Fragment() {

    /**
     * The getter is read on every callback, so an override must already return the map view by
     * onViewCreated, or the map never gets onCreate.
     */
    open val baseMapView: BaseMapView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseMapView?.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        baseMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        baseMapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        baseMapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        baseMapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the view, not the fragment, so a recreated view gets a fresh
        // onCreate through onViewCreated.
        baseMapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        baseMapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Map state is written into the bundle that onViewCreated later passes to the map's
        // onCreate.
        baseMapView?.onSaveInstanceState(outState)
    }
}

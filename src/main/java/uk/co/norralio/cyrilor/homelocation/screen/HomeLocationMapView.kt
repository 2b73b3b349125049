/*
 * Map view for the home location screen that, when constructed, injects itself from the
 * application component, binds its layout and fixes its style to standard.
 */
package uk.co.norralio.cyrilor.homelocation.screen

import android.content.Context
import android.util.AttributeSet

import uk.co.norralio.cyrilor.CyriLorApplication
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.flow.FlowViewBinder
import uk.co.norralio.cyrilor.mapbox.BaseMapView

class HomeLocationMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMapView(context, attrs, defStyleAttr) {

    override var constantStyle: String? = null

    init {
        val app = CyriLorApplication.getInstance(getContext())
        app.appComponent.inject(this)
        FlowViewBinder.bindView(this, R.layout.home_location_view)

        // Replaces the null set at declaration, because property initializers run before this init
        // block.
        constantStyle = "standard"

    }
}

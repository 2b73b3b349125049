/*
 * Marker icon carried by an Android View, which equality and hashing compare.
 */
package pl.solnobex.maps.marker

import android.view.View

data class ViewMarkerIcon(
    val view: View
) : MarkerIcon()

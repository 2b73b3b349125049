/*
 * Contract for supplying the basemap chooser list and recording which map was picked.
 */
package uk.co.norralio.cyrilor.mapchooser.repository

import androidx.lifecycle.LiveData
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem

interface BaseMapChooserRepository {
    fun getItems(): LiveData<List<MapChooserItem>>
    fun itemSelected(map: MapChooserItem)
}

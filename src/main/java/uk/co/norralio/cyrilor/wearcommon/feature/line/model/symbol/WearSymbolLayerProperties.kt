/*
 * Parcelable record of a symbol layer's id, source id and optional above-layer id.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WearSymbolLayerProperties(val layerId: String, val sourceId: String, val aboveLayerId: String?):
    Parcelable

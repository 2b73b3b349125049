/*
 * Parcelable bundle of optional text and placement settings for a symbol layer; unset nullable
 * fields stay null, while the two overlap flags default to false.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WearSymbolStyle(
    val textField: String? = null,
    val textColor: Int? = null,
    val textSize: Double? = null,
    val textKeepUpright: Boolean? = null,
    val textHaloColor: Int? = null,
    val textHaloWidth: Double? = null,
    val symbolPlacement: WearSymbolPlacement? = null,
    val symbolSpacing: Double? = null,
    val textAllowOverlap: Boolean = false,
    val textIgnorePlacement: Boolean = false
): Parcelable

/*
 * Carries a route preview across an Android Parcel using hand-written marshalling: its line,
 * symbol and layer styles, plus its lines keyed by Int. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Nested objects are written inline with no type
 * header, so each is read back through its own creator. Changing either side alone corrupts every
 * field after the change.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.line.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLine
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.segment.WearLineStyle
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.style.WearLineLayerStyle
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol.WearSymbolLayerProperties
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol.WearSymbolStyle

data class RoutePreview(
    val id: Long,
    val wearLineStyle: WearLineStyle,
    val wearSymbolLayerStyle: WearSymbolStyle,
    val wearSymbolLayerProperties: WearSymbolLayerProperties,
    val wearLineLayerStyle: WearLineLayerStyle,
    val lines: Map<Int, WearLine>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        WearLineStyle.CREATOR.createFromParcel(parcel),
        parcelableCreator<WearSymbolStyle>().createFromParcel(parcel),
        parcelableCreator<WearSymbolLayerProperties>().createFromParcel(parcel),
        WearLineLayerStyle.CREATOR.createFromParcel(parcel),
        mutableMapOf<Int, WearLine>().apply {
            // The map is read as a count followed by key and value pairs, and mutableMapOf keeps
            // them in the order they were written.
            repeat(parcel.readInt()) {
                put(parcel.readInt(), WearLine.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        wearLineStyle.writeToParcel(dest, flags)
        wearSymbolLayerStyle.writeToParcel(dest, flags)
        wearSymbolLayerProperties.writeToParcel(dest, flags)
        wearLineLayerStyle.writeToParcel(dest, flags)
        dest.writeInt(lines.size)
        lines.forEach {
            dest.writeInt(it.key)
            it.value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoutePreview> {
            override fun createFromParcel(parcel: Parcel) = RoutePreview(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RoutePreview?>(size)
        }
    }
}

/*
 * Sends a RoutePreview as the marshalled bytes of an Android Parcel. toDataMap writes the preview
 * into a Parcel and marshalls it, and mapFromDataMap unmarshalls the bytes and reads the preview
 * back, so both sides need the same RoutePreview parcel layout.
 */
package uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.follow

import com.google.android.gms.wearable.DataMap
import android.os.Parcel
import uk.co.norralio.cyrilor.wearcommon.feature.line.model.RoutePreview
import uk.co.norralio.cyrilor.wearcommon.message.WearMessage

/**
 * The route the phone follows, for the watch to draw; the preview travels as its Parcel bytes.
 */
class DrawFollowRouteMessage(val routePreview: RoutePreview) : WearMessage(PATH) {

    override fun toDataMap(): DataMap {
        // The finally block recycles this Parcel even if writing throws.
        val parcel = Parcel.obtain()
        try {
            routePreview.writeToParcel(parcel, 0)
            return DataMap().apply { putByteArray(KEY_ROUTE_PREVIEW, parcel.marshall()) }
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        const val PATH = "/draw_follow_route_message"
        private const val KEY_ROUTE_PREVIEW = "route_preview"

        /** Throws IllegalArgumentException when the map holds no preview. */
        fun mapFromDataMap(dataMap: DataMap): DrawFollowRouteMessage {
            val bytes = requireNotNull(dataMap.getByteArray(KEY_ROUTE_PREVIEW)) { "No route preview" }
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end of the data, so it is reset to 0
                // before RoutePreview reads from it.
                parcel.setDataPosition(0)
                // The preview is built before the finally block recycles the Parcel.
                return DrawFollowRouteMessage(RoutePreview(parcel))
            } finally {
                parcel.recycle()
            }
        }
    }
}

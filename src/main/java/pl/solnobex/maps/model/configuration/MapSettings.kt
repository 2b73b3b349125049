/*
 * Holds map display settings (optional bounds and zoom limits, a terrain source, and on/off
 * switches for gestures and map ornaments) and carries them across Android Parcels. writeToParcel
 * and Creator.createFromParcel must walk the fields in the same order. Each nullable value is
 * preceded by an int flag, and each Boolean is stored as an int.
 */
package pl.solnobex.maps.model.configuration

import android.os.Parcel
import android.os.Parcelable
import pl.solnobex.maps.model.Bounds

data class MapSettings(
    val bounds: Bounds? = null,
    val minZoom: Double? = null,
    val maxZoom: Double? = null,
    val zoom: Double? = null,
    val terrainSourceUrl: String = "mapbox://mapbox.mapbox-terrain-dem-v1",
    val isRotateGestureEnabled: Boolean = false,
    val isCompassEnabled: Boolean = false,
    val isLogoEnabled: Boolean = false,
    val scaleBarEnabled: Boolean = false,
    val isAttributionEnabled: Boolean = false,
    val isPitchGestureEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable fields use a flag int: 0 means null and nothing follows, and 1 means the value
        // follows. A null zoom writes just 0, while a zoom of 12.5 writes 1 and then 12.5.
        if (bounds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Bounds writes its own fields inline, so createFromParcel reads them back with
            // Bounds.CREATOR right after the flag.
            bounds.writeToParcel(dest, flags)
        }
        if (minZoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(minZoom)
        }
        if (maxZoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxZoom)
        }
        if (zoom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(zoom)
        }
        dest.writeString(terrainSourceUrl)
        // Booleans are written as 1 for true and 0 for false, in constructor order.
        dest.writeInt(if (isRotateGestureEnabled) 1 else 0)
        dest.writeInt(if (isCompassEnabled) 1 else 0)
        dest.writeInt(if (isLogoEnabled) 1 else 0)
        dest.writeInt(if (scaleBarEnabled) 1 else 0)
        dest.writeInt(if (isAttributionEnabled) 1 else 0)
        dest.writeInt(if (isPitchGestureEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapSettings> = Creator()
    }

    class Creator : Parcelable.Creator<MapSettings> {
        override fun createFromParcel(source: Parcel): MapSettings {
            val bounds = if (source.readInt() == 0) {
                null
            } else {
                Bounds.CREATOR.createFromParcel(source)
            }
            val minZoom = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }
            val maxZoom = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }
            val zoom = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }
            // writeToParcel always writes the non-null terrainSourceUrl, so the assertion only
            // fails on a parcel written some other way.
            val terrainSourceUrl = source.readString()!!
            // Any nonzero int reads back as true.
            val isRotateGestureEnabled = source.readInt() != 0
            val isCompassEnabled = source.readInt() != 0
            val isLogoEnabled = source.readInt() != 0
            val scaleBarEnabled = source.readInt() != 0
            val isAttributionEnabled = source.readInt() != 0
            val isPitchGestureEnabled = source.readInt() != 0
            return MapSettings(
                bounds,
                minZoom,
                maxZoom,
                zoom,
                terrainSourceUrl,
                isRotateGestureEnabled,
                isCompassEnabled,
                isLogoEnabled,
                scaleBarEnabled,
                isAttributionEnabled,
                isPitchGestureEnabled
            )
        }

        override fun newArray(size: Int): Array<MapSettings?> {
            return arrayOfNulls(size)
        }
    }
}

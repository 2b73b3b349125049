/*
 * Defines the parcelable keys that name the offline-maps screens: each key class is annotated with
 * @Fragment for the fragment it opens, and all but MyMapsSummaryKey also carry a @KeyGroup name. A
 * key is written to a Parcel by writeToParcel and rebuilt by its CREATOR, so keys can be saved and
 * restored with navigation state. Keys without data write one int and read it back unused, while
 * OfflineSaveKey and RedeemKey carry real values. In every key, createFromParcel must read values
 * in exactly the order writeToParcel writes them.
 */
package uk.co.norralio.cyrilor.offline

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.offlinemaps.model.Bounds
import uk.co.norralio.offlinemaps.model.Layer
import uk.co.norralio.offlinemaps.model.Zoom
import uk.co.norralio.cyrilor.flow.Fragment
import uk.co.norralio.cyrilor.flow.KeyGroup
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment

@Deprecated("Legacy navigation architecture was based on Flow Framework which requires keys."
    + "Old approach will be replaced by Navigation Component soon.")
/**
 * Used only as a namespace grouping the key classes; it holds no state of its own.
 */
object OfflineKeys {

    /**
     * Carries no data, so every instance is interchangeable; the parcel holds only a placeholder
     * int.
     */
    @Fragment(DownloadMapFragment::class)
    @KeyGroup("offline")
    class DownloadMapKey : Parcelable {

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<DownloadMapKey> {
                override fun createFromParcel(source: Parcel): DownloadMapKey {
                    // Consumes the placeholder int written in writeToParcel so the read position
                    // stays aligned with what was written; the value itself is ignored.
                    source.readInt()
                    return DownloadMapKey()
                }

                override fun newArray(size: Int): Array<DownloadMapKey?> {
                    // Returns an array of the requested size filled with nulls, as
                    // Parcelable.Creator requires for typed arrays.
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Holds the map area, layer, zoom and pixel ratio for the save screen; as a data class, two
     * keys with equal values compare equal.
     */
    @Fragment(SaveOfflineMapFragment::class)
    @KeyGroup("offline")
    data class OfflineSaveKey(val bounds: Bounds, val layer: Layer, val zoom: Zoom, val pixelRatio: Float) : Parcelable {

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<OfflineSaveKey> {
                // Reads bounds, layer, zoom, then pixelRatio, mirroring writeToParcel; the class
                // loader of OfflineSaveKey is used to resolve the nested parcelables, and the !!
                // throws if any of them comes back null.
                override fun createFromParcel(source: Parcel) = OfflineSaveKey(
                        source.readParcelable<Bounds>(OfflineSaveKey::class.java.classLoader)!!,
                        source.readParcelable<Layer>(OfflineSaveKey::class.java.classLoader)!!,
                        source.readParcelable<Zoom>(OfflineSaveKey::class.java.classLoader)!!,
                        source.readFloat()
                )

                override fun newArray(size: Int): Array<OfflineSaveKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(bounds, flags)
            dest.writeParcelable(layer, flags)
            dest.writeParcelable(zoom, flags)
            // pixelRatio goes last, matching the final readFloat in createFromParcel.
            dest.writeFloat(pixelRatio)
        }
    }

    @Fragment(SummaryFragment::class)
    class MyMapsSummaryKey : Parcelable {

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<MyMapsSummaryKey> {
                override fun createFromParcel(source: Parcel): MyMapsSummaryKey {
                    // Discards the placeholder int, exactly as DownloadMapKey does.
                    source.readInt()
                    return MyMapsSummaryKey()
                }

                override fun newArray(size: Int): Array<MyMapsSummaryKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Same data-less shape as DownloadMapKey, grouped under "my_maps" with MyMapsOfflineKey.
     */
    @Fragment(SmartMapsFragment::class)
    @KeyGroup("my_maps")
    class MyMapsSmartmapKey : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<MyMapsSmartmapKey> {
                override fun createFromParcel(source: Parcel): MyMapsSmartmapKey {
                    source.readInt()
                    return MyMapsSmartmapKey()
                }

                override fun newArray(size: Int): Array<MyMapsSmartmapKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    @Fragment(OfflineMapsFragment::class)
    @KeyGroup("my_maps")
    class MyMapsOfflineKey : Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<MyMapsOfflineKey> {
                override fun createFromParcel(source: Parcel): MyMapsOfflineKey {
                    source.readInt()
                    return MyMapsOfflineKey()
                }

                override fun newArray(size: Int): Array<MyMapsOfflineKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Data-less key grouped under "smartmap" together with RedeemKey.
     */
    @Fragment(SmartmapUpSellFragment::class)
    @KeyGroup("smartmap")
    class UpSellKey : Parcelable {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<UpSellKey> {
                override fun createFromParcel(source: Parcel): UpSellKey {
                    source.readInt()
                    return UpSellKey()
                }

                override fun newArray(size: Int): Array<UpSellKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    @Fragment(SmartmapRedeemFragment::class)
    @KeyGroup("smartmap")
    class RedeemKey(val isFromMenu: Boolean) : Parcelable {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<RedeemKey> {
                override fun createFromParcel(source: Parcel): RedeemKey {
                    // Any nonzero int reads as true; for example, a key written with isFromMenu
                    // true stores 1, and 1 != 0 restores true.
                    return RedeemKey(source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<RedeemKey?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Encodes the Boolean as 1 or 0, which createFromParcel decodes by comparing against
            // 0.
            dest.writeInt(if (isFromMenu) 1 else 0)
        }
    }
}

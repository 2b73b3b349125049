/*
 * Holds the parcelable navigation key for the home location screen, tied to HomeLocationFragment
 * through the Fragment annotation. The key has no fields, so parcelling stores only one integer
 * marker, and the creator below rebuilds a fresh key from it.
 */
package uk.co.norralio.cyrilor.homelocation

import android.os.Parcel
import android.os.Parcelable

import uk.co.norralio.cyrilor.flow.Fragment
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationFragment

@Deprecated("Legacy navigation architecture was based on " +
    "Flow Framework which requires keys." +
    "Old approach will be replaced by Navigation Component soon.")
object HomeLocationKeys {

    /**
     * Represents the Home Location Screen
     */
    @Fragment(HomeLocationFragment::class)
    class HomeLocationKey() : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker is nonzero, so createFromParcel returns a new key; a 0 read back would
            // yield null instead.
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<HomeLocationKey?> = object :
                Parcelable.Creator<HomeLocationKey?> {
                override fun createFromParcel(source: Parcel): HomeLocationKey? {
                    val isNull = source.readInt() == 0
                    return if (isNull) null else HomeLocationKey()
                }

                override fun newArray(size: Int): Array<HomeLocationKey?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

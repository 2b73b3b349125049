/*
 * Declares a data-less parcelable key tied by annotations to MyActivitiesFragment and the
 * "my_activities" group; instances are interchangeable, so unparceling just builds a new one.
 */
package uk.co.norralio.cyrilor.activitiyuser

import android.os.Parcel
import android.os.Parcelable
import uk.co.norralio.cyrilor.flow.Fragment
import uk.co.norralio.cyrilor.flow.KeyGroup
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesFragment

class ActivitiesKeys {
    @Fragment(MyActivitiesFragment::class)
    @KeyGroup(value = "my_activities")
    class MyActivitiesKey() : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<MyActivitiesKey> {
            override fun createFromParcel(parcel: Parcel): MyActivitiesKey {
                // Consumes the int written by writeToParcel so the parcel position stays matched;
                // its value is ignored.
                parcel.readInt()
                return MyActivitiesKey()
            }

            override fun newArray(size: Int): Array<MyActivitiesKey?> = arrayOfNulls(size)
        }
    }
}

/*
 * Makes a pair of integer positions Parcelable so it can be passed through Android Parcels.
 */
package uk.co.norralio.model.route

import android.os.Parcel
import android.os.Parcelable

data class Segment(var indexOfSegment : Int, var positionInSegment: Int):Parcelable{
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(indexOfSegment)
        dest.writeInt(positionInSegment)
    }

    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            // Kotlin evaluates arguments left to right, so the first readInt fills indexOfSegment,
            // which matches the order writeToParcel uses; changing the order on either side would
            // swap the two fields.
            return Segment(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }
}

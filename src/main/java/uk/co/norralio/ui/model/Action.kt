/*
 * Describes a UI action by a string key, a string-resource name, an optional drawable icon and
 * three flags, and makes it Parcelable with hand-written serialisation. writeToParcel and CREATOR
 * must handle the fields in the same order, so any field added or reordered has to change both.
 */
package uk.co.norralio.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Action(
    val key: String,
    @StringRes val name: Int,
    @DrawableRes val icon: Int?,
    val toggle: Boolean,
    val multiMode: Boolean,
    val isEnabled: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            // Reads values in the order writeToParcel writes them. For the icon, a 0 flag yields
            // null and no further read; any other flag is followed by the resource id.
            override fun createFromParcel(parcel: Parcel) =
                Action(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(name)
        // Presence flag followed by the value when the icon is set
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon)
        }
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (toggle) 1 else 0)
        out.writeInt(if (multiMode) 1 else 0)
        out.writeInt(if (isEnabled) 1 else 0)
    }
}

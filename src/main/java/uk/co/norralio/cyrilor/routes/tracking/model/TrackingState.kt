/*
 * Models the phases of a tracking session as a sealed hierarchy whose values can travel through
 * Android parcels, for example inside an Intent or a saved Bundle. Every phase except Saved is a
 * singleton object, so its parcel form carries no real data. Its writeToParcel writes one
 * placeholder int, and the matching CREATOR reads that int back and returns the same instance.
 * This keeps identity checks and exhaustive when branches valid after a round trip. Saved is the
 * only phase with data, and it writes just its activity ID. Started groups the three recording
 * phases so callers can test for any of them at once.
 */
package uk.co.norralio.cyrilor.routes.tracking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over the state must cover Idle, the three Started phases,
 * Paused, Stopped, Discard, Shutdown and Saved. Any new subclass needs its own CREATOR and a
 * matching writeToParcel.
 */
sealed class TrackingState : Parcelable {
    object Idle : TrackingState() {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                // Reads the placeholder written by writeToParcel so the parcel position ends just
                // after this value. The number itself is ignored.
                parcel.readInt()
                return Idle
            }

            override fun newArray(size: Int) = arrayOfNulls<Idle>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder rather than nothing, because the CREATOR reads exactly one int
            // back. These two lines must change together or later values in the parcel are read
            // from the wrong position.
            out.writeInt(1)
        }
    }

    /**
     * A nested sealed class, so a single is Started check matches JustRecording, OnTrack and
     * OffTrack without listing them.
     */
    sealed class Started : TrackingState() {
        /**
         * JustRecording, OnTrack, OffTrack, Paused, Stopped, Discard and Shutdown all repeat
         * Idle's scheme of one placeholder int written and read back.
         */
        object JustRecording : Started() {
            @JvmField
            @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<JustRecording> {
                override fun createFromParcel(parcel: Parcel): JustRecording {
                    parcel.readInt()
                    return JustRecording
                }

                override fun newArray(size: Int) = arrayOfNulls<JustRecording>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }


        object OnTrack : Started() {
            @JvmField
            @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<OnTrack> {
                override fun createFromParcel(parcel: Parcel): OnTrack {
                    parcel.readInt()
                    return OnTrack
                }

                override fun newArray(size: Int) = arrayOfNulls<OnTrack>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        object OffTrack : Started() {
            @JvmField
            @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<OffTrack> {
                override fun createFromParcel(parcel: Parcel): OffTrack {
                    parcel.readInt()
                    return OffTrack
                }

                override fun newArray(size: Int) = arrayOfNulls<OffTrack>(size)
            }

            override fun describeContents() = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    object Paused : TrackingState() {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<Paused> {
            override fun createFromParcel(parcel: Parcel): Paused {
                parcel.readInt()
                return Paused
            }

            override fun newArray(size: Int) = arrayOfNulls<Paused>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Stopped : TrackingState() {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<Stopped> {
            override fun createFromParcel(parcel: Parcel): Stopped {
                parcel.readInt()
                return Stopped
            }

            override fun newArray(size: Int) = arrayOfNulls<Stopped>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Discard : TrackingState() {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<Discard> {
            override fun createFromParcel(parcel: Parcel): Discard {
                parcel.readInt()
                return Discard
            }

            override fun newArray(size: Int) = arrayOfNulls<Discard>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Shutdown : TrackingState() {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<Shutdown> {
            override fun createFromParcel(parcel: Parcel): Shutdown {
                parcel.readInt()
                return Shutdown
            }

            override fun newArray(size: Int) = arrayOfNulls<Shutdown>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * A data class, so two Saved values with the same activityID compare equal even though each
     * unparcelling creates a new instance.
     */
    data class Saved(val activityID: Long) : TrackingState() {
        @Suppress("UNUSED_PARAMETER")
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Saved> {
                override fun createFromParcel(parcel: Parcel): Saved {
                    // Reads the single long written by writeToParcel. Saved has no other fields,
                    // so nothing else is in its parcel form.
                    return Saved(parcel.readLong())
                }

                override fun newArray(size: Int) = arrayOfNulls<Saved>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(activityID)
        }
    }
}

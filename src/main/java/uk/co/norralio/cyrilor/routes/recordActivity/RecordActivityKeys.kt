/*
 * Declares the navigation keys for the record-activity screens. The @Fragment annotation maps each
 * key to its fragment class, and @Parcelize makes each key Parcelable.
 */
package uk.co.norralio.cyrilor.routes.recordActivity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import uk.co.norralio.cyrilor.flow.Fragment
import uk.co.norralio.cyrilor.routes.recordActivity.control.RecordActivityControlPanelFragment
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsFragment
import uk.co.norralio.cyrilor.routes.tracking.TrackingFinishedFragment

object RecordActivityKeys {
    @Fragment(RecordActivityControlPanelFragment::class)
    @Parcelize
    object RecordActivityControlPanelKey : Parcelable

    /**
     * Unlike the argument-free control panel singleton, this key and TrackOptionsKey carry an
     * analytics screen name and compare equal by it.
     */
    @Fragment(TrackingFinishedFragment::class)
    @Parcelize
    data class TrackingFinishedKey(val analyticsScreenName: String) : Parcelable

    @Fragment(TrackOptionsFragment::class)
    @Parcelize
    data class TrackOptionsKey(val analyticsScreenName: String) : Parcelable
}

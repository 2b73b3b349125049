/*
 * Counts both started and paused tracking as active, and every other state as not.
 */
package uk.co.norralio.cyrilor.wearcommon.extension

import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

fun TrackingState.isActive() = this is TrackingState.Started || this is TrackingState.Paused

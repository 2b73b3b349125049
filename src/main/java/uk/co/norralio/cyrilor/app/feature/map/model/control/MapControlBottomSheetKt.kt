/*
 * Legends and LocateMe sheets are always persistent, Layers follows its own flag, and every other
 * sheet is not.
 */
package uk.co.norralio.cyrilor.app.feature.map.model.control

val MapControlBottomSheet.isPersistentSheet: Boolean
    get() = when (this) {
        is MapControlBottomSheet.Layers -> isPersistent
        MapControlBottomSheet.Legends -> true
        MapControlBottomSheet.LocateMe -> true
        else -> false
    }

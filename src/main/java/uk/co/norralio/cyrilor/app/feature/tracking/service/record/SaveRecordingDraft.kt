/*
 * Saves an activity as a RECORDING draft; draftService must be an ActivityDraftServiceImpl, or the
 * cast throws ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.cyrilor.app.feature.draft.ActivityDraftServiceImpl
import uk.co.norralio.trail.core.draft.DraftType

suspend fun RecordActivityServiceImpl.saveRecordingDraft(activity: Activity) {
    (draftService as ActivityDraftServiceImpl)
        .saveDraft(DraftType.RECORDING, activity)
}

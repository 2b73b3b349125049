/*
 * Starts a recording of the given activity type by delegating to handleInit.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.model.core.characterictics.ActivityType

suspend fun RecordActivityServiceImpl.initRecordingLambda(type: ActivityType) {
    handleInit(type)
}

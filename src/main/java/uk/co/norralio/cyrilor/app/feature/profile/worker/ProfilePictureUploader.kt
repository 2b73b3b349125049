/*
 * Bundles a work enqueuer with a media uploader and adds no behaviour.
 */
package uk.co.norralio.cyrilor.app.feature.profile.worker

import uk.co.norralio.media.worker.MediaUploader
import uk.co.norralio.cyrilor.app.core.feature.work.WorkEnqueuerImpl

class ProfilePictureUploader(
  val workEnqueuer: WorkEnqueuerImpl,
  val mediaUploader: MediaUploader,
)

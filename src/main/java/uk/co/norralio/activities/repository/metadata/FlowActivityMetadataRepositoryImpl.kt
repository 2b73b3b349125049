package uk.co.norralio.activities.repository.metadata

import uk.co.norralio.activities.repository.database.LocalActivityRepositoryImpl

/** The summaries of the activities stored on the device. */
class FlowActivityMetadataRepositoryImpl(val localActivityRepository: LocalActivityRepositoryImpl) : FlowActivityMetadataRepository {

    override fun allMetadata() = localActivityRepository.activitiesDao.observeAll()
}

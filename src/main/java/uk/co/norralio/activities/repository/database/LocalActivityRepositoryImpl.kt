package uk.co.norralio.activities.repository.database

import uk.co.norralio.activities.repository.database.dao.ActivitiesDao

/** The activities stored on the device, through their DAO. */
class LocalActivityRepositoryImpl(val activitiesDao: ActivitiesDao)

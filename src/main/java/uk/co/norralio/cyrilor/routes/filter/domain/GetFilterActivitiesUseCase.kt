/*
 * Supplies the route filter's activity list by returning Activity.generateDefault() each time
 * execute is called.
 */
package uk.co.norralio.cyrilor.routes.filter.domain

import javax.inject.Inject

import uk.co.norralio.model.route.Activity
import uk.co.norralio.cyrilor.domain.UseCase

class GetFilterActivitiesUseCase @Inject constructor() : UseCase<List<Activity>> {
    override suspend fun execute(): List<Activity> {
        return Activity.generateDefault()
    }
}

package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The fragment-era save sheet's argument (ActivityOverviewFragment's Save as route): a stored route's id, or the details of a new one. */
@Parcelize
data class SaveRouteKey(
    val routeId: Long?,
    val createRouteDetails: CreateRouteDetails?,
    val activityId: Long?,
) : Parcelable

/** A new route's name and description, as the save sheet fills them in (the compose SingleRouteDestination.Save carries the same). */
@Parcelize
data class CreateRouteDetails(val name: String?, val description: String?) : Parcelable

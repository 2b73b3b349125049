package uk.co.norralio.cyrilor.app.feature.routes.screen.save.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the save sheet hands back to the screen that opened it: [removeDraft] when the route was
 * saved, so its draft is not kept.
 */
@Parcelize
data class SaveRouteStateHandle(val removeDraft: Boolean) : Parcelable

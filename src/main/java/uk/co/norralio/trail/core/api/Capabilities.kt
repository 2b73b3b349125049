package uk.co.norralio.trail.core.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the signed-in user may do with a trail, as the server sends it in its capabilities header.
 */
@Parcelize
data class Capabilities(val value: String) : Parcelable

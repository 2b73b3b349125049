package uk.co.norralio.cyrilor.app.feature.home.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** One tab of the learn section (named [nameRes]) with its tutorial's [cards] in order. */
@Serializable
@Parcelize
data class LearnTab(@StringRes val nameRes: Int, val cards: List<LearnCard>) : Parcelable

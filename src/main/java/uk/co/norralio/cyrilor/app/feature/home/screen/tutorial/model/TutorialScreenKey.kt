/*
 * Holds the tutorial's tab and starting card as a Parcelable key, so it can be written to a Bundle
 * or Parcel.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.LearnTab

@Parcelize
data class TutorialScreenKey(
    val tab: LearnTab,
    val initialPage: LearnCard
) : Parcelable
